/*
 * Builds the deliver-order coupon query for one order, identified by its order id, with an
 * EPickUserCoupon reply wrapped in BaseRsp.
 */
package com.zalravo.plugin.order.shipments.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EPickUserCoupon;

public class ReqQueryDeliverOrderCoupon extends BaseOrderRequest<BaseRsp<EPickUserCoupon>> {

    String orderId;

    public ReqQueryDeliverOrderCoupon(String orderId) {
        super("oms-app/order/deliver/queryDeliverOrderCoupon");
        this.orderId = orderId;
    }
}
