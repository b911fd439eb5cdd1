package com.zalravo.comm.utils;

import android.content.Context;

public class ScreenUtils {

    public static int dpToPixels(Context context, int dp) {
        // Rounds to the nearest pixel, as ResUtil.dp2px does.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
