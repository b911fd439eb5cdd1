// Stand-in for the APM agent's connection wrapper (com.mato.sdk.instrumentation): opens the connection as asked,
// measuring nothing.
package com.mato.sdk.instrumentation;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class HttpInstrumentation {

    private HttpInstrumentation() {
    }

    public static URLConnection openConnection(URL url) throws IOException {
        return url.openConnection();
    }
}
