package com.zalravo.zlog.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Pair;

public class AppUtils {
    private static Context appContext;

    public static String getVersionName(Context context) {
        // Also keeps the application context, so getCpuName reports an empty memory size until
        // this has run once.
        appContext = context.getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Returns an empty string if the package lookup fails.
            return "";
        }
    }

    /**
     * first：总内存，second：CPU架构与核数
     */
    public static Pair<String, String> getCpuName() {
        String rom = "";
        if (appContext != null) {
            ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(info);
            // Bytes are divided by 1048576, so 4294967296 becomes "4096MB".
            rom = info.totalMem / (1024 * 1024) + "MB";
        }
        String cpu = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        // The first supported ABI and the core count, for example "arm64-v8a x8".
        return new Pair<>(rom, cpu + " x" + Runtime.getRuntime().availableProcessors());
    }
}
