/*
 * Requests the contract-before detail names for an order type. The path is fixed by the
 * constructor, and the order type stays null until setOrderType is called.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.source.pick.entity.EContractBeforeDetailName;

public class ReqQueryContractBeforeDetailName extends BaseNewRequest<BaseRsp<EContractBeforeDetailName>> {
    String orderType;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public ReqQueryContractBeforeDetailName() {
        super("oms-app/order/contract/queryContractBeforeDetailName");
    }
}
