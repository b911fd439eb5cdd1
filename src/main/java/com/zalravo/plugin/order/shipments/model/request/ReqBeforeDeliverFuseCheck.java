/*
 * Builds the pre-delivery fuse check request for one order, whose reply wraps an ESwitchBean.
 */
package com.zalravo.plugin.order.shipments.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.shipments.entity.ESwitchBean;

public class ReqBeforeDeliverFuseCheck extends BaseOrderRequest<BaseRsp<ESwitchBean>> {

    String orderId;
    /**
     * Stores only the order id; the endpoint path is fixed here and handed to the base request.
     */
    public ReqBeforeDeliverFuseCheck(String orderId,String title,String desc) {
        super("oms-app/order/deliver/beforeDeliverFuseCheck");
        this.orderId=orderId;
    }
}
