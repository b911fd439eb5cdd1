/*
 * Reads two developer-option flags from Settings.Global, USB debugging and the
 * always-finish-activities option, and reports each as true only when the stored value is exactly
 * 1.
 */
package com.zalravo.comm.utils;

import android.content.Context;
import android.provider.Settings;

public final class DevSettingsUtil {

    public static boolean isAdbEnabled(Context context) {
        boolean result = false;
        try {
            // Any Throwable thrown while reading leaves the result false.
            result = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
        } catch (Throwable e) {
        }
        return result;
    }

    public static boolean isDontKeepActivitiesEnabled(Context context) {
        boolean result = false;
        try {
            result = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0) == 1;
        } catch (Throwable e) {
        }
        return result;
    }

}
