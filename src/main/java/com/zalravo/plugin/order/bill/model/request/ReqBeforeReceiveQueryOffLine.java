/*
 * Builds the confirm-receipt detail query for offline waybills. It mirrors ReqBeforeReceiveQuery
 * field for field. It differs only in the tenderReceive path segment and in typing the reply as
 * BaseRsp<EBillDetailOffLine>, so callers must pick the class that matches the waybill type.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.bill.entity.EBillDetailOffLine;

/**
 * 确认收货页面查询IG的详情-线下运单
 */
public class ReqBeforeReceiveQueryOffLine extends BaseOrderRequest<BaseRsp<EBillDetailOffLine>> {

    String orderId;  // 运单号
    String detailId;  // 调度明细单号

    public ReqBeforeReceiveQueryOffLine(String orderId, String detailId) {
        // The path differs from the online query only in the tenderReceive segment. Swapping the
        // two classes would hit the other endpoint and parse its reply into the wrong entity type.
        super("oms-app/order/tenderReceive/beforeReceiveQuery");
        this.orderId = orderId;
        this.detailId = detailId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }
}
