/*
 * Fetches the senior-carrier list count as an EWaybillSize; it takes no arguments and declares no
 * fields of its own.
 */
package com.zalravo.plugin.order.waybill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.waybill.entity.EWaybillSize;

public class ReqQuerySeniorCarrierListCount extends BaseOrderRequest<BaseRsp<EWaybillSize>> {

    public ReqQuerySeniorCarrierListCount() {
        super("oms-app/display/querySeniorCarrierListCount");
    }
}
