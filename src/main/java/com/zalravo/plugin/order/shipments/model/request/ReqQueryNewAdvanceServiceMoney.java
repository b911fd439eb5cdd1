/*
 * Builds the query for the advance service money of an order detail under a chosen advance way;
 * all three values are fixed at construction, and the reply is parsed as EAdvanceServiceMoney.
 */
package com.zalravo.plugin.order.shipments.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.shipments.entity.EAdvanceServiceMoney;

public class ReqQueryNewAdvanceServiceMoney extends BaseOrderRequest<BaseRsp<EAdvanceServiceMoney>> {

    String orderId;
    String detailId;
    String advanceWay;

    public ReqQueryNewAdvanceServiceMoney(String orderId, String detailId, String advanceWay) {
        super("oms-app/order/deliver/queryNewAdvanceServiceMoney");
        this.orderId = orderId;
        this.detailId = detailId;
        this.advanceWay = advanceWay;
    }
}
