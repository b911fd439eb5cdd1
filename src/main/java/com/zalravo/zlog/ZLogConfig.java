/*
 * Holds process-wide logging settings as public static fields, some final and some reassignable,
 * together with helpers that read device settings. The helpers query developer options, the
 * don't-keep-activities option and ADB through Settings. Each returns false when a value is absent
 * or the read fails, logging or swallowing the error instead of throwing. The comprehensive check
 * chains four of them and returns true at the first one that reads 1.
 */
package com.zalravo.zlog;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public class ZLogConfig {

    public static final String endpoint = "https://oss-cn-hangzhou.aliyuncs.com";
    public static final String bucketName = "applog-prd";

    /**
     * Unlike the final fields above, this one can be reassigned at run time.
     */
    public static String BASE_URL_PORT = "https://app-log.example";

    public static final String stsService = "https://api.example/mobile_sts";

    /**
     * Evaluates to 524288; it is not final, so it can be changed before use.
     */
    public static int BUFFER_SIZE = 1024 * 1024/2;

    public static boolean isUploadToAlibabaCloud = true;

    // 是否开启压缩
    public static boolean isOpenCompress = true;

    public static boolean isDebug = false;

    /**
     * These identity strings start empty and are public, mutable statics.
     */
    public static String appId = "";
    public static String deviceId  = "";
    public static String phoneNum = "";


    public static boolean isDeveloperOptionsEnabledGlobal(Context context) {
        try {
            // The default 0 makes a missing setting read as disabled instead of throwing.
            return android.provider.Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
        } catch (Exception e) {
            Log.e( "Reborn", "Don't Keep Activities setting not found", e);
            return false;
        }
    }

    public static boolean isDeveloperOptionsEnabledSecure(Context context) {
        try {
            // Looks up the same key name in the Secure table; an absent entry also yields 0 and
            // false.
            return Settings.Secure.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
        } catch (Exception e) {
            Log.e( "Reborn", "Don't Keep Activities setting not found", e);
            return false;
        }
    }

    public static boolean isDontKeepActivitiesEnabled(Context context) {
        try {
            // This getInt has no default, so an absent setting throws SettingNotFoundException,
            // which is caught below and leads to false.
            final int value = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES);
            Log.d("Reborn","isDontKeepActivitiesEnabled (Global): " + value);
            return value == 1;
        } catch (Settings.SettingNotFoundException e) {
            Log.d("Reborn","Don't Keep Activities setting not found in Global", e);
        } catch (Exception e) {
            Log.d("Reborn","Error checking Global ALWAYS_FINISH_ACTIVITIES", e);
        }
        return false;
    }

    public static boolean isDontKeepActivitiesEnabledSecure(Context context) {
        try {
            final int value = Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES);
            Log.d("Reborn","isDontKeepActivitiesEnabled (Secure): " + value);
            return value == 1;
        } catch (Settings.SettingNotFoundException e) {
            Log.d("Reborn","Don't Keep Activities setting not found in Secure", e);
        } catch (Exception e) {
            Log.d("Reborn","Error checking Secure ALWAYS_FINISH_ACTIVITIES", e);
        }
        return false;
    }

    // 使用默认值来检查
    public static boolean isDontKeepActivitiesEnabledWithDefault(Context context) {
        try {
            // Uses the same key as isDontKeepActivitiesEnabled, but with default 0, so an absent
            // setting returns false without an exception.
            final int value = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0);
            Log.d("Reborn","isDontKeepActivitiesEnabled (with default): " + value);
            return value == 1;
        } catch (Exception e) {
            Log.d("Reborn","Error checking ALWAYS_FINISH_ACTIVITIES with default", e);
            return false;
        }
    }

    // 使用反射来检查
    public static boolean isDontKeepActivitiesEnabledReflection(Context context) {
        try {
            ContentResolver resolver = context.getContentResolver();

            // 尝试使用 Global 设置
            Class<?> settingsClass = Settings.Global.class;
            // Finds the static getInt(ContentResolver, String) of Settings.Global by name; because
            // the method is static, it is invoked with a null receiver.
            java.lang.reflect.Method getIntMethod = settingsClass.getMethod("getInt",
                    ContentResolver.class, String.class);

            // An absent setting makes invoke throw an InvocationTargetException wrapping
            // SettingNotFoundException, which is caught below.
            Object value = getIntMethod.invoke(null, resolver, "always_finish_activities");

            if (value instanceof Integer) {
                int intValue = (int) value;
                Log.d("Reborn","isDontKeepActivitiesEnabled (reflection): " + intValue);
                return intValue == 1;
            }
        } catch (Exception e) {
            Log.d("Reborn","Error checking ALWAYS_FINISH_ACTIVITIES via reflection", e);
        }
        return false;
    }

    // 综合检查
    public static boolean isDontKeepActivitiesEnabledComprehensive(Context context) {
        // 依次检查以上各来源
        if (isDontKeepActivitiesEnabled(context)) return true;
        // Reached only when the Global read failed or was not 1. For example, with the key absent
        // from Global but set to 1 in Secure, this returns true and the last two checks are
        // skipped.
        if (isDontKeepActivitiesEnabledSecure(context)) return true;
        if (isDontKeepActivitiesEnabledWithDefault(context)) return true;
        if (isDontKeepActivitiesEnabledReflection(context)) return true;

        return false;
    }

    public static boolean isAdbEnabled(Context context) {
        boolean adbEnabled = false;
        try {
            // Any Throwable during the read is swallowed, leaving adbEnabled false; an absent
            // setting reads as 0.
            adbEnabled = Settings.Global.getInt(context.getContentResolver(),
                    Settings.Global.ADB_ENABLED, 0) == 1;
        } catch (Throwable ignored) {}
        return adbEnabled;
    }


}
