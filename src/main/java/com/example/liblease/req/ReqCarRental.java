/*
 * Parameterless request bound to a fixed car-rental path, built fresh by
 * LeaseMyModle.queryCarRental, with the response typed as RspCarRental.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspCarRental;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqCarRental extends BaseLeaseRequest<BaseRsp<RspCarRental>>{

    public ReqCarRental() {
        super("mms-app/heavyTruck/carRental");
    }
}
