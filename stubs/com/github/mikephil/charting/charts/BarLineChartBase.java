/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
 * project because the library is not served by any reachable registry. Only the members the app
 * calls are here (plus what the plain drawing needs); it is not the library's code.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the charts with an x axis and y axes. Draws the axes, their labels (through the axis
 * formatters) and grid lines, then lets the subclass draw the data. The right axis uses the left
 * axis' range. Zoom and drag are not supported; their switches do nothing.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDrawBorders;
    private boolean mDrawGridBackground;
    private int mMaxVisibleCount = 100;

    /** The data area and value ranges of the current draw, for {@link #px} and {@link #py}. */
    protected final RectF mArea = new RectF();
    private float mXMin, mXMax, mYMin, mYMax;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    /** Draws a frame around the data area. */
    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
        postInvalidate();
    }

    /** Fills the data area with light grey. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        postInvalidate();
    }

    /** Value labels are drawn only while the chart has fewer entries than this. */
    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
        postInvalidate();
    }

    /** {xMin, xMax, yMin, yMax} of the data: the extent of every non-empty set's entries. */
    protected float[] dataRange() {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (Object s : mData.getDataSets()) {
            DataSet<?> set = (DataSet<?>) s;
            if (set.getEntryCount() > 0) {
                r[0] = Math.min(r[0], set.getXMin());
                r[1] = Math.max(r[1], set.getXMax());
                r[2] = Math.min(r[2], set.getYMin());
                r[3] = Math.max(r[3], set.getYMax());
            }
        }
        return r;
    }

    /** Extra room at both x ends, in x units. */
    protected float xPadding() {
        return 0f;
    }

    /** Draws the data; {@link #px} and {@link #py} map values into the data area. */
    protected abstract void drawData(Canvas canvas);

    protected boolean valuesVisible() {
        return mData.getEntryCount() < mMaxVisibleCount;
    }

    protected float px(float x) {
        float inset = dp(8);
        return mArea.left + inset + (x - mXMin) / (mXMax - mXMin) * (mArea.width() - 2 * inset);
    }

    protected float py(float y) {
        return mArea.bottom - (y - mYMin) / (mYMax - mYMin) * mArea.height();
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        float[] range = dataRange();
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : range[0] - xPadding();
        mXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : range[1] + xPadding();
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, range[2]);
        mYMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum()
                : range[3] + 0.1f * (range[3] - mYMin);
        if (!(mXMax > mXMin)) {
            mXMax = mXMin + 1f;
        }
        if (!(mYMax > mYMin)) {
            mYMax = mYMin + 1f;
        }

        float[] xValues = axisValues(mXAxis, mXMin, mXMax);
        float[] yValues = axisValues(mAxisLeft, mYMin, mYMax);
        Paint xText = axisPaint(mXAxis, Paint.Align.CENTER);
        Paint leftText = axisPaint(mAxisLeft, Paint.Align.RIGHT);
        Paint rightText = axisPaint(mAxisRight, Paint.Align.LEFT);
        List<String> leftLabels = labels(mAxisLeft, yValues);
        List<String> rightLabels = labels(mAxisRight, yValues);

        mArea.set(area);
        if (mAxisLeft.isEnabled()) {
            mArea.left += maxWidth(leftText, leftLabels) + dp(4);
        }
        if (mAxisRight.isEnabled()) {
            mArea.right -= maxWidth(rightText, rightLabels) + dp(4);
        }
        if (mXAxis.isEnabled()) {
            mArea.bottom -= xText.getFontSpacing() + dp(mXAxis.getYOffset());
        }
        if (mArea.width() <= 0 || mArea.height() <= 0) {
            return;
        }

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(mArea, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(0.5f));
        mPaint.setColor(0xFFD0D0D0);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            for (float v : xValues) {
                canvas.drawLine(px(v), mArea.top, px(v), mArea.bottom, mPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            for (float v : yValues) {
                canvas.drawLine(mArea.left, py(v), mArea.right, py(v), mPaint);
            }
        }
        mPaint.setColor(0xFF888888);
        if (mXAxis.isEnabled()) {
            canvas.drawLine(mArea.left, mArea.bottom, mArea.right, mArea.bottom, mPaint);
            List<String> xLabels = labels(mXAxis, xValues);
            float baseline = mArea.bottom + dp(mXAxis.getYOffset()) - xText.ascent();
            for (int i = 0; i < xValues.length; i++) {
                canvas.drawText(xLabels.get(i), px(xValues[i]), baseline, xText);
            }
        }
        float centre = (leftText.ascent() + leftText.descent()) / 2f;
        if (mAxisLeft.isEnabled()) {
            canvas.drawLine(mArea.left, mArea.top, mArea.left, mArea.bottom, mPaint);
            for (int i = 0; i < yValues.length; i++) {
                canvas.drawText(leftLabels.get(i), mArea.left - dp(4), py(yValues[i]) - centre, leftText);
            }
        }
        if (mAxisRight.isEnabled()) {
            canvas.drawLine(mArea.right, mArea.top, mArea.right, mArea.bottom, mPaint);
            for (int i = 0; i < yValues.length; i++) {
                canvas.drawText(rightLabels.get(i), mArea.right + dp(4), py(yValues[i]) - centre, rightText);
            }
        }
        if (mDrawBorders) {
            canvas.drawRect(mArea, mPaint);
        }

        canvas.save();
        canvas.clipRect(mArea.left, area.top, mArea.right, mArea.bottom);
        drawData(canvas);
        canvas.restore();
    }

    private Paint axisPaint(AxisBase axis, Paint.Align align) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(axis.getTextColor());
        p.setTextSize(dp(axis.getTextSize()));
        p.setTypeface(axis.getTypeface());
        p.setTextAlign(align);
        return p;
    }

    private static List<String> labels(AxisBase axis, float[] values) {
        List<String> out = new ArrayList<>();
        for (float v : values) {
            String s = axis.getValueFormatter().getAxisLabel(v, axis);
            out.add(s != null ? s : "");
        }
        return out;
    }

    private static float maxWidth(Paint paint, List<String> labels) {
        float w = 0f;
        for (String s : labels) {
            w = Math.max(w, paint.measureText(s));
        }
        return w;
    }

    /**
     * Label positions between min and max: with forced labels exactly the label count, evenly
     * spread; otherwise about the label count at a rounded step (never below the granularity).
     */
    private static float[] axisValues(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        float range = max - min;
        if (axis.isForceLabelsEnabled()) {
            float[] out = new float[count];
            for (int i = 0; i < count; i++) {
                out[i] = min + i * range / (count - 1);
            }
            return out;
        }
        double step = range / count;
        if (axis.isGranularityEnabled()) {
            step = Math.max(step, axis.getGranularity());
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        step = Math.max(1, Math.round(step / magnitude)) * magnitude;
        if (axis.isGranularityEnabled() && axis.getGranularity() > 0) {
            step = Math.ceil(step / axis.getGranularity() - 1e-6) * axis.getGranularity();
        }
        List<Float> values = new ArrayList<>();
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-4 && values.size() < 100; v += step) {
            float f = (float) v;
            values.add(f == 0f ? 0f : f);
        }
        float[] out = new float[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = values.get(i);
        }
        return out;
    }
}
