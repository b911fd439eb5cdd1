/*
 * Reads the pre-load information for one order into an EReadBeforeLoad payload, keyed only by the
 * order id.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.EReadBeforeLoad;

/**
 * 读取装货前信息
 */
public class ReqReadBeforeLoad extends BaseOrderRequest<BaseRsp<EReadBeforeLoad>> {

    String orderId;

    public ReqReadBeforeLoad(String orderId) {
        super("oms-app/order/deliver/readBeforeLoad");
        this.orderId = orderId;
    }

}
