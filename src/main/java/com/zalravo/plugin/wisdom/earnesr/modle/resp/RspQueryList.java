/*
 * One earnest record as returned by the paged ReqQueryList query, covering identifiers, order
 * state, payment details, drawback details and deduction amounts. Every money and time value is a
 * String, so sorting or summing needs parsing. The two show flags are booleans and flag is an int.
 * Each field is a plain bean property with its own getter and setter.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.resp;

import com.zalravo.comm.http.entity.ResultData;

public class RspQueryList extends ResultData {

    private String earnestNo;
    private String orderState;
    private String earnestMoney;
    private String createTime;
    private String orderId;
    /**
     * Boolean, so its getter is isShowPayInfo rather than a get method, and it is false when no
     * value is set.
     */
    private boolean showPayInfo;
    private String payTime;
    private String payType;
    private String bizPaymentNumber;
    private String totalEarnestMoney;
    /**
     * Same pattern as showPayInfo: it defaults to false and is read through isShowDrawbackInfo.
     */
    private boolean showDrawbackInfo;
    private String drawbackPayTime;
    private String drawbackPayType;
    private String bizDrawbackNumber;
    /**
     * Spelled with a capital B, unlike drawbackPayTime and the other drawback fields. Its
     * accessors are getDrawBackMoney and setDrawBackMoney, so a rename must update both.
     */
    private String drawBackMoney;
    /**
     * 操作是否成功
     */
    private String operateState;
    private String drawbackFailCause;
    /**
     * Held as a String rather than a boolean, so its getter is getIsOriginalRoadDrawback and any
     * check on it compares strings.
     */
    private String isOriginalRoadDrawback;
    private String freezeType;
    /** 实际退款金额 */
    private String actualDrawbackMoney;
    /** 扣款金额 */
    private String deductMoney;



    /**
     * The only int field. It starts at 0 and, within this class, changes only through setFlag.
     */
    private int flag =0;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * This is the same kind of value that ReqDelReaenst, ReqDrawbackEarnest and the batch items
     * take, so a record's number can be passed straight to them.
     */
    public String getEarnestNo() {
        return earnestNo;
    }

    public void setEarnestNo(String earnestNo) {
        this.earnestNo = earnestNo;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(String earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isShowPayInfo() {
        return showPayInfo;
    }

    public void setShowPayInfo(boolean showPayInfo) {
        this.showPayInfo = showPayInfo;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getBizPaymentNumber() {
        return bizPaymentNumber;
    }

    public void setBizPaymentNumber(String bizPaymentNumber) {
        this.bizPaymentNumber = bizPaymentNumber;
    }

    public String getTotalEarnestMoney() {
        return totalEarnestMoney;
    }

    public void setTotalEarnestMoney(String totalEarnestMoney) {
        this.totalEarnestMoney = totalEarnestMoney;
    }

    public boolean isShowDrawbackInfo() {
        return showDrawbackInfo;
    }

    public void setShowDrawbackInfo(boolean showDrawbackInfo) {
        this.showDrawbackInfo = showDrawbackInfo;
    }

    public String getDrawbackPayTime() {
        return drawbackPayTime;
    }

    public void setDrawbackPayTime(String drawbackPayTime) {
        this.drawbackPayTime = drawbackPayTime;
    }

    public String getDrawbackPayType() {
        return drawbackPayType;
    }

    public void setDrawbackPayType(String drawbackPayType) {
        this.drawbackPayType = drawbackPayType;
    }

    public String getBizDrawbackNumber() {
        return bizDrawbackNumber;
    }

    public void setBizDrawbackNumber(String bizDrawbackNumber) {
        this.bizDrawbackNumber = bizDrawbackNumber;
    }

    public String getDrawBackMoney() {
        return drawBackMoney;
    }

    public void setDrawBackMoney(String drawBackMoney) {
        this.drawBackMoney = drawBackMoney;
    }

    /**
     * A String, so success is judged by comparing its text, not by a boolean test.
     */
    public String getOperateState() {
        return operateState;
    }

    public void setOperateState(String operateState) {
        this.operateState = operateState;
    }

    public String getDrawbackFailCause() {
        return drawbackFailCause;
    }

    public void setDrawbackFailCause(String drawbackFailCause) {
        this.drawbackFailCause = drawbackFailCause;
    }

    public String getIsOriginalRoadDrawback() {
        return isOriginalRoadDrawback;
    }

    public void setIsOriginalRoadDrawback(String isOriginalRoadDrawback) {
        this.isOriginalRoadDrawback = isOriginalRoadDrawback;
    }

    public String getFreezeType() {
        return freezeType;
    }

    public void setFreezeType(String freezeType) {
        this.freezeType = freezeType;
    }

    /**
     * actualDrawbackMoney and deductMoney are separate strings. Nothing in this class relates them
     * to drawBackMoney, so any arithmetic between them is left to the caller.
     */
    public String getActualDrawbackMoney() {
        return actualDrawbackMoney;
    }

    public void setActualDrawbackMoney(String actualDrawbackMoney) {
        this.actualDrawbackMoney = actualDrawbackMoney;
    }

    public String getDeductMoney() {
        return deductMoney;
    }

    public void setDeductMoney(String deductMoney) {
        this.deductMoney = deductMoney;
    }
}
