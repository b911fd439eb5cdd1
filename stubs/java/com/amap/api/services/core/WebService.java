// Part of the stand-ins for the AMap search SDK's district, place and route search: where the SDK asks AMap's web
// service, they ask the server the system property "app.server" names at the same paths, through this class. It
// runs the search on its own thread and hands the result, or the failure, to the caller on the main looper; a call
// without that setting, an HTTP failure or an answer whose status is not "1" fails.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.function.BiConsumer;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class WebService {

    private WebService() {
    }

    /** The web service's path on the server that "app.server" names */
    public static HttpUrl.Builder url(String path) throws IOException {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            throw new IOException("no server");
        }
        return HttpUrl.get(server.replaceFirst("/$", "") + path).newBuilder();
    }

    /** The answer to a GET of the url, refused unless its status is "1" */
    public static JSONObject get(HttpUrl.Builder url) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url.build()).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            JSONObject answer = new JSONObject(response.body().string());
            if (!"1".equals(answer.optString("status"))) {
                throw new IOException(answer.optString("info"));
            }
            return answer;
        }
    }

    /** The named string of an answer's object, or "" where it holds none */
    public static String text(JSONObject o, String name) {
        Object value = o.opt(name);
        return value instanceof String ? (String) value : "";
    }

    /** Runs the search on a thread named after it; the main looper gets its result, or null and the failure */
    public static <T> void async(String name, Callable<T> search, BiConsumer<T, Exception> done) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            T result = null;
            Exception failure = null;
            try {
                result = search.call();
            } catch (Exception e) {
                failure = e;
            }
            T found = result;
            Exception error = failure;
            main.post(() -> done.accept(found, error));
        }, name).start();
    }
}
