/*
 * Looks up a salesman by phone number on salesman/querySalesManByPhone and expects an
 * RspLeaseSalesmanName. mobileNum is its only input and is package-private.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeaseSalesmanName;
import com.zalravo.comm.http.entity.BaseRsp;

// 租赁--业务员
public class ReqSalemanName extends BaseLeaseRequest<BaseRsp<RspLeaseSalesmanName>> {
    String mobileNum;

    public String getMobileNum() {
        return mobileNum;
    }

    public void setMobileNum(String mobileNum) {
        this.mobileNum = mobileNum;
    }

    public ReqSalemanName() {
        super("truck-app/app/salesman/querySalesManByPhone");
    }
}
