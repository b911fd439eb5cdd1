package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

/**
 * 承运方同意加盟运力指派（抢单）
 */
public class ReqCarrierAgreeDelistOrder extends BaseOrderRequest<BaseRsp<ResultData>> {

    String orderId;

    /**
     * Same shape as ReqAcceptAppoint; only the path differs, selecting the delisting flow.
     */
    public ReqCarrierAgreeDelistOrder(String orderId) {
        super("oms-app/virtualAssign/carrierAgreeDelistOrder");
        this.orderId = orderId;
    }
}
