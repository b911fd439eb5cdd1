/*
 * Builds the offline pre-delivery cargo query for one order, identified by order id alone, with
 * the reply parsed as OffLineShipmentsEGoodInfo.
 */
package com.zalravo.plugin.order.shipments.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.shipments.entity.OffLineShipmentsEGoodInfo;

public class ReqOffLineBeforeDeliverCargoQuery extends BaseOrderRequest<BaseRsp<OffLineShipmentsEGoodInfo>> {

    String orderId;
    public ReqOffLineBeforeDeliverCargoQuery(String orderId) {
        super("oms-app//order/tenderDeliver/beforeDeliverCargoQuery");
        this.orderId=orderId;
    }
}
