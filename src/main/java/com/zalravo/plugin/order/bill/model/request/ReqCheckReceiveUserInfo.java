/*
 * Queries receiver-side user information for one waybill id. The reply is typed as
 * BaseRsp<ECheckReceiveUserInfo>.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.bill.entity.ECheckReceiveUserInfo;

/**
 * 是否到车贷款
 */
public class ReqCheckReceiveUserInfo extends BaseOrderRequest<BaseRsp<ECheckReceiveUserInfo>> {

    String orderId;

    public ReqCheckReceiveUserInfo(String orderId) {
        super("oms-app/order/receive/checkReceiveUserInfo");
        this.orderId = orderId;
    }
}
