/*
 * Records a carrier's contract signing for one order, together with an e-sign flag. Unlike most
 * requests here, it extends BaseNewRequest rather than BaseOrderRequest.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqCarrierSignContract  extends BaseNewRequest<BaseRsp<ResultData>> {
    String orderId;
    String esignFlag;

    public ReqCarrierSignContract(String orderId,String esignFlag) {
        super("oms-app/carrier/common/carrierSignContract");
        this.orderId = orderId;
        this.esignFlag = esignFlag;
    }
}
