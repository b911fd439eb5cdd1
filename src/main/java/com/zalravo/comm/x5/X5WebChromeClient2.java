package com.zalravo.comm.x5;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Receives a page's requests to pick files (an &lt;input type="file"&gt;): openFileChooser from old
 * web views, onShowFileChooser from current ones. The callback must be answered, with null when
 * nothing was picked.
 */
public interface X5WebChromeClient2 {

    /**
     * The old single-file form; answer it with one Uri or with null.
     */
    void openFileChooser(ValueCallback<Uri> uploadMsg);

    /**
     * Return true only when the callback will be answered.
     */
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);
}
