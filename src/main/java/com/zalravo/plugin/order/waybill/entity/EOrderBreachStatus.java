package com.zalravo.plugin.order.waybill.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 运单违约状态
 */
public class EOrderBreachStatus extends ResultData {

    /**
     * 1：跳转违约列表 2：跳转申请中的违约详情 其他：新增违约申请
     */
    String jumpType;

    /**
     * 申请中的违约id
     */
    String breachApplyId;

    public String getJumpType() {
        return jumpType;
    }

    /**
     * Used together with jumpType "2" to open the application that is still pending.
     */
    public String getBreachApplyId() {
        return breachApplyId;
    }
}
