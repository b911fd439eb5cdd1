/*
 * Request for the first payment of an application. applyId names the application, and firstPayFee
 * holds the amount as a String with no parsing or range check here. The reply is
 * BaseRsp<ResultData>.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

// 租赁---缴纳首付
public class ReqLeasePayment extends BaseLeaseRequest<BaseRsp<ResultData>> {
    private String applyId;
    private String firstPayFee;

    public ReqLeasePayment() {
        super("truck-app/app/account/firstPayment");
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setFirstPayFee(String firstPayFee) {
        this.firstPayFee = firstPayFee;
    }
}
