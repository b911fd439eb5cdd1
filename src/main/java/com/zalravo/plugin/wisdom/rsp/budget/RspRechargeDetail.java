/*
 * Value holder for the recharge side of a budget entry: account type, payer name, bank card, bank
 * name and channel type with its description, all as Strings. It is the type of RspBudgetDetail's
 * rechargeInfo field.
 */
package com.zalravo.plugin.wisdom.rsp.budget;

/**
 * Has no base class. Every field stays null until its setter is called.
 */
public class RspRechargeDetail {
    /**
     * 充值明细
     */
    private String accountType;
    /**
     * 充值信息
     */
    private String rechargeName;
    /**
     * 充值信息	银行卡
     */
    private String rechargeBankCard;
    /**
     * 充值信息	银行名称
     */
    private String rechargeBankName;
    /**
     * 充值信息	充值类型 ENTERPRISES企业对公 CONSUMER 消费电子账户 ，BALANCE余额，
     */
    private String channelType;
    /**
     * 充值信息 银行卡类型
     */
    private String channelTypeDesc;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getRechargeName() {
        return rechargeName;
    }

    public void setRechargeName(String rechargeName) {
        this.rechargeName = rechargeName;
    }

    public String getRechargeBankCard() {
        return rechargeBankCard;
    }

    /**
     * The card text is kept exactly as passed, with no format check.
     */
    public void setRechargeBankCard(String rechargeBankCard) {
        this.rechargeBankCard = rechargeBankCard;
    }

    public String getRechargeBankName() {
        return rechargeBankName;
    }

    public void setRechargeBankName(String rechargeBankName) {
        this.rechargeBankName = rechargeBankName;
    }

    public String getChannelType() {
        return channelType;
    }

    /**
     * Any string is accepted. Nothing limits the value to the codes listed on the field, and
     * channelTypeDesc is not updated along with it.
     */
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelTypeDesc() {
        return channelTypeDesc;
    }

    public void setChannelTypeDesc(String channelTypeDesc) {
        this.channelTypeDesc = channelTypeDesc;
    }
}
