/*
 * Maps a driver or carrier record from JSON into flat fields that cover the person and one
 * vehicle. Gson accepts either the carrier-prefixed or the driver-prefixed key for id, mobile and
 * name, while the getters expose those three under driver names. getVehicle regroups the vehicle
 * fields into a separate EVehicle when a vehicle id is present.
 */
package com.zalravo.plugin.order.source.pick.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class EDriverUser {
    /**
     * value is the key Gson writes; alternate lists extra keys accepted when reading, so a payload
     * carrying driverId fills carrierId.
     */
    @SerializedName(value = "carrierId", alternate = {"driverId"})
    String carrierId;
    @SerializedName(value = "carrierMobile", alternate = {"driverMobile"})
    String carrierMobile;
    @SerializedName(value = "carrierName", alternate = {"driverName"})
    String carrierName;
    String carrierUserType; //0独立货车司机,1个人车老板，2企业车老板
    String carrierFinalPass;
    String vehicleId;
    String plateNumber;
    String vehicleLength;
    String vehicleLoad;
    String isGlobalHeavyTruck;
    String vehicleExamineType;
    String fuelType;
    String examineType;
    String examineNewType;

    public String getExamineType() {
        return examineType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public String getExamineNewType() {
        return examineNewType;
    }

    public void setExamineNewType(String examineNewType) {
        this.examineNewType = examineNewType;
    }

    public String getCarrierFinalPass() {
        return carrierFinalPass;
    }

    /**
     * Returns carrierName. The driver-named getters for name, mobile and id all read the carrier
     * fields.
     */
    public String getDriverName() {
        return carrierName;
    }

    public String getCarrierUserType() {
        return carrierUserType;
    }

    public void setCarrierUserType(String carrierUserType) {
        this.carrierUserType = carrierUserType;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getDriverMobile() {
        return carrierMobile;
    }

    public void setCarrierMobile(String carrierMobile) {
        this.carrierMobile = carrierMobile;
    }

    public String getDriverId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setCarrierFinalPass(String carrierFinalPass) {
        this.carrierFinalPass = carrierFinalPass;
    }

    /**
     * Builds a new EVehicle on each call from the flat vehicle fields. Returns null when vehicleId
     * is null or empty, even if a plate number is set. Changing the returned object leaves this
     * instance's fields untouched.
     */
    public EVehicle getVehicle() {
        if (!TextUtils.isEmpty(vehicleId)) {
            EVehicle v = new EVehicle();
            v.setVehicleId(vehicleId);
            v.setPlateNumber(plateNumber);
            v.setVehicleLoad(vehicleLoad);
            v.setVehicleLength(vehicleLength);
            v.setIsGlobalHeavyTruck(isGlobalHeavyTruck);
            v.setFuelType(fuelType);
            v.setExamineNewType(examineNewType);
            v.setExamineType(examineType);
            return v;
        }
        return null;
    }
}
