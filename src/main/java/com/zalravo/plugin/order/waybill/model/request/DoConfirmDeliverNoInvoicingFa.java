package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

/**
 * 承运商自动收货（不开票）
 */
public class DoConfirmDeliverNoInvoicingFa extends BaseOrderRequest<BaseRsp<ResultData>> {

    String sourceId;
    String orderId;

    /**
     * The path is fixed here; only the two ids vary, and the setters can change them after
     * construction.
     */
    public DoConfirmDeliverNoInvoicingFa(String sourceId, String orderId) {
        super("oms-app/order/receive/doConfirmDeliverNoInvoicing");
        this.sourceId = sourceId;
        this.orderId = orderId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
