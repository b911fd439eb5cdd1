package com.zalravo.version.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageUtils {

    /**
     * 当前App的versionCode，取不到时为0
     */
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Returns 0 if the package lookup throws.
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
