package com.calvidor.lib.http.service;

import com.calvidor.lib.http.IRxHttpClient;
import com.calvidor.lib.http.IRxHttpConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Keeps one OkHttp client per service, built on first use with the service's timeouts.
 */
public abstract class AbstractHttpClientService implements IRxHttpClient {

    /**
     * Volatile so the double-checked lock below publishes a fully built client to other threads.
     */
    private volatile OkHttpClient mOkHttpClient;

    @Override
    public OkHttpClient getHttpClientService() {
        if (mOkHttpClient == null) {
            synchronized (this) {
                if (mOkHttpClient == null) {
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    applyConfig(builder, this);
                    // Runs after the timeouts are applied, so a service may still override them
                    // here.
                    buildClient(builder);
                    mOkHttpClient = builder.build();
                }
            }
        }
        return mOkHttpClient;
    }

    @Override
    public OkHttpClient getHttpClientService(IRxHttpConfig config) {
        // A new client on each call that shares the base client's pool, dispatcher and
        // interceptors; only the timeouts differ.
        OkHttpClient.Builder builder = getHttpClientService().newBuilder();
        applyConfig(builder, config);
        return builder.build();
    }

    /** Lets a service add its interceptors, DNS or certificates before the client is built. */
    protected void buildClient(OkHttpClient.Builder builder) {
    }

    @Override
    public long getConnectTimeout() {
        return 30_000L;
    }

    @Override
    public long getReadTimeout() {
        return 30_000L;
    }

    @Override
    public long getWriteTimeout() {
        return 30_000L;
    }

    @Override
    public long getCallTimeout() {
        // 0 leaves the whole call unlimited; each phase still has its 30-second limit.
        return 0L;
    }

    private static void applyConfig(OkHttpClient.Builder builder, IRxHttpConfig config) {
        builder.connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(config.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .callTimeout(config.getCallTimeout(), TimeUnit.MILLISECONDS);
    }
}
