/*
 * Downloads a UC WebView core library file, checks it by MD5 and stores its path and version in
 * shared preferences so that later checks can skip the download. checkDownload first asks
 * hasDownloadUcCore whether the stored entry matches UcSdkConstants.UC_VERSION and the file's
 * digest. If it does not, checkDownload starts downloadUcCore, which queues each caller's callback
 * in sCallbackList and lets only one download run at a time through isDownloading.
 * TransportCallbackWrapper verifies the file and reports to sCallback, which hands the outcome to
 * every queued callback and logs the cost. Start and result events go to APMTracker on a
 * background executor.
 */
package com.mpaas.uc.dynamic.mriver.download;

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
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.common.transport.download.DownloadRequest;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.common.DownloadService;
import com.alipay.mobile.nebulaucsdk.UcSdkConstants;
import com.mpaas.mriver.integration.tracker.APMTracker;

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
     * 是否正在下载
     */
    private static AtomicBoolean isDownloading = new AtomicBoolean(false);

    /**
     * 回调
     */
    private static List<KernelDownloadCallback> sCallbackList = new CopyOnWriteArrayList<>();

    /**
     * Removes the stored path and version, so the next hasDownloadUcCore returns false and
     * checkDownload downloads again; the library file itself stays on disk.
     */
    public static void clearDownloadState() {
        APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(RVProxy.get(RVEnvironmentService.class).getApplicationContext(), "h5_kernelLocalUpdatePath");
        sharedPreferences.remove("path");
        sharedPreferences.remove("version");
        sharedPreferences.commit();
    }

    /**
     * Returns true only when both stored values are non-empty, the stored version equals the given
     * non-empty version, the file still exists and its MD5 equals md5; a matching version with a
     * changed file still gives false.
     */
    private static boolean hasDownloadUcCore(String version, String md5) {
        APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(RVProxy.get(RVEnvironmentService.class).getApplicationContext(), "h5_kernelLocalUpdatePath");
        String sUnzipLocalUpdatePath = sharedPreferences.getString("path", null);
        String sUnzipLocalUpdateVersion = sharedPreferences.getString("version", null);
        if (!TextUtils.isEmpty(sUnzipLocalUpdatePath) && !TextUtils.isEmpty(sUnzipLocalUpdateVersion)) {
            RVLogger.d(TAG, "use dynamic uc so.\npath = " + sUnzipLocalUpdatePath + "\nversion = " + sUnzipLocalUpdateVersion + " " + version);
            if (!TextUtils.isEmpty(version) && TextUtils.equals(version, sUnzipLocalUpdateVersion)) {
                File file = new File(sUnzipLocalUpdatePath);
                return file.exists() && TextUtils.equals(md5, fileMd5(sUnzipLocalUpdatePath));
            }
        }
        return false;
    }

    /**
     * Returns true and calls callback at once when a verified copy exists; otherwise returns false
     * and the callback fires later, on a terminal download event.
     */
    public static boolean checkDownload(String url, String md5, KernelDownloadCallback callback) {
        if (hasDownloadUcCore(UcSdkConstants.UC_VERSION, md5)) {
            RVLogger.w(TAG, "checkDownload: hasDownloaded");
            if (callback != null) {
                callback.onSuccess();
            }
            return true;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("coreVersion", UcSdkConstants.UC_VERSION);
            // The classifier becomes the file name under plugins_lib; for version V it is
            // "libWebViewCore_V_7z_uc.so".
            bundle.putString("classifier", "libWebViewCore_" + UcSdkConstants.UC_VERSION + "_7z_uc.so");
            downloadUcCore(bundle, md5, callback);
            return false;
        }
    }

    /**
     * Being static synchronized, this holds the same KernelDownloader.class lock as the
     * snapshot-and-clear in sCallback, so adding a callback and draining the list never
     * interleave.
     */
    public synchronized static void downloadUcCore(Bundle bundle, String md5, KernelDownloadCallback callback) {
        String version = BundleUtils.getString(bundle, "coreVersion", "");
        String classifier = BundleUtils.getString(bundle, "classifier", "");
        String url = BundleUtils.getString(bundle, "url", "");
        if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(classifier)) {
            // The callback is queued before the in-progress check, so a caller arriving during a
            // running download still receives that download's result.
            if (callback != null) {
                sCallbackList.add(callback);
            }
            // Only the first caller starts a request; later ones return after being queued until
            // isDownloading is reset.
            if (isDownloading.get()) {
                RVLogger.e(TAG, "uc so is downloading,plz do not download repeatedly.");
                return;
            }
            // The check and this set happen under the class lock, so two callers cannot both pass
            // and start two downloads.
            isDownloading.set(true);
            // These values sit in volatile statics because the logging runnables read them on
            // executor threads.
            sStartDownloadT = System.currentTimeMillis();
            sUrl = url;
            sMd5 = md5;
            logStartDownload();
            // Mode 0 is Context.MODE_PRIVATE; this path is the one hashed after download and saved
            // to preferences.
            String filePath = RVProxy.get(RVEnvironmentService.class).getApplicationContext().getDir("plugins_lib", 0) + "/" + classifier;
            DownloadService downloadService = (DownloadService)LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(DownloadService.class.getName());
            final DownloadRequest request = new DownloadRequest(url);
            request.setPath(filePath);
            // With retries off, a single transport failure goes straight to onFailed.
            request.allowRetry = false;
            // The wrapper gets sCallback rather than the caller's callback, so one outcome fans
            // out to all queued callbacks.
            request.setTransportCallback(new TransportCallbackWrapper(filePath, version, md5, sCallback));
            RVLogger.w(TAG, "downloadUcCore: addDownload");
            downloadService.addDownload(request);
        } else {
            RVLogger.e(TAG, "download uc error, param is empty.");
            if (callback != null) {
                // Code -3 goes only to this caller, because it was never queued.
                callback.onFailed(-3, "illegal params");
            }
        }

    }

    /**
     * Reads the file in 8 KB chunks and returns the digest as 32 lowercase hex characters; any
     * exception is logged and gives "".
     */
    public static String fileMd5(String path) {
        InputStream inputStream = null;
        long t = System.currentTimeMillis();
        try {
            inputStream = new BufferedInputStream(new FileInputStream(path));
            MessageDigest digester = MessageDigest.getInstance("MD5");
            byte[] bytes = new byte[8192];
            int byteCount;
            // read returns -1 at end of stream, which ends the loop.
            while ((byteCount = inputStream.read(bytes)) > 0) {
                digester.update(bytes, 0, byteCount);
            }
            byte[] digest = digester.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Adding 0x100 forces three hex digits and substring(1) drops the first, keeping a
                // leading zero: byte 0x0a becomes 0x10a, "10a", then "0a".
                sb.append(Integer.toString((b & 0xff) + 0x100, 16).substring(1));
            }
            return sb.toString();
        } catch (Exception e) {
            RVLogger.e(TAG, "fildMd5 error", e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    RVLogger.e(TAG, "fildMd5 error", e);
                }
            }
        }
        RVLogger.d(TAG, "md5 cost: " + (System.currentTimeMillis() - t));
        return "";
    }


    /**
     * Binds one request's target file, expected md5 and version; every terminal path resets
     * isDownloading before notifying callback.
     */
    private static class TransportCallbackWrapper implements TransportCallback {

        KernelDownloadCallback callback;
        String fileName;
        String md5;
        String coreVersion;

        private TransportCallbackWrapper(String fileName, String version, String md5, KernelDownloadCallback callback) {
            this.callback = callback;
            this.fileName = fileName;
            this.md5 = md5;
            this.coreVersion = version;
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
        public void onPostExecute(Request request, com.alipay.mobile.common.transport.Response response) {
            // The finished file is hashed again; a mismatch goes through onFailed with -2, so the
            // flag is cleared, preferences stay untouched and the next check downloads again.
            String result = fileMd5(fileName);
            if (!TextUtils.equals(md5, result)) {
                onFailed(request, -2, "md5 not match");
                return;
            }

            // Writes the same preferences hasDownloadUcCore reads, and commits before the flag is
            // cleared and callbacks run, so code started from onSuccess finds the cached entry.
            APSharedPreferences sharedPreferences = SharedPreferencesManager.getInstance(RVProxy.get(RVEnvironmentService.class).getApplicationContext(), "h5_kernelLocalUpdatePath");
            sharedPreferences.putString("path", fileName);
            sharedPreferences.putString("version", coreVersion);
            sharedPreferences.commit();
            RVLogger.d(TAG, "download finish.");
            // Clearing the flag before notifying lets a callback start a new download without
            // being refused.
            isDownloading.set(false);
            if (callback != null) {
                callback.onSuccess();
            }
        }

        @Override
        public void onProgressUpdate(Request request, double percent) {
            RVLogger.d(TAG, "downloading: " + percent);
        }

        @Override
        public void onFailed(Request request, int statusCode, String errorMessage) {
            // Also reached for the md5 mismatch from onPostExecute, with code -2.
            isDownloading.set(false);
            RVLogger.e(TAG, "download error: " + errorMessage);
            if (callback != null) {
                callback.onFailed(statusCode, errorMessage);
            }
        }
    }

    /**
     * 下载开始时间
     */
    private static volatile long sStartDownloadT;

    /**
     * 下载 url
     */
    private static volatile String sUrl;

    /**
     * 下载md5
     */
    private static volatile String sMd5;

    /**
     * 回调
     */
    private static KernelDownloadCallback sCallback = new KernelDownloadCallback() {
        // Copies and clears the queue under the class lock, then calls the callbacks outside it,
        // so their own calls into downloadUcCore do not run while this method holds the lock.
        @Override
        public void onSuccess() {
            List<KernelDownloadCallback> callbacks;
            synchronized (KernelDownloader.class) {
                callbacks = new ArrayList<>(sCallbackList);
                sCallbackList.clear();
            }
            for (KernelDownloadCallback c : callbacks) {
                c.onSuccess();
            }

            // Cost is wall time since sStartDownloadT, set when the download started.
            logDownloadResult(true, System.currentTimeMillis() - sStartDownloadT, 0, "");
        }

        @Override
        public void onFailed(int code, String msg) {
            List<KernelDownloadCallback> callbacks;
            synchronized (KernelDownloader.class) {
                callbacks = new ArrayList<>(sCallbackList);
                sCallbackList.clear();
            }
            for (KernelDownloadCallback c : callbacks) {
                c.onFailed(code, msg);
            }
            logDownloadResult(false, System.currentTimeMillis() - sStartDownloadT, code, msg);
        }

    };

    /**
     * Runs on the NORMAL executor and catches every Throwable, so tracking problems cannot affect
     * the download; sUrl and sMd5 are read when the task runs, not when it is posted.
     */
    private static void logStartDownload() {
        RVProxy.get(RVExecutorService.class).getExecutor(ExecutorType.NORMAL).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> dimMap = new HashMap<>();
                    dimMap.put("monitor", null);

                    Map<String, String> mCountMap = new HashMap<>();
                    mCountMap.put("url", sUrl);
                    mCountMap.put("md5", sMd5);
                    APMTracker.logNebulaTech("MINI_UC_DOWNLOAD_START", dimMap, null, mCountMap, null);
                } catch (Throwable e) {
                    RVLogger.e(TAG, e);
                }
            }
        });
    }

    /**
     * A success event carries url, md5 and cost; a failure adds code and msg, where errMsg + ""
     * turns a null message into "null".
     */
    private static void logDownloadResult(final boolean success, final long costTime, final int errCode, final String errMsg) {
        RVProxy.get(RVExecutorService.class).getExecutor(ExecutorType.NORMAL).execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> dimMap = new HashMap();
                    dimMap.put("monitor", null);

                    Map<String, String> mCountMap = new HashMap();
                    mCountMap.put("url", sUrl);
                    mCountMap.put("md5", sMd5);
                    mCountMap.put("cost", costTime + "");
                    if (!success) {
                        mCountMap.put("code", errCode + "");
                        mCountMap.put("msg", errMsg + "");
                    }


                    // The event name alone tells success from failure; both use the same dimension
                    // and count maps.
                    APMTracker.logNebulaTech(success ? "MINI_UC_DOWNLOAD_SUCCESS" : "MINI_UC_DOWNLOAD_FAIL",
                            dimMap, null, mCountMap, null);
                } catch (Throwable e) {
                    RVLogger.e(TAG, e);
                }
            }
        });
    }
}
