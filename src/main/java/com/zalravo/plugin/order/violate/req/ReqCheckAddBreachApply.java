/*
 * Request sent to the add-breach check endpoint with an order id, asking whether a breach
 * application may be added for that order.
 */
package com.zalravo.plugin.order.violate.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqCheckAddBreachApply extends BaseOrderRequest<BaseRsp<ResultData>>{

    String orderId;

    public ReqCheckAddBreachApply(String orderId) {
        super("wo-app/order/breach/checkAddBreachApply");
        this.orderId = orderId;
    }
}
