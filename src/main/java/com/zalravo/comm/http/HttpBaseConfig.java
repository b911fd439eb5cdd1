package com.zalravo.comm.http;

import com.zalravo.comm.config.HttpURLConfig;

/**
 * The API and image hosts in use: those of HttpURLConfig until the tools screen switches them.
 */
public final class HttpBaseConfig {

    private static String url;
    private static String urlImage;

    private HttpBaseConfig() {
    }

    /**
     * A null value keeps the HttpURLConfig default, so setConfig(null, null) goes back to it.
     */
    public static void setConfig(String url, String urlImage) {
        HttpBaseConfig.url = url;
        HttpBaseConfig.urlImage = urlImage;
    }

    public static String getUrl() {
        return url != null ? url : HttpURLConfig.getUrl();
    }

    public static String getUrlImage() {
        return urlImage != null ? urlImage : HttpURLConfig.getUrlImage();
    }

    /**
     * A full address is returned as it is; an image id is put after the image host.
     */
    public static String getUrlImage(String id) {
        // id must not be null; "https" also matches. No separator is added between host and id.
        if (id.startsWith("http")) {
            return id;
        }
        return getUrlImage() + id;
    }
}
