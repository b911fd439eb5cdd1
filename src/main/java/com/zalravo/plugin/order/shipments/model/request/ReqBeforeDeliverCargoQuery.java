/*
 * Builds the request for the pre-delivery cargo query endpoint, carrying an order id and a detail
 * id; the reply is parsed as ShipmentsEGoodInfo inside BaseRsp.
 */
package com.zalravo.plugin.order.shipments.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.shipments.entity.ShipmentsEGoodInfo;

public class ReqBeforeDeliverCargoQuery extends BaseOrderRequest<BaseRsp<ShipmentsEGoodInfo>> {

    String orderId;
    String detailId;

    public ReqBeforeDeliverCargoQuery(String orderId, String detailId) {
        super("oms-app/order/deliver/beforeDeliverCargoQuery");
        this.orderId = orderId;
        this.detailId = detailId;
    }

}
