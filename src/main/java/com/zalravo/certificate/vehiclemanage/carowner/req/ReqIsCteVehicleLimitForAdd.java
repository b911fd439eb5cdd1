/*
 * Request with no fields of its own that carries only the carrierBoss isCteVehicleLimitForAdd
 * path; its reply is read as a BaseRsp wrapping ResultData.
 */
package com.zalravo.certificate.vehiclemanage.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqIsCteVehicleLimitForAdd extends BaseNewRequest<BaseRsp<ResultData>> {

    public ReqIsCteVehicleLimitForAdd() {
        super("mms-app/vehicle/carrierBoss/isCteVehicleLimitForAdd");
    }
}
