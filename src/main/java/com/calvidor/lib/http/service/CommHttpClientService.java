package com.calvidor.lib.http.service;

/**
 * The common HTTP service with default timeouts; requests that name their own full address
 * (getUrl) use it.
 */
public class CommHttpClientService extends AbstractHttpClientService {

    /**
     * One shared instance, so every caller reuses one client and its connection pool.
     */
    private static final CommHttpClientService INSTANCE = new CommHttpClientService();

    public static CommHttpClientService newInstance() {
        return INSTANCE;
    }

    protected CommHttpClientService() {
    }

    @Override
    public String getUrl() {
        // An empty base, so each request's path or getUrl must give the full address.
        return "";
    }
}
