/*
 * Asks, for one waybill id, whether the carrier account calls for changed prompts during receipt
 * settlement. The reply is typed as BaseRsp<EUserAccountFlag>.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.bill.entity.EUserAccountFlag;

/**
 * 车货志友回单结算时，需要改变提示
 */
public class ReqCheckCarryUserAccount extends BaseOrderRequest<BaseRsp<EUserAccountFlag>> {
    String orderId;

    public ReqCheckCarryUserAccount(String orderId) {
        super("oms-app/order/receive/checkCarryUserAccount");
        this.orderId = orderId;
    }
}
