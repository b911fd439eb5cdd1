/*
 * Decides whether the UC web core can be started and, when it cannot, fetches it. A core counts as
 * usable if a preset zip is found in the app's lib directory, which is looked up once and cached.
 * It also counts as usable if the "h5_ucsdkLocalUpdatePath" preferences hold a path and a version
 * matching the requested one. downloadUcCore queues one download through the framework
 * DownloadService, guarded by the shared isDownloading flag, which canInit also reads. The wrapper
 * callback stores path and version on completion, clears the flag on completion, failure or
 * cancellation, and forwards every event to the caller's callback.
 */
package com.mpaas.uc.dynamic.nebula;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.common.logging.api.LoggerFactory;
import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.common.transport.download.DownloadRequest;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.DownloadService;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulauc.impl.UcServiceSetup;

public class DynamicUcHelper {

    private static final String TAG = "DynamicUcHelper";


    /**
     * 是否正在下载
     */
    private static volatile boolean isDownloading = false;

    /**
     * Set once the preset lookup has run, even if it threw, so the lookup happens only once.
     */
    private static boolean sHasInitPresetUcCore = false;
    private static boolean sHasPresetUcCore = false;
    /**
     * Overwritten from the stored preferences on every hasDownloadUcCore call.
     */
    private static String sUnzipLocalUpdatePath = "";
    private static String sUnzipLocalUpdateVersion = "";

    /**
     * 是否可以初始化 uc
     */
    public static boolean canInit(String version) {
        // A preset core wins before the download state or the version is looked at, so the version
        // argument is ignored in that case.
        if (hasPresetUcCore()) {
            return true;
        }
        H5Log.d(TAG, "do not use default uc so.");
        // A running download blocks init even when a matching core from an earlier download is
        // already recorded, because this check comes first.
        if (isDownloading) {
            H5Log.e(TAG, "uc so is downloading, can not init.");
            return false;
        }
        if (hasDownloadUcCore(version)) {
            return true;
        } else {
            H5Log.e(TAG, "can not use uc, plz download uc so.");
            return false;
        }
    }

    /**
     * 默认 uc 的位置是否有值
     */
    public static synchronized boolean hasPresetUcCore() {
        // Check and set happen under the class lock, so concurrent callers share a single lookup.
        if (!sHasInitPresetUcCore) {
            try {
                Context applicationContext = LoggerFactory.getLogContext().getApplicationContext();
                String result = UcServiceSetup.getZipPathFromLibDir(applicationContext);
                if (!TextUtils.isEmpty(result)) {
                    H5Log.d(TAG, "has preset uc so.");
                    sHasPresetUcCore = true;
                }
            } catch (Exception e) {
                H5Log.e(TAG, "hasPresetUcCore error. ", e);
            } finally {
                // Marking the lookup done in finally means an exception leaves sHasPresetUcCore
                // false for all later calls.
                sHasInitPresetUcCore = true;
            }
        }
        return sHasPresetUcCore;
    }

    /**
     * 判断下载的 Uc 是否可用：已下载 & 版本相同
     */
    public static boolean hasDownloadUcCore(String version) {
        // Read fresh on each call, so entries written by the download callback are seen without
        // any cache to reset.
        APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(LoggerFactory.getLogContext().getApplicationContext(), "h5_ucsdkLocalUpdatePath");
        sUnzipLocalUpdatePath = sharedPreferences.getString("path", null);
        sUnzipLocalUpdateVersion = sharedPreferences.getString("version", null);
        if (!TextUtils.isEmpty(sUnzipLocalUpdatePath) && !TextUtils.isEmpty(sUnzipLocalUpdateVersion)) {
            H5Log.d(TAG, "use dynamic uc so.\npath = " + sUnzipLocalUpdatePath + "\nversion = " + sUnzipLocalUpdateVersion);
            // An empty or null version accepts any stored one, while a requested "1.0" against a
            // stored "1.1" returns false.
            if (!TextUtils.isEmpty(version)) {
                return TextUtils.equals(version,sUnzipLocalUpdateVersion);
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * 下载 uc so
     */
    public synchronized static void downloadUcCore(final Bundle params, final TransportCallback callback) {
        // Besides the lock, this also rejects calls made after an earlier download was queued but
        // has not yet finished; such calls return without ever invoking their callback.
        if (isDownloading) {
            H5Log.e(TAG, "uc so is downloading,plz do not download repeatedly.");
            return;
        }
        String version = H5Utils.getString(params, "coreVersion", "");
        String classifier = H5Utils.getString(params, "classifier", "");
        String url = H5Utils.getString(params, "url", "");
        // All three values must be non-empty; otherwise nothing is queued, the flag stays false
        // and the callback is never called.
        if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(classifier)) {
            // Raised before queueing so that canInit and repeat calls see the download as pending
            // from now on.
            isDownloading = true;
            // The file lands under the private "plugins_lib" app directory named by the
            // classifier; this same path is later stored as "path".
            String filePath = LauncherApplicationAgent.getInstance().getApplicationContext().getDir("plugins_lib", 0) + "/" + classifier;
            DownloadService downloadService = (DownloadService) LauncherApplicationAgent.getInstance()
                    .getMicroApplicationContext().findServiceByInterface(DownloadService.class.getName());
            final DownloadRequest request = new DownloadRequest(url);
            request.setPath(filePath);
            request.setTransportCallback(new TransportCallbackWrapper(filePath, version, callback));
            downloadService.addDownload(request);
        } else {
            H5Log.e(TAG, "download uc error, param is empty.");
        }
    }

    /**
     * Adds bookkeeping on the helper's static state around the caller's callback, which may be
     * null.
     */
    private static class TransportCallbackWrapper implements TransportCallback {

        TransportCallback mCallback;
        String fileName;
        String coreVersion;

        private TransportCallbackWrapper(String fileName, String version, TransportCallback callback) {
            mCallback = callback;
            this.fileName = fileName;
            this.coreVersion = version;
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
        public void onPostExecute(Request request, com.alipay.mobile.common.transport.Response response) {
            // Path and version are committed before the flag is cleared, so once isDownloading is
            // false, hasDownloadUcCore already finds the new entries.
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(H5Utils.getContext(), "h5_ucsdkLocalUpdatePath");
            sharedPreferences.putString("path", fileName);
            sharedPreferences.putString("version", coreVersion);
            sharedPreferences.commit();
            H5Log.d(TAG, "download finish.");
            isDownloading = false;

            if (mCallback != null) {
                mCallback.onPostExecute(request, response);
            }
        }

        @Override
        public void onProgressUpdate(Request request, double percent) {
            H5Log.d(TAG, "downloading: " + percent);
            if (mCallback != null) {
                mCallback.onProgressUpdate(request, percent);
            }
        }

        @Override
        public void onFailed(Request request, int statusCode, String errorMessage) {
            // Clearing the flag here and in onCancelled lets a later downloadUcCore call retry.
            isDownloading = false;
            H5Log.e(TAG, "download error: " + errorMessage);
            if (mCallback != null) {
                mCallback.onFailed(request, statusCode, errorMessage);
            }
        }
    }

}
