/*
 * Defines the JSON envelope sent over the websocket. Gson writes it for the outgoing START and
 * CLOSE frames and reads incoming text into it. messageType then picks the kind of frame and, for
 * REQUEST or RESPONSE, businessCode picks the handler.
 */
package com.zalravo.plugin.driver.oil.model.websocket;

/**
 * 消息体。 为通信时传递的正式消息。
 */
public class WSMessage<T> {
    /**
     * Values compared against messageType: START is sent on open and CLOSE on closing, and the
     * last three send a received frame to the logout or error handlers.
     */
    public static final String MSGTYPE_PING = "PING";
    public static final String MSGTYPE_PONG = "PONG";
    public static final String MSGTYPE_START = "START";
    public static final String MSGTYPE_CLOSE = "CLOSE";
    public static final String MSGTYPE_REQUEST = "REQUEST";
    public static final String MSGTYPE_RESPONSE = "RESPONSE";
    public static final String MSGTYPE_USER_CONFLICT = "USER_CONFLICT";
    public static final String MSGTYPE_SESSION_EXCEPTION = "SESSION_EXCEPTION";
    public static final String MSGTYPE_EXCEPTION = "EXCEPTION";

    /**
     * Checked only when messageType is REQUEST or RESPONSE; any other business code leaves the
     * frame unhandled.
     */
    public static final String BUSINESS_CODE_SCAN="scanQrcode";
    public static final String BUSINESS_CODE_PAY="payResult";
    public static final String BUSINESS_CODE_APPLY="applyQrCode";

    private String from; // 来源
    private String to; // 接收者
    private String messageType; // 消息分类码 START， CLOSE，注:REQUEST/RESPONSE为普通消息类型
    private String businessCode;
    private T messageBody; // 消息体
    /**
     * Set from the login's mac on the outgoing START and CLOSE frames.
     */
    private String mac;

    /**
     * Gson uses this no-argument constructor when building an instance from incoming JSON.
     */
    public WSMessage() {
    }

    /**
     * Builds an outgoing frame: START frames pass the user id as from, and CLOSE frames pass the
     * sign id.
     */
    public WSMessage(String messageType, String from) {
        this.messageType = messageType;
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public T getMessageBody() {
        return messageBody;
    }

    public void setMessageBody(T messageBody) {
        this.messageBody = messageBody;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
