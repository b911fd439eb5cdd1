// Stand-in for the APM agent's HttpClient wrapper (com.mato.sdk.instrumentation): runs the request as asked,
// measuring nothing.
package com.mato.sdk.instrumentation;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

import java.io.IOException;

public final class ApacheHttpClientInstrumentation {

    private ApacheHttpClientInstrumentation() {
    }

    public static HttpResponse execute(HttpClient httpClient, HttpUriRequest request) throws IOException {
        return httpClient.execute(request);
    }
}
