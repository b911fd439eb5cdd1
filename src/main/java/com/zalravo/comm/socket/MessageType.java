package com.zalravo.comm.socket;

/**
 * A WebSocket message: msgType says what it carries ("1" listen order, "corner", "handle",
 * "refresh", "popup", "applog").
 */
public class MessageType {

    /**
     * Compared as text, so "1" is a string, not a number.
     */
    private String msgType;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
