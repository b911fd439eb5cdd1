package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

/**
 * 调度收货（不开票）
 */
public class DoConfirmReceiveNoInvoicing extends BaseOrderRequest<BaseRsp<ResultData>> {

    String sourceId;

    /**
     * Same receive path family as the delivery confirmation, but this one carries only sourceId.
     */
    public DoConfirmReceiveNoInvoicing(String sourceId) {
        super("oms-app/order/receive/doConfirmReceiveNoInvoicing");
        this.sourceId = sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
