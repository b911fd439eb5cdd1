/*
 * Queries the money figures for one application by applyId on truckApply/queryMoney and returns
 * RspLeasePaymentData. ReqLeasePayment uses the same field name when it makes the payment.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeasePaymentData;
import com.zalravo.comm.http.entity.BaseRsp;

// 租赁---缴纳首付
public class ReqLeasePaymentData extends BaseLeaseRequest<BaseRsp<RspLeasePaymentData>> {
    private String applyId;

    public ReqLeasePaymentData() {
        super("truck-app/app/truckApply/queryMoney");
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
