package com.valralix.tomato.utils;

public class StringUtil {

    /**
     * Zero-pads both parts to two digits, so (9, 5) gives "09:05".
     */
    public static String getTime(int hour, int min) {
        StringBuilder time = new StringBuilder();
        time.append((hour < 10) ? ("0" + hour + ":") : hour + ":");
        time.append((min < 10) ? ("0" + min) : min);
        return time.toString();
    }

    /**
     * A duration in minutes as hours and minutes with the given units; whole hours leave out the
     * minutes, and under an hour only minutes are shown.
     */
    public static String getUsageTimeContent(long minutes, String hourUnit, String minUnit) {
        long hours = minutes / 60;
        long min = minutes % 60;
        if (hours == 0) {
            return min + minUnit;
        }
        return min == 0 ? hours + hourUnit : hours + hourUnit + min + minUnit;
    }

    /**
     * A number typed into a dialog. Input too long for an int reads as Integer.MAX_VALUE, so the
     * caller's upper bound refuses it with its own hint.
     */
    public static int parseIntOrMax(CharSequence text) {
        try {
            return Integer.valueOf(text.toString());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }
}
