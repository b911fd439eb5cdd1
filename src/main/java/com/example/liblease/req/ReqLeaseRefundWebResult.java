/*
 * Fieldless request on the truck/Repayment/chargeInfo path whose reply is read as
 * BaseRsp<ResultData>. Every instance is identical once built.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqLeaseRefundWebResult extends BaseLeaseRequest<BaseRsp<ResultData>> {

    public ReqLeaseRefundWebResult() {
        super("truck-app/app/truck/Repayment/chargeInfo");
    }
}
