/*
 * Parses "#RRGGBB" and "#AARRGGBB" strings into ARGB ints, with a defaulting wrapper, and rates
 * colors as light by weighted brightness.
 */
package com.tencent.cloud.apisign.core.ui;

public abstract class ColorUtils {

    public static int parseColorOrDefault(int defaultColr, String colorStr) {
        if(colorStr != null && !colorStr.isEmpty()) {
            try {
                // Non-hex digits make parseInt or parseLong throw NumberFormatException, a
                // subclass of IllegalArgumentException, so they also fall back to the default.
                defaultColr = parseColor(colorStr);
            } catch (IllegalArgumentException ignored) {
            }
        }

        return defaultColr;
    }

    public static int parseColor(String colorStr) {
        if(!colorStr.startsWith("#")) {
            throw new IllegalArgumentException("Unknown color: ".concat(colorStr));
        } else {
            String hex = colorStr.substring(1);
            int argb;
            switch (hex.length()) {
                case 6:
                    argb = Integer.parseInt(hex, 16);
                    return -16777216 | argb;
                case 8:
                    // Eight digits are read as a long and narrowed to int, so values above
                    // 0x7FFFFFFF such as "#80FF0000" keep their high alpha bit as a negative int.
                    argb = (int) Long.parseLong(hex, 16);
                    return argb;
                default:
                    throw new IllegalArgumentException("Unknown color: ".concat(colorStr));
            }
        }
    }

    public static boolean isLightColor(int color) {
        // Weights 0.299, 0.587 and 0.114 apply to the RGB channels, and alpha is ignored; pure
        // green scores 0.587 and counts as light, while pure red scores 0.299 and does not.
        return ((double) (color >> 16 & 255) / 255.0 * 0.299 + (double) (color >> 8 & 255) / 255.0 * 0.587 + (double) (color & 255) / 255.0 * 0.114) > 0.5;
    }
}
