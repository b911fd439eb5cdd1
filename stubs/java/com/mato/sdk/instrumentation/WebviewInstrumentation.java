// Stand-in for the APM agent's WebView wrapper (com.mato.sdk.instrumentation): loads the page as asked, measuring
// nothing.
package com.mato.sdk.instrumentation;

import android.webkit.WebView;

public final class WebviewInstrumentation {

    private WebviewInstrumentation() {
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
