/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
 * project because the library is not served by any reachable registry. Only the members the app
 * calls are here (plus what the plain drawing needs); it is not the library's code.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the chart views: keeps the data, the description and legend settings, and draws the
 * legend and the data area. Data may be set from any thread; redraws are posted.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    private static final ValueFormatter DEFAULT_VALUE_FORMATTER = new ValueFormatter() {
    };

    protected T mData;
    /** Progress of the y animation, 0..1; values are drawn scaled by it. */
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private String mNoDataText = "No chart data available.";
    private float mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Call after the data changed; recomputes what depends on it and redraws. */
    public void notifyDataSetChanged() {
        postInvalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Text shown while there is no data. */
    public void setNoDataText(String text) {
        mNoDataText = text;
        postInvalidate();
    }

    /** Does nothing: this stand-in reacts to no touch gestures. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Does nothing: this stand-in reacts to no touch gestures. */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    /** Does nothing: this stand-in has no fling. */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
        postInvalidate();
    }

    /** Grows the values from 0 to their height over the given time. Call on the UI thread. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        mPhaseY = 0f;
        animator.start();
    }

    /** Does nothing: this stand-in draws no highlights. */
    public void highlightValues(Highlight[] highs) {
    }

    /** Draws the data inside the given area. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    /** Adds the legend entries: a label and a colour each. */
    protected abstract void collectLegend(List<String> labels, List<Integer> colors);

    /** The set's value formatter, or a plain number formatter when it has none. */
    protected static ValueFormatter formatterOf(DataSet<?> set) {
        ValueFormatter f = set.getValueFormatter();
        return f != null ? f : DEFAULT_VALUE_FORMATTER;
    }

    /** A paint for the value labels of the given set. */
    protected Paint valuePaint(DataSet<?> set) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(set.getValueTextColor());
        p.setTextSize(dp(set.getValueTextSize()));
        p.setTypeface(set.getValueTypeface());
        p.setTextAlign(Paint.Align.CENTER);
        return p;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setColor(0xFF888888);
                mTextPaint.setTextSize(dp(12));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        RectF area = new RectF(getPaddingLeft() + dp(mExtraLeft), getPaddingTop() + dp(mExtraTop),
                getWidth() - getPaddingRight() - dp(mExtraRight),
                getHeight() - getPaddingBottom() - dp(mExtraBottom));
        if (mLegend.isEnabled()) {
            drawLegend(canvas, area);
        }
        if (area.width() > 0 && area.height() > 0) {
            drawChart(canvas, area);
        }
    }

    /** Draws the legend at its corner and, unless it is drawn inside, takes its room from area. */
    private void drawLegend(Canvas canvas, RectF area) {
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegend(labels, colors);
        if (labels.isEmpty()) {
            return;
        }
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(mLegend.getTextColor());
        text.setTextSize(dp(mLegend.getTextSize()));
        text.setTypeface(mLegend.getTypeface());
        float form = dp(mLegend.getFormSize());
        float gap = dp(4);
        float lineHeight = Math.max(form, text.getFontSpacing());
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float xSpace = dp(mLegend.getXEntrySpace());
        float ySpace = dp(mLegend.getYEntrySpace());

        float[] itemWidths = new float[labels.size()];
        float width = 0f;
        for (int i = 0; i < labels.size(); i++) {
            itemWidths[i] = form + gap + text.measureText(labels.get(i));
            width = vertical ? Math.max(width, itemWidths[i]) : width + itemWidths[i] + (i > 0 ? xSpace : 0);
        }
        float height = vertical ? labels.size() * lineHeight + (labels.size() - 1) * ySpace : lineHeight;

        boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        boolean left = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT;
        float offset = dp(mLegend.getYOffset());
        float y = top ? area.top + offset : area.bottom - offset - height;
        float x = left ? area.left : area.right - width;

        for (int i = 0; i < labels.size(); i++) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(colors.get(i));
            float formTop = y + (lineHeight - form) / 2f;
            canvas.drawRect(x, formTop, x + form, formTop + form, mPaint);
            float baseline = y + lineHeight / 2f - (text.ascent() + text.descent()) / 2f;
            canvas.drawText(labels.get(i), x + form + gap, baseline, text);
            if (vertical) {
                y += lineHeight + ySpace;
            } else {
                x += itemWidths[i] + xSpace;
            }
        }

        if (!mLegend.isDrawInsideEnabled()) {
            if (vertical) {
                if (left) {
                    area.left += width + gap;
                } else {
                    area.right -= width + gap;
                }
            } else if (top) {
                area.top += height + offset;
            } else {
                area.bottom -= height + offset;
            }
        }
    }
}
