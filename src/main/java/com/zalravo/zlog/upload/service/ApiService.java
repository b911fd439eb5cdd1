/*
 * Retrofit interface for two log uploads. One is a multipart POST to /log/save with metadata parts
 * plus one file part. The other is a POST to /log/saveoss carrying an UploadRequestInfo body.
 */
package com.zalravo.zlog.upload.service;

import com.zalravo.zlog.upload.bean.request.UploadRequestInfo;
import com.zalravo.zlog.upload.bean.response.BaseResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

public interface ApiService {

    /**
     * 该种请求方式 参数放在map当中，文件放在Part当中
     *
     * @param infoMap 文件上传信息
     * @param body    文件
     * @return 返回结果
     */
    @Multipart
    @POST("/log/save")
    Call<BaseResponse> uploadLogFileWithParma(@PartMap Map<String, RequestBody> infoMap, @Part MultipartBody.Part body);


    @POST("/log/saveoss")
    Call<BaseResponse> uploadLogFileToOSS(@Body UploadRequestInfo uploadRequestInfo);

}
