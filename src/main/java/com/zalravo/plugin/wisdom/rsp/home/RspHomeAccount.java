/*
 * Carries a home-screen account summary as plain fields with getters and setters, on top of
 * whatever ResultData holds. Every amount and flag except multiAccountFlag is kept as text, so
 * readers must parse or compare strings themselves.
 */
package com.zalravo.plugin.wisdom.rsp.home;

import com.zalravo.comm.http.entity.ResultData;

public class RspHomeAccount extends ResultData {

    /**
     * The money fields are Strings, so a caller needs to parse them before any arithmetic; a
     * missing value stays null rather than zero.
     */
    private String accountBalance;
    private String accountFreeze;
    private String accountCredit;
    private String waitingSettledAmount;
    private String wisdomPayTips;
    private String haveCreditMoney;
    private String lastIncome;
    private String lastOutcome;
    private String bankNum;
    /**
     * Held as a String rather than a boolean, so checks must compare its text instead of testing a
     * flag.
     */
    private String hadBankCard;// 是否已绑定银行卡
    /**
     * As a primitive boolean this defaults to false when never set, unlike the String fields,
     * which default to null.
     */
    private boolean multiAccountFlag;


    /**
     * Uses the is-prefix getter form that JavaBean tools expect for a boolean property, while the
     * String fields use get-prefix getters.
     */
    public boolean isMultiAccountFlag() {
        return multiAccountFlag;
    }

    public void setMultiAccountFlag(boolean multiAccountFlag) {
        this.multiAccountFlag = multiAccountFlag;
    }

    public String getHaveCreditMoney() {
        return haveCreditMoney;
    }

    public void setHaveCreditMoney(String haveCreditMoney) {
        this.haveCreditMoney = haveCreditMoney;
    }

    public String getLastIncome() {
        return lastIncome;
    }

    public void setLastIncome(String lastIncome) {
        this.lastIncome = lastIncome;
    }

    public String getLastOutcome() {
        return lastOutcome;
    }

    public void setLastOutcome(String lastOutcome) {
        this.lastOutcome = lastOutcome;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getAccountFreeze() {
        return accountFreeze;
    }

    public void setAccountFreeze(String accountFreeze) {
        this.accountFreeze = accountFreeze;
    }

    public String getAccountCredit() {
        return accountCredit;
    }

    public void setAccountCredit(String accountCredit) {
        this.accountCredit = accountCredit;
    }

    public String getWaitingSettledAmount() {
        return waitingSettledAmount;
    }

    public void setWaitingSettledAmount(String waitingSettledAmount) {
        this.waitingSettledAmount = waitingSettledAmount;
    }

    public String getWisdomPayTips() {
        return wisdomPayTips;
    }

    public void setWisdomPayTips(String wisdomPayTips) {
        this.wisdomPayTips = wisdomPayTips;
    }

    /**
     * Returns the raw text unchanged; an unset value comes back as null.
     */
    public String getHadBankCard() {
        return hadBankCard;
    }

    public void setHadBankCard(String hadBankCard) {
        this.hadBankCard = hadBankCard;
    }

}
