/*
 * Holds one vehicle's plate number, vehicle id and load, all as strings. Identity is the vehicle
 * id: isEquals compares ids only, while toString shows the plate.
 */
package com.zalravo.plugin.order.lineup.entity;

import androidx.annotation.NonNull;
import android.text.TextUtils;

public class ECarNumber {
    /**
     *  车牌号
     */
    String plateNumber;
    /**
     *  车牌ID
     */
    String vehicleSelfId;

    /**
     * 载货大小
     */
    String vehicleLoad;


    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * Returns just the plate, so any widget that renders this object through toString shows the
     * plate number.
     */
    @Override
    @NonNull
    public String toString() {
        return plateNumber;
    }

    /**
     * Reads the same vehicleSelfId field as getVehicleSelfId, so the Tms and Self accessor pairs
     * are interchangeable.
     */
    public String getTmsVehicleId() {
        return vehicleSelfId;
    }

    public void setTmsVehicleId(String tmsVehicleId) {
        this.vehicleSelfId = tmsVehicleId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getVehicleSelfId() {
        return vehicleSelfId;
    }

    public void setVehicleSelfId(String vehicleSelfId) {
        this.vehicleSelfId = vehicleSelfId;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    /**
     * Matches on vehicle id alone, so two entries with different plates but the same id count as
     * equal. TextUtils.equals treats two null ids as equal, and a null item throws
     * NullPointerException.
     */
    public boolean isEquals(ECarNumber item) {
        return TextUtils.equals(this.vehicleSelfId, item.vehicleSelfId);
    }

}
