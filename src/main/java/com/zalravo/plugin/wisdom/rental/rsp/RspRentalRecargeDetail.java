package com.zalravo.plugin.wisdom.rental.rsp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 租车账户充值详情
 */
public class RspRentalRecargeDetail extends ResultData {

    /**
     * Same shape as the cash-out detail but with recharge state and type and no bank name; all
     * values are strings.
     */
    String money;
    String rechargeState;
    String rechargeType;
    String createTime;
    String imei;
    String remark;


    public String getMoney() {
        return money;
    }

    public String getRechargeState() {
        return rechargeState;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImei() {
        return imei;
    }

    public String getRemark() {
        return remark;
    }
}
