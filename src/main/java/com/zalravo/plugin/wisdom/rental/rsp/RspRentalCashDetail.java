package com.zalravo.plugin.wisdom.rental.rsp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 租车账户转出详情
 */
public class RspRentalCashDetail extends ResultData {

    /**
     * All fields are read-only strings with no setters, so they are filled only from the response;
     * money is never parsed here.
     */
    String money;
    String depositState;
    String depositType;
    String depositBankName;
    String createTime;
    String imei;
    String remark;

    public String getMoney() {
        return money;
    }

    public String getDepositState() {
        return depositState;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getDepositBankName() {
        return depositBankName;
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
