/*
 * Data holder for one bond (保证金) ledger entry. It extends ResultData and keeps all values,
 * including amounts and codes, as Strings. Its fields mirror RspBudgetDetail, but it holds a
 * freeze device instead of a trade device and a sumAccount total instead of sumMoney.
 */
package com.zalravo.plugin.wisdom.rsp.settle;

import com.zalravo.comm.http.entity.ResultData;

/**
 * Carries whatever ResultData holds, alongside the entry fields.
 */
public class RspSettleBondDetail extends ResultData {
    /**
     * 主键ID
     */
    private String recordId;

    /**
     * Has no doc comment. It is separate from abstractRemark.
     */
    private String remark;
    /**
     * 冻结设备
     */
    private String freezeImei;

    /**
     * Raw code string. This class does not check or translate it.
     */
    private String financeType;
    /**
     * 交易类型
     */
    private String title;
    /**
     * 交易时间
     */
    private String createTime;
    /**
     * 变动时间
     */
    private String accountDate;
    /**
     * 发生额
     */
    private String money;

    /**
     * 摘要
     */
    private String abstractRemark;
    /**
     * 无用字段
     */
    private String ordTypeDesc;
    /**
     * 无用字段
     */
    private String tradingState;
    /**
     * 充值信息
     */
    private String rechargeInfo;

    /**
     * Has no doc comment and is set independently. Changing money does not update it.
     */
    private String sumAccount;

    public String getSumAccount() {
        return sumAccount;
    }

    public void setSumAccount(String sumAccount) {
        this.sumAccount = sumAccount;
    }

    /**
     * Returns the freeze device string as stored.
     */
    public String getFreezeImei() {
        return freezeImei;
    }

    public void setFreezeImei(String freezeImei) {
        this.freezeImei = freezeImei;
    }

    public String getAbstractRemark() {
        return abstractRemark;
    }

    public void setAbstractRemark(String abstractRemark) {
        this.abstractRemark = abstractRemark;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getFinanceType() {
        return financeType;
    }

    public void setFinanceType(String financeType) {
        this.financeType = financeType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    /**
     * The amount is returned unsigned and unformatted. Any sign or unit must be added by the
     * reader.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrdTypeDesc() {
        return ordTypeDesc;
    }

    public void setOrdTypeDesc(String ordTypeDesc) {
        this.ordTypeDesc = ordTypeDesc;
    }

    public String getTradingState() {
        return tradingState;
    }

    public void setTradingState(String tradingState) {
        this.tradingState = tradingState;
    }

    /**
     * Here rechargeInfo is a plain String, unlike RspBudgetDetail, where the same name holds a
     * nested RspRechargeDetail. Code moving between the two types must convert it.
     */
    public String getRechargeInfo() {
        return rechargeInfo;
    }

    public void setRechargeInfo(String rechargeInfo) {
        this.rechargeInfo = rechargeInfo;
    }
}
