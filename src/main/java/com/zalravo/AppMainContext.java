package com.zalravo;

import android.content.Context;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.zalravo.comm.ZczyApplication;
import com.zalravo.pluginreact.ZczyReactNativeHost;
import com.zalravo.utils.NetMonitorOl;
import com.zalravo.utils.TtsHelper;
import com.zalravo.version.sdk.ZVersionManager;
import com.zalravo.version.sdk.rn.RNUtils;
import com.zalravo.version.sdk.rn.RNVersion;

/**
 * 主工程的Application：RN宿主、版本管理与语音播报
 */
public class AppMainContext extends ZczyApplication implements ReactApplication {

    private ZczyReactNativeHost reactNativeHost;

    @Override
    public void onCreate() {
        super.onCreate();
        NetMonitorOl.install(this);
        ZVersionManager.getInstance().init(this);
        // The host is created in onCreate, so getReactNativeHost returns null if it is called
        // earlier.
        reactNativeHost = new ZczyReactNativeHost(this);
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    /**
     * 当前RN包版本，没有下载包时 versionCode 为0
     */
    public RNVersion getRnVersion() {
        RNVersion version = RNUtils.readRNVersion(this);
        // This never returns null: with no stored RN package a new RNVersion is returned, whose
        // versionCode is 0 as noted above.
        return version != null ? version : new RNVersion();
    }

    public static void readText(Context context, String text) {
        TtsHelper.create(context).readText(context, text);
    }
}
