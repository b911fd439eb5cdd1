package com.drasazo.zhwl_android.Activity.payMent;

/**
 * Getters only; money stays a string and stateStr is text ready to display.
 */
public class FinanceRdtForm {
    private String money;
    private String rdtName;
    private String stateStr;

    public String getMoney() {
        return money;
    }

    public String getRdtName() {
        return rdtName;
    }

    public String getStateStr() {
        return stateStr;
    }
}
