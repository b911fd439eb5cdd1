package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

/**
 * 承运方拒绝加盟运力指派
 */
public class ReqRejectAppoint extends BaseOrderRequest<BaseRsp<ResultData>> {

    String orderId;

    /**
     * Counterpart of ReqAcceptAppoint: the same order id, sent to the rejection path.
     */
    public ReqRejectAppoint(String orderId) {
        super("oms-app/virtualAssign/rejectAppoint");
        this.orderId = orderId;
    }
}
