/*
 * Asks for an extension on the contract named by contractId through truckBill/askForExtend.
 * contractId can only be set, and the reply is BaseRsp<ResultData>.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

// 租赁
public class ReqLeaseaskForExtend extends BaseLeaseRequest<BaseRsp<ResultData>> {

    String contractId;

    public ReqLeaseaskForExtend() {
        super("truck-app/app/truckBill/askForExtend");
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
}
