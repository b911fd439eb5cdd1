package com.zalravo.version.sdk.rn;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalravo.version.sdk.utils.GsonUtil;

import java.io.File;

/**
 * RN包版本信息的存取与缓存目录
 */
public class RNUtils {
    private static final String SP_NAME = "z_rn_version";
    private static final String KEY = "rn_version";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing was saved or after cleanRNVersion.
     */
    public static RNVersion readRNVersion(Context context) {
        String json = sp(context).getString(KEY, null);
        return json == null ? null : GsonUtil.getInstance().fromJson(json, RNVersion.class);
    }

    public static void updateRNVersion(Context context, RNVersion version) {
        // The whole version is stored as one JSON string. apply() writes in the background.
        sp(context).edit().putString(KEY, GsonUtil.getInstance().toJson(version)).apply();
    }

    public static void cleanRNVersion(Context context) {
        sp(context).edit().remove(KEY).apply();
    }

    /**
     * Bundle file names in RNVersion are resolved against this directory, which is created on
     * first use.
     */
    public static File getCacheFile(Context context) {
        File dir = new File(context.getFilesDir(), "rn_bundle");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
