/*
 * Chooses which JS bundle the React Native host loads from the current RNVersion. Through the last
 * constructed host, kept in sHost, callers can swap that version or fall back from it.
 */
package com.zalravo.version.sdk.rn;

import android.app.Application;

import com.facebook.react.ReactNativeHost;
import com.zalravo.version.sdk.utils.threads.UI_I;

import java.io.File;

/**
 * RN宿主：加载已下载的RN包，没有可用的下载包时加载Assets中的包
 */
public abstract class ZReactNativeHost extends ReactNativeHost {
    private static ZReactNativeHost sHost;
    private RNVersion rnVersion = new RNVersion();

    protected ZReactNativeHost(Application application) {
        super(application);
        sHost = this;
    }

    @Override
    protected String getJSBundleFile() {
        File file = rnVersion.getJSBundleFile(getApplication());
        // Returning null makes ReactNativeHost load its bundle asset instead.
        return file != null && file.exists() ? file.getAbsolutePath() : null;
    }

    /**
     * 以给定版本的包预先创建RN上下文
     */
    public static void preloaderReactNative(RNVersion version) {
        ZReactNativeHost host = sHost;
        if (host == null) {
            return;
        }
        // Set before the UI task runs, so the rebuilt instance reads the new bundle through
        // getJSBundleFile.
        host.rnVersion = version;
        UI_I.threadUI(() -> {
            if (host.hasInstance()) {
                host.clear();
            }
            host.getReactInstanceManager().createReactContextInBackground();
        });
    }

    /**
     * 当前包出错时回退到Assets中的包
     */
    public void rollBACKVersion() {
        RNUtils.cleanRNVersion(getApplication());
        rnVersion = new RNVersion();
        // Clearing the instance makes the next context be built afresh with the new RNVersion.
        clear();
    }
}
