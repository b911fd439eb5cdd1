/*
 * Decides whether the MYWeb core can be initialised, and downloads it when it cannot. canInit
 * accepts a preset core first. It refuses while a download is running, and otherwise falls back to
 * MRMYWebUtils reporting the core library as present. downloadUcCore runs one download at a time
 * through the framework DownloadService. A private wrapper around the caller's TransportCallback
 * records the finished file in shared preferences and clears the shared isDownloading flag on
 * finish, failure or cancel, then forwards each event.
 */
package com.mpaas.myweb.dynamic.nebula;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.common.transport.download.DownloadRequest;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.DownloadService;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulamyweb.MRMYWebUtils;

public class DynamicMywebHelper {

    private static final String TAG = "DynamicUcHelper";

    private static boolean sHasInitPresetUcCore;
    private static boolean sHasPresetUcCore;
    private static String sUnzipLocalUpdatePath = "";
    private static String sUnzipLocalUpdateVersion = "";

    /**
     * Set under the class lock in downloadUcCore and cleared from the download callbacks; volatile
     * so that canInit, which reads it without locking, sees updates made on the download thread.
     */
    private static volatile boolean isDownloading = false;

    public static boolean canInit(String coreVersion) {
        if (hasPresetUcCore()) {
            return true;
        }
        //1、未加载预置的UC，准备使用下载的uc
        H5Log.d(TAG, "do not use default uc so.");
        // Checked before hasDownloadUcCore, so while a download is in flight this returns false
        // even when the library check would pass.
        if (isDownloading) {
            H5Log.e(TAG, "uc so is downloading, can not init.");
            return false;
        }
        if (hasDownloadUcCore(coreVersion)) {
            return true;
        }
        H5Log.e(TAG, "can not use uc, plz download uc so.");
        return false;
    }

    public static synchronized boolean hasPresetUcCore() {
        return sHasPresetUcCore;
    }

    public static boolean hasDownloadUcCore(String coreVersion) {
        return MRMYWebUtils.hasMYWebCoreLib();
    }

    public static synchronized void downloadUcCore(Bundle launchParams,
                                                   final String fileName,
                                                   final TransportCallback callback) {
        // A repeat call during a download returns without storing or notifying the new callback,
        // so that caller never hears any outcome.
        if (isDownloading) {
            H5Log.e(TAG, "uc so is downloading,plz do not download repeatedly.");
            return;
        }
        String coreVersion= H5Utils.getString(launchParams, "coreVersion", "");
        String classifier = H5Utils.getString(launchParams, "classifier", "");
        String url = H5Utils.getString(launchParams, "url", "");
        // All three parameters must be non-empty; if one is missing the method returns before
        // setting the flag, and the callback is not called.
        if (TextUtils.isEmpty(coreVersion) || TextUtils.isEmpty(url) || TextUtils.isEmpty(classifier)) {
            H5Log.e(TAG, "download uc error, param is empty.");
            return;
        }

        // Set before the request is queued, so a second call, which must take the same lock, is
        // turned away; the wrapper callbacks reset it.
        isDownloading = true;
        DownloadService dService = ((DownloadService) LauncherApplicationAgent.getInstance()
                .getMicroApplicationContext().findServiceByInterface(DownloadService.class.getName()));
        DownloadRequest request = new DownloadRequest(url);
        request.setPath(fileName);
        TransportCallbackWrapper wrapper = new TransportCallbackWrapper(fileName, coreVersion,callback);
        request.setTransportCallback(wrapper);
        dService.addDownload(request);
    }

    /**
     * Forwards each transport event to the optional caller callback after its own logging, and for
     * end events after resetting isDownloading.
     */
    private static class TransportCallbackWrapper implements TransportCallback {

        TransportCallback mCallback;
        String fileName;
        String coreVersion;

        private TransportCallbackWrapper(String fileName, String coreVersion,TransportCallback callback) {
            this.mCallback = callback;
            this.fileName = fileName;
            this.coreVersion = coreVersion;
        }

        @Override
        public void onCancelled(Request request) {
            H5Log.d(TAG, "download cancel.");
            isDownloading = false;
            if (mCallback != null) {
                mCallback.onCancelled(request);
            }
        }

        @Override
        public void onPreExecute(Request request) {
            H5Log.d(TAG, "start download.");
            if (mCallback != null) {
                mCallback.onPreExecute(request);
            }
        }

        @Override
        public void onPostExecute(Request request, Response response) {
            // Writes the target path and version to the "h5_ucsdkLocalUpdatePath" store before
            // forwarding, so the caller's onPostExecute already sees them and can remove them
            // again.
            APSharedPreferences preferences = SharedPreferencesManager.getInstance(H5Utils.getContext(), "h5_ucsdkLocalUpdatePath");
            preferences.putString("path", fileName);
            preferences.putString("version", coreVersion);
            preferences.commit();
            H5Log.d(TAG, "download finish.");
            isDownloading = false;
            if (mCallback != null) {
                mCallback.onPostExecute(request, response);
            }
        }

        @Override
        public void onProgressUpdate(Request request, double v) {
            H5Log.d(TAG, "downloading: " + v);
            if (mCallback != null) {
                mCallback.onProgressUpdate(request, v);
            }
        }

        @Override
        public void onFailed(Request request, int errorCode, String errorReason) {
            isDownloading = false;
            H5Log.e(TAG, "download error: " + errorReason);
            if (mCallback != null) {
                mCallback.onFailed(request, errorCode, errorReason);
            }
        }

    }

}
