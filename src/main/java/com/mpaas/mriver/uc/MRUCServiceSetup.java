/*
 * Starts the UC web engine through a setup proxy and reports the result in three ways: the
 * MRUCService.ucReady flag, a local broadcast (5.x SDK only) and the caller's MRUCInitCallback.
 * init uses a proxy registered with RVProxy, or else builds one from the given class. The proxy's
 * SetupCallback stores the web view library path in sWebViewSoPath, which getWebViewSoPath later
 * returns. On the 5.x SDK, getWebViewSoPath fills that path by reflection if init has not set it.
 * getSpecialFilePath is a separate helper that searches a directory tree for a file name.
 */
package com.mpaas.mriver.uc;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.kernel.common.utils.RVKernelUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alipay.mobile.nebulaucsdk.UcSdkConstants;
import com.mpaas.mriver.nebula.api.uc.MRUCInitCallback;
import com.mpaas.mriver.nebula.api.uc.MRUCService;
import com.mpaas.mriver.uc.todo.TODOUtils;
import com.uc.webview.export.WebView;
import com.uc.webview.export.extension.UCCore;

import java.io.File;

public class MRUCServiceSetup {
    public static final String TAG = "MRUCServiceSetup";

    /**
     * Holds the launch scene passed to the most recent init call.
     */
    private static int launchScene;
    /**
     * Written inside the setup callback and read by getWebViewSoPath; volatile makes each write
     * visible to readers on other threads.
     */
    private static volatile String sWebViewSoPath;
    /**
     * Set once when the class loads, from the SDK version prefix. It chooses between the broadcast
     * and the global-option branch and enables the reflective path lookup. It is public and not
     * final, so other code can reassign it.
     */
    public static boolean UC_5_0 = UcSdkConstants.UC_VERSION.startsWith("5.");

    /**
     * Returns true once the proxy's init has been called without throwing, not once the core is
     * ready; the real outcome arrives later through the callback. Error codes: -1 means the proxy
     * reported a failure, and -2 means an exception was thrown here, sent with its stack trace.
     */
    public synchronized static boolean init(Class<? extends MRUCSetupProxy> setupProxy,
                                            final boolean isUC7, final Bundle initOptions, int launchScene, final MRUCInitCallback initCallback) {
        MRUCServiceSetup.launchScene = launchScene;
        try {
            // A registered proxy takes precedence. setupProxy is only a fallback, built through
            // its no-argument constructor; if that fails, the catch below reports code -2.
            MRUCSetupProxy mrucSetupProxy = RVProxy.get(null, MRUCSetupProxy.class, true);
            if (mrucSetupProxy == null) {
                RVLogger.d(TAG, "MRUCSetupProxy is null, use MRDefaultUCSetup.");
                mrucSetupProxy = setupProxy.newInstance();
            }
            RVLogger.d(TAG, "UC Init, MRUCSetupProxy: " + mrucSetupProxy.toString());
            // Captured by the anonymous callback, which needs a final reference.
            final MRUCSetupProxy finalMrucSetupProxy = mrucSetupProxy;
            mrucSetupProxy.init(isUC7, initOptions, new MRUCSetupProxy.SetupCallback() {
                @Override
                public void onSuccess(String webViewSoPath, String selfSoPath) {
                    // The path is stored before ucReady becomes true, so code that checks the flag
                    // can already read the path.
                    sWebViewSoPath = webViewSoPath;
                    MRUCService.ucReady = true;
                    finalMrucSetupProxy.onCoreInited();
                    RVLogger.d(TAG, "uc kernel init success, coreType : " + WebView.getCoreType() + " " + sWebViewSoPath);
                    MRUCService.ucReady = true;
                    RVLogger.d(TAG, "init success in foreground: " + TODOUtils.isForeground());
                    // On 5.x, local receivers get "mr_action_uc_init_finish" with result=true and
                    // libPath; other versions instead set the client version as a global UCCore
                    // option.
                    if (UC_5_0) {
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(RVProxy.get(RVEnvironmentService.class).getApplicationContext());
                        Intent intent = new Intent("mr_action_uc_init_finish");
                        intent.putExtra("result", true);
                        intent.putExtra("libPath", sWebViewSoPath);
                        broadcastManager.sendBroadcast(intent);
                    } else {
                        UCCore.setGlobalOption("adapter_build_version", RVKernelUtils.getClientVersion());
                    }
                    if (initCallback != null) {
                        initCallback.onSuccess();
                    }
                }

                @Override
                public void onFailed(Throwable e, String msg) {
                    // A failure always clears ucReady, even after an earlier success. The failure
                    // broadcast carries no libPath.
                    MRUCService.ucReady = false;
                    if (UC_5_0) {
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(RVProxy.get(RVEnvironmentService.class).getApplicationContext());
                        Intent intent = new Intent("mr_action_uc_init_finish");
                        intent.putExtra("result", false);
                        broadcastManager.sendBroadcast(intent);
                    }
                    if (initCallback != null) {
                        initCallback.onFailed(-1, msg);
                    }
                }

            });
            return true;
        } catch (Exception e) {
            if (initCallback != null) {
                initCallback.onFailed(-2, Log.getStackTraceString(e));
            }
            RVLogger.e(TAG, "", e);
            return false;
        }
    }


    /**
     * On 5.x, an empty path is filled once by calling MRUC5Utils.getWebSoPath by reflection. Any
     * error is logged and the stored value, possibly null, is returned. On other versions this
     * returns null until init succeeds.
     */
    public static String getWebViewSoPath() {
        if (UC_5_0) {
            if (TextUtils.isEmpty(sWebViewSoPath)) {
                try {
                    Class utilsClass = Class.forName("com.mpaas.mriver.uc.MRUC5Utils");
                    sWebViewSoPath = (String) utilsClass.getDeclaredMethod("getWebSoPath").invoke(utilsClass);
                } catch (Throwable throwable) {
                    RVLogger.e(TAG, "", throwable);
                }
            }
        }
        return sWebViewSoPath;
    }


    /**
     * Depth-first search that returns the absolute path of the first entry named filename. With
     * loop false, subdirectories are skipped entirely, so only plain files directly in startDir
     * can match. With loop true, a directory is searched before its own name is checked. For
     * example, with entries [a/, x.so] where a holds x.so, the result is startDir/a/x.so. The
     * first match depends on listFiles order.
     */
    public static String getSpecialFilePath(File startDir, String filename, boolean loop) {
        if (!startDir.exists()) {
            return null;
        }
        File[] files = startDir.listFiles();
        // listFiles returns null for a non-directory or an I/O error; both cases, like an empty
        // directory, give null.
        if (files == null || files.length == 0) {
            return null;
        }
        File[] children = files;
        int count = files.length;
        for (int i = 0; i < count; ++i) {
            File item = children[i];
            if (item.isDirectory()) {
                if (!loop) {
                    continue;
                }
                String retResult = getSpecialFilePath(item, filename, loop);
                if (!TextUtils.isEmpty(retResult)) {
                    return retResult;
                }
            }
            if (item.getName().equals(filename)) {
                return item.getAbsolutePath();
            }
        }
        return null;
    }
}
