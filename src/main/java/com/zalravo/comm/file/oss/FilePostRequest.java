package com.zalravo.comm.file.oss;

import com.calvidor.lib.exception.HandleException;
import com.calvidor.lib.http.IRxHttpClient;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Uploads one file to the API host as multipart form data (part "file").
 */
public class FilePostRequest extends BaseNewRequest<BaseRsp<RespFilePost>> {

    /**
     * transient keeps the file out of the request's serialised fields.
     */
    private final transient File file;

    public FilePostRequest(File file) {
        super("mms-app/file/uploadFile");
        this.file = file;
    }

    /**
     * The multipart body is built here, so it never goes through encryption(); the reply is still
     * decoded when setDecheckcode(true).
     */
    @Override
    public BaseRsp<RespFilePost> sendRequest() throws Exception {
        IRxHttpClient client = getHttpService();
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        Request.Builder builder = new Request.Builder().url(getUrl(client.getUrl()) + getPath()).post(body);
        buildHeader(client, builder);
        try (Response response = client.getHttpClientService().newCall(builder.build()).execute()) {
            ResponseBody responseBody = response.body();
            // A non-2xx status or a missing body throws with the HTTP code; for example, status
            // 502 is reported with code 502.
            if (!response.isSuccessful() || responseBody == null) {
                throw new HandleException(response.code(), "网络请求失败(" + response.code() + ")");
            }
            BaseRsp<RespFilePost> result = parseResult(responseBody.charStream(), getResultType());
            if (result == null) {
                throw new HandleException(HandleException.JSON_PARSE, "数据解析失败");
            }
            // Runs only for a parsed reply, before it is returned; the response is closed either
            // way.
            cacheResponse(result);
            return result;
        }
    }
}
