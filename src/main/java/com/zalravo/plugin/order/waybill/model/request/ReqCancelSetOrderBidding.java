/*
 * Cancels a bidding setting, keyed by an expect id rather than an order id, and gets back a plain
 * result wrapper.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqCancelSetOrderBidding extends BaseOrderRequest<BaseRsp<ResultData>> {

    String expectId;

    public ReqCancelSetOrderBidding(String expectId) {
        super("oms-app/order/carrier/cancelSetOrderBidding");
        this.expectId = expectId;
    }
}
