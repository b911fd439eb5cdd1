package com.zalravo.comm.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.calvidor.lib.AppCacheManager;

/**
 * Reads resources through the application context, so it can be called where no view or
 * activity is at hand.
 */
public class ResUtil {

    /**
     * Uses the application's display metrics, whatever screen the caller is on.
     */
    public static int dp2px(float dp) {
        float density = AppCacheManager.getApplication().getResources().getDisplayMetrics().density;
        // Adding 0.5f rounds to the nearest pixel instead of cutting: 10 dp at density 1.5 gives
        // 15, and 3 dp gives 5 (4.5 rounded up).
        return (int) (dp * density + 0.5f);
    }

    public static int getResColor(int colorRes) {
        return ContextCompat.getColor(AppCacheManager.getApplication(), colorRes);
    }

    public static String getResString(int stringRes) {
        return AppCacheManager.getApplication().getString(stringRes);
    }

    public static String getResString(int stringRes, Object... formatArgs) {
        // formatArgs fill the placeholders of the string resource in order.
        return AppCacheManager.getApplication().getString(stringRes, formatArgs);
    }

    public static Drawable getResDrawable(int drawableRes) {
        return ContextCompat.getDrawable(AppCacheManager.getApplication(), drawableRes);
    }

    public static int getResDimensionPixelOffset(int dimenRes) {
        return AppCacheManager.getApplication().getResources().getDimensionPixelOffset(dimenRes);
    }
}
