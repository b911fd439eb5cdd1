/*
 * Parameterless request for the member's most recent vehicle plate number, answered with a
 * MemberPlateNumber body; the path is its only setting.
 */
package com.zalravo.certificate.driver.req;

import com.zalravo.certificate.driver.bean.MemberPlateNumber;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqLatestVehiclePlateNumber extends BaseNewRequest<BaseRsp<MemberPlateNumber>> {
    public ReqLatestVehiclePlateNumber() {
        super("mms-app/vehicle/queryLatestVehiclePlateNumber");
    }
}
