/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
 * project because the library is not served by any reachable registry. Only the members the app
 * calls are here (plus what the plain drawing needs); it is not the library's code.
 */
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries with the colours and value-text style used to draw them. */
public abstract class DataSet<E extends Entry> {
    private List<E> mValues;
    private final String mLabel;
    private final List<Integer> mColors = new ArrayList<>();
    private ValueFormatter mValueFormatter;
    private int mValueTextColor = 0xFF000000;
    private float mValueTextSize = 10f;
    private Typeface mValueTypeface;
    private float mXMin, mXMax, mYMin, mYMax;

    public DataSet(List<E> values, String label) {
        mValues = values != null ? values : new ArrayList<>();
        mLabel = label;
        mColors.add(0xFF4A90E2);
        calcMinMax();
    }

    /** Replaces the entries and recomputes the value range. */
    public void setValues(List<E> values) {
        mValues = values != null ? values : new ArrayList<>();
        calcMinMax();
    }

    public List<E> getValues() {
        return mValues;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public E getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public String getLabel() {
        return mLabel;
    }

    /** Recomputes the x and y range of the entries (after they were changed in place). */
    public void calcMinMax() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (E e : mValues) {
            mXMin = Math.min(mXMin, e.getX());
            mXMax = Math.max(mXMax, e.getX());
            mYMin = Math.min(mYMin, e.getY());
            mYMax = Math.max(mYMax, e.getY());
        }
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    /** Uses a single colour for the whole set. */
    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(int... colors) {
        mColors.clear();
        for (int c : colors) {
            mColors.add(c);
        }
    }

    public void setColors(List<Integer> colors) {
        mColors.clear();
        mColors.addAll(colors);
    }

    /** The colour for the given index; the list repeats when the index passes its end. */
    public int getColor(int index) {
        return mColors.isEmpty() ? 0xFF4A90E2 : mColors.get(index % mColors.size());
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    /** The formatter for value labels, or null when none was set. */
    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    /** Text size in dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    /** Does nothing: entries of this stand-in carry no icons. */
    public void setDrawIcons(boolean enabled) {
    }

    /** Does nothing: entries of this stand-in carry no icons. */
    public void setIconsOffset(MPPointF offset) {
    }
}
