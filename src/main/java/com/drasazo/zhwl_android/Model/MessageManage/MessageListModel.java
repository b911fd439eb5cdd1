package com.drasazo.zhwl_android.Model.MessageManage;

import java.io.Serializable;

/**
 * Serializable, so a message can be passed on whole.
 */
public class MessageListModel implements Serializable {
    private String androidMsgContent;
    private String createTime;
    /**
     * States and types are text, so compare them with equals rather than ==.
     */
    private String dealState;
    private String handleParm;
    private String id;
    private String msgType;
    private String phoneState;
    private String title;
    private String createBy;
    private String value;
    /**
     * The iOS and phone contents can be set here, but only the Android content has a getter.
     */
    private String iosMsgContent;
    private String phoneMsgContent;

    public String getAndroidMsgContent() {
        return androidMsgContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDealState() {
        return dealState;
    }

    public void setDealState(String dealState) {
        this.dealState = dealState;
    }

    public String getHandleParm() {
        return handleParm;
    }

    public void setHandleParm(String handleParm) {
        this.handleParm = handleParm;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getPhoneState() {
        return phoneState;
    }

    public void setPhoneState(String phoneState) {
        this.phoneState = phoneState;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAndroidMsgContent(String androidMsgContent) {
        this.androidMsgContent = androidMsgContent;
    }

    public void setIosMsgContent(String iosMsgContent) {
        this.iosMsgContent = iosMsgContent;
    }

    public void setPhoneMsgContent(String phoneMsgContent) {
        this.phoneMsgContent = phoneMsgContent;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
