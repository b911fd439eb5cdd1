package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

/**
 * 承运方同意加盟运力指派（议价）
 */
public class ReqAcceptAppoint extends BaseOrderRequest<BaseRsp<ResultData>> {

    String orderId;

    /**
     * Takes only the order id; the path alone selects the accept action.
     */
    public ReqAcceptAppoint(String orderId) {
        super("oms-app/virtualAssign/acceptAppoint");
        this.orderId = orderId;
    }
}
