package com.zalravo.plugin.order.source.pick.offline.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.offline.bean.TenderBidData;

/**
 * 线下专区报价：查询报价有效期
 */
public class ReqTenderBidData extends BaseOrderRequest<BaseRsp<TenderBidData>> {

    String orderId;

    /**
     * orderId has no setter, so it is fixed once the request is built.
     */
    public ReqTenderBidData(String orderId) {
        super("oms-app/order/tender/queryTenderBidData");
        this.orderId = orderId;
    }
}
