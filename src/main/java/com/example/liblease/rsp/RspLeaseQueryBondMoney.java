/*
 * Holds the result of a bond-money check in a subclass of ResultData: a balance-sufficiency flag,
 * a tip text, an amount owed and a bond amount, each with a plain getter and setter. No field is
 * derived from another.
 */
package com.example.liblease.rsp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * accountBalanceEnough	boolean	账户余额是否足够
 * tip	string	状态提示{状态equal:true}：账户金额充足{状态equal:false}：立即充值司机冻结该笔款项直到还清租赁车辆
 * chargeAmount	string	欠款金额
 * performanceBond	string	保证金
 */
public class RspLeaseQueryBondMoney extends ResultData {
    //账户余额是否足够
    private boolean accountBalanceEnough;
    //状态提示
    private String tip;
    //欠款金额
    private String chargeAmount;
    //保证金
    private String performanceBond;


    /**
     * Reads false until set, and is independent of chargeAmount; a true flag with a non-empty
     * chargeAmount is not rejected here.
     */
    public boolean isAccountBalanceEnough() {
        return accountBalanceEnough;
    }

    public void setAccountBalanceEnough(boolean accountBalanceEnough) {
        this.accountBalanceEnough = accountBalanceEnough;
    }

    /**
     * Returned exactly as set; the class does not pick the text from accountBalanceEnough, so the
     * two cases in the class comment depend on the caller.
     */
    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Both amounts are Strings, so no arithmetic or comparison happens in this class.
     */
    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getPerformanceBond() {
        return performanceBond;
    }

    public void setPerformanceBond(String performanceBond) {
        this.performanceBond = performanceBond;
    }
}
