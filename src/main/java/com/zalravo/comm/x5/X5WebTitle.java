package com.zalravo.comm.x5;

import android.webkit.WebView;

/**
 * Implemented by a screen that holds an X5WebView and wants the title of each loaded page.
 */
public interface X5WebTitle {

    /**
     * Called by X5WebView when its context implements this interface.
     */
    void onReceivedTitle(WebView webView, String title);
}
