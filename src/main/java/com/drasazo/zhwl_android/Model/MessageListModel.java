/*
 * Holds three String properties behind plain getters and setters. Unlike several sibling models,
 * it does not implement Serializable, so it cannot be written with Java serialization as it
 * stands.
 */
package com.drasazo.zhwl_android.Model;

public class MessageListModel {
    private String handleParm;
    private String platformMsgId;
    private String msgType;

    public String getHandleParm() {
        return handleParm;
    }

    public void setHandleParm(String handleParm) {
        this.handleParm = handleParm;
    }

    public String getPlatformMsgId() {
        return platformMsgId;
    }

    public void setPlatformMsgId(String platformMsgId) {
        this.platformMsgId = platformMsgId;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

}
