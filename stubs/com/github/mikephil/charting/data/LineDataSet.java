/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
 * project because the library is not served by any reachable registry. Only the members the app
 * calls are here (plus what the plain drawing needs); it is not the library's code.
 */
package com.github.mikephil.charting.data;

import java.util.List;

/** A line through its entries, with a circle at each point. */
public class LineDataSet extends DataSet<Entry> {
    private int mCircleColor = 0xFF4A90E2;
    private int mCircleHoleColor = 0xFFFFFFFF;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    /** Does nothing: this stand-in draws no highlights. */
    public void setHighLightColor(int color) {
    }
}
