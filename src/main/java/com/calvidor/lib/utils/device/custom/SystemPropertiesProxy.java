package com.calvidor.lib.utils.device.custom;

import android.annotation.SuppressLint;

import java.lang.reflect.Method;

/**
 * Reads and writes Android system properties through the hidden android.os.SystemProperties.
 */
@SuppressLint("PrivateApi")
public final class SystemPropertiesProxy {

    private SystemPropertiesProxy() {
    }

    /**
     * The class and method are looked up again on each call. Any failure returns defaultValue.
     */
    public static String getProperty(String key, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** Needs system rights; throws when the property cannot be set. */
    public static void setProperty(String key, String value) throws Exception {
        // Reflection failures and errors from set are passed on to the caller.
        Class<?> clazz = Class.forName("android.os.SystemProperties");
        Method set = clazz.getMethod("set", String.class, String.class);
        set.invoke(null, key, value);
    }
}
