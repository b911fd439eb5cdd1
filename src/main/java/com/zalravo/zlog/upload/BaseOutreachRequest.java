package com.zalravo.zlog.upload;

import com.zalravo.comm.config.AppServer;
import com.zalravo.zlog.ZLogConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 向日志服务提交上传信息
 */
public class BaseOutreachRequest {
    /**
     * A separate client from OkHttpClientManager, with 24 s connect and read timeouts. The write
     * timeout keeps the OkHttp default.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(24, TimeUnit.SECONDS).readTimeout(24, TimeUnit.SECONDS).build();

    /**
     * Blocking call, so it must not run on the main thread.
     */
    public NetworkResponse post(String path, UploadRequestInfo info) {
        Request request = new Request.Builder()
                .url(AppServer.url(ZLogConfig.BASE_URL_PORT) + path)
                .post(info.getRequestBody())
                .build();
        // try-with-resources closes the response even when reading the body throws.
        try (Response response = CLIENT.newCall(request).execute()) {
            return new NetworkResponse(response.code(), response.body() != null ? response.body().string() : "");
        } catch (Exception e) {
            // Any failure becomes code -1 with the exception message as the body. That message may
            // be null.
            return new NetworkResponse(-1, e.getMessage());
        }
    }
}
