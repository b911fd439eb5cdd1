/*
 * Holds one carrier change record as plain String properties. Each get/set pair stores and returns
 * its value unchanged, with no checks, so a field that is never set stays null. The class is
 * Serializable and declares no serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or retyping a field therefore stops older serialized copies from loading. No
 * method reads or updates another field, so keeping related values consistent is left to whoever
 * sets them.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

public class CarrierChangeRecordModel implements Serializable{

    /**
     * Static, so it is not part of an instance's serialized state.
     */
    private final static String TAG = "CarrierChangeRecordModel";

    private String recId;

    private String userId;

    private String delistId;

    private String vehicleId;

    private String changeType;

    private String delistType;

    private String shipperId;

    private String carrierName;


    /**
     * The plateNmber spelling carries into getPlateNmber and setPlateNmber, and through them into
     * the JavaBeans property name. Renaming the field or one accessor without the others splits
     * that property.
     */
    private String plateNmber;

    private String delistVersion;

    /**
     * Stored apart from carrierName, and setting one never touches the other, so a caller that
     * needs both must set both.
     */
    private String oldcarrierName;

    /**
     * Spelled oldplateNumber while its counterpart is plateNmber. The two spellings give two
     * different property names, so code that pairs them cannot build one name from the other.
     */
    private String oldplateNumber;

    private String shipperName;

    /**
     * Kept as a String with no parsing, so its format is whatever the caller stores.
     */
    private String createTime;

    private String tag;

    private String orderId;

    private String carrierState;

    private String examineState;

    private String oldcarrierMobile;

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDelistId() {
        return delistId;
    }

    public void setDelistId(String delistId) {
        this.delistId = delistId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getDelistType() {
        return delistType;
    }

    public void setDelistType(String delistType) {
        this.delistType = delistType;
    }

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }

    public String getPlateNmber() {
        return plateNmber;
    }

    public void setPlateNmber(String plateNmber) {
        this.plateNmber = plateNmber;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getOldcarrierName() {
        return oldcarrierName;
    }

    public void setOldcarrierName(String oldcarrierName) {
        this.oldcarrierName = oldcarrierName;
    }

    public String getOldplateNumber() {
        return oldplateNumber;
    }

    public void setOldplateNumber(String oldplateNumber) {
        this.oldplateNumber = oldplateNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getExamineState() {
        return examineState;
    }

    public void setExamineState(String examineState) {
        this.examineState = examineState;
    }

    public String getCarrierState() {
        return carrierState;
    }

    public void setCarrierState(String carrierState) {
        this.carrierState = carrierState;
    }

    public String getDelistVersion() {
        return delistVersion;
    }

    public void setDelistVersion(String delistVersion) {
        this.delistVersion = delistVersion;
    }

    public String getOldcarrierMobile() {
        return oldcarrierMobile;
    }

    public void setOldcarrierMobile(String oldcarrierMobile) {
        this.oldcarrierMobile = oldcarrierMobile;
    }
}
