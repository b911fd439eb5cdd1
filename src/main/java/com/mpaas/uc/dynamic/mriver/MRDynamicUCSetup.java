/*
 * Sets up the UC kernel from a dynamically delivered package. If a kernel is already installed, it
 * runs the base init directly. Otherwise it asks KernelDownloader to fetch the package from the
 * URL and MD5 given at construction. After a download it copies the local update path and version
 * from shared preferences into MRDefaultUCSetup's static fields, then runs the base init. Success
 * in either path sets H5Flag.ucReady before the caller's callback runs.
 */
package com.mpaas.uc.dynamic.mriver;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.h5container.api.H5Flag;
import com.mpaas.mriver.uc.MRDefaultUCSetup;
import com.mpaas.mriver.uc.MRUCSetupProxy;
import com.mpaas.uc.dynamic.mriver.download.KernelDownloadCallback;
import com.mpaas.uc.dynamic.mriver.download.KernelDownloader;

public class MRDynamicUCSetup extends MRDefaultUCSetup {
    private static final String TAG = "MRDynamicUCSetup";

    private String mDownloadUrl;
    private String mMd5;

    public MRDynamicUCSetup(String downloadUrl, String md5) {
        this.mDownloadUrl = downloadUrl;
        this.mMd5 = md5;
    }

    @Override
    public boolean init(final boolean forceDecompress, final Bundle startParams, final MRUCSetupProxy.SetupCallback callback) {
        RVLogger.d(TAG, "init start");
        // 本地已升级了最新版本的SO文件， 不用下载直接init
        if (MRDefaultUCSetup.hasInstalled()) {
            RVLogger.d(TAG, "has installed, init directly");
            try {
                super.init(forceDecompress, startParams, new MRUCSetupProxy.SetupCallback() {
                    @Override
                    public void onSuccess(String unzipLocation, String unzipVersion) {
                        RVLogger.d(TAG, "init success");
                        try {
                            // A Throwable from setting the flag is swallowed, so the caller's
                            // callback is still reached.
                            H5Flag.ucReady = true;
                        } catch (Throwable throwable) {
                        }
                        if (callback != null) {
                            callback.onSuccess(unzipLocation, unzipVersion);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e, String desc) {
                        RVLogger.w(TAG, "init failed: " + desc, e);
                        if (callback != null) {
                            callback.onFailed(e, desc);
                        }
                    }
                });
                // True only means the base init was started; the outcome arrives through the
                // callback.
                return true;
            } catch (Throwable e) {
                RVLogger.w(TAG, "", e);
                if (callback != null) {
                    callback.onFailed(e, "check installed failed");
                }
            }
        }

        //检查下载动态UC包
        RVLogger.w(TAG, "checkDownload: " + mDownloadUrl + " " + mMd5);
        // The return value is checkDownload's own. Download errors reach the caller with a null
        // Throwable and "code_msg" text, for example 3 and "bad md5" become "3_bad md5".
        return KernelDownloader.checkDownload(mDownloadUrl, mMd5, new KernelDownloadCallback() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onFailed(null, errorCode + "_" + errorMsg);
                }
            }

            @Override
            public void onSuccess() {
                // 下载成功后，初始化UC内核
                try {
                    // Reads keys "path" and "version" from the "h5_kernelLocalUpdatePath"
                    // preferences, each null when absent. They are stored in the statics before
                    // super.init is called.
                    APSharedPreferences sp = SharedPreferencesManager.getInstance(
                            RVProxy.get(RVEnvironmentService.class).getApplicationContext(), "h5_kernelLocalUpdatePath");
                    String initUcFromSdcardPath = sp.getString("path", null);
                    String initUcFromSdcardPathVersion = sp.getString("version", null);
                    MRDefaultUCSetup.sInitUcFromSdcardPath = initUcFromSdcardPath;
                    MRDefaultUCSetup.sUnzipLocalUpdateVersion = initUcFromSdcardPathVersion;

                    // Qualified super is needed because this call sits inside an anonymous class.
                    // It reaches MRDefaultUCSetup's init, not this override.
                    MRDynamicUCSetup.super.init(forceDecompress, startParams, new MRUCSetupProxy.SetupCallback() {
                        @Override
                        public void onSuccess(String s, String s1) {
                            try {
                                H5Flag.ucReady = true;
                            } catch (Throwable throwable) {
                            }
                            // Download state is cleared on success, on failure and on a thrown
                            // exception, so every outcome after the download resets it.
                            KernelDownloader.clearDownloadState();
                            if (callback != null) {
                                callback.onSuccess(s, s1);
                            }
                        }

                        @Override
                        public void onFailed(Throwable e, String desc) {
                            KernelDownloader.clearDownloadState();
                            if (callback != null) {
                                callback.onFailed(e, desc);
                            }
                        }
                    });
                } catch (Throwable e) {
                    KernelDownloader.clearDownloadState();
                    RVLogger.w(TAG, "", e);
                    if (callback != null) {
                        callback.onFailed(e, "initUC excetpion");
                    }
                }

            }
        });
    }

    @Override
    public String getCoreZipFilePath(Context context) {
        return super.getCoreZipFilePath(context);
    }

}
