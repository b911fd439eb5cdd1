package com.zalravo.version.sdk.tasks;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpClientManager {
    private static volatile OkHttpClient client;

    /**
     * Double-checked locking. The volatile field keeps other threads from seeing a partly built
     * client.
     */
    public static OkHttpClient getInstance() {
        if (client == null) {
            synchronized (OkHttpClientManager.class) {
                if (client == null) {
                    // Read 30 s, connect 15 s, write 30 s.
                    client = createCustomClient(30, 15, 30);
                }
            }
        }
        return client;
    }

    /**
     * 超时单位：秒
     */
    public static OkHttpClient createCustomClient(long readTimeout, long connectTimeout, long writeTimeout) {
        // Builds a new, unshared client on every call.
        return new OkHttpClient.Builder()
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .build();
    }
}
