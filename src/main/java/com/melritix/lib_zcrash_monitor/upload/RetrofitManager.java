/*
 * Builds Retrofit clients that send requests to a plain-HTTP base URL made from
 * ZCrashMonitorConfig.BASE_URL_PORT, with Gson converting bodies. getInstance hands out one lazily
 * created manager. Each getRetrofitClient call still builds a fresh OkHttp client and Retrofit
 * instance, so callers wanting reuse must keep the returned object.
 */
package com.melritix.lib_zcrash_monitor.upload;

import android.util.Log;

import com.melritix.lib_zcrash_monitor.ZCrashMonitorConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求工具类
 */

public class RetrofitManager {

    /**
     * Seconds, used for the call, read, write and connect timeouts alike, so a whole call is cut
     * off at 24 seconds even when every phase is shorter.
     */
    private static final int TIMEOUT_DURATION = 24;
    public static final String TAG = "ZLogUploadLog======";
    public static final String BASE_URL = "http://" + ZCrashMonitorConfig.BASE_URL_PORT;

    /**
     * The JVM initializes this holder, and so creates the instance, only on the first getInstance
     * call, and class initialization runs once, so no explicit locking is needed.
     */
    private static class SingletonHolder {
        public static final RetrofitManager instance = new RetrofitManager();
    }

    private static OkHttpClient getOkHttpClient() {

        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                try {
                    // Decoding turns percent-encoded text in logged lines back into readable
                    // characters.
                    Log.e(TAG, URLDecoder.decode(message, "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    // Only reached if the charset name is unknown; the raw message is logged
                    // instead.
                    e.printStackTrace();
                    Log.e(TAG, message);
                }
            }
        });

        // the interceptor is configured but not attached to the client
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return new OkHttpClient.Builder()
                .callTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_DURATION, TimeUnit.SECONDS)
                .build();
    }

    /**
     * get current network request client
     *
     * @return Retrofit
     */
    public Retrofit getRetrofitClient() {
        return new Retrofit
                .Builder()
                .client(getOkHttpClient())
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * get retrofit manager instance
     *
     * @return RetrofitManager
     */
    public static RetrofitManager getInstance() {
        return RetrofitManager.SingletonHolder.instance;
    }
}
