/*
 * Holds a websocket message's user id, message id, date and integer type.
 */
package com.zalravo.zlog.websocket.bean;

public class WebSocketResponse {

    public String userId;
    public String msgId;
    public String date;

    public int type;

}
