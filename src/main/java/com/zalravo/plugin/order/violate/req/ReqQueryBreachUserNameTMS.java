/*
 * Variant of the breach party name query that posts to a different endpoint and also carries the
 * consignor user id and the order source, along with the order id and carpool list.
 */
package com.zalravo.plugin.order.violate.req;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.violate.entity.EBreachUserName;

public class ReqQueryBreachUserNameTMS extends BaseOrderRequest<BaseRsp<EBreachUserName>>{

    String orderId;
    String carpoolList;
    String consignorUserId;
    String orderSource;

    /**
     * All four values are taken as given, without checks.
     */
    public ReqQueryBreachUserNameTMS(String orderId, String carpoolList, String consignorUserId, String orderSource) {
        super("/wo-app/order/toBreachAddFor");
        this.orderId = orderId;
        this.carpoolList =carpoolList;
        this.consignorUserId = consignorUserId;
        this.orderSource = orderSource;
    }
}
