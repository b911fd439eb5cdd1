/*
 * Declares a request whose reply is typed as BaseRsp<ResultData>, built on BaseOrderRequest.
 */
package com.zalravo.plugin.order.bill.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqCheckBillCoupon extends BaseOrderRequest<BaseRsp<ResultData>> {

    public ReqCheckBillCoupon(String detailId) {
        super("");
    }
}
