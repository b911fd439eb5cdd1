/*
 * Sends a carrier's disagreement with a receipt reconsideration for one order detail, together
 * with the rejection reason.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqDisagreeReconsiderByDetailId extends BaseOrderRequest<BaseRsp<ResultData>> {
    String detailId;
    // 拒绝原因
    String carrierRejectReason ;

    /**
     * Arguments come in the order detail id, then reason. Both are stored as given, with no check
     * for null or empty.
     */
    public ReqDisagreeReconsiderByDetailId(String detailId, String carrierRejectReason) {
        super("oms-app/order/receipt/carrierDisagreeReceipt");
        this.carrierRejectReason = carrierRejectReason;
        this.detailId = detailId;
    }

}
