/*
 * Carries one vehicle record as a ResultData subclass, holding the plate, photo URL, id, size and
 * load figures and several status codes. Every field is a String with a plain getter and setter.
 * Nothing here parses or validates a value, so numbers and codes reach callers as raw text, and
 * any field that is never set stays null.
 */
package com.zalravo.user.drivermanager.carowner.bean;

import com.zalravo.comm.http.entity.ResultData;

public class CarOwnerVehicleBean extends ResultData {

    private String plateNumber;
    /**
     * createdTime is kept as text; no date parsing or formatting is applied here.
     */
    private String createdTime;
    private String plantainUrl; //车辆照片
    private String vehicleId;
    private String vehicleStatus;
    /**
     * Load is text with no numeric check, so parse it before comparing or summing.
     */
    private String vehicleLoad; //车辆核定载重
    private String vehicleFlag;
    private String vehicleType;
    /**
     * Height, length and width are stored as text with no unit attached; callers add any unit when
     * displaying them.
     */
    private String vehicleHeight;
    private String vehicleLength;
    private String vehicleWidth;
    /**
     * examineType, examineNewType and freezeType are independent codes; this class neither relates
     * them to each other nor to vehicleStatus.
     */
    private String examineType;
    private String freezeType;
    private String examineNewType;

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getExamineType() {
        return examineType;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public String getFreezeType() {
        return freezeType;
    }

    public void setFreezeType(String freezeType) {
        this.freezeType = freezeType;
    }

    public String getExamineNewType() {
        return examineNewType;
    }

    public void setExamineNewType(String examineNewType) {
        this.examineNewType = examineNewType;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    /**
     * Returns the photo value unchanged; no base URL is added here.
     */
    public String getPlantainUrl() {
        return plantainUrl;
    }

    public void setPlantainUrl(String plantainUrl) {
        this.plantainUrl = plantainUrl;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public String getVehicleFlag() {
        return vehicleFlag;
    }

    public void setVehicleFlag(String vehicleFlag) {
        this.vehicleFlag = vehicleFlag;
    }

    public String getVehicleStatus() {
        return vehicleStatus;
    }

    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }
}
