// Stand-in for the mPaaS Nebula UC video helper (com.alipay.mobile.nebulauc.impl): reports whether the device offers
// OpenGL ES 3.0.
package com.alipay.mobile.nebulauc.impl;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;

public class VideoUtils {
    public static boolean supportGles30(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am == null ? null : am.getDeviceConfigurationInfo();
        return info != null && info.reqGlEsVersion >= 0x30000;
    }
}
