/*
 * Loads an order's information from the app-skip endpoint as an EWaybill, built on BaseNewRequest
 * rather than BaseOrderRequest.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.waybill.entity.EWaybill;

public class ReqQueryOrderInfoForAppSkip extends BaseNewRequest<BaseRsp<EWaybill>> {
    String orderId;

    public ReqQueryOrderInfoForAppSkip(String orderId) {
        super("oms-app/display/queryOrderInfoForAppSkip");
        this.orderId = orderId;
    }
}
