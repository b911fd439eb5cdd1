/*
 * Holds one vehicle's details as plain String fields, each with a getter and a setter: body size,
 * plate, type, driver name and phone, line operator values, order-taking state and purchase and
 * axle data. No method validates, converts or links values. Each setter stores the reference it is
 * given and each getter returns it, so any field never set reads as null. StayEvaluateDetailModel
 * holds one of these as its vehicleInfo.
 */
package com.drasazo.zhwl_android.Model.Evalute;

/**
 * 专线的车辆信息
 */
public class SEvehicleInfo {
    /**
     * Identifies the vehicle. A holder such as StayEvaluateDetailModel keeps its own vehicleId as
     * well, and nothing here keeps the two equal.
     */
    private String vehicleId;
    private String carriageId;
    /**
     * Length, vehicleHeight and vehicleWidth are text, so units and number format are whatever the
     * producer supplied. Callers must parse them and handle null or non-numeric text themselves.
     */
    private String carriageLength;
    private String vehicleHeight;
    private String plateNumber;
    private String vehicleTypeId;
    private String vehicleTypeName;
    private String vehicleWidth;
    private String recId;
    private String carrierBy;
    private String lineOperators;
    /**
     * The Str and plain variants of the line operator start and end are separate fields. Setting
     * one never updates the other, so whoever fills this object must set each one it needs.
     */
    private String lineOpratorsEndStr;
    private String lineOperatorsEnd;
    private String lineOperatorsStartStr;
    private String lineOperatorsStart;
    private String realName;//司机姓名
    private String mobile;//司机手机号
    /**
     * A String rather than a boolean, so checks must compare text values and treat null as not
     * set.
     */
    private String freezeState;//是否允许接单

    private String buyCarTime;
    /**
     * Like vehicleAge, trailerAxle and buyCarTime, this value is kept as text with no parsing,
     * range check or default.
     */
    private String heavy;
    private String vehicleAge;
    private String trailerAxle;
    private String content;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getBuyCarTime() {
        return buyCarTime;
    }

    public void setBuyCarTime(String buyCarTime) {
        this.buyCarTime = buyCarTime;
    }

    public String getVehicleAge() {
        return vehicleAge;
    }

    public void setVehicleAge(String vehicleAge) {
        this.vehicleAge = vehicleAge;
    }

    /**
     * Accessor names match the field spellings character for character. Keep each getter and
     * setter pair aligned with its field when renaming either.
     */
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

    public String getFreezeState() {
        return freezeState;
    }

    public void setFreezeState(String freezeState) {
        this.freezeState = freezeState;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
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

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getCarriageId() {
        return carriageId;
    }

    public void setCarriageId(String carriageId) {
        this.carriageId = carriageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getLineOperatorsEnd() {
        return lineOperatorsEnd;
    }

    public void setLineOperatorsEnd(String lineOperatorsEnd) {
        this.lineOperatorsEnd = lineOperatorsEnd;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTrailerAxle() {
        return trailerAxle;
    }

    public void setTrailerAxle(String trailerAxle) {
        this.trailerAxle = trailerAxle;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
