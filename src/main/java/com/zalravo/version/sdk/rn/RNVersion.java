package com.zalravo.version.sdk.rn;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * 已下载的RN包版本；versionCode 为0表示使用Assets中的包
 */
public class RNVersion {
    /**
     * These fields are written and read by Gson through RNUtils. Renaming them changes the stored
     * JSON keys, and values saved earlier are then lost.
     */
    private int versionCode;
    private String bundleFile;
    private String aliasName;
    private String pluginPackageName;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setBundleFile(String bundleFile) {
        this.bundleFile = bundleFile;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setPluginPackageName(String pluginPackageName) {
        this.pluginPackageName = pluginPackageName;
    }

    public File getJSBundleFile(Context context) {
        // A null or empty bundleFile gives null, which ZReactNativeHost treats as "use the assets
        // bundle".
        return TextUtils.isEmpty(bundleFile) ? null : new File(RNUtils.getCacheFile(context), bundleFile);
    }

    @Override
    public String toString() {
        return "RNVersion{versionCode=" + versionCode + ", bundleFile=" + bundleFile + ", aliasName=" + aliasName
                + ", pluginPackageName=" + pluginPackageName + "}";
    }
}
