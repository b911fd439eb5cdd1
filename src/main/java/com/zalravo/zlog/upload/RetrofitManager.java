/*
 * Supplies Retrofit clients that send requests to the base URL taken from ZLogConfig, parsing
 * bodies with Gson over an OkHttp client whose call, read, write and connect timeouts are all 24
 * seconds. Callers reach the one shared manager through getInstance, and each getRetrofitClient
 * call builds a fresh OkHttpClient and Retrofit rather than reusing one.
 */
package com.zalravo.zlog.upload;

import android.util.Log;

import com.zalravo.zlog.ZLogConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {

    public static final String TAG = "ZLogUploadLog======";


    /**
     * 请求基地址
     */
    public static final String BASE_URL = ZLogConfig.BASE_URL_PORT;

    /**
     * In seconds; callTimeout spans the whole call, so connecting, writing and reading together
     * must finish within these 24 seconds.
     */
    private static final int TIMEOUT_DURATION = 24;


    private static OkHttpClient getOkHttpClient() {

        //桥接请求拦截器
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
                //网络请求的日志，以供调试
                try {
                    Log.e(TAG, URLDecoder.decode(message, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e(TAG, message);
                }

            }
        });

        //桥接请求拦截的类型，
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        //构造OkHttp请求器，设置请求的超时时间等

        return new OkHttpClient.Builder()
                .callTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
                .build();
    }


    public Retrofit getRetrofitClient() {

        return new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }

    /**
     * The JVM initializes this holder once, on the first getInstance call, so the instance is
     * created lazily and concurrent first callers get the same object.
     */
    private static class SingletonHolder {

        public static final RetrofitManager instance = new RetrofitManager();
    }


    public static RetrofitManager getInstance() {
        return SingletonHolder.instance;
    }
}
