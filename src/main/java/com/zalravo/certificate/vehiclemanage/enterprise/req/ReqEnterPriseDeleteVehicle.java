/*
 * Request object for the logistics vehicle delete path, which is given to the BaseNewRequest
 * constructor; it holds one id string.
 */
package com.zalravo.certificate.vehiclemanage.enterprise.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;

public class ReqEnterPriseDeleteVehicle extends BaseNewRequest<BaseRsp<ResultData>> {
    public ReqEnterPriseDeleteVehicle() {
        super("mms-app/vehicle/logistics/delete");
    }

    /**
     * Plural field name but singular accessors; it stores one String, null until setVehicleId is
     * called.
     */
    private String vehicleIds;

    public String getVehicleId() {
        return vehicleIds;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleIds = vehicleId;
    }
}
