/*
 * Queries the expected vehicle for an order, optionally within a set.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EVehicle;

public class ReqQueryExpectVehicle extends BaseOrderRequest<BaseRsp<EVehicle>> {
    String orderId;
    String setId;

    public ReqQueryExpectVehicle(String orderId) {
        // Without a set id the request carries null for it until setSetId is called; the order id
        // cannot change after construction.
        this(orderId, null);
    }

    public ReqQueryExpectVehicle(String orderId, String setId) {
        super("oms-app/carrier/common/queryExpectVehicle");
        this.orderId = orderId;
        this.setId = setId;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

}
