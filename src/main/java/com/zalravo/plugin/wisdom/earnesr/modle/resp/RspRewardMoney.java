/*
 * Rebate total reply. getMoney returns totalCashMoney, and the class has no setter.
 */
package com.zalravo.plugin.wisdom.earnesr.modle.resp;

import com.zalravo.comm.http.entity.ResultData;

public class RspRewardMoney extends ResultData {
    //累计返点金额
    String totalCashMoney;

    public String getMoney() {
        return totalCashMoney;
    }
}
