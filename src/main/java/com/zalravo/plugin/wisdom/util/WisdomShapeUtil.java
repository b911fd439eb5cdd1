package com.zalravo.plugin.wisdom.util;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变背景：起止颜色、方向、圆角和描边（dp）
 */
public class WisdomShapeUtil {

    public static GradientDrawable creatGradientShape(int startColor, int endColor, GradientDrawable.Orientation orientation,
                                                      float radiusDP, float strokeDp, int strokeColor) {
        // Uses system density; for example, 4dp at density 3 gives 12px for radius and stroke.
        float density = Resources.getSystem().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable(orientation, new int[]{startColor, endColor});
        drawable.setCornerRadius(radiusDP * density);
        if (strokeDp > 0) {
            // The stroke width truncates to an int, and zero or negative strokeDp adds no stroke.
            drawable.setStroke((int) (strokeDp * density), strokeColor);
        }
        return drawable;
    }
}
