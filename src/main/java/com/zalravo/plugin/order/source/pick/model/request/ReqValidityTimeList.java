package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.ValidityTimeList;

/**
 * 查询报价有效期、预计到场时间等选项
 */
public class ReqValidityTimeList extends BaseOrderRequest<BaseRsp<ValidityTimeList>> {

    public String orderId;

    /**
     * orderId is stored exactly as passed, null included.
     */
    public ReqValidityTimeList(String orderId) {
        super("oms-app/order/common/queryExpectValidityTime");
        this.orderId = orderId;
    }
}
