/*
 * Asks the breach service for the no-specify status of one order, returned as an ECheckNospecify
 * payload.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.ECheckNospecify;

public class ReqCheckNospecify extends BaseOrderRequest<BaseRsp<ECheckNospecify>> {

    //订单号
    String orderId;

    public ReqCheckNospecify(String orderId) {
        super("wo-app/order/breach/checkNospecify");
        this.orderId = orderId;
    }
}
