/*
 * Asks the breach service whether an order awaiting receipt has an unfinished breach, returned as
 * EJudgeUnfinishedBreach. The front-breach request uses the same payload type and differs only in
 * its endpoint.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.EJudgeUnfinishedBreach;

/**
 * 待收货判断是否有未完成违约
 */
public class ReqConfirmReceiptJudgeUnfinishedBreach extends BaseOrderRequest<BaseRsp<EJudgeUnfinishedBreach>> {

    String orderId;

    public ReqConfirmReceiptJudgeUnfinishedBreach(String orderId) {
        super("wo-app/order/breach/confirmReceiptJudgeUnfinishedBreach");
        this.orderId = orderId;
    }
}
