/*
 * Sets up the UC web core. is64Bit picks the ABI by scanning the device's supported ABI list.
 * initUCDynamic passes the library address and check string that match that ABI to the init call.
 * downloadUCDynamic starts the service that fetches the core and logs the outcome from its
 * callback; failures in either step are only logged.
 */
package com.allevel.kunlunjyk.zyzx.sdk.ucdynamic;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.allevel.kunlunjyk.zyzx.sdk.ext.XExt;
import com.mpaas.mriver.nebula.api.uc.MRUCInitCallback;
import com.mpaas.mriver.nebula.api.uc.MRUCService;
import com.mpaas.uc.dynamic.api.MPUCDynamicInit;

public final class UCDynamicHelper {
    private static final String TAG = "UCDynamic";

    private UCDynamicHelper() {}

    /**
     * Check if the CPU is 64-bit.
     * @return true if the CPU is 64-bit, false otherwise.
     */
    public static boolean is64Bit() {
        boolean result = false;
        // SUPPORTED_ABIS lists ABIs in the device's preference order; the first entry containing
        // "64", e.g. "arm64-v8a" in {arm64-v8a, armeabi-v7a}, marks the device 64-bit and ends the
        // scan.
        String[] abis = Build.SUPPORTED_ABIS;
        for (String abi : abis) {
            if (abi.contains("64")) {
                Log.i(TAG, "Found 64-bit ABI: " + abi);
                result = true;
                break;
            }
        }
        Log.i(TAG, XExt.showIfDebug("CPU is " + (result ? "64-bit" : "32-bit")));
        return result;
    }

    /**
     * Init UCDynamic.
     */
    public static void initUCDynamic() {
        Log.i(TAG, XExt.showIfDebug("[uccore] init .."));
        try {
            // Each branch pairs a library built for that ABI with its own second string, so a URL
            // and its string must be changed together.
            if (is64Bit()) {
                MPUCDynamicInit.init("https://downloads.example/uc/arm64-v8a/libWebViewCore_3.22.2.71.231122121339_7z_uc.so",
                        "ee8a2bd6073b549cae4fca9b16c79325");
            } else {
                MPUCDynamicInit.init("https://downloads.example/uc/armeabi-v7a/libWebViewCore_3.22.2.71.231122121339_7z_uc.so",
                        "5f71244357fba3162f85fb490cc86886");
            }
        } catch (Exception e) {
            // Exceptions from init are caught and logged, so the caller continues even if the UC
            // core is not set up.
            Log.i(TAG, XExt.showIfDebug("[uccore] init fail exception:" + e.getMessage()));
        }

    }

    /**
     * Download UCDynamic.
     */
    public static void downloadUCDynamic(Context context) {
        Log.i(TAG, XExt.showIfDebug("[uccore] download .."));
        // The outcome arrives through the callback, so this method returns before the download has
        // finished.
        MRUCService.getInstance().init(context, new MRUCInitCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, XExt.showIfDebug("[uccore] download succ"));
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Log.i(TAG, XExt.showIfDebug("[uccore] download fail code:" + errorCode + ", msg:" + errorMessage));
            }
        });
    }
}
