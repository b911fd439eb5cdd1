/*
 * Pre-delivery check query for a transport order, keyed by a source id rather than an order id.
 * Unlike the other delivery checks, it starts no follow-up task on failure.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.EDeliverReceive;

public class ReqQueryTrnOrderInfoBeforeDeliverCheck extends BaseOrderRequest<BaseRsp<EDeliverReceive>> {

    String sourceId;

    public ReqQueryTrnOrderInfoBeforeDeliverCheck(String sourceId) {
        super("oms-app/order/deliverOfTms/queryTrnOrderInfoBeforeDeliverCheck");
        this.sourceId = sourceId;
    }
}
