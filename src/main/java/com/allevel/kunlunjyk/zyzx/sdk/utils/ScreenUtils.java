/*
 * Blocks or allows screenshots by adding or removing one shared overlay view whose window carries
 * FLAG_SECURE. disableScreenShots creates the view on first use and adds it again on each call.
 * enableScreenShots removes the view if it is attached.
 */
package com.allevel.kunlunjyk.zyzx.sdk.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

public final class ScreenUtils {
    /**
     * Shared across calls so that enable removes the same view that disable added; it holds the
     * Context from the first disable call.
     */
    private static View alphaview;

    private ScreenUtils() {
    }

    /**
     * 移除防截屏视图，允许截屏
     */
    public static void enableScreenShots(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // getParent is non-null only while the view is attached, so removal is attempted only for
        // an added view.
        if (null != windowManager && alphaview != null && alphaview.getParent() != null)
            windowManager.removeView(alphaview);
    }

    /**
     * 添加带FLAG_SECURE的视图，禁止截屏
     */
    public static void disableScreenShots(Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (alphaview == null)
            alphaview = new View(context);

        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.format = PixelFormat.TRANSLUCENT;
        // FLAG_NOT_TOUCHABLE passes touches through to the windows below, while FLAG_SECURE blocks
        // screenshots while this window is shown.
        params.flags = WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.flags = params.flags | WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Removing an attached view first lets disable be called repeatedly, since adding a view
        // that is already attached throws.
        if (alphaview != null && alphaview.getParent() != null && windowManager != null) {
            windowManager.removeView(alphaview);
        }

        if (windowManager != null) {
            windowManager.addView(alphaview, params);
        }
    }
}
