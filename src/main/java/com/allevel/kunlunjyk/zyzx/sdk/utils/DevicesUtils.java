/*
 * Resolves a device ID from a chain of sources and reports it through a callback. An ID already
 * stored wins. Without privacy agreement the result is "". Otherwise the Android ID is tried
 * first, then the pseudo ID, then OAID where supported, and the OAID result arrives
 * asynchronously.
 */
package com.allevel.kunlunjyk.zyzx.sdk.utils;

import android.content.Context;
import android.util.Log;

import com.allevel.kunlunjyk.zyzx.sdk.runtime.AppGlobal;
import com.allevel.kunlunjyk.zyzx.sdk.storage.DataStorage;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;

public final class DevicesUtils {
    private DevicesUtils() {}

    private static final String TAG = "DevicesUtils";

    public interface DeviceIdCallback {
        void onResult(String deviceId);
    }

    /**
     * 获取设备Id
     */
    public static void getDeviceId(Context context, DeviceIdCallback callback) {

        String storeDeviceId = DataStorage.getDeviceId();
        if (!storeDeviceId.isEmpty()) {
            Log.i(TAG, "get deviceId from mriver storage [" + storeDeviceId + "]");
            callback.onResult(storeDeviceId);
            return;
        }

        boolean isAgreePrivacy = DataStorage.getIsAgreePrivacy();
        if (!isAgreePrivacy) {
            Log.i(TAG, "get deviceId failed, not agree privacy");
            callback.onResult("");
            return;
        }

        String deviceId = DeviceIdentifier.getAndroidID(context);
        // The literal text "null" is stripped as well as a null reference, so an ID of "null"
        // becomes "" and falls through to the next source.
        deviceId = deviceId == null ? "" : deviceId;
        deviceId = deviceId.replace("null", "");

        if (!deviceId.isEmpty()) {
            Log.i(TAG, "get deviceId from androidId [" + deviceId + "]");
            DataStorage.saveDeviceId(deviceId);
            callback.onResult(deviceId);
            return;
        }

        String pseudoID = DeviceIdentifier.getPseudoID();
        final String finalPseudoID = (pseudoID == null ? "" : pseudoID).replace("null", "");
        if (!finalPseudoID.isEmpty()) {
            Log.i(TAG, "get deviceId from pseudoID [" + finalPseudoID + "]");
            // The pseudo ID is stored before OAID is tried, so later calls return it from storage;
            // an OAID result is passed on but never stored.
            DataStorage.saveDeviceId(finalPseudoID);
        }

        if (DeviceID.supportedOAID(context)) {
            // 获取匿名设备标识符OAID

            DeviceID.getOAID(context, new IGetter() {

                @Override
                public void onOAIDGetComplete(String result) {
                    if (result != null && !result.isEmpty()) {
                        Log.i(TAG, "get deviceId from oaid [" + result + "]");
                        callback.onResult(result);
                    } else {
                        // An empty OAID result, like an OAID error, falls back to the pseudo ID,
                        // which may itself be "".
                        callback.onResult(finalPseudoID);
                    }
                }

                @Override
                public void onOAIDGetError(Exception error) {
                    callback.onResult(finalPseudoID);
                }
            });
        } else {
            callback.onResult(finalPseudoID);
        }
    }

    /**
     * Runs the same lookup with AppGlobal's context.
     */
    public static void getDeviceId(DeviceIdCallback callback) {
        getDeviceId(AppGlobal.getContext(), callback);
    }
}
