/*
 * Request for the carrierBoss delete path, answered as a BaseRsp wrapping ResultData; getVehicleId
 * and setVehicleId read and write the field vehicleIds.
 */
package com.zalravo.certificate.vehiclemanage.carowner.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqCarOwnerDeleteVehicle extends BaseNewRequest<BaseRsp<ResultData>> {

    public ReqCarOwnerDeleteVehicle() {
        super("mms-app/vehicle/carrierBoss/delete");
    }

    private String vehicleIds; //车辆唯一标识

    public String getVehicleId() {
        return vehicleIds;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleIds = vehicleId;
    }

}
