/*
 * Builds the query sent before a carrier fills in the weighing-voucher page, identified by waybill
 * and dispatch detail. The constructor fixes the relative path, and the reply is typed as
 * BaseRsp<EBillDetail>.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.bill.entity.EBillDetail;

/**
 * 承运商填写过磅凭证页面 查询IG详情
 */
public class ReqBeforeCarrierUpdateFileAndWeightQuery extends BaseNewRequest<BaseRsp<EBillDetail>> {

    String orderId;  // 运单号
    String detailId;  // 调度明细单号

    /**
     * Both ids are stored as given, with no null or empty check. This class has no setters, so a
     * caller who needs different ids must build a new instance.
     */
    public ReqBeforeCarrierUpdateFileAndWeightQuery(String orderId, String detailId) {
        super("oms-app/order/receive/beforeCarrierUpdateFileAndWeightQuery");
        this.orderId = orderId;
        this.detailId = detailId;
    }
}
