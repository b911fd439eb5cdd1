/*
 * Same query shape as the unfinished-breach check for orders awaiting receipt, but against the
 * front-breach endpoint. It returns the same EJudgeUnfinishedBreach payload, keyed by order id.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.EJudgeUnfinishedBreach;

/**
 * 待收货判断是否有未完成违约
 */
public class ReqConfirmReceiptJudgeUnfinishedFrontBreach extends BaseOrderRequest<BaseRsp<EJudgeUnfinishedBreach>> {

    String orderId;

    public ReqConfirmReceiptJudgeUnfinishedFrontBreach(String orderId) {
        super("wo-app/order/breach/confirmReceiptJudgeUnfinishedFrontBreach");
        this.orderId = orderId;
    }
}
