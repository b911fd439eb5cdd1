/*
 * Sends a logged server-error file to the backend by one of two routes, chosen by
 * NetWorkMonitorConfig. One route is a single multipart POST of the file plus metadata through
 * Retrofit. The other uploads the file to Alibaba Cloud OSS and then makes a Retrofit call
 * reporting the stored file's name and size. upLoadLogFile first hands the log to ZipManager,
 * whose two callbacks decide whether the zip file or the original log is sent. The OSS client is
 * built lazily and kept in a static field, and each step's success triggers the next.
 */
package com.zalravo.lib_network_monitor.upload;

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
import com.zalravo.lib_network_monitor.NetWorkMonitorConfig;
import com.zalravo.lib_network_monitor.compress.ZipLogFileCallback;
import com.zalravo.lib_network_monitor.compress.ZipManager;
import com.zalravo.lib_network_monitor.upload.bean.request.UploadRequestInfo;
import com.zalravo.lib_network_monitor.upload.bean.response.BaseResponse;
import com.zalravo.lib_network_monitor.upload.service.ApiService;
import com.zalravo.lib_network_monitor.utils.FileUtils;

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
 *<p>
 *    日志上传具体实现（用来处理和上传逻辑）
 */

public class UploadManager {
    /**
     * Created once in putFile and reused for every later OSS upload; it is never reset, so
     * endpoint and stsService values are fixed at first use.
     */
    private static OSSClient oss = null;
    /**
     * Overwritten by every upLoadLogFile call; putFile reads it only while building the OSS
     * client, so that client keeps the context from the call that created it.
     */
    private static Context mContext;

