package com.calvidor.lib.http;

import okhttp3.OkHttpClient;

/**
 * An HTTP service: its base address and the OkHttp client requests are sent with.
 */
public interface IRxHttpClient extends IRxHttpConfig {

    /** The shared client of this service. */
    OkHttpClient getHttpClientService();

    /** A client sharing this service's pool and interceptors, with the timeouts of config. */
    OkHttpClient getHttpClientService(IRxHttpConfig config);

    /** Base address that request paths are appended to. */
    String getUrl();
}
