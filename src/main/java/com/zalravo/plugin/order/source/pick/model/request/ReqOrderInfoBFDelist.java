/*
 * Carries an order id and a yard flag as text, with the reply typed as BaseRsp wrapping
 * SettleBean. The constructor fixes the endpoint path.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.SettleBean;

/**
 * 摘单前查询订单信息
 */
public class ReqOrderInfoBFDelist extends BaseOrderRequest<BaseRsp<SettleBean>> {

    /**
     * The setter does not limit isYard to the two values noted beside it.
     */
    private String orderId,isYard;// 0不是/1是

    public ReqOrderInfoBFDelist() {
        super("oms-app/carrier/common/queryOrderInfoBFDelist");
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setIsYard(String isYard) {
        this.isYard = isYard;
    }
}
