package com.zalravo.lib_network_monitor.upload.service;

import com.zalravo.lib_network_monitor.upload.bean.request.UploadRequestInfo;
import com.zalravo.lib_network_monitor.upload.bean.response.BaseResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/***************************************
 * 日志上传服务请求的Api
 */
public interface ApiService {

    /**
     * 上传日志文件的OSS 地址
     */
    @POST("/exception/save")
    Call<BaseResponse> uploadLogFileToOSS(@Body UploadRequestInfo info);

    /**
     * 带参数的日志文件上传接口
     */
    @Multipart
    @POST("/log/save")
    Call<BaseResponse> uploadLogFileWithParma(@PartMap Map<String, RequestBody> maps ,@Part MultipartBody.Part file);

}
