/*
 * Asks the order service whether the carrier boss has an advance on the given order, and the reply
 * is a plain result wrapper.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

/**
 * @Description 检查用户是否有垫资
 */
public class CheckCarrierBossAdvance extends BaseOrderRequest<BaseRsp<ResultData>> {

    //订单号
    String orderId;

    public CheckCarrierBossAdvance(String orderId) {
        super("/wo-app/order/breach/checkCarrierBossAdvance");
        this.orderId = orderId;
    }
}
