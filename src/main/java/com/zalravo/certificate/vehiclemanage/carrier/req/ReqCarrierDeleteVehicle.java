/*
 * Request object for the carrier vehicle delete path, which is given to the BaseNewRequest
 * constructor; it holds one id string.
 */
package com.zalravo.certificate.vehiclemanage.carrier.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqCarrierDeleteVehicle extends BaseNewRequest<BaseRsp<ResultData>> {
    public ReqCarrierDeleteVehicle() {
        super("mms-app/vehicle/carrier/delete");
    }

    /**
     * Plural field name but singular accessors; it holds one String and stays null until
     * setVehicleId is called.
     */
    private String vehicleIds;

    public String getVehicleId() {
        return vehicleIds;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleIds = vehicleId;
    }



}
