/*
 * Builds the detail query for the confirm-receipt page from a waybill id and a dispatch detail id.
 * The reply is typed as BaseRsp<EBillDetail>. Unlike the carrier variant, it extends
 * BaseOrderRequest and can be re-pointed through setters after construction.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.bill.entity.EBillDetail;

/**
 * 确认收货页面查询IG的详情
 */
public class ReqBeforeReceiveQuery extends BaseOrderRequest<BaseRsp<EBillDetail>> {

    String orderId;  // 运单号
    String detailId;  // 调度明细单号

    public ReqBeforeReceiveQuery(String orderId, String detailId) {
        super("oms-app/order/receive/beforeReceiveQuery");
        this.orderId = orderId;
        this.detailId = detailId;
    }

    /**
     * Lets one instance be reused for another waybill without rebuilding it. The stored value is
     * replaced as given, with no validation.
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }
}
