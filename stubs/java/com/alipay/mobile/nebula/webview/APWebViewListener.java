// Stand-in for the mPaaS Nebula container (com.alipay.mobile.nebula.webview): what a web view tells its page about the
// native views embedded in it; no engine runs behind it.
package com.alipay.mobile.nebula.webview;

import android.view.View;

import java.util.Map;

public interface APWebViewListener {
    View getEmbedView(int width, int height, String viewId, String type, Map<String, String> params);

    void onEmbedViewAttachedToWebView(int width, int height, String viewId, String type, Map<String, String> params);

    void onEmbedViewDetachedFromWebView(int width, int height, String viewId, String type, Map<String, String> params);

    void onEmbedViewDestory(int width, int height, String viewId, String type, Map<String, String> params);

    void onEmbedViewParamChanged(int width, int height, String viewId, String type, Map<String, String> params, String[] names, String[] values);

    void onEmbedViewVisibilityChanged(int width, int height, String viewId, String type, Map<String, String> params, int visibility);
}
