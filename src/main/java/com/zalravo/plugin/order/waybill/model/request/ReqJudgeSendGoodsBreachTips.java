/*
 * Asks the breach service whether shipping an order needs a breach warning, returned as an
 * EGoodsBreachTips payload.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.EGoodsBreachTips;

/**
 * 判断发货是否需要违约提示
 */
public class ReqJudgeSendGoodsBreachTips extends BaseOrderRequest<BaseRsp<EGoodsBreachTips>> {

    String orderId;

    public ReqJudgeSendGoodsBreachTips(String orderId) {
        super("wo-app/order/breach/judgeSendGoodsBreachTips");
        this.orderId = orderId;
    }
}
