/*
 * Holds one vehicle's data in plain mutable fields, each read and written through a getter and
 * setter that store and return values unchanged, with no checks. Compared with CarDetailModel it
 * lacks enginenumber, realheavy and the two image fields, and adds vehicleVersion. It has no null
 * handling at all: every String field and the photo list read as null until set, and ownerId reads
 * as 0. The photo list is one field reached through two accessor pairs, so writes through either
 * pair are seen by both.
 */
package com.drasazo.zhwl_android.Model.user_car;

import java.util.List;

public class CarListBean {
    /**
     * A primitive long, so it reads 0 before setOwnerId is called; its accessors sit at the end of
     * the class, after the String ones.
     */
    private long ownerId;
    private String  vehicleId;
    private String buyCarTime;
    /**
     * Age, lengths, sizes and weight are Strings with no parsing, so whatever text is set is what
     * callers get back.
     */
    private String  vehicleAge;
    private String  method;

    private String carriageLength;
    private String  plateNumber;
    private String vehicleTypeId;
    private String lineOperatorsStart;
    private String lineOperatorsEnd;
    private String lineOperators;
    private String lineOperatorsStartStr;
    private String vehicleTypeName;
    /**
     * Held as raw text; no check here limits which values it can hold.
     */
    private String  freezeState;//冻结状态

    private String unit;
    private String vehicleWidth;
    private String heavy;
    private String vehicleHeight;

    private String carriageId;
    private String carrierBy;

    private String trailerAxle;
    private String realName;
    private String mobile;

    /**
     * Has no counterpart field in CarDetailModel.
     */
    private String vehicleVersion;
    /**
     * Spelled "Oprators" in the field and its accessors, unlike the lineOperators fields above.
     */
    private String lineOpratorsEndStr;

    /**
     * One list field behind both getVehiclePhoto and getVehiclePhotos; null until one of their
     * setters runs.
     */
    private List<vehiclePhoto> vehiclePhoto;//照片数据

    /**
     * Hands back the stored list itself, so changes made through the result change this bean.
     */
    public List<vehiclePhoto> getVehiclePhoto() {
        return vehiclePhoto;
    }

    /**
     * Stores the caller's list by reference, with no copy and no null check.
     */
    public void setVehiclePhoto(List<vehiclePhoto> vehiclePhoto) {
        this.vehiclePhoto = vehiclePhoto;
    }

    public String getVehicleVersion() {
        return vehicleVersion;
    }

    public void setVehicleVersion(String vehicleVersion) {
        this.vehicleVersion = vehicleVersion;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVehicleAge() {
        return vehicleAge;
    }

    public void setVehicleAge(String vehicleAge) {
        this.vehicleAge = vehicleAge;
    }

    public String getBuyCarTime() {
        return buyCarTime;
    }

    public void setBuyCarTime(String buyCarTime) {
        this.buyCarTime = buyCarTime;
    }

    public String getLineOpratorsEndStr() {
        return lineOpratorsEndStr;
    }

    public void setLineOpratorsEndStr(String lineOpratorsEndStr) {
        this.lineOpratorsEndStr = lineOpratorsEndStr;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getCarriageLength() {
        return carriageLength;
    }

    public void setCarriageLength(String carriageLength) {
        this.carriageLength = carriageLength;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getFreezeState() {
        return freezeState;
    }

    public void setFreezeState(String freezeState) {
        this.freezeState = freezeState;
    }

    /**
     * Reads the same field as getVehiclePhoto; both return the same object.
     */
    public List<vehiclePhoto> getVehiclePhotos() {
        return vehiclePhoto;
    }

    /**
     * Writes the same field as setVehiclePhoto; the last call of either wins.
     */
    public void setVehiclePhotos(List<vehiclePhoto> vehiclePhotos) {
        this.vehiclePhoto = vehiclePhotos;
    }

    public String getLineOperatorsStart() {
        return lineOperatorsStart;
    }

    public void setLineOperatorsStart(String lineOperatorsStart) {
        this.lineOperatorsStart = lineOperatorsStart;
    }

    public String getLineOperators() {
        return lineOperators;
    }

    public void setLineOperators(String lineOperators) {
        this.lineOperators = lineOperators;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

    public String getLineOperatorsStartStr() {
        return lineOperatorsStartStr;
    }

    public void setLineOperatorsStartStr(String lineOperatorsStartStr) {
        this.lineOperatorsStartStr = lineOperatorsStartStr;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getHeavy() {
        return heavy;
    }

    public void setHeavy(String heavy) {
        this.heavy = heavy;
    }

    public String getCarriageId() {
        return carriageId;
    }

    public void setCarriageId(String carriageId) {
        this.carriageId = carriageId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getCarrierBy() {
        return carrierBy;
    }

    public void setCarrierBy(String carrierBy) {
        this.carrierBy = carrierBy;
    }

    public String getTrailerAxle() {
        return trailerAxle;
    }

    public void setTrailerAxle(String trailerAxle) {
        this.trailerAxle = trailerAxle;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getLineOperatorsEnd() {
        return lineOperatorsEnd;
    }

    public void setLineOperatorsEnd(String lineOperatorsEnd) {
        this.lineOperatorsEnd = lineOperatorsEnd;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Accepts any long, including 0 and negative values, without a check.
     */
    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public long getOwnerId() {
        return ownerId;
    }
}
