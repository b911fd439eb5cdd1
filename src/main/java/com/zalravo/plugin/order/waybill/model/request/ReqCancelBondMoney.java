/*
 * Asks the carrier service for the cancellation bond amount of one order, returned as an
 * ECancelBondMoney payload.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.ECancelBondMoney;

public class ReqCancelBondMoney extends BaseOrderRequest<BaseRsp<ECancelBondMoney>> {
    String orderId;

    public ReqCancelBondMoney(String orderId) {
        super("oms-app/order/carrier/getCancelBondMoney");
        this.orderId = orderId;
    }
}
