/*
 * Builds one string from the device's build fields (board, brand, device, hardware, manufacturer,
 * model, product) and, when a Context is given, the screen size and density, then returns
 * MHash.hash64 of it.
 */
package com.calvidor.lib.utils.device.custom;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Hash of the hardware the device reports about itself: build identity and screen.
 */
public final class PhysicsInfo {

    private PhysicsInfo() {
    }

    public static long getHash(Context context) {
        StringBuilder info = new StringBuilder();
        info.append(Build.BOARD).append(Build.BRAND).append(Build.DEVICE).append(Build.HARDWARE)
                .append(Build.MANUFACTURER).append(Build.MODEL).append(Build.PRODUCT);
        if (context != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // Writes the smaller side first and the larger second, so portrait and landscape give
            // the same string; for example, 1080x2400 and 2400x1080 both give 10802400 followed by
            // the dpi.
            info.append(Math.min(metrics.widthPixels, metrics.heightPixels))
                    .append(Math.max(metrics.widthPixels, metrics.heightPixels)).append(metrics.densityDpi);
        }
        return MHash.hash64(info.toString());
    }
}
