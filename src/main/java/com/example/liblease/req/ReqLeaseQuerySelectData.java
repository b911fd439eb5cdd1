/*
 * Fieldless request for application parameter info on the truckApply path, answered with
 * RspLeaseRentalData. ReqLeaseHomeBannerTv uses a truckHome path of the same name.
 */
package com.example.liblease.req;

import com.example.liblease.BaseLeaseRequest;
import com.example.liblease.rsp.RspLeaseRentalData;
import com.zalravo.comm.http.entity.BaseRsp;

// 租赁
public class ReqLeaseQuerySelectData extends BaseLeaseRequest<BaseRsp<RspLeaseRentalData>> {

    public ReqLeaseQuerySelectData() {
        super("truck-app/app/truckApply/queryApplyParamInfo");
    }
}
