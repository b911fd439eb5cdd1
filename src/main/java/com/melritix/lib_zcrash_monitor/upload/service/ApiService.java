package com.melritix.lib_zcrash_monitor.upload.service;

import com.melritix.lib_zcrash_monitor.upload.bean.request.UploadRequestInfo;
import com.melritix.lib_zcrash_monitor.upload.bean.response.BaseResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * 崩溃日志上传服务请求的Api
 */
public interface ApiService {

    /**
     * 带参数的日志文件上传接口：参数放在map当中，文件放在Part当中
     */
    @Multipart
    @POST("/log/save")
    Call<BaseResponse> uploadLogFileWithParma(@PartMap Map<String, RequestBody> infoMap, @Part MultipartBody.Part body);

    /**
     * 上传日志文件的OSS 地址
     */
    @POST("/log/saveoss")
    Call<BaseResponse> uploadLogFileToOSS(@Body UploadRequestInfo uploadRequestInfo);
}