    /**
     * uploadFileWithInfoCallback is called only on the compressed OSS route, once the file is
     * stored, while mUploadFileCallback receives the final success or failure; either callback may
     * be null.
     */
    public static void upLoadLogFile(Context context,
                                     final UploadRequestInfo  uploadRequestInfo,
                                     final UploadFileWithInfoCallback uploadFileWithInfoCallback,
                                     final UploadFileCallback mUploadFileCallback) {
        // Stored before compression starts because the OSS route reads it later, inside putFile.
        mContext = context;

        // 需要压缩的文件路径
        final File logFile =
                new File(FileUtils.getServerApiExceptionAbsloutePath(context,uploadRequestInfo.appLogdate,uploadRequestInfo.appUserId));
        try {
            // The configured compression flag is passed in, and the two callbacks below pick
            // between sending the zip file and sending the original logFile.
            ZipManager.compressLog(NetWorkMonitorConfig.isOpenCompress,logFile, new ZipLogFileCallback() {
                @Override
                public void zipLogSuccess() {
                    // Built from the same date and user id as logFile; if no file exists at this
                    // path, both routes report failure, because each one checks existence first.
                    final File zipFile = new File(FileUtils.getZipServerApiExceptionAbsloutePath(context,uploadRequestInfo.appLogdate,uploadRequestInfo.appUserId));
                    if (NetWorkMonitorConfig.isUploadToAlibabaCloud){
                        uploadLogFileToAliCloud(new UploadFileCallback() {
                            @Override
                            public void uploadSuccess() {
                                // Size and name are read only after the OSS put succeeded; for
                                // example, a 2048-byte zip gives logSize "2048", and ossLogPath is
                                // the bare file name, the same string putFile used as the object
                                // key.
                                uploadRequestInfo.logSize = String.valueOf(zipFile.length());
                                uploadRequestInfo.ossLogPath = zipFile.getName();
                                if (uploadFileWithInfoCallback != null){
                                    // This fires before the backend is told about the file, so it
                                    // signals that the file is stored in OSS, not that the whole
                                    // process has finished.
                                    uploadFileWithInfoCallback.uploadSuccess(uploadRequestInfo);
                                }

                                // Second step of the OSS route: the stored object's metadata goes
                                // to the backend, and this step's outcome is what the caller
                                // finally receives.
                                uploadOSSLogFile(uploadRequestInfo, new UploadFileCallback() {
                                    @Override
                                    public void uploadSuccess() {
                                        if (mUploadFileCallback != null){
                                            mUploadFileCallback.uploadSuccess();
                                        }
                                    }

                                    @Override
                                    public void uploadFailed() {
                                        if (mUploadFileCallback != null){
                                            mUploadFileCallback.uploadFailed();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void uploadFailed() {
                                if (mUploadFileCallback != null){
                                    mUploadFileCallback.uploadFailed();
                                }
                            }
                        },zipFile);
                    }else {
                        // Direct route: the zip file and its metadata travel to the backend in one
                        // multipart request.
                        uploadLogFile(uploadRequestInfo,new UploadFileCallback() {
                            @Override
                            public void uploadSuccess() {

                                if (mUploadFileCallback != null){
                                    mUploadFileCallback.uploadSuccess();
                                }
                            }

                            @Override
                            public void uploadFailed() {

                                if (mUploadFileCallback != null){
                                    mUploadFileCallback.uploadFailed();
                                }
                            }
                        },zipFile);
                    }

                }

                @Override
                public void closeLogCompress() {
                    // Same two routes as above, applied to the uncompressed logFile.
                    if (NetWorkMonitorConfig.isUploadToAlibabaCloud){
                        uploadLogFileToAliCloud(new UploadFileCallback() {
                            @Override
                            public void uploadSuccess() {
                                uploadRequestInfo.logSize = String.valueOf(logFile.length());

                                uploadRequestInfo.ossLogPath = logFile.getName();
                                // The caller's callback is passed straight through here, and
                                // uploadFileWithInfoCallback is never called on this route.
                                uploadOSSLogFile(uploadRequestInfo,mUploadFileCallback);
                            }

                            @Override
                            public void uploadFailed() {
                                if (mUploadFileCallback != null){
                                    mUploadFileCallback.uploadFailed();
                                }
                            }
                        },logFile);
                    }else {
                        uploadLogFile(uploadRequestInfo,mUploadFileCallback,logFile);
                    }

                }
            });
        }catch (Exception e){
            // Any exception thrown out of compressLog is reported to the caller as an upload
            // failure.
            e.printStackTrace();
            if (mUploadFileCallback != null){
                mUploadFileCallback.uploadFailed();
            }
        }


    }


    /**
     * Puts file into OSS through putFile and maps the result onto the callback: success only for
     * HTTP status 200, failure for a null or missing file, a null result, any other status or any
     * exception.
     */
    private static void uploadLogFileToAliCloud(final UploadFileCallback uploadFileCallback,File file){

        if (file != null&&file.exists()){
            try {
                PutObjectResult putObjectResult = putFile(file);
                if (putObjectResult != null&&200 == putObjectResult.getStatusCode()){
                    uploadFileCallback.uploadSuccess();
                }else {
                    uploadFileCallback.uploadFailed();
                }
            } catch (Exception e) {
                e.printStackTrace();
                uploadFileCallback.uploadFailed();
            }

        } else {
            uploadFileCallback.uploadFailed();
        }

    }

    /**
     * Sends the file under the form field "logFile" plus six text fields; a missing file fails at
     * once without any network call.
     */
    private static void uploadLogFile(UploadRequestInfo uploadRequestInfo,final UploadFileCallback mUploadFileCallback,File logFile) {
        if (logFile.exists()) {
            RequestBody requestBody = RequestBody.create(logFile, MediaType.parse("application/octet-stream"));
            MultipartBody.Part body = MultipartBody.Part.createFormData("logFile", logFile.getName(), requestBody);
            Map<String, RequestBody> params = new HashMap<>();
            if (uploadRequestInfo != null) {
                // Null or empty fields are sent as empty strings rather than left out, so the
                // server always receives all six keys; msgId, for example, is never set by
                // monitorServerError and goes out empty.
                params.put("appUserId", convertToRequestBody(!TextUtils.isEmpty(uploadRequestInfo.appUserId) ? uploadRequestInfo.appUserId : ""));
                params.put("appVersionName", convertToRequestBody(!TextUtils.isEmpty(uploadRequestInfo.appVersionName) ? uploadRequestInfo.appVersionName : ""));
                params.put("phoneOSVersion", convertToRequestBody(!TextUtils.isEmpty(uploadRequestInfo.phoneOSVersion) ? uploadRequestInfo.phoneOSVersion : ""));
                params.put("phoneType", convertToRequestBody(!TextUtils.isEmpty(uploadRequestInfo.phoneType) ? uploadRequestInfo.phoneType : ""));
                params.put("logCreateTime", convertToRequestBody(!TextUtils.isEmpty(uploadRequestInfo.appLogdate) ? uploadRequestInfo.appLogdate : ""));
                params.put("msgId", convertToRequestBody(!TextUtils.isEmpty(uploadRequestInfo.msgId) ? uploadRequestInfo.msgId : ""));
            }

            // The call is enqueued, so this method returns before the upload finishes, and the
            // outcome arrives later through the Retrofit callback.
            RetrofitManager.getInstance().getRetrofitClient().create(ApiService.class).uploadLogFileWithParma(params, body).enqueue(  new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // Success needs a parsed body whose code is 0; an HTTP error (null body), an
                    // empty body or any other code counts as failure.
                    if (response != null && response.body() != null && response.body().code == 0) {
                        if (mUploadFileCallback != null){
                            mUploadFileCallback.uploadSuccess();
                        }
                    } else if (mUploadFileCallback != null) {
                        mUploadFileCallback.uploadFailed();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    if (mUploadFileCallback != null){
                        mUploadFileCallback.uploadFailed();
                    }
                }
            });
        } else if (mUploadFileCallback != null) {
            mUploadFileCallback.uploadFailed();
        }

    }

    /**
     * Posts the whole request object, including logSize and ossLogPath, and judges success as
     * uploadLogFile does, by a body code of 0.
     */
    private static void uploadOSSLogFile(UploadRequestInfo uploadRequestInfo, final UploadFileCallback mUploadFileCallback) {
        RetrofitManager.getInstance().getRetrofitClient().create(ApiService.class).uploadLogFileToOSS(uploadRequestInfo).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response != null && response.body() != null && response.body().code == 0) {
                    if (mUploadFileCallback != null){
                        mUploadFileCallback.uploadSuccess();
                    }
                } else if (mUploadFileCallback != null) {
                    mUploadFileCallback.uploadFailed();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (mUploadFileCallback != null){
                    mUploadFileCallback.uploadFailed();
                }
            }
        });
    }

    /**
     * Builds the shared OSS client on first use, then puts file into the configured bucket using
     * its bare file name as the object key.
     */
    private static PutObjectResult putFile(File file) throws ClientException, ServiceException {
        if (null == oss) {
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            // 15 * 1000 = 15000 ms, so both the connection and the socket time out after 15
            // seconds.
            clientConfiguration.setConnectionTimeout(15 * 1000);
            clientConfiguration.setSocketTimeout(15 * 1000);
            // At most five requests run in parallel on this client, and a failed request is
            // retried up to two times.
            clientConfiguration.setMaxConcurrentRequest(5);
            clientConfiguration.setMaxErrorRetry(2);

            // Credentials are obtained through the stsService address that NetWorkMonitorConfig
            // holds when the client is created.
            OSSAuthCredentialsProvider credentialProvider = new OSSAuthCredentialsProvider(NetWorkMonitorConfig.stsService);
            oss = new OSSClient(mContext, NetWorkMonitorConfig.endpoint, credentialProvider, clientConfiguration);
        }

        String filename = file.getName();
        // The bucket name is read from NetWorkMonitorConfig on every call, unlike the endpoint,
        // which is fixed with the client.
        PutObjectRequest putObjectRequest = new PutObjectRequest(NetWorkMonitorConfig.bucketName, filename, file.getAbsolutePath());
        // Asks the SDK to check the upload with a CRC64 checksum.
        putObjectRequest.setCRC64(OSSRequest.CRC64Config.YES);

        // The thread waits here for OSS to answer; ClientException or ServiceException propagates
        // to uploadLogFileToAliCloud, which reports it as a failure.
        return oss.putObject(putObjectRequest);
    }


    /**
     * Wraps a string as a text/plain part for the multipart map; an empty string gives an empty
     * part.
     */
    private static RequestBody convertToRequestBody(String param) {
        return RequestBody.create(param, MediaType.parse("text/plain"));
    }
}
