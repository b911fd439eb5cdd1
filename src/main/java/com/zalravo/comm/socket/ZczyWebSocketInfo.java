/*
 * Value object passed from the WebSocket layer to ZczyWebSocketListener. It carries the socket, an
 * event type from the constants below, and the text for messages.
 */
package com.zalravo.comm.socket;

import okhttp3.WebSocket;

public class ZczyWebSocketInfo {

    /**
     * Event type values that ZczyWebSocketListener.onSuccess switches on.
     */
    public static final int CONNECT_SUCCESS = 200;
    public static final int CONNECT_FAIL = 300;
    public static final int CONNECTING = 400;
    public static final int CONNE_COLSE = 500;
    public static final int ON_MESSAGE = 600;

    private WebSocket webSocket;
    private int type;
    private String message;

    public ZczyWebSocketInfo(WebSocket webSocket, int type) {
        this.webSocket = webSocket;
        this.type = type;
    }

    /**
     * An instance built with a message always has type ON_MESSAGE; the other constructor leaves
     * message null.
     */
    public ZczyWebSocketInfo(WebSocket webSocket, String message) {
        this.webSocket = webSocket;
        this.message = message;
        this.type = ON_MESSAGE;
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
