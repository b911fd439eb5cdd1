/*
 * Request sent to the breach-add endpoint with an order id and carpool list, expecting breach
 * party names back as EBreachUserName.
 */
package com.zalravo.plugin.order.violate.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.violate.entity.EBreachUserName;

public class ReqQueryBreachUserName extends BaseOrderRequest<BaseRsp<EBreachUserName>>{

    String orderId;
    String carpoolList;
    public ReqQueryBreachUserName(String orderId,String carpoolList) {
        super("/wo-app/order/toBreachAddV2");
        this.orderId = orderId;
        this.carpoolList =carpoolList;
    }
}
