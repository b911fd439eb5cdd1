/*
 * Request for a vehicle's status together with its device status, keyed by plate number and
 * colour; it has the same fields as VehicleInfoReq and also reuses VehicleInfoResp.
 */
package com.zalravo.connectedcarservices.model.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class VehicleStatusAndDeviceStatusReq extends BaseNewRequest<BaseRsp<VehicleInfoResp>> {
    public VehicleStatusAndDeviceStatusReq() {
        super("mms-app/member/queryVehicleStatusAndDeviceStatusByPlateNumber");
    }


    /**
     * 车牌
     */
    public String plateNumber;

    /**
     * 车牌颜色
     */
    public String plateColor;
}
