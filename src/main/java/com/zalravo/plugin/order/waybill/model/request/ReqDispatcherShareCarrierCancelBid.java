package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

/**
 * 取消报价
 */
public class ReqDispatcherShareCarrierCancelBid extends BaseOrderRequest<BaseRsp<ResultData>> {

    String orderId;

    /**
     * Cancels by order id alone; no separate bid id is sent.
     */
    public ReqDispatcherShareCarrierCancelBid(String orderId) {
        super("oms-app/dispatcherShare/carrierCancelBid");
        this.orderId = orderId;
    }
}
