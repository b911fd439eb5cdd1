/*
 * Request for the receive step of vehicle handover, keyed by rentOrderId. That field has only a
 * setter, and the reply is typed as BaseRsp<ResultData>.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

// 租赁--交车
public class ReqInterchangeAction extends BaseLeaseRequest<BaseRsp<ResultData>> {
    private String rentOrderId;

    public ReqInterchangeAction() {
        super("truck-app/app/vehicleHandover/receive");
    }

    public void setRentOrderId(String rentOrderId) {
        this.rentOrderId = rentOrderId;
    }
}
