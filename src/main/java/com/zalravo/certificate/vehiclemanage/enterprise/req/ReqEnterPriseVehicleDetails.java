/*
 * Request for the vehicle detail path, with the response typed as BaseRsp of VehicleDetailsBean.
 * It holds two separate id strings, vehicleIds and vehicleId, each with its own getter and setter.
 */
package com.zalravo.certificate.vehiclemanage.enterprise.req;

import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean;
import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqEnterPriseVehicleDetails extends BaseNewRequest<BaseRsp<VehicleDetailsBean>> {
    public ReqEnterPriseVehicleDetails() {
        super("mms-app/vehicle/detail");
    }

    /**
     * These two fields are independent: setting one does not touch the other, and both start as
     * null.
     */
    private String vehicleIds;
    private String vehicleId;
    public String getVehicleIds() {
        return vehicleIds;
    }

    public void setVehicleIds(String vehicleIds) {
        this.vehicleIds = vehicleIds;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
