/*
 * Queries the policy state for an order within a set. Both ids come from the constructor, and only
 * the set id can be changed afterwards.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.ECarrierPolicyState;

public class ReqQueryCarrierPolicyState extends BaseOrderRequest<BaseRsp<ECarrierPolicyState>> {
    String orderId;
    String setId;

    public ReqQueryCarrierPolicyState(String orderId, String setId) {
        super("/oms-app/carrier/common/queryCarrierPolicyState");
        this.orderId = orderId;
        this.setId = setId;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }
}
