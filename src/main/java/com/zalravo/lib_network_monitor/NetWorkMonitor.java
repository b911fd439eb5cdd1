/*
 * Records a failed server response to a local log file and, when that file exists, hands it to
 * UploadManager together with user, device and app details. monitorServerError stamps the event
 * with the current time. The same timestamp and user id are used both to write the file and to
 * look it up again, so the upload picks up the file just written. Upload results are not acted on
 * here, because both callbacks passed to UploadManager have empty bodies.
 */
package com.zalravo.lib_network_monitor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.zalravo.lib_network_monitor.upload.UploadFileCallback;
import com.zalravo.lib_network_monitor.upload.UploadFileWithInfoCallback;
import com.zalravo.lib_network_monitor.upload.UploadManager;
import com.zalravo.lib_network_monitor.upload.bean.request.UploadRequestInfo;
import com.zalravo.lib_network_monitor.utils.AppUtils;
import com.zalravo.lib_network_monitor.utils.FileUtils;
import com.zalravo.lib_network_monitor.utils.StrToFileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * <p>
 * 用来监听接口返回值，在碰到服务端接口调用异常情况
 * 将本地用户异常事务以及本地log日志上传给服务端
 * 用来帮助后台排查问题
 */

public class NetWorkMonitor {

    /**
     * Static entry point with no return value; whatever happens during writing or uploading, the
     * caller learns nothing about it.
     */
    public static void monitorServerError(Context mContext,
                                          String responseData,
                                          String appUserId,
                                          String phoneNum,
                                          String requestUrl) {

        // The formatted time is computed once and reused as part of the file lookup key and as the
        // log creation time sent to the server, so every step must receive this same string.
        String appLogdate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

        //写入响应内容
        StrToFileUtil.strToFile(mContext, responseData, appLogdate, appUserId);

        //上传服务端接口异常log文件（zip文件）
        String serverApiExceptionAbsloutePath = FileUtils.getServerApiExceptionAbsloutePath(mContext, appLogdate, appUserId);
        // An empty path or a missing file means there is nothing to send, and the method ends
        // without starting any upload.
        if (!TextUtils.isEmpty(serverApiExceptionAbsloutePath)) {
            File file = new File(serverApiExceptionAbsloutePath);
            if (file.exists()) {
                UploadRequestInfo uploadRequestInfo = new UploadRequestInfo();
                uploadRequestInfo.appLogdate = appLogdate;
                uploadRequestInfo.appUserId = appUserId;
                uploadRequestInfo.phoneNum = phoneNum;
                uploadRequestInfo.requestUrl = requestUrl;
                uploadRequestInfo.appVersionName = String.valueOf(AppUtils.getVersionName(mContext));
                uploadRequestInfo.phoneOSVersion = "Android  " + Build.VERSION.RELEASE;
                uploadRequestInfo.phoneType = Build.BRAND + "  " + Build.MODEL;
                UploadManager.upLoadLogFile(mContext, uploadRequestInfo, new UploadFileWithInfoCallback() {
                    @Override
                    public void uploadSuccess(UploadRequestInfo uploadRequestInfo) {
                    }


                    @Override
                    public void uploadFailed() {
                    }
                }, new UploadFileCallback() {
                    @Override
                    public void uploadSuccess() {
                    }

                    @Override
                    public void uploadFailed() {

                    }
                });
            }
        }


    }



}
