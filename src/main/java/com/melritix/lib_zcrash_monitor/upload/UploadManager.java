/*
 * Uploads a crash log file, optionally compressed first, either straight to the log server as a
 * multipart request or to Alibaba Cloud OSS, in which case a second request then reports the
 * stored object's name and size to the server. upLoadLogFile is the only entry point:
 * ZipManager.compressLog reports back through zipLogSuccess or closeLogCompress, and each path
 * picks the OSS route or the direct route from ZCrashMonitorConfig.isUploadToAlibabaCloud. The
 * static context and the lazily built OSS client are shared across calls, so putFile depends on
 * upLoadLogFile having stored a context first. Every outcome ends in uploadSuccess or uploadFailed
 * on the caller's callback when one is given.
 */
package com.melritix.lib_zcrash_monitor.upload;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.melritix.lib_zcrash_monitor.ZCrashMonitorConfig;
import com.melritix.lib_zcrash_monitor.compress.ZipLogFileCallback;
import com.melritix.lib_zcrash_monitor.compress.ZipManager;
import com.melritix.lib_zcrash_monitor.upload.bean.request.UploadRequestInfo;
import com.melritix.lib_zcrash_monitor.upload.bean.response.BaseResponse;
import com.melritix.lib_zcrash_monitor.upload.service.ApiService;
import com.zalravo.utils.StorageUtils;
import com.zalravo.comm.config.AppServer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Upload log manager
 */

public class UploadManager {

    /**
     * Built once by putFile on first use and reused for every later OSS upload.
     */
    private static OSSClient oss;
    /**
     * Set on each upLoadLogFile call and read only when putFile first creates the OSS client.
     */
    private static Context mContext;

