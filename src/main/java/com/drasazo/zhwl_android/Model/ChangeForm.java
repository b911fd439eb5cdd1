/*
 * Holds a carrier change form as String fields: current and old carrier name, mobile and plate
 * values, shipper details, state strings and content strings. Each get/set pair returns or assigns
 * its value unchanged. Many field names match CarrierChangeRecordModel, but the classes share no
 * code and nothing here converts one into the other. The class is Serializable with no
 * serialVersionUID, so adding or removing fields changes the derived identifier and stops older
 * serialized copies from being read.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;

public class ChangeForm implements Serializable{

    /**
     * Static, so it is left out of serialized state.
     */
    private final static String TAG = "ChangeForm";

    private String userId;

    private String changeType;


    private String oldcarrierName;

    /**
     * newcarrierMobile and oldcarrierMobile are independent, and no setter checks or formats the
     * number.
     */
    private String newcarrierMobile;

    private String delistType;

    private String delistId;

    /**
     * Spelled plateNmber like the field in CarrierChangeRecordModel, so those property names line
     * up across the two classes. oldplateNumber uses the other spelling.
     */
    private String plateNmber;

    private String carrierName;

    private String orderId;

    private String shipperId;

    private String shipperName;

    private String createTime;

    private String vehicleId;

    /**
     * carrierState and examineState are unrestricted Strings; no allowed values are enforced, so
     * any text or null is stored.
     */
    private String carrierState;

    private String examineState;

    /**
     * Reads examineContent, which is declared further down. Java allows this because fields are in
     * scope across the whole class.
     */
    public String getExamineContent() {
        return examineContent;
    }

    public void setExamineContent(String examineContent) {
        this.examineContent = examineContent;
    }

    private String tag;

    private String carrierContent;

    private String oldplateNumber;

    private String delistVersion;

    private String recId;

    private String oldcarrierMobile;

    private String examineContent;

    public String getCarrierContent() {
        return carrierContent;
    }

    public void setCarrierContent(String carrierContent) {
        this.carrierContent = carrierContent;
    }

    public String getNewcarrierMobile() {
        return newcarrierMobile;
    }

    public void setNewcarrierMobile(String newcarrierMobile) {
        this.newcarrierMobile = newcarrierMobile;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCarrierState() {
        return carrierState;
    }

    public void setCarrierState(String carrierState) {
        this.carrierState = carrierState;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDelistVersion() {
        return delistVersion;
    }

    public void setDelistVersion(String delistVersion) {
        this.delistVersion = delistVersion;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getOldcarrierName() {
        return oldcarrierName;
    }

    public void setOldcarrierName(String oldcarrierName) {
        this.oldcarrierName = oldcarrierName;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getOldcarrierMobile() {
        return oldcarrierMobile;
    }

    public void setOldcarrierMobile(String oldcarrierMobile) {
        this.oldcarrierMobile = oldcarrierMobile;
    }

    public String getExamineState() {
        return examineState;
    }

    public void setExamineState(String examineState) {
        this.examineState = examineState;
    }

    public String getOldplateNumber() {
        return oldplateNumber;
    }

    public void setOldplateNumber(String oldplateNumber) {
        this.oldplateNumber = oldplateNumber;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getDelistType() {
        return delistType;
    }

    public void setDelistType(String delistType) {
        this.delistType = delistType;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }
}
