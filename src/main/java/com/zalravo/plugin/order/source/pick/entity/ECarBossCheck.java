/*
 * Read-only response entity adding vehicleId, bossCarrierUserId, serialNumber, plateNumber and
 * code strings to ResultData. There are no setters, so these fields are filled only by whatever
 * builds the object.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

public class ECarBossCheck extends ResultData{
    private String vehicleId;
    private String bossCarrierUserId;
    private String serialNumber;
    private String plateNumber;
    private String code;

    public String getCode() {
        return code;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getBossCarrierUserId() {
        return bossCarrierUserId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }
}