    /**
     * Either callback may be null. Only the compressed OSS path also calls
     * uploadFileWithInfoCallback, and any exception thrown while starting compression is turned
     * into uploadFailed.
     */
    public static void upLoadLogFile(Context context, UploadRequestInfo uploadRequestInfo, UploadFileWithInfoCallback uploadFileWithInfoCallback, UploadFileCallback mUploadFileCallback) {
        // Must be stored before any OSS upload, because putFile needs it to build the client.
        mContext = context;
        final UploadRequestInfo info = uploadRequestInfo;
        final File file = new File(uploadRequestInfo.crashFilePath);
        try {
            ZipManager.compressLog(ZCrashMonitorConfig.isOpenCompress, file, new ZipLogFileCallback() {
                @Override
                public void zipLogSuccess() {
                    // The compressed file's path is the crash file path with ZipManager.EXT
                    // appended.
                    final File zipFile = new File(info.crashFilePath + ZipManager.EXT);
                    if (ZCrashMonitorConfig.isUploadToAlibabaCloud) {
                        uploadLogFileToAliCloud(new UploadFileCallback() {
                            @Override
                            public void uploadSuccess() {
                                // Stores the size in bytes as text, so a 2048-byte archive gives
                                // "2048".
                                info.logSize = String.valueOf(zipFile.length());
                                info.ossLogPath = zipFile.getName();

                                // Receives the filled-in info before the server has been told
                                // about the OSS object, so this success does not mean the whole
                                // upload has finished.
                                if (uploadFileWithInfoCallback != null) {
                                    uploadFileWithInfoCallback.uploadSuccess(info);
                                }

                                // Second step of the OSS route: the server is sent the object name
                                // and size just stored in info, and only its reply decides the
                                // final outcome.
                                uploadOSSLogFile(info, new UploadFileCallback() {
                                    @Override
                                    public void uploadSuccess() {
                                        if (mUploadFileCallback != null) {
                                            mUploadFileCallback.uploadSuccess();

                                            // Records the uploaded crash path only after the
                                            // server has confirmed the OSS upload, and only when a
                                            // callback was given.
                                            StorageUtils.getInstance().putABValue(ZCrashMonitorConfig.LAST_UPLOAD_VALUE, uploadRequestInfo.crashFilePath);
                                        }
                                    }

                                    @Override
                                    public void uploadFailed() {
                                        if (mUploadFileCallback != null) {
                                            mUploadFileCallback.uploadFailed();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void uploadFailed() {
                                if (mUploadFileCallback != null) {
                                    mUploadFileCallback.uploadFailed();
                                }
                            }
                        }, zipFile);
                    } else {
                        // Direct route: the compressed file and the device fields are sent in one
                        // multipart request.
                        uploadLogFile(info, new UploadFileCallback() {
                            @Override
                            public void uploadSuccess() {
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

                // Used when compression is switched off, so the original uncompressed file is
                // uploaded.
                @Override
                public void closeLogCompress() {
                    if (ZCrashMonitorConfig.isUploadToAlibabaCloud) {
                        uploadLogFileToAliCloud(new UploadFileCallback() {
                            @Override
                            public void uploadSuccess() {
                                // The size and name come from the uncompressed file here, because
                                // no archive was made.
                                info.logSize = String.valueOf(file.length());
                                info.ossLogPath = file.getName();
                                // Hands the caller's callback over unchanged, so a null callback
                                // simply gets no report.
                                uploadOSSLogFile(info, mUploadFileCallback);
                            }

                            @Override
                            public void uploadFailed() {
                                if (mUploadFileCallback != null) {
                                    mUploadFileCallback.uploadFailed();
                                }
                            }
                        }, file);
                    } else {
                        // Sends the raw file with the caller's callback, which may be null.
                        uploadLogFile(info, mUploadFileCallback, file);
                    }
                }
            });
        } catch (Exception e) {
            // Catches failures thrown while starting compression; failures raised later inside the
            // callbacks are handled by each upload path.
            e.printStackTrace();
            if (mUploadFileCallback != null) {
                mUploadFileCallback.uploadFailed();
            }
        }
    }


    /**
     * Runs putFile on the calling thread and turns its result into one callback call, so
     * uploadFileCallback must not be null.
     */
    private static void uploadLogFileToAliCloud(UploadFileCallback uploadFileCallback, File file) {

        // A missing file ends the call without success or failure being reported.
        if (file == null || !file.exists()) {
            return;
        }

        try {
            PutObjectResult putObjectResult = putFile(file);
            // Only status 200 counts as success, so 203 or a null result is reported as a failure.
            if (putObjectResult == null || 200 != putObjectResult.getStatusCode()) {
                uploadFileCallback.uploadFailed();
            } else {
                uploadFileCallback.uploadSuccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
            uploadFileCallback.uploadFailed();
        }
    }

    /**
     * Builds a multipart form made of the file part plus six text fields, then sends it
     * asynchronously through Retrofit.
     */
    private static void uploadLogFile(UploadRequestInfo mUploadRequestInfo, final UploadFileCallback mUploadFileCallback, File file) {
        // A missing file returns without a callback, just as in the OSS path.
        if (!file .exists()) {
            return;
        }

        // The file is sent as raw bytes whatever its contents.
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("application/octet-stream"));
        // The server reads the file from the form field "logFile", under the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("logFile", file.getName(), requestFile);
        Map<String, RequestBody> fileMap = new HashMap<String, RequestBody>();

        if (mUploadRequestInfo != null) {
            // Null or empty fields are sent as empty strings so every key is always present; when
            // info itself is null, only the file part is sent.
            fileMap.put("appUserId", convertToRequestBody(TextUtils.isEmpty(mUploadRequestInfo.appUserId) ? "" : mUploadRequestInfo.appUserId));
            fileMap.put("appVersionName", convertToRequestBody(TextUtils.isEmpty(mUploadRequestInfo.appVersionName) ? "" : mUploadRequestInfo.appVersionName));
            fileMap.put("phoneOSVersion", convertToRequestBody(TextUtils.isEmpty(mUploadRequestInfo.phoneOSVersion) ? "" : mUploadRequestInfo.phoneOSVersion));
            fileMap.put("phoneType", convertToRequestBody(TextUtils.isEmpty(mUploadRequestInfo.phoneType) ? "" : mUploadRequestInfo.phoneType));
            fileMap.put("logCreateTime", convertToRequestBody(TextUtils.isEmpty(mUploadRequestInfo.logCreateTime) ? "" : mUploadRequestInfo.logCreateTime));
            fileMap.put("msgId", convertToRequestBody(TextUtils.isEmpty(mUploadRequestInfo.msgId) ? "" : mUploadRequestInfo.msgId));

        }
        // The outcome arrives later in onResponse or onFailure, so this method returns before the
        // upload finishes.
        RetrofitManager.getInstance().getRetrofitClient().create(ApiService.class).uploadLogFileWithParma(fileMap, body).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // 根据产品内部约定规则成功为 0
                if (response != null && response.body() != null && response.body().code == 0) {
                    if (mUploadFileCallback != null) {
                        mUploadFileCallback.uploadSuccess();
                    }
                } else if (mUploadFileCallback != null) {
                    mUploadFileCallback.uploadFailed();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (mUploadFileCallback != null) {
                    mUploadFileCallback.uploadFailed();
                }
            }
        });
    }

    /**
     * Sends the whole request info, including ossLogPath and logSize, as one request, and maps the
     * server's code field to success or failure.
     */
    private static void uploadOSSLogFile(UploadRequestInfo mUploadRequestInfo, final UploadFileCallback mUploadFileCallback) {

        // An HTTP error whose body cannot be read leaves body() null, which is treated as a
        // failure.
        RetrofitManager.getInstance().getRetrofitClient().create(ApiService.class).uploadLogFileToOSS(mUploadRequestInfo).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // 根据产品内部约定规则成功为 0
                if (response != null && response.body() != null && response.body().code == 0) {
                    if (mUploadFileCallback != null) {
                        mUploadFileCallback.uploadSuccess();
                    }
                } else if (mUploadFileCallback != null) {
                    mUploadFileCallback.uploadFailed();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (mUploadFileCallback != null) {
                    mUploadFileCallback.uploadFailed();
                }
            }
        });
    }

    /**
     * Uploads synchronously and throws the OSS client and service exceptions, which
     * uploadLogFileToAliCloud catches.
     */
    private static PutObjectResult putFile(final File file) throws ClientException, ServiceException {
        // The first call fixes the configuration and credentials, and later calls reuse them even
        // if settings change.
        if (oss == null) {
            ClientConfiguration conf = new ClientConfiguration();
            // Both timeouts are 15 * 1000 = 15000 milliseconds; failed requests are retried up to
            // 2 times, with at most 5 requests running at once.
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            // Credentials are fetched from the app's own server rather than stored in the app.
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(AppServer.url("http://203.0.113.10:4000"));
            oss = new OSSClient(mContext, "https://oss-cn-shanghai.aliyuncs.com", credentialProvider, conf);
        }
        String fileName = file.getName() ;
        // The object key is the bare file name, so a later file with the same name replaces the
        // earlier object in the bucket.
        PutObjectRequest putObjectRequest = new PutObjectRequest("zczy", fileName, file.getAbsolutePath());
        // Turns on CRC64 checking, so a corrupted transfer makes putObject fail instead of storing
        // bad data.
        putObjectRequest.setCRC64(OSSRequest.CRC64Config.YES);
        return oss.putObject(putObjectRequest);
    }

    /**
     * Wraps a string as a plain-text part, so each form field is sent as text rather than as a
     * file.
     */
    private static RequestBody convertToRequestBody(String param) {
        return RequestBody.create(param, MediaType.parse("text/plain"));
    }

}
