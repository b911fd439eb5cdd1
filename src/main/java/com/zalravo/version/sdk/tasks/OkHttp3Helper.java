/*
 * Builds and runs a blocking HTTP GET or POST through a shared OkHttp client, then turns a
 * successful response body into an object with Gson. Callers chain the setters and put methods to
 * fill in the URL, headers, parameters and target type, then call get or post. Both of these go
 * through one private method. That method serializes the parameters, adds the headers and tries
 * the request up to three times. If every attempt fails, it throws an IOException carrying the
 * text of the last failure.
 */
package com.zalravo.version.sdk.tasks;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalravo.version.sdk.utils.ZLog;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Api网络请求
 */
public class OkHttp3Helper {

    public static String MEDIA_TYPE_JSON = "application/json;charset=utf-8";
    public static String MEDIA_TYPE_KEYVALUE = "text/plain;charset=utf-8";

    private String url;
    private long readTimeout = 15L;
    private long connectTimeout = 15L;
    private long writeTimeout = 15L;
    private String mediaType = MEDIA_TYPE_JSON;

    /**
     * Target type for Gson, held as a Type rather than a Class so that a generic type can be
     * given.
     */
    private Type resultClass;
    private Map<String, Object> params;
    private Map<String, String> headers;

    private static final Gson GSON = new Gson();

    public OkHttp3Helper(Type resultClass) {
        this.resultClass = resultClass;
    }

    public OkHttp3Helper setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        return this;
    }

    public OkHttp3Helper setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        return this;
    }

    public OkHttp3Helper setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        return this;
    }

    public OkHttp3Helper setMediaType(String mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public OkHttp3Helper setUrl(String url) {
        this.url = url;
        return this;
    }

    public OkHttp3Helper setResultClass(Type resultClass) {
        this.resultClass = resultClass;
        return this;
    }

    public OkHttp3Helper setParams(Map<String, Object> params) {
        this.params = params;
        return this;
    }

    /**
     * Creates the map on first use. If a map was passed to setParams, entries are added to that
     * same map object.
     */
    public OkHttp3Helper putParams(String key, Object value) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    public OkHttp3Helper setHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    /**
     * Lazily creates the header map, and adds to a map given through setHeaders the same way
     * putParams does.
     */
    public OkHttp3Helper putHeaders(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(key, value);
        return this;
    }


    public <T> T get() throws IOException {
        return createClient("GET");
    }

    public <T> T post() throws IOException {

        return createClient("POST");
    }

    private <T> T createClient(String method) throws IOException {
        OkHttpClient okHttpClient = OkHttpClientManager.getInstance();

        Request.Builder builder = new Request.Builder();


        // GET always uses key=value text because the parameters go into the query string. POST
        // uses the configured media type.
        String paramsStr = getParams(this.params, "GET".equals(method) ? MEDIA_TYPE_KEYVALUE : mediaType);
        String result = "";

        if(null != headers){
            for (Map.Entry<String,String> entry:headers.entrySet()){
                // Headers whose value is null or empty are left off the request.
                if(TextUtils.isEmpty(entry.getValue())){
                    continue;
                }
                builder.addHeader(entry.getKey(),entry.getValue());
            }
        }

        // 构建请求
        if ("GET".equals(method)) {
            // The query part is appended even when it is empty, so a request with no parameters
            // gives "url?".
            builder.url(String.format("%s?%s", this.url, paramsStr)).get();
        } else {
            RequestBody requestBody = RequestBody.create(paramsStr, MediaType.parse(this.mediaType));
            builder.url(this.url).post(requestBody);
        }
        // 最多请求3次
        for (int i = 0; i <= 2; i++) {
            // try-with-resources closes the response after this block, so the body must be parsed
            // inside it.
            try (Response response = okHttpClient.newCall(builder.build()).execute()) {
                if (response.isSuccessful()) {
                    return parseResult(response.body().charStream(), resultClass);
                } else {
                    result = String.format("请求失败Code:%s,msg:%s", response.code(), response.message());
                    ZLog.e("OkHttp3Helper", result);
                }
            } catch (SocketTimeoutException e) {
                result = String.format("请求失败Code:%s,msg:%s", "Z100", e.getMessage());
                ZLog.e("OkHttp3Helper", result,e);
            } catch (UnknownHostException e) {
                result = String.format("请求失败Code:%s,msg:%s", "Z101", e.getMessage());
                ZLog.e("OkHttp3Helper", result,e);
            } catch (Exception e) {
                result = String.format("请求失败Code:%s,msg:%s", "Z102", e.getMessage());
                ZLog.e("OkHttp3Helper", result,e);
            } catch (Throwable throwable) {
                // Errors and other throwables that are not Exceptions are rethrown at once,
                // without a retry.
                throw throwable;
            }
        }
        // Reached only after all three attempts fail. For example, three timeouts leave a message
        // with code Z100.
        throw new IOException(result);
    }


    /**
     * Reads the whole body as JSON into the given type. The return is unchecked, so T is whatever
     * the caller's assignment infers.
     */
    public <T> T parseResult(Reader reader, Type type) {
        return GSON.fromJson(reader, type);
    }

    public String getParams(Map<String, Object> params, String mediaType) {
        // Null params yield an empty string.
        String paramsStr = "";

        // 拼接参数字符串
        if (params != null) {
            // With the JSON media type the whole map is serialized by Gson. Any other type joins
            // the entries as key=value pairs.
            if (MEDIA_TYPE_JSON.equals(mediaType)) {
                paramsStr = GSON.toJson(params);
            } else {
                StringBuilder paramsBuilder = new StringBuilder();
                for (Map.Entry<String, Object> item : params.entrySet()) {
                    // Null values are dropped, and each kept pair ends with "&". For example,
                    // {a=1, b=2} gives "a=1&b=2&", in the map's iteration order.
                    if (item.getValue() == null) {
                        continue;
                    }
                    paramsBuilder.append(item.getKey());
                    paramsBuilder.append("=");
                    paramsBuilder.append(item.getValue());
                    paramsBuilder.append("&");
                }
                paramsStr = paramsBuilder.toString();
            }
        }
        ZLog.i("OkHttp3Helper", "请求参数："+ paramsStr);
        return paramsStr;
    }

}
