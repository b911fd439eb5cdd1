/*
 * Records one vehicle for Java serialization: plate, owner name and mobile, type, age, purchase
 * time, dimensions and load values, operating route, freeze state, and ids for four images named
 * front, behind, left and right. Every value, including sizes and counts, is held as a String with
 * a direct getter and setter. No parsing, unit handling or validation happens here, and any field
 * may be null. Route ends appear twice, as lineOperatorsStart/End and as the text forms
 * lineOperatorsStartStr and lineOpratorsEndStr, and nothing keeps the pairs in step.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

/**
 *   车辆信息实体类
 */
public class VehicleBean implements Serializable {
    /**
     * Static, so it stays out of the serialized form. The class declares no serialVersionUID, so
     * the runtime derives one from the class shape; adding or removing fields changes it, and
     * instances serialized before such a change can then fail to deserialize.
     */
    private static final String TAG = VehicleBean.class.getSimpleName();
    private String plateNumber;
    private String lineOperatorsStartStr;//线路的起始地点
    /**
     * The spelling lineOprators differs from the lineOperators used elsewhere and is repeated in
     * getLineOpratorsEndStr and setLineOpratorsEndStr, so a search for lineOperatorsEndStr finds
     * nothing.
     */
    private String lineOpratorsEndStr;//线路的终点地点
    private String mobile;
    private String realName;
    private String vehicleId;
    private String buyCarTime;
    private String vehicleAge;
    private String vehicleTypeId;
    private String carriageLength;
    /**
     * Kept as text; the class attaches no meaning or allowed values to it.
     */
    private String freezeState;
    private String lineOperatorsStart;
    private String lineOperators;//营运线路
    private String vehicleTypeName;//车辆类型
    /**
     * The four image ids (right, front, left, behind) are separate fields with no ordering or
     * grouping, so code that needs all four must read each getter.
     */
    private String rightImgId;
    /**
     * Dimensions such as height, width and carriageLength are strings with no unit fixed by this
     * class; the unit field is separate, and nothing here links it to any of them.
     */
    private String vehicleHeight;//车高
    private String heavy;
    private String recId;
    private String frontImgId;
    private String carriageId;
    private String content;
    private String unit;
    private String vehicleWidth;//车宽
    private String carrierBy;
    private String lineOperatorsEnd;
    private String leftImgId;
    /**
     * Stored as text, so an axle count such as "3" must be parsed before any numeric comparison.
     */
    private String trailerAxle;//挂车轴数
    private String behindImgId;

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getLineOperatorsStartStr() {
        return lineOperatorsStartStr;
    }

    /**
     * Writes only the text form; lineOperatorsStart is left unchanged.
     */
    public void setLineOperatorsStartStr(String lineOperatorsStartStr) {
        this.lineOperatorsStartStr = lineOperatorsStartStr;
    }

    public String getLineOpratorsEndStr() {
        return lineOpratorsEndStr;
    }

    /**
     * Writes only the text form; lineOperatorsEnd is left unchanged.
     */
    public void setLineOpratorsEndStr(String lineOpratorsEndStr) {
        this.lineOpratorsEndStr = lineOpratorsEndStr;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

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

    public String getRightImgId() {
        return rightImgId;
    }

    public void setRightImgId(String rightImgId) {
        this.rightImgId = rightImgId;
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

    public String getFrontImgId() {
        return frontImgId;
    }

    public void setFrontImgId(String frontImgId) {
        this.frontImgId = frontImgId;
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

    public String getLineOperatorsEnd() {
        return lineOperatorsEnd;
    }

    public void setLineOperatorsEnd(String lineOperatorsEnd) {
        this.lineOperatorsEnd = lineOperatorsEnd;
    }

    public String getLeftImgId() {
        return leftImgId;
    }

    public void setLeftImgId(String leftImgId) {
        this.leftImgId = leftImgId;
    }

    public String getTrailerAxle() {
        return trailerAxle;
    }

    public void setTrailerAxle(String trailerAxle) {
        this.trailerAxle = trailerAxle;
    }
    public String getBehindImgId() {
        return behindImgId;
    }

    public void setBehindImgId(String behindImgId) {
        this.behindImgId = behindImgId;
    }
}
