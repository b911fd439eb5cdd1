// Stand-in for JsBridge (com.github.lzyzsd.jsbridge): a WebView that keeps named bridge handlers and a default one
// for messages from the page.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Hands a message from the page to the handler of that name, or to the default handler. */
    public void handleMessage(String handlerName, String data, CallBackFunction function) {
        // Unlike JsBridge, no bridge script is injected, so only direct calls reach handlers.
        BridgeHandler handler = handlerName == null ? null : messageHandlers.get(handlerName);
        (handler != null ? handler : defaultHandler).handler(data, function);
    }
}
