/*
 * Sends a quick-pay settlement request to the oms-app receive path for one pickup detail of an
 * order, together with the chosen user coupon id, and expects a ResultData reply.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqSettleApplyQuickPay extends BaseOrderRequest<BaseRsp<ResultData>> {

    /**
     * 关联数据id：提货详情id
     */
    String detailId;

    /**
     * 关联业务数据主体id：订单id
     */
    String orderId;

    /**
     * 优惠券id
     */
    String userCouponId;


    public ReqSettleApplyQuickPay(String detailId, String orderId, String userCouponId) {
        super("oms-app/order/receive/settleApplyQuickPay");
        this.detailId = detailId;
        this.orderId = orderId;
        this.userCouponId = userCouponId;
    }
}
