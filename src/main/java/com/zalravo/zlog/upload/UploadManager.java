/*
 * Uploads a log file, zipped or not, either to OSS object storage and then as metadata to the
 * app's server, or straight to the server as a multipart form. upLoadLogFile picks the file: the
 * given crash path, or a log path built from the current time and the Base64-encoded device id. It
 * hands the file to ZipManager.compressLog, whose callback chooses between uploadLogFileToAliCloud
 * followed by uploadOSSLogFile, and uploadLogFile alone. Each step calls the next through an
 * UploadFileCallback, and the caller's mUploadFileCallback gets the final result. The static
 * mContext, set on every call, is used by putFile only when it builds the shared OSS client.
 */
package com.zalravo.zlog.upload;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalravo.zlog.ZLogConfig;
import com.zalravo.zlog.appender.util.Util;
import com.zalravo.zlog.compress.ZipLogFileCallback;
import com.zalravo.zlog.compress.ZipManager;
import com.zalravo.zlog.utils.FileUtils;

import java.io.File;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UploadManager {

    /**
     * Overwritten by every upLoadLogFile call; putFile reads it only the first time, when it
     * creates oss.
     */
    private static Context mContext;

    //上传日志包
    public static void upLoadLogFile(Context context, UploadRequestInfo info,
                                     UploadFileWithInfoCallback uploadFileWithInfoCallback,
                                     UploadFileCallback mUploadFileCallback,
                                     final boolean isCrash, String crashLogPath) {

        mContext = context;
        final String logPath;
        if(isCrash)
            logPath = crashLogPath;
        else
        {
            String destBase64String = "";
            // java.util.Base64 exists only from API 26 (O), so on older devices the encoded id
            // keeps its initial value. A null deviceId is encoded as an empty string rather than
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                destBase64String = Base64.getEncoder().encodeToString((info.deviceId != null ? info.deviceId : "").getBytes());
                Log.d("Zlog", "upLoadLogFile logPath = " + destBase64String);
            }
            logPath = FileUtils.getLogAbsloutePath(context, Util.getTime(), destBase64String);
        }

        // finalFile and file point to the same path. finalFile is captured by the
        // uncompressed-route callback, and file is passed to compressLog.
        final File finalFile = new File(logPath);

        final File file = new File(logPath);
        long size = FileUtils.getFileSize2(finalFile);

        Log.d("Zlog", "upLoadLogFile size = " + size);

        // A size of 0 ends the upload with no callback at all, so mUploadFileCallback never hears
        // about it.
        if (size == 0)
            return;

        // An exception thrown by compressLog, including one from the callbacks it runs, is
        // reported here as uploadFailed.
        try {
            ZipManager.compressLog(ZLogConfig.isOpenCompress, file, new ZipLogFileCallback() {
                @Override
                public void zipLogSuccess() {

                    //压缩成功
                    final File zipFile = new File(Util.getPath());

                    if (ZLogConfig.isUploadToAlibabaCloud) {    //上传阿里云
                        // Cloud route: store the zip first, then put its name in info.ossLogPath
                        // and send the metadata to the server. The zip is deleted only after the
                        // server step succeeds.
                        uploadLogFileToAliCloud(new UploadFileCallback() {
                            @Override
                            public void uploadSuccess() {      //上传阿里云成功
                                //二次封装alibaba返回的参数。
                                info.ossLogPath = zipFile.getName();

                                // The info callback fires after the cloud upload but before the
                                // server step, so it sees ossLogPath set without knowing whether
                                // the server step will succeed.
                                if (uploadFileWithInfoCallback != null) {
                                    uploadFileWithInfoCallback.uploadSuccess(info);
                                }

                                //通知自己的服务器，已上传zip文件到alibaba云上
                                uploadOSSLogFile(info, new UploadFileCallback() {
                                    @Override
                                    public void uploadSuccess() {
                                        if ((zipFile != null) && (zipFile.exists())) {
                                            // Only the archive is deleted; the original log file
                                            // stays in place.
                                            FileUtils.deleteLogWithPath(Util.getPath());   //删除zip文件
                                        }

                                        if (mUploadFileCallback != null) {
                                            mUploadFileCallback.uploadSuccess();
                                        }
                                    }

                                    @Override
                                    public void uploadFailed() {
                                        if (mUploadFileCallback != null) {
                                            mUploadFileCallback.uploadFailed();
                                        }
                                    }
                                }, isCrash);
                            }

                            @Override
                            public void uploadFailed() {
                                if (mUploadFileCallback != null) {
                                    mUploadFileCallback.uploadFailed();
                                }
                            }
                        }, zipFile);
                    } else {   //上传后台

                        // Direct route: uploadLogFile sets info.file to the zip, which makes the
                        // request body a multipart form.
                        uploadLogFile(info, new UploadFileCallback() {
                            @Override
                            public void uploadSuccess() {
                                if ((zipFile != null) && (zipFile.exists())) {
                                    FileUtils.deleteLogWithPath(Util.getPath());   //删除zip文件
                                }

                                if (mUploadFileCallback != null) {
                                    mUploadFileCallback.uploadSuccess();
                                }
                            }

                            @Override
                            public void uploadFailed() {
                                if (mUploadFileCallback != null) {
                                    mUploadFileCallback.uploadFailed();
                                }
                            }
                        }, zipFile);
                    }
                }

                @Override
                public void closeLogCompress() {  //未开启压缩，直接只传log文件

                    // Uncompressed route: the same two flows run with the raw log file. After
                    // success nothing is deleted and uploadFileWithInfoCallback is not called.
                    if (ZLogConfig.isUploadToAlibabaCloud) {

                        uploadLogFileToAliCloud(new UploadFileCallback() {
                            @Override
                            public void uploadSuccess() {                             //上传阿里云成功

                                //二次封装alibaba返回的参数
                                info.ossLogPath = finalFile.getName();

                                //通知自己的服务器，已上传文件到alibaba云上
                                uploadOSSLogFile(info, mUploadFileCallback, isCrash);
                            }

                            @Override
                            public void uploadFailed() {
                                if (mUploadFileCallback != null) {
                                    mUploadFileCallback.uploadFailed();
                                }
                            }
                        }, finalFile);

                    } else {
                        uploadLogFile(info, mUploadFileCallback, finalFile);
                    }
                }
            });
        } catch (Exception e) {
            if (mUploadFileCallback != null) {
                mUploadFileCallback.uploadFailed();
            }
        }
    }

    public static void uploadLogFileToAliCloud(UploadFileCallback callback, File zipFile) {

        // A null or missing file returns without calling either callback method.
        if ((zipFile == null) || !(zipFile.exists())) return;

        try {
            PutObjectResult result = putFile(zipFile);
            // Only HTTP 200 counts as success; exceptions are printed and reported as a failure.
            if (result != null && 200 == result.getStatusCode()) {
                callback.uploadSuccess();
            } else {
                callback.uploadFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.uploadFailed();
        }
    }

    private static void uploadLogFile(UploadRequestInfo info, UploadFileCallback callback, File zipFile) {

        // A missing file returns without calling the callback.
        if (!zipFile.exists()) {
            return;
        }

        // Once file is set, getRequestBody on this info builds the multipart form with the file
        // attached instead of the JSON body.
        info.file = zipFile;

        BaseOutreachRequest request = new BaseOutreachRequest();

        NetworkResponse networkResponse = request.post("/applog/file/save", info);

        // Any response code other than 200 is reported as a failure.
        if (networkResponse.code == 200) {

            if (callback != null) {
                callback.uploadSuccess();
            }
        } else {

            if (callback != null) {
                callback.uploadFailed();
            }
        }
    }

    /**
     * Sends the upload metadata without the file, to a crash endpoint or a log endpoint chosen by
     * isCrash. getRequestBody produces JSON, including ossLogPath, when info.file is null.
     */
    private static void uploadOSSLogFile(UploadRequestInfo info, UploadFileCallback callback, final boolean isCrash) {

        NetworkResponse networkResponse;

        if (isCrash) {
            BaseOutreachRequest request = new BaseOutreachRequest();
            networkResponse = request.post("/applog/page/saveCatch", info);    //崩溃信息
        } else {
            BaseOutreachRequest request = new BaseOutreachRequest();
            networkResponse = request.post("/applog/page/savelogNew", info);   //日志信息
        }

        if (networkResponse.code == 200) {

            if (callback != null) {
                callback.uploadSuccess();
            }
        } else {

            if (callback != null) {
                callback.uploadFailed();
            }
        }
    }

    /**
     * Created on the first putFile call and reused afterwards; its timeouts, limits and context
     * are fixed at that point.
     */
    private static OSSClient oss;

    private static PutObjectResult putFile(File uploadFile) throws ClientException, ServiceException {

        if (oss == null) {
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

            // Credentials are fetched from a remote provider endpoint instead of being kept in the
            // app.
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider("https://api.logsvc.example/mobile_sts");
            oss = new OSSClient(mContext, "https://oss-cn-hangzhou.aliyuncs.com", credentialProvider, conf);
        }
        String space = "zczy-prd";
        // The object key is just the file name, so uploads with the same name use the same key in
        // the bucket.
        String fileName = uploadFile.getName();

        PutObjectRequest objectRequest = new PutObjectRequest(space, fileName, uploadFile.getAbsolutePath());
        // Turns on the SDK's CRC64 check of the uploaded data.
        objectRequest.setCRC64(OSSRequest.CRC64Config.YES);
        return oss.putObject(objectRequest);
    }

    private static RequestBody convertToRequestBody(String param) {
        // Wraps a string as a text/plain request body.
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }

}
