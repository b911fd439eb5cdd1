package com.zalravo.comm.widget.pickerview.util;

import android.content.Context;

public class Util {

    /** dp to pixels, rounded: 0.5dp on a density-3 screen gives 2px. */
    public static int dip2px(Context context, float dp) {
        // The cast truncates, so adding 0.5 first rounds non-negative values to the nearest pixel.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
