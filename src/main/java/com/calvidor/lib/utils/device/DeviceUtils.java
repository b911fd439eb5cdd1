package com.calvidor.lib.utils.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            // A lookup failure gives "".
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }

    /** A random id without dashes. */
    public static String UUID() {
        // 36 characters minus four dashes leaves 32 hex characters.
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
