/*
 * Flat record for one budget income line: company, trading unit, finance code, amounts, times and
 * type codes, all kept as Strings with plain getters and setters. Unlike RspBudgetDetail it has no
 * base class and no nested objects, so it holds nothing beyond these fields.
 */
package com.zalravo.plugin.wisdom.rsp.budget;

/**
 * @des 预算
 */
public class RspBudgetIncome {
    /**
     * 子公司名称
     */
    private String subsidiaryName;
    /**
     * 交易单元
     */
    private String plateNumber;

    /**
     * 财务编码
     */
    private String recordId;
    /**
     * 变动时间
     */
    private String accountDate;
    /**
     * 交易金额
     */
    private String money;
    /**
     * 交易时间
     */
    private String createTime;

    /**
     * Stored as the raw code string with no check on allowed values.
     */
    private String financeType;
    /**
     * 无用字段
     */
    private String tradingState;
    /**
     * 交易类型
     */
    private String title;
    /**
     * 交易类型
     */
    private String ordType;

    public String getSubsidiaryName() {
        return subsidiaryName;
    }

    public void setSubsidiaryName(String subsidiaryName) {
        this.subsidiaryName = subsidiaryName;
    }

    /**
     * Returns the trading unit value. The field name does not limit what the string may contain.
     */
    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getAccountDate() {
        return accountDate;
    }

    public void setAccountDate(String accountDate) {
        this.accountDate = accountDate;
    }

    /**
     * The amount stays text, so any arithmetic needs parsing by the caller.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFinanceType() {
        return financeType;
    }

    public void setFinanceType(String financeType) {
        this.financeType = financeType;
    }

    public String getTradingState() {
        return tradingState;
    }

    public void setTradingState(String tradingState) {
        this.tradingState = tradingState;
    }

    /**
     * title and ordType carry the same field comment but are separate fields. Setting one leaves
     * the other as it was.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the type code. This class never relates it to title.
     */
    public String getOrdType() {
        return ordType;
    }

    public void setOrdType(String ordType) {
        this.ordType = ordType;
    }
}
