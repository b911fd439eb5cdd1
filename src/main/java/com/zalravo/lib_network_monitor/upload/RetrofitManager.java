/*
 * Builds Retrofit clients for the log-upload server from the host and port in
 * NetWorkMonitorConfig, using Gson conversion and 24-second timeouts. A single RetrofitManager is
 * created lazily through a holder class. Each getRetrofitClient call still builds a new
 * OkHttpClient and a new Retrofit instance.
 */
package com.zalravo.lib_network_monitor.upload;

import android.util.Log;

import com.zalravo.lib_network_monitor.NetWorkMonitorConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>
 * 上传服务器retrofit工具类
 */
public class RetrofitManager {

    public static final String TAG ="ZLogUploadLog======";

    /**
     * Fixed when the class loads, from BASE_URL_PORT, so later changes to that field are not seen
     * here.
     */
    public static final String BASE_URL = "http://" + NetWorkMonitorConfig.BASE_URL_PORT;
    /**
     * Used in seconds for the call, read, write and connect timeouts alike.
     */
    private static final int TIMEOUT_DURATION = 24;

    private static OkHttpClient getOkHttpClient() {
        // The logging interceptor is configured but not attached to the client
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Messages are URL-decoded before they are logged; if the UTF-8 encoding is
                // rejected, the raw message is logged instead.
                try {
                    Log.e(TAG, URLDecoder.decode(message, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e(TAG, message);
                }
            }
        });
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder().
                callTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS).
                readTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS).
                writeTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS).
                connectTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS).
                        build();
    }

    public Retrofit getRetrofitClient() {
        return new Retrofit.Builder().
                client(getOkHttpClient()).
                baseUrl(BASE_URL).
                addConverterFactory(GsonConverterFactory.create()).
                build();
    }


    /**
     * The JVM initialises this holder on the first getInstance call, so the instance is created
     * once and only when it is first needed.
     */
    private static class SingletonHolder {
        public static final RetrofitManager instance = new RetrofitManager();
    }

    public static RetrofitManager getInstance() {
        return SingletonHolder.instance;
    }
}
