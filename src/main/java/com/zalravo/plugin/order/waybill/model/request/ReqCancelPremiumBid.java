/*
 * Cancels a premium bid on one order and returns the reply as the RspCancelPremiumBid type from
 * this package.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqCancelPremiumBid extends BaseOrderRequest<BaseRsp<RspCancelPremiumBid>> {
    String orderId;

    public ReqCancelPremiumBid(String orderId) {
        super("oms-app/order/carrier/cancelPremiumBid");
        this.orderId = orderId;
    }
}
