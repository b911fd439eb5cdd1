/*
 * Rates a theme background as dark when its weighted RGB brightness is at most 0.5, and picks a
 * text color from that.
 */
package com.tencent.cloud.apisign.core.ui;

public abstract class ThemeColors {

    public static boolean isDarkColor(UiSettings s) {
        return calculateBrightness(s.backgroundColor) <= 0.5;
    }

    public static int pickTextColor(UiSettings s) {
        return isDarkColor(s) ? -15066598 : -1;
    }

    private static double calculateBrightness(int color) {
        // Alpha is ignored. Mid gray 0xFF808080 gives 128/255 per channel, about 0.502 since the
        // weights sum to 1, so it is not dark.
        int r = color >> 16 & 255;
        int g = color >> 8 & 255;
        int b = color & 255;
        double rWeight = (double) r / 255.0;
        double gWeight = (double) g / 255.0;
        double bWeight = (double) b / 255.0;
        return rWeight * 0.299 + gWeight * 0.587 + bWeight * 0.114;

    }
}
