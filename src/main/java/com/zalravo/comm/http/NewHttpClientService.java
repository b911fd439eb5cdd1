package com.zalravo.comm.http;

import com.calvidor.lib.http.service.AbstractHttpClientService;

/**
 * A client of its own for calls that do not go to the API host (the version check).
 */
public class NewHttpClientService extends AbstractHttpClientService {

    private static final NewHttpClientService INSTANCE = new NewHttpClientService();

    /**
     * Always returns the one shared instance; no new client is made per call.
     */
    public static NewHttpClientService newInstance() {
        return INSTANCE;
    }

    @Override
    public String getUrl() {
        return "";
    }
}
