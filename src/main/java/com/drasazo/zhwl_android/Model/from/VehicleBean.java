/*
 * Holds one vehicle record as plain text, with a getter and a setter for each instance field:
 * plate, type, size, load, operating route, carrier and contact details. Nothing is computed or
 * checked; each setter stores its argument as given, including null, and each getter returns
 * whatever was last stored. The class is Serializable but declares no serialVersionUID, so the
 * runtime derives one from the class shape. Adding or removing a field changes that value, and
 * bytes written with one field list then fail to read back with another.
 */
package com.drasazo.zhwl_android.Model.from;

import java.io.Serializable;

/**
 * 历史车辆实体对象
 */
public class VehicleBean implements Serializable {
    /**
     * Static, so it is not written out when an instance is serialized and takes no part in its
     * state.
     */
    private static final String TAG = "VehicleBean";

    /**
     * Kept as text with no date parsing. vehicleAge is a separate field and is not derived from
     * this date, so a caller who changes one must set the other itself.
     */
    private String buyCarTime; //购车日期
    private String vehicleAge;//车龄
    /**
     * Under JavaBeans naming the property is lineOpratorsEndStr, spelled as here in its getter and
     * setter, so anything that maps by property name must use this exact form.
     */
    private String lineOpratorsEndStr;//经营线路（终点）
    private String vehicleTypeId;//车型id
    /**
     * Length, vehicleHeight, vehicleWidth and heavy are all strings, so their unit and number
     * format are whatever the sender supplied, and a reader must parse them before doing any
     * arithmetic.
     */
    private String carriageLength;//车长
    private String freezeState;//车辆状态
    private String plateNumber;//车牌号
    /**
     * This code and its readable label in lineOperatorsStartStr are independent fields, and
     * setting one never updates the other, so both must be filled to keep them matching. The same
     * holds for lineOperatorsEnd and lineOpratorsEndStr.
     */
    private String lineOperatorsStart;//经营线路（起点）：传城市CODE
    /**
     * Stored on its own and not built from the start and end fields, so it can disagree with them
     * if they are set separately.
     */
    private String lineOperators;//经营线路
    private String vehicleTypeName;//车型名称 如甩挂车
    private String lineOperatorsStartStr;//经营线路（起点）描述
    private String vehicleHeight; //高度
    private String heavy; //核载
    /**
     * recId, carriageId and vehicleId are three separate identifiers, and nothing here links or
     * checks them against each other.
     */
    private String recId; // 推荐ID
    private String carriageId;//车辆ID
    private String content;//描述
    private String vehicleWidth;//宽度
    private String carrierBy;//承运人
    private String lineOperatorsEnd;//经营线路（终点）：传城市CODE
    private String realName;//实际姓名
    private String trailerAxle;//挂桥
    private String vehicleId;
    private String mobile;

    /**
     * Leaves every field null, so any getter may return null until its setter has run.
     */
    public VehicleBean() {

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
