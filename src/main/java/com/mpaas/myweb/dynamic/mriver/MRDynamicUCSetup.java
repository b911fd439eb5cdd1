/*
 * Sets up the UC web kernel, downloading it first when it is not already installed. init checks
 * installation through an optional MRDefaultUCInstallCheckerProxy or the parent's static check
 * and, if installed, hands straight to the parent init. Otherwise KernelDownloader fetches a zip
 * into app_plugins_lib and upZip extracts it next to the zip. The local-update path and version
 * are then copied from shared preferences into the parent's static fields, and the parent init
 * runs. Successful paths set H5Flag.ucReady before forwarding to the caller's SetupCallback.
 */
package com.mpaas.myweb.dynamic.mriver;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.h5container.api.H5Flag;
import com.mpaas.mriver.myweb.MRDefaultUCSetup;
import com.mpaas.mriver.myweb.MRUCSetupProxy;
import com.mpaas.mriver.myweb.MYWebSdkConstants;
import com.mpaas.myweb.dynamic.mriver.download.KernelDownloadCallback;
import com.mpaas.myweb.dynamic.mriver.download.KernelDownloader;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class MRDynamicUCSetup extends MRDefaultUCSetup {
    private final static String TAG = "MRDynamicUCSetup";

    /**
     * The download URL and expected MD5 passed to KernelDownloader.checkDownload; both come from
     * the constructor.
     */
    public String mDownloadUrl, mMd5;

    public MRDynamicUCSetup(String downloadUrl, String md5) {
        mDownloadUrl = downloadUrl;
        mMd5 = md5;
    }

    /**
     * Returns true once the installed kernel's parent init call has been made without throwing.
     * Otherwise it returns whatever KernelDownloader.checkDownload returns, and the download
     * result arrives later through the callbacks.
     */
    @Override
    public boolean init(final boolean enableHA, final Bundle startParams, final MRUCSetupProxy.SetupCallback callback) {
        RVLogger.d(TAG, "init start");
        if(checkInstalled()){
            RVLogger.d(TAG, "has installed, init directly");
            try{
                super.init(enableHA, startParams, new MRUCSetupProxy.SetupCallback() {
                    @Override
                    public void onSuccess(String newCoreVer) {
                        RVLogger.d(TAG, "init success");
                        try {
                            // H5Flag.ucReady is set inside its own try, so any Throwable from it
                            // does not stop the caller's onSuccess.
                            H5Flag.ucReady = true;
                        } catch (Throwable t){
                        }
                        if(callback!=null)
                            callback.onSuccess(newCoreVer);
                    }

                    @Override
                    public void onFailed(Throwable throwable, String msg) {
                        RVLogger.w(TAG, "init failed: " + msg, throwable);
                        if(callback!=null)
                            callback.onFailed(throwable, msg);
                    }
                });
                return true;

            }catch (Throwable t){
                // A throw from the parent init is reported to the callback as "check installed
                // failed".
                RVLogger.w(TAG, "", t);
                if (callback != null){
                    callback.onFailed(t, "check installed failed");
                }
            }
        }
        RVLogger.w(TAG, "checkDownload: " + mDownloadUrl + " " + mMd5);
        // The target directory is app_plugins_lib in the parent of getFilesDir(); mkdir does
        // nothing if it already exists.
        File filePath = new File(RVProxy.get(RVEnvironmentService.class).getApplicationContext().getFilesDir().getParentFile(), "app_plugins_lib");
        filePath.mkdir();
        // The zip name is built from MYWEB_VERSION, so a different SDK version downloads to a
        // different file.
        final String downloadZipFileName = filePath + "/" + "myweb-core-" + MYWebSdkConstants.MYWEB_VERSION + "-arm64-v8a.zip" + ".zip";
        final long downloadStartTime = System.currentTimeMillis();
        // One-element arrays let the anonymous callbacks record timestamps, since captured locals
        // must be effectively final.
        final long[] downloadTime = new long[1];
        final long[] unzipTime = new long[1];
        return KernelDownloader.checkDownload(mDownloadUrl, mMd5, downloadZipFileName, new KernelDownloadCallback() {
            @Override
            public void onFailed(int state, String desc) {
                // Download failures reach the caller with a null Throwable and a message of state
                // and description; for example, state 2 with desc "bad" gives "2_bad".
                if(callback!=null) {
                    callback.onFailed(null, state + "_" + desc);
                }
            }

            @Override
            public void onSuccess() {
                try {
                    // The local-update path and version are read before unzipping and copied into
                    // the parent's static fields just before the parent init.
                    APSharedPreferences spLocalInit = SharedPreferencesManager.getInstance(RVProxy.get(RVEnvironmentService.class)
                            .getApplicationContext(), "h5_kernelLocalUpdatePath");
                    String sInitUcFromSdcardPath = spLocalInit.getString("path", null);
                    String sUnzipLocalUpdateVersion = spLocalInit.getString("version", null);
                    File zipFile = new File(downloadZipFileName);
                    //解压文件
                    downloadTime[0] = System.currentTimeMillis();
                    // upZip runs between the downloadTime and unzipTime stamps, so unzipCost in
                    // the success log is its duration.
                    boolean unzipSucc = upZip(zipFile);
                    unzipTime[0] = System.currentTimeMillis();
                    // The zip is deleted only after a full extraction. On failure it stays, the
                    // caller gets an IOException with message "-5", and the parent init is not
                    // attempted.
                    if(unzipSucc){
                        zipFile.delete();
                        Log.i(TAG, " unzip " + "onSuccess: " + zipFile.getAbsolutePath());
                    }else{
                        if(callback!=null)
                            callback.onFailed(new IOException("unzip failed"), "-5");
                        return;
                    }
                    MRDefaultUCSetup.sInitUcFromSdcardPath = sInitUcFromSdcardPath;
                    MRDefaultUCSetup.sUnzipLocalUpdateVersion = sUnzipLocalUpdateVersion;
                    MRDynamicUCSetup.super.init(enableHA, startParams, new MRUCSetupProxy.SetupCallback() {
                        @Override
                        public void onSuccess(String newCoreVer) {
                            long callbackTime = System.currentTimeMillis();
                            // Example: start 1000, download done 4000, unzip done 4500 and
                            // callback 5000 log all=4000 downloadCost=3000 unzipCost=500
                            // initCost=500.
                            RVLogger.d(TAG, "init Core cost: all=" + (callbackTime - downloadStartTime) + " downloadCost=" + (downloadTime[0] - downloadStartTime) + " unzipCost=" + (unzipTime[0] - downloadTime[0]) + " initCost=" + (callbackTime-unzipTime[0]));
                            try {
                                H5Flag.ucReady = true;
                            } catch (Throwable t){

                            }
                            // Once the download has succeeded, download state is cleared on each
                            // outcome: init success, init failure, or an exception in this
                            // callback.
                            KernelDownloader.clearDownloadState();
                            if(callback!=null)
                                callback.onSuccess(newCoreVer);
                        }

                        @Override
                        public void onFailed(Throwable throwable, String msg) {
                            KernelDownloader.clearDownloadState();
                            if(callback!=null)
                                callback.onFailed(throwable, msg);
                        }
                    });
                } catch (Throwable e){
                    // Includes the SecurityException from upZip for an entry path outside the
                    // target directory and any throw from the parent init, both reported as
                    // "initUC excetpion".
                    KernelDownloader.clearDownloadState();
                    RVLogger.w(TAG, "", e);
                    if(callback!=null)
                        callback.onFailed(e, "initUC excetpion");
                }
            }
        });
    }

    @Override
    public String getCoreZipFilePath(Context applicationContext) {
        // Only delegates to the parent.
        return super.getCoreZipFilePath(applicationContext);
    }

    /**
     * An MRDefaultUCInstallCheckerProxy registered with RVProxy decides installation when present;
     * without one, the parent's static hasInstalled does.
     */
    private boolean checkInstalled(){
        MRDefaultUCInstallCheckerProxy proxy = RVProxy.get(MRDefaultUCInstallCheckerProxy.class, true);
        if (proxy != null) {
            return proxy.hasInstalled();
        } else {
            return MRDefaultUCSetup.hasInstalled();
        }
    }

    /**
     * Extracts every entry of f into f's own directory. Returns false if f is missing, has no
     * parent, cannot be opened, or an entry fails to copy, and true after the last entry is
     * handled.
     */
    public static boolean upZip(File f) {
        if (f == null || !f.exists()) {
            return false;
        }
        // Without a parent directory there is no extraction target, so nothing is extracted.
        if(f.getParentFile()==null){//无父目录不进行解压，避免污染
            return false;
        }
        Enumeration entries;
        ZipFile zipFile;
        try {
            zipFile = new ZipFile(f);

            for(entries = zipFile.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = (ZipEntry)entries.nextElement();
                String name = entry.getName();
                // Each entry name is resolved against the parent and canonicalized. Anything not
                // strictly inside the parent directory, such as "../x", throws SecurityException,
                // which this method's IOException handler does not catch.
                if (!new File(f.getParentFile(), name).getCanonicalPath().startsWith(f.getParentFile().getCanonicalPath() + File.separator)) {
                    throw new SecurityException("Invalid entry name: " + name);
                }

                if (entry.isDirectory()) {
                    File directory = new File(f.getParentFile(), entry.getName());
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                } else {
                    BufferedOutputStream bos = null;
                    InputStream is = null;

                    try {
                        File targetFile = new File(f.getParentFile(), entry.getName());
                        // Existing files are kept, not overwritten, so a re-run after partial
                        // extraction only writes missing files.
                        if(targetFile.exists()){//已存在的文件覆盖概率较小，直接跳过
                            continue;
                        }
                        // Data goes to the name plus "_tem" first and is renamed only after the
                        // full copy; a stale temp from an earlier run is deleted before writing.
                        File tempFile = new File(f.getParentFile(), entry.getName() + "_tem");
                        if(tempFile.exists()){//先用临时文件，最后再进行重命名
                            RVLogger.d(TAG, "tempFile exist, need delete: " + entry.getName());
                            tempFile.delete();
                        }
                        is = zipFile.getInputStream(entry);

                        int count;
                        byte[] data = new byte[1024];
                        bos = new BufferedOutputStream(new FileOutputStream(tempFile));

                        // read returns -1 at the end of the entry, which ends the loop.
                        while((count = is.read(data)) > 0) {
                            bos.write(data, 0, count);
                        }
                        RVLogger.d(TAG, "tempFile rename: " + entry.getName());
                        tempFile.renameTo(targetFile);
                    } catch (IOException e) {
                        RVLogger.w(TAG, "unzip core failed", e);
                        // One failed entry aborts the whole extraction; files already written stay
                        // in place.
                        return false;
                    }finally {
                        // Streams are closed in finally on every path, including the continue for
                        // existing files (both still null there) and the early return; close
                        // errors are ignored.
                        if(is!=null){//关闭
                            try {
                                is.close();
                            } catch (Throwable t) {
                            }
                        }
                        if(bos!=null) {//关闭
                            try {
                                bos.close();
                            } catch (Throwable t) {
                            }
                        }
                    }
                }
            }

            return true;
        } catch (IOException e) {
            RVLogger.w(TAG, "unzip core failed", e);
            return false;
        }
    }
}
