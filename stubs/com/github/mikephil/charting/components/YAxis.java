/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), written for this
 * project because the library is not served by any reachable registry. Only the members the app
 * calls are here (plus what the plain drawing needs); it is not the library's code.
 */
package com.github.mikephil.charting.components;

/** A vertical axis (left or right) of bar and line charts. */
public class YAxis extends AxisBase {

    /** Where the labels go. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    /** Does nothing: the labels are always drawn outside the chart. */
    public void setPosition(YAxisLabelPosition position) {
    }
}
