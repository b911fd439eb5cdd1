/*
 * Request with no fields of its own for the vehicle list count path; its response is typed as
 * BaseRsp wrapping VehicleExamineTypeCount.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req;

import com.zalravo.certificate.vehiclemanage.bean.VehicleExamineTypeCount;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqVehicleExamineTypeCount extends BaseNewRequest<BaseRsp<VehicleExamineTypeCount>> {
    public ReqVehicleExamineTypeCount() {
        super("mms-app/vehicle/queryVehicleListCount");
    }
}
