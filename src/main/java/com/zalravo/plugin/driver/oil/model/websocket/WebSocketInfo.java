/*
 * Carries one connection event from the listener to the subscriber, with type telling a connect, a
 * reconnect attempt, a close or a received text apart.
 */
package com.zalravo.plugin.driver.oil.model.websocket;

import okhttp3.WebSocket;

public class WebSocketInfo {

    /**
     * Event codes read by WebSocketSubscriber.onSuccess; CONNECT_SUCCESS marks both the open
     * event, which has no message, and each received text.
     */
    public final static int  CONNECT_SUCCESS  = 200;
    public final static int  CONNECT_FAIL  = 300;
    public final static int  CONNECTING  = 400;
    public final static int  CONNE_COLSE  = 500;

    private int type;
    private WebSocket webSocket;
    private String message;

    public WebSocketInfo(WebSocket webSocket, int type) {
        this.type = type;
        this.webSocket = webSocket;
    }

    /**
     * Used for received text frames, so the type is fixed at CONNECT_SUCCESS.
     */
    public WebSocketInfo(WebSocket webSocket, String message) {
        this.webSocket = webSocket;
        this.message=message;
        this.type=CONNECT_SUCCESS;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public WebSocket getWebSocket() {
        return webSocket;
    }

    public void setWebSocket(WebSocket webSocket) {
        this.webSocket = webSocket;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
