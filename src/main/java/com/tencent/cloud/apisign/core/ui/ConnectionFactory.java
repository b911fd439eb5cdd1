package com.tencent.cloud.apisign.core.ui;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens {@link java.net.HttpURLConnection}s for URLs.
 */
public interface ConnectionFactory {
    /** Open and return a {@link HttpURLConnection} for {@code url}. */
    HttpURLConnection open(URL url) throws IOException;
}
