/*
 * Pre-receipt counterpart of the transport-order delivery query. It is keyed by source id, returns
 * EDeliverReceive and starts no follow-up task on failure.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.EDeliverReceive;

public class ReqQueryTrnOrderInfoBeforeReceiveCheck extends BaseOrderRequest<BaseRsp<EDeliverReceive>> {

    String sourceId;

    public ReqQueryTrnOrderInfoBeforeReceiveCheck(String sourceId) {
        super("oms-app/order/receiveOfTms/queryTrnOrderInfoBeforeReceiveCheck");
        this.sourceId = sourceId;
    }
}
