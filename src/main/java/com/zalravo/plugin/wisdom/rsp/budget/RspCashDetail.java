/*
 * Value holder for the deposit side of a budget entry: account type, holder name, bank card, bank
 * name and card type, all as Strings. It is the type of RspBudgetDetail's depositInfo field.
 */
package com.zalravo.plugin.wisdom.rsp.budget;

/**
 * Has no base class. Every field is null until its setter runs.
 */
public class RspCashDetail {
    /**
     * 汇总-无明细
     */
    private String accountType;
    /**
     * 提现信息
     */
    private String depositName;
    /**
     * 提现信息	银行卡
     */
    private String depositBankCard;
    /**
     * 提现信息	银行名称
     */
    private String depositBankName;
    /**
     * 提现信息
     */
    private String depositType;
    /**
     * 提现信息 银行卡类型
     */
    private String depositTypeDesc;

    /**
     * Same field name as in RspRechargeDetail, but the two are independent values.
     */
    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getDepositName() {
        return depositName;
    }

    public void setDepositName(String depositName) {
        this.depositName = depositName;
    }

    public String getDepositBankCard() {
        return depositBankCard;
    }

    /**
     * The card string is stored as given, with no masking or format check here.
     */
    public void setDepositBankCard(String depositBankCard) {
        this.depositBankCard = depositBankCard;
    }

    public String getDepositBankName() {
        return depositBankName;
    }

    public void setDepositBankName(String depositBankName) {
        this.depositBankName = depositBankName;
    }

    public String getDepositType() {
        return depositType;
    }

    /**
     * depositType and depositTypeDesc are set separately, so nothing keeps the code and its
     * description in step.
     */
    public void setDepositType(String depositType) {
        this.depositType = depositType;
    }

    public String getDepositTypeDesc() {
        return depositTypeDesc;
    }

    public void setDepositTypeDesc(String depositTypeDesc) {
        this.depositTypeDesc = depositTypeDesc;
    }
}
