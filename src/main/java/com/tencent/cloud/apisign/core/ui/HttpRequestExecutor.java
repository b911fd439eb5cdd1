/*
 * Performs one blocking HTTP exchange per execute call over HttpURLConnection and returns the
 * status code with the body decoded as UTF-8.
 */
package com.tencent.cloud.apisign.core.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * 基于 {@link HttpURLConnection} 的 HTTP 请求工具类。
 */
public final class HttpRequestExecutor {

    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public HttpRequestExecutor() {
    }

    /**
     * 执行 HTTP 请求，返回 (statusCode, responseBody) 对。
     *
     * @throws IOException 网络错误（连接失败、超时等）
     */
    public final StatusCodeMessage execute(VerifyParams params) throws IOException {
        URL url = new URL(params.value);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            // A null timeout falls back to 10000 ms. The value applies to connect and to read
            // separately, so one call can wait about twice that long.
            int timeout = params.version != null ? params.version : 10000;
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod(params.key);
            conn.setUseCaches(false);

            for (Map.Entry<String, String> entry : params.extras.entrySet()) {
                conn.setRequestProperty(entry.getKey(), entry.getValue());
            }

            // The body is sent only when it is present and the method is not GET, compared
            // ignoring case.
            if (params.tag != null && !"GET".equalsIgnoreCase(params.key)) {
                conn.setDoOutput(true);
                byte[] data = params.tag.getBytes(UTF8_CHARSET);
                OutputStream os = conn.getOutputStream();
                try {
                    os.write(data);
                    os.flush();
                } finally {
                    os.close();
                }
            }

            int code = conn.getResponseCode();
            // A status of 400 or above reads the error stream and does not throw, so callers must
            // check the code. A null stream, which occurs when there is no data, becomes an empty
            // string.
            InputStream is = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String body;
            if (is == null) {
                body = "";
            } else {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                try {
                    while ((n = is.read(buf)) != -1) {
                        bos.write(buf, 0, n);
                    }
                } finally {
                    is.close();
                }
                body = new String(bos.toByteArray(), UTF8_CHARSET);
            }
            return new StatusCodeMessage(code, body);
        } finally {
            // Disconnects even when writing or reading throws, so an IOException reaches the
            // caller after cleanup.
            conn.disconnect();
        }
    }
}
