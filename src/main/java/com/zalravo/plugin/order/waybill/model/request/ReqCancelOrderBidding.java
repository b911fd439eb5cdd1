/*
 * Sends the carrier's cancellation of bidding on one order and gets back a plain result wrapper;
 * the order id is its only field.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqCancelOrderBidding extends BaseOrderRequest<BaseRsp<ResultData>> {

    String orderId;

    public ReqCancelOrderBidding(String orderId) {
        super("oms-app/order/carrier/carrierCancelOrderBidding");
        this.orderId = orderId;
    }
}
