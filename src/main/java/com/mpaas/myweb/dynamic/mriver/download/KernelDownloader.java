/*
 * Downloads a kernel archive, one transfer at a time, checks it by MD5 and records its path and
 * version in shared preferences. checkDownload first asks hasDownloadUcCore whether a matching
 * file is already on disk. If not, downloadUcCore queues the caller's callback and, when nothing
 * is running, starts a transfer through DownloadService. TransportCallbackWrapper checks the
 * finished file, stores it, clears the isDownloading flag and signals sCallback, which passes the
 * result to every queued callback. Start and result events are logged on a background executor
 * from the shared sUrl, sMd5 and sStartDownloadT.
 */
package com.mpaas.myweb.dynamic.mriver.download;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.kernel.common.service.executor.ExecutorType;
import com.alibaba.ariver.kernel.common.service.executor.RVExecutorService;
import com.alibaba.ariver.kernel.common.utils.BundleUtils;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.common.transport.download.DownloadRequest;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.DownloadService;
import com.mpaas.mriver.integration.tracker.APMTracker;
import com.mpaas.mriver.myweb.MYWebSdkConstants;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class KernelDownloader {

    private static final String TAG = "KernelDownloader";

    /**
     * Set when a transfer starts and cleared by the wrapper on success, failure or cancel. While
     * it is set, further calls only queue their callback.
     */
    private static AtomicBoolean isDownloading = new AtomicBoolean(false);
    /**
     * Callbacks waiting on the current transfer. They are added inside the synchronized
     * downloadUcCore and drained under the same class lock, so none is lost or reported twice.
     */
    private static List<KernelDownloadCallback> sCallbackList = new CopyOnWriteArrayList<>();

    /**
     * Hold the values of the most recent transfer. The logging tasks read them when they run, not
     * when they are scheduled.
     */
    public static volatile String sUrl;
    public static volatile String sMd5;
    /**
     * Start time of the current transfer, used to compute the cost reported in the result log.
     */
    private static volatile long sStartDownloadT;

    /**
     * Removes the stored path and version written by onPostExecute. The downloaded file itself
     * stays on disk.
     */
    public static void clearDownloadState() {
        APSharedPreferences preferences = SharedPreferencesManager.getInstance(RVProxy.get(RVEnvironmentService.class).getApplicationContext(), "h5_kernelLocalUpdatePath");
        preferences.remove("path");
        preferences.remove("version");
        preferences.commit();
    }

    /**
     * coreVersion is not used. A file counts as present only if its MD5 equals md5, and a file
     * that does not match is deleted so a later download can write a fresh copy.
     */
    public static boolean hasDownloadUcCore(String coreVersion, String md5, String fileName) {
        File pluginFile = new File(fileName);
        if (pluginFile.exists()) {
            String fileMd5 = fileMd5(fileName);
            if (TextUtils.equals(md5, fileMd5)) {
                return true;
            } else {
                pluginFile.delete();
            }
        }
        return false;
    }

    /**
     * Returns true only when a matching file already exists, and in that case calls onSuccess at
     * once. A false return means a download was started or joined, or was rejected for an empty
     * url with onFailed(-3), so the outcome always arrives through the callback.
     */
    public static boolean checkDownload(String url, String md5, String fileName, KernelDownloadCallback callback) {
        if (hasDownloadUcCore(MYWebSdkConstants.MYWEB_VERSION, md5, fileName)) {
            RVLogger.w(TAG, "checkDownload: hasDownloaded");
            if (callback != null) {
                callback.onSuccess();
            }
            return true;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("coreVersion", MYWebSdkConstants.MYWEB_VERSION);
            // The classifier is put into the bundle, but downloadUcCore reads only coreVersion and
            // url.
            bundle.putString("classifier", "myweb-core-" + MYWebSdkConstants.MYWEB_VERSION + "-arm64-v8a.zip");
            downloadUcCore(bundle, md5, fileName, callback);
            return false;
        }
    }

    /**
     * Synchronized on the class, so checking and setting isDownloading and adding to sCallbackList
     * cannot interleave with another caller. If a transfer is already running, this call's md5 and
     * fileName are ignored and its callback gets the running transfer's result.
     */
    public static synchronized void downloadUcCore(final Bundle launchParams,
                                                   final String md5,
                                                   final String fileName,
                                                   final KernelDownloadCallback callback) {

        String coreVersion = BundleUtils.getString(launchParams, "coreVersion", "");
        String url = BundleUtils.getString(launchParams, "url", "");
        if (TextUtils.isEmpty(coreVersion) || TextUtils.isEmpty(url)) {
            RVLogger.e(TAG, "download uc error, param is empty.");
            if (callback != null) {
                callback.onFailed(-3, "illegal params");
            }
            return;
        }
        // The callback is queued before the isDownloading check, so a caller that arrives during a
        // transfer is still notified when that transfer ends.
        if (callback != null) {
            sCallbackList.add(callback);
        }
        if (isDownloading.get()) {
            RVLogger.e(TAG, "uc so is downloading,plz do not download repeatedly.");
            return;
        }

        isDownloading.set(true);
        sStartDownloadT = System.currentTimeMillis();
        sUrl = url;
        sMd5 = md5;
        logStartDownload();

        DownloadService dService = ((DownloadService) LauncherApplicationAgent.getInstance()
                .getMicroApplicationContext().findServiceByInterface(DownloadService.class.getName()));
        DownloadRequest request = new DownloadRequest(url);
        request.setPath(fileName);
        request.allowRetry = false;
        // The wrapper is given sCallback, not the caller's callback, so a single result fans out
        // to everyone queued in sCallbackList.
        request.setTransportCallback(new TransportCallbackWrapper(fileName, coreVersion, md5, sCallback));
        RVLogger.w(TAG, "downloadUcCore: addDownload");
        dService.addDownload(request);
    }

    /**
     * Takes a snapshot of the queue and clears it under the class lock, then calls the callbacks
     * outside the lock. Callers that queue after the clear wait for a later transfer rather than
     * getting this result.
     */
    private static KernelDownloadCallback sCallback = new KernelDownloadCallback() {
        @Override
        public void onSuccess() {
            List<KernelDownloadCallback> callbacks;
            synchronized (KernelDownloader.class) {
                callbacks = new ArrayList<>(sCallbackList);
                sCallbackList.clear();
            }
            for (KernelDownloadCallback cb : callbacks) {
                cb.onSuccess();
            }
            logDownloadResult(true, System.currentTimeMillis() - sStartDownloadT, 0, "");
        }

        @Override
        public void onFailed(int code, String msg) {
            List<KernelDownloadCallback> callbacks;
            synchronized (KernelDownloader.class) {
                callbacks = new ArrayList<>(sCallbackList);
                sCallbackList.clear();
            }
            for (KernelDownloadCallback cb : callbacks) {
                cb.onFailed(code, msg);
            }
            logDownloadResult(false, System.currentTimeMillis() - sStartDownloadT, code, msg);
        }
    };

    /**
     * Binds one transfer to its target file, expected hash and version, and turns transport events
     * into KernelDownloadCallback results.
     */
    private static class TransportCallbackWrapper implements TransportCallback {

        KernelDownloadCallback callback;
        String fileName;
        String coreVersion;
        String md5;

        private TransportCallbackWrapper(String fileName, String coreVersion, String md5, KernelDownloadCallback callback) {
            this.callback = callback;
            this.fileName = fileName;
            this.md5 = md5;
            this.coreVersion = coreVersion;
        }

        @Override
        public void onCancelled(Request request) {
            RVLogger.d(TAG, "download cancel.");
            isDownloading.set(false);
            if (callback != null) {
                callback.onFailed(-1, "on Canceled");
            }
        }

        @Override
        public void onPreExecute(Request request) {
            RVLogger.d(TAG, "start download.");
        }

        @Override
        public void onPostExecute(Request request, Response response) {
            // The whole file is hashed again after the transfer, and the path is stored only if it
            // matches. A mismatch is sent through onFailed with code -2 and leaves the file for
            // hasDownloadUcCore to delete on the next check.
            String fileMd5 = fileMd5(fileName);
            if (!TextUtils.equals(md5, fileMd5)) {
                onFailed(request, -2, "md5 not match");
                return;
            }
            APSharedPreferences preferences = SharedPreferencesManager.getInstance(RVProxy.get(RVEnvironmentService.class).getApplicationContext(), "h5_kernelLocalUpdatePath");
            preferences.putString("path", fileName);
            preferences.putString("version", coreVersion);
            preferences.commit();
            RVLogger.d(TAG, "download finish.");
            // The flag is cleared before the callback runs, so a callback may start a new download
            // right away.
            isDownloading.set(false);
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void onProgressUpdate(Request request, double v) {
            RVLogger.d(TAG, "downloading: " + v);
        }

        @Override
        public void onFailed(Request request, int errorCode, String errorReason) {
            // Shared by transport failures and the MD5 mismatch path. Either way the flag is
            // cleared so a retry can start.
            isDownloading.set(false);
            RVLogger.e(TAG, "download error: " + errorReason);
            if (callback != null) {
                callback.onFailed(errorCode, errorReason);
            }
        }

    }

    /**
     * Runs on the NORMAL executor and catches every Throwable, so a logging fault never reaches
     * the download path.
     */
    public static void logStartDownload() {
        RVProxy.get(RVExecutorService.class).getExecutor(ExecutorType.NORMAL).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> bizMap = new HashMap<>();
                    bizMap.put("monitor", null);
                    Map<String, String> actionMap = new HashMap<>();
                    actionMap.put("url", sUrl);
                    actionMap.put("md5", sMd5);
                    APMTracker.logNebulaTech("MINI_UC_DOWNLOAD_START", bizMap, null, actionMap, null);
                } catch (Throwable t) {
                    RVLogger.e(KernelDownloader.TAG, t);
                }
            }
        });
    }

    /**
     * cost is the elapsed time in milliseconds. code and msg are added only on failure, for
     * example code -2 with msg "md5 not match".
     */
    private static void logDownloadResult(final boolean success, final long time, final int code, final String msg) {
        RVProxy.get(RVExecutorService.class).getExecutor(ExecutorType.NORMAL).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> bizMap = new HashMap<>();
                    bizMap.put("monitor", null);
                    Map<String, String> actionMap = new HashMap<>();
                    actionMap.put("url", sUrl);
                    actionMap.put("md5", sMd5);
                    actionMap.put("cost", "" + time);
                    if (!success) {
                        actionMap.put("code", "" + code);
                        actionMap.put("msg", "" + msg);
                    }
                    APMTracker.logNebulaTech(success ? "MINI_UC_DOWNLOAD_SUCCESS" : "MINI_UC_DOWNLOAD_FAIL",
                            bizMap, null, actionMap, null);
                } catch (Throwable t) {
                    RVLogger.e(KernelDownloader.TAG, t);
                }
            }
        });
    }

    /**
     * Streams the file in 8192-byte chunks into an MD5 digest and returns it as lowercase hex. On
     * any failure it logs the error and returns an empty string, and the stream is always closed
     * in finally.
     */
    public static String fileMd5(String fileName) {
        long start = System.currentTimeMillis();
        InputStream inputStream = null;
        try {
            inputStream = new BufferedInputStream(new FileInputStream(
                    fileName));
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer)) > 0) {
                mdInst.update(buffer, 0, length);
            }
            byte[] md = mdInst.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : md) {
                int i = b & 0xFF;
                // Adding 0x100 forces three hex digits, and dropping the first one keeps a
                // two-digit pair. For example, byte 5 gives 261, which is "105" and becomes "05",
                // and byte -1 gives 255+256=511, which is "1ff" and becomes "ff".
                String hexStr = Integer.toString(i + 0x100, 16).substring(1);
                builder.append(hexStr);
            }
            return builder.toString();
        } catch (Exception e) {
            RVLogger.e(TAG, "fildMd5 error", e);
            RVLogger.d(TAG, "md5 cost: " + (System.currentTimeMillis() - start));
            return "";
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                RVLogger.e(TAG, "fildMd5 error", e);
            }
        }
    }

}
