/*
 * Plain data holder for one budget ledger entry. It stores every value as a String, so no amount,
 * date or type code is parsed or checked here. The recharge and deposit parts are nested objects
 * of the two companion types, so a single detail can carry both sides' bank information.
 */
package com.zalravo.plugin.wisdom.rsp.budget;

import com.zalravo.comm.http.entity.ResultData;

/**
 * Extends ResultData, so an entry also carries whatever that base type holds, next to its own
 * fields.
 */
public class RspBudgetDetail extends ResultData {
    /**
     * 主键ID
     */
    private String recordId;

    /**
     * Has no doc comment. It is stored apart from abstractRemark, and setting one never changes
     * the other.
     */
    private String remark;

    /**
     * 交易设备
     */
    private String tradeImei;

    /**
     * Kept as the raw code string. This class does not interpret it; readers compare it as text.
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

    //合计金额
    private String sumMoney;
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
    private RspRechargeDetail rechargeInfo;
    /**
     * 提现信息
     */
    private RspCashDetail depositInfo;
    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getTradeImei() {
        return tradeImei;
    }

    public void setTradeImei(String tradeImei) {
        this.tradeImei = tradeImei;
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
     * The amount comes back exactly as set, for example "100.00", with no sign or unit added.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    /**
     * Kept apart from money. Setting money does not recompute this total, so the caller must set
     * both.
     */
    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getAbstractRemark() {
        return abstractRemark;
    }

    public void setAbstractRemark(String abstractRemark) {
        this.abstractRemark = abstractRemark;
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
     * Returns null until setRechargeInfo is called, so a reader must check for null before reading
     * bank fields.
     */
    public RspRechargeDetail getRechargeInfo() {
        return rechargeInfo;
    }

    public void setRechargeInfo(RspRechargeDetail rechargeInfo) {
        this.rechargeInfo = rechargeInfo;
    }

    /**
     * The deposit part uses the RspCashDetail type. Like the recharge part, it is null until set.
     */
    public RspCashDetail getDepositInfo() {
        return depositInfo;
    }

    /**
     * Stores the given reference itself. Later changes to that object show through this getter.
     */
    public void setDepositInfo(RspCashDetail depositInfo) {
        this.depositInfo = depositInfo;
    }
}
