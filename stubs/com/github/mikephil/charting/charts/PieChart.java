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
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Draws the entries as pie slices (slice i in the set's colour i), clockwise from the rotation
 * angle, with an optional hole, and each slice's value (and label) in its middle. Rotation by
 * touch is not supported; its switch does nothing.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels = true;
    private boolean mDrawHole = true;
    private int mHoleColor = 0xFFFFFFFF;
    private int mTransparentCircleColor = 0xFFFFFFFF;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    private float mRotationAngle = 270f;
    private int mEntryLabelColor = 0xFFFFFFFF;
    private Typeface mEntryLabelTypeface;
    private float mEntryLabelTextSize = 13f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each slice's share of the total in percent instead of its value. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
        postInvalidate();
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    /** Draws each entry's label under its value. */
    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
        postInvalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        postInvalidate();
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
        postInvalidate();
    }

    /** Colour of the ring drawn around the hole. */
    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
        postInvalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
        postInvalidate();
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
        postInvalidate();
    }

    /** Radius of the ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
        postInvalidate();
    }

    /** Does nothing: the app sets no centre text. */
    public void setDrawCenterText(boolean enabled) {
    }

    /** Does nothing: the app sets no centre text. */
    public void setCenterTextTypeface(Typeface typeface) {
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        postInvalidate();
    }

    /** Does nothing: this stand-in does not rotate by touch. */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setEntryLabelColor(int color) {
        mEntryLabelColor = color;
        postInvalidate();
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        mEntryLabelTypeface = typeface;
        postInvalidate();
    }

    /** Entry label text size in dp. */
    public void setEntryLabelTextSize(float sizeDp) {
        mEntryLabelTextSize = sizeDp;
        postInvalidate();
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSetByIndex(0);
        List<PieEntry> entries = set.getValues();
        float total = 0f;
        for (PieEntry e : entries) {
            total += Math.abs(e.getValue());
        }
        if (total <= 0f) {
            return;
        }
        float cx = area.centerX();
        float cy = area.centerY();
        float radius = Math.min(area.width(), area.height()) / 2f - dp(set.getSelectionShift());
        if (radius <= 0f) {
            return;
        }
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float gapAngle = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        float holeRadius = mDrawHole ? radius * mHoleRadius / 100f : 0f;

        mPaint.setStyle(Paint.Style.FILL);
        float angle = mRotationAngle;
        float[] mids = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f * mPhaseY;
            mids[i] = angle + sweep / 2f;
            mPaint.setColor(set.getColor(i));
            float gap = entries.size() > 1 ? Math.min(gapAngle, sweep) : 0f;
            canvas.drawArc(oval, angle + gap / 2f, sweep - gap, true, mPaint);
            angle += sweep;
        }

        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadius / 100f, mPaint);
            mPaint.setAlpha(255);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mPaint);
        }

        ValueFormatter formatter = formatterOf(set);
        Paint valuePaint = valuePaint(set);
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(mEntryLabelColor);
        labelPaint.setTextSize(dp(mEntryLabelTextSize));
        labelPaint.setTypeface(mEntryLabelTypeface);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float textRadius = mDrawHole ? (radius + holeRadius) / 2f : radius * 0.65f;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            double rad = Math.toRadians(mids[i]);
            float x = cx + (float) Math.cos(rad) * textRadius;
            float y = cy + (float) Math.sin(rad) * textRadius;
            float shown = mUsePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
            String text = formatter.getPieLabel(shown, e);
            canvas.drawText(text != null ? text : "", x, y, valuePaint);
            if (mDrawEntryLabels && e.getLabel() != null) {
                canvas.drawText(e.getLabel(), x, y + labelPaint.getFontSpacing(), labelPaint);
            }
        }
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            labels.add(label != null ? label : "");
            colors.add(set.getColor(i));
        }
    }
}
