/*
 * Queries reconsideration info for one order detail. The user type defaults to "1" and has no
 * setter, so every instance carries that value.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.EReconsiderInfo;

/**
 * 查询复议信息
 */
public class ReqQueryReconsiderInfoByDetailId extends BaseOrderRequest<BaseRsp<EReconsiderInfo>> {

    String detailId;
    // 查询方用户类型
    String reconsiderUserType = "1";

    public ReqQueryReconsiderInfoByDetailId(String detailId) {
        super("oms-app/order/receipt/queryReconsiderInfoByDetailId");
        this.detailId = detailId;
    }
}
