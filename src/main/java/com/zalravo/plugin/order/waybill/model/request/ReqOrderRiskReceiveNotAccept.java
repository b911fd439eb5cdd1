/*
 * Describes the call that sends an order's risk "receive not accept" action to the oms-app receive
 * endpoint, with the order and detail ids, expecting a BaseRsp of ResultData.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqOrderRiskReceiveNotAccept extends BaseNewRequest<BaseRsp<ResultData>> {

    String orderId;
    String detailId;

    public ReqOrderRiskReceiveNotAccept(String orderId, String detailId) {
        super("oms-app/order/receive/orderRiskReceiveNotAccept");
        this.orderId = orderId;
        this.detailId = detailId;
    }
}
