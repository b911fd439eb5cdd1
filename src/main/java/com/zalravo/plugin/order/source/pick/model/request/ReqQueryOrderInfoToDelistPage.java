/*
 * Loads the delist-page order info for one order id.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.source.pick.entity.EOrderInfoToDelist;

public class ReqQueryOrderInfoToDelistPage extends BaseNewRequest<BaseRsp<EOrderInfoToDelist>> {
    private String orderId;

    public ReqQueryOrderInfoToDelistPage(String orderId) {
        super("/oms-app/order/source/queryOrderInfoToDelistPage");
        this.orderId = orderId;
    }

    /**
     * Replaces the order id given to the constructor, so the same instance can target another
     * order before it is sent.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

}
