/*
 * Reply to ReqApplyEarenst holding what a client needs to continue a payment: an order id,
 * channel-specific fields, a recharge URL, a merchant id, a channel code and a device number.
 * Every field is a String with a plain getter and setter. Nothing here initializes them, so any
 * field the reply lacks stays null.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.resp;

import com.zalravo.comm.http.entity.ResultData;

public class RspApplyEarenst extends ResultData {

    private String orderId;

    /**
     * 招行小程序支付跳转账号
     */
    private String cmbMiniAppId;
    /**
     * 招行渠道密文字段
     */
    private String encryptedTradeInfo;
    /**
     * 招行渠道招行云单号
     */
    private String encryptedCmbOrderId;
    /**
     * 招行渠道商户单号
     */
    private String cmbOrderId;
    /**
     * 银联渠道TN
     */
    private String tn;
    /**
     * app支付渠道
     */
    private String channelType;

    private String rechargeUrl;
    /**
     * 商户号
     */
    private String merId;
    /**
     * 充值渠道
     */
    private String rechargeBankShortNo;
    /**
     * 交易设备号
     */
    private String tradeImei;

    /**
     * Shares its name with the value that ReqRechargeShut sends, and both are Strings, so this
     * getter's result can be passed straight to that request's constructor.
     */
    public String getTradeImei() {
        return tradeImei;
    }

    public void setTradeImei(String tradeImei) {
        this.tradeImei = tradeImei;
    }

    public String getRechargeBankShortNo() {
        return rechargeBankShortNo;
    }

    public void setRechargeBankShortNo(String rechargeBankShortNo) {
        this.rechargeBankShortNo = rechargeBankShortNo;
    }

    public String getCmbOrderId() {
        return cmbOrderId;
    }

    public void setCmbOrderId(String cmbOrderId) {
        this.cmbOrderId = cmbOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getEncryptedTradeInfo() {
        return encryptedTradeInfo;
    }

    public void setEncryptedTradeInfo(String encryptedTradeInfo) {
        this.encryptedTradeInfo = encryptedTradeInfo;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public String getEncryptedCmbOrderId() {
        return encryptedCmbOrderId;
    }

    public void setEncryptedCmbOrderId(String encryptedCmbOrderId) {
        this.encryptedCmbOrderId = encryptedCmbOrderId;
    }

    /**
     * The mini-app id, encrypted trade info, encrypted order id and merchant order id are all
     * described as belonging to one channel, while tn is described as belonging to another.
     */
    public String getCmbMiniAppId() {
        return cmbMiniAppId;
    }

    public void setCmbMiniAppId(String cmbMiniAppId) {
        this.cmbMiniAppId = cmbMiniAppId;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public void setRechargeUrl(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }
}
