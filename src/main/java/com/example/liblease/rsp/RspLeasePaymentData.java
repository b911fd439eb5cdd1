/*
 * Carries a payment check result in a subclass of ResultData: a boolean and two amounts kept as
 * Strings, with plain accessors and no arithmetic.
 */
package com.example.liblease.rsp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * hasEnoughMoney	boolean	是否有足够的钱支付首付款
 * balanceMoney	string	账户余额
 * firstPayment	string	首付款（不足余额的部分）
 */
public class RspLeasePaymentData extends ResultData {
    /**
     * Primitive, so it reads false until set; the class does not compare balanceMoney with
     * firstPayment to work it out.
     */
    private boolean hasEnoughMoney;
    /**
     * Amounts are Strings, so callers must parse them before any sum or comparison.
     */
    private String balanceMoney;
    private String firstPayment;

    public boolean isHasEnoughMoney() {
        return hasEnoughMoney;
    }

    public void setHasEnoughMoney(boolean hasEnoughMoney) {
        this.hasEnoughMoney = hasEnoughMoney;
    }

    public String getFirstPayment() {
        return firstPayment;
    }

    public void setFirstPayment(String firstPayment) {
        this.firstPayment = firstPayment;
    }

    public String getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(String balanceMoney) {
        this.balanceMoney = balanceMoney;
    }
}
