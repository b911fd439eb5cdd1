// Stand-in for android-volley-manager's RequestManager (com.android.http): GET and form POST requests with a
// listener, carried out by Volley (com.android.volley), written from the calls in this project.
package com.android.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class RequestManager {

    /** Told when a request starts, and then of its response body or its failure, with the url and the caller's action id. */
    public interface RequestListener {
        void onRequest();

        void onSuccess(String response, String url, int actionId);

        void onError(String errorMsg, String url, int actionId);
    }

    private static final int TIMEOUT_MS = 30_000;
    private static final RequestManager INSTANCE = new RequestManager();

    private RequestQueue requestQueue;

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
    }

    public void get(String url, RequestListener listener) {
        get(url, listener, 0);
    }

    public void get(String url, RequestListener listener, int actionId) {
        send(Request.Method.GET, url, null, listener, actionId);
    }

    public void post(String url, Map<String, String> data, RequestListener listener) {
        post(url, data, listener, 0);
    }

    public void post(String url, Map<String, String> data, RequestListener listener, int actionId) {
        send(Request.Method.POST, url, data, listener, actionId);
    }

    private void send(int method, final String url, final Map<String, String> params, final RequestListener listener, final int actionId) {
        if (requestQueue == null) {
            throw new IllegalStateException("RequestManager.init(context) has not been called");
        }
        if (listener != null) {
            listener.onRequest();
        }
        StringRequest request = new StringRequest(method, url,
                response -> {
                    if (listener != null) {
                        listener.onSuccess(response, url, actionId);
                    }
                },
                error -> {
                    if (listener != null) {
                        listener.onError(message(error), url, actionId);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return params != null ? params : super.getParams();
            }

            @Override
            protected com.android.volley.Response<String> parseNetworkResponse(NetworkResponse response) {
                // the server sends UTF-8 without always naming a charset
                String body = new String(response.data, StandardCharsets.UTF_8);
                return com.android.volley.Response.success(body, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }

    private static String message(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.data != null) {
            return new String(error.networkResponse.data, StandardCharsets.UTF_8);
        }
        return error.getMessage() != null ? error.getMessage() : error.toString();
    }
}
