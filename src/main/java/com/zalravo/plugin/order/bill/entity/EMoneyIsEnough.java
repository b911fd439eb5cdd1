/*
 * Response entity for the account-balance check that adds a read-only request number to
 * ResultData.
 */
package com.zalravo.plugin.order.bill.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 判断账户余额是否足够实体
 */
public class EMoneyIsEnough extends ResultData {
    /**
     * reqNo : string
     */

    String reqNo;

    public String getReqNo() {
        return reqNo;
    }
}
