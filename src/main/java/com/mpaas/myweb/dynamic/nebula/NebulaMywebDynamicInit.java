/*
 * Brings up the MYWeb core, downloading and checking it first when no usable copy is present. init
 * calls initUC straight away when DynamicMywebHelper.canInit passes. Otherwise, if the core
 * library is absent, it asks the helper to fetch an arm64-v8a zip into the app's private
 * plugins_lib directory. When the download completes, the file's MD5 is compared with the expected
 * value. A match leads to initUC; a mismatch undoes the stored path and version and deletes the
 * file.
 */
package com.mpaas.myweb.dynamic.nebula;

import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.android.phone.mobilesdk.storage.sp.APSharedPreferences;
import com.alipay.android.phone.mobilesdk.storage.sp.SharedPreferencesManager;
import com.alipay.mobile.common.transport.Request;
import com.alipay.mobile.common.transport.Response;
import com.alipay.mobile.common.transport.TransportCallback;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.h5container.api.H5Flag;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulamyweb.MYWebSdkConstants;
import com.mpaas.nebula.adapter.api.MPUcCore;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

public class NebulaMywebDynamicInit {

    private static final String TAG = "NebulaMywebDynamicInit";

    public static void init(String url, final String md5) {
        if (DynamicMywebHelper.canInit(MYWebSdkConstants.MYWEB_VERSION)) {
            initUC();
            return;
        }
        // core not available yet: download it, verify md5, then init
        if (!DynamicMywebHelper.hasDownloadUcCore(MYWebSdkConstants.MYWEB_VERSION)) {
            // The classifier doubles as the file name; for a version of 1.0 it is
            // myweb-core-1.0-arm64-v8a.zip.
            final String classifier = "myweb-core-"+ MYWebSdkConstants.MYWEB_VERSION+"-arm64-v8a.zip";
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("coreVersion", MYWebSdkConstants.MYWEB_VERSION);
            bundle.putString("classifier", classifier);
            String fileName = LauncherApplicationAgent.getInstance().getApplicationContext().getDir("plugins_lib", 0)+"/"+ classifier;
            DynamicMywebHelper.downloadUcCore(bundle, fileName, new TransportCallback() {
                @Override
                public void onCancelled(Request request) {

                }

                @Override
                public void onPreExecute(Request request) {

                }

                @Override
                public void onPostExecute(Request request, Response response) {
                    String fileMd5 = fileMd5(fileName);
                    // fileMd5 yields lower-case hex, so the expected md5 must use the same form to
                    // match.
                    if (!TextUtils.equals(md5, fileMd5)) {
                        // The helper's wrapper stored the path and version before calling here, so
                        // they are removed to keep the rejected file from being recorded.
                        APSharedPreferences preferences = SharedPreferencesManager.getInstance(H5Utils.getContext(), "h5_ucsdkLocalUpdatePath");
                        preferences.remove("path");
                        preferences.remove("version");
                        preferences.commit();
                        new File(fileName).delete();
                        // Routes into this callback's own onFailed, which only logs the -2 code;
                        // nothing else learns of the mismatch.
                        onFailed(request, -2, "md5 not match");
                        return;
                    }
                    initUC();
                }

                @Override
                public void onProgressUpdate(Request request, double v) {

                }

                @Override
                public void onFailed(Request request, int i, String s) {
                    H5Log.w(TAG, "downloadFailed: " + i + " " + s);
                }

            });
        }


    }

    private static void initUC() {
        // Skips initialisation when H5Flag.ucReady is already set; the result passed to onInit is
        // ignored.
        if (!H5Flag.ucReady) {
            MPUcCore.initUc(new MPUcCore.IUcInitCallback() {
                @Override
                public void onInit(boolean b) {

                }
            });
        }
    }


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
                // Adding 0x100 forces three hex digits, and substring(1) drops the leading one
                // while keeping zero padding: byte 0x0A gives 266, then "10a", then "0a".
                String hexStr = Integer.toString(i + 0x100, 16).substring(1);
                builder.append(hexStr);
            }
            return builder.toString();
        } catch (Exception e) {
            H5Log.e(TAG, "fildMd5 error", e);
            H5Log.d(TAG, "md5 cost: " + (System.currentTimeMillis() - start));
            return "";
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                H5Log.e(TAG, "fildMd5 error", e);
            }
        }
    }

}
