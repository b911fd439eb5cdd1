package com.zalravo.plugin.wisdom.surplus.req;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 返款记录
 */
public class RspQueryFinanceDepositSubList extends ResultData {

    /**
     * Amount, type and state are kept as server strings; no mapping to labels happens here.
     */
    String depositMoney;
    String createTime;
    String depositType;
    String userRemark;
    String state;

    public String getDepositMoney() {
        return depositMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepositType() {
        return depositType;
    }

    public String getUserRemark() {
        return userRemark;
    }

    public String getState() {
        return state;
    }
}
