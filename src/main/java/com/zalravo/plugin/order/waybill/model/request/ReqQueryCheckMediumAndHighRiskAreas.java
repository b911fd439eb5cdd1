/*
 * Asks the carrier service whether an order involves medium- or high-risk areas, and gets back a
 * plain result wrapper.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqQueryCheckMediumAndHighRiskAreas extends BaseOrderRequest<BaseRsp<ResultData>> {
    String orderId;

    public ReqQueryCheckMediumAndHighRiskAreas(String orderId) {
        super("oms-app/carrier/common/queryCheckMediumAndHighRiskAreas");
        this.orderId = orderId;
    }
}
