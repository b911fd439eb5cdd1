/*
 * Reads the breach status of one order from the breach service into an EOrderBreachStatus payload.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.EOrderBreachStatus;

public class ReqQueryOrderBreachStatus extends BaseOrderRequest<BaseRsp<EOrderBreachStatus>> {

    String orderId;

    public ReqQueryOrderBreachStatus(String orderId) {
        super("/wo-app/order/breach/queryOrderBreachStatus");
        this.orderId = orderId;
    }
}
