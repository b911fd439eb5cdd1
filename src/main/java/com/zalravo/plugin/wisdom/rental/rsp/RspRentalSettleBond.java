package com.zalravo.plugin.wisdom.rental.rsp;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 租车账户冻结记录
 */
public class RspRentalSettleBond extends ResultData {

    /**
     * No setters exist, so every field comes from the response.
     */
    String freezeId;
    String money;
    String title;
    String abstractRemark;
    /**
     * financeType stays a raw string code and is not interpreted in this class.
     */
    String financeType;
    String createTime;
    String freezeImei;
    String remark;


    public String getFreezeId() {
        return freezeId;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    public String getAbstractRemark() {
        return abstractRemark;
    }

    public String getFinanceType() {
        return financeType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFreezeImei() {
        return freezeImei;
    }

    public String getRemark() {
        return remark;
    }
}
