package com.zalravo.plugin.wisdom.scancash.req;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 扫码转出：转出金额、收款人和银行卡，authToken 用于确认转出；checkState 1 需更换设备
 */
public class RspCashData extends ResultData {

    /**
     * Amount, name, card number and time are kept as received strings; nothing here parses or
     * masks them.
     */
    String depositMoney;
    String depositName;
    String depositBankName;
    String depositBankCardNumber;
    String depositTime;
    String authToken;
    /**
     * The state is kept as a string, so compare with "1" and not with an int.
     */
    String checkState;

    public String getDepositMoney() {
        return depositMoney;
    }

    public String getDepositName() {
        return depositName;
    }

    public String getDepositBankName() {
        return depositBankName;
    }

    public String getDepositBankCardNumber() {
        return depositBankCardNumber;
    }

    public String getDepositTime() {
        return depositTime;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getCheckState() {
        return checkState;
    }
}
