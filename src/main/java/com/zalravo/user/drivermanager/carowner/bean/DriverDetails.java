/*
 * Carries the details of one carrier driver and their vehicle as a ResultData subclass. It holds
 * contact and identity fields, vehicle size and load, and several flag and switch values. Every
 * field is a String with a plain getter and setter and no validation. So flags such as
 * goodsProtectFlag or isGlobalHeavyTruck arrive as text codes rather than booleans, and they stay
 * null when never set.
 */
package com.zalravo.user.drivermanager.carowner.bean;

import com.zalravo.comm.http.entity.ResultData;

public class DriverDetails extends ResultData {

    private String carrierMobile;//	承运司机电话
    private String plateNumber; //	车牌号
    private String vehicleType;//	类型
    /**
     * Load and the three dimensions below are raw text with no unit or range check; parse them
     * before any numeric comparison.
     */
    private String vehicleLoad;//	车辆载重
    private String vehicleHeight;//	车辆高度
    private String vehicleLength;//	车辆长度
    private String vehicleWidth;//	车辆宽度
    private String carrierId;
    private String carrierName;//	承运司机
    /**
     * Held as text, which keeps any leading zeros or letters that a numeric type would lose.
     */
    private String carrierIdCardNo;

    private String carrierUserNm;
    /**
     * goodsProtectFlag, ctePrepaySwitch and prePayType accept any text, since nothing here
     * restricts their values; compare them as strings, for example with TextUtils.equals, which
     * also tolerates null.
     */
    private String goodsProtectFlag;
    private String ctePrepaySwitch;
    private String prePayType;
    /**
     * Because this is a String rather than a boolean, its accessor is getIsGlobalHeavyTruck, and a
     * truth test needs a string comparison.
     */
    private String isGlobalHeavyTruck;



    /**
     * Accessors below store and return values unchanged, so a null set stays null.
     */
    public String getGoodsProtectFlag() {
        return goodsProtectFlag;
    }

    public void setGoodsProtectFlag(String goodsProtectFlag) {
        this.goodsProtectFlag = goodsProtectFlag;
    }

    public String getCtePrepaySwitch() {
        return ctePrepaySwitch;
    }

    public void setCtePrepaySwitch(String ctePrepaySwitch) {
        this.ctePrepaySwitch = ctePrepaySwitch;
    }

    public String getPrePayType() {
        return prePayType;
    }

    public void setPrePayType(String prePayType) {
        this.prePayType = prePayType;
    }




    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    public String getCarrierUserNm() {
        return carrierUserNm;
    }

    public void setCarrierUserNm(String carrierUserNm) {
        this.carrierUserNm = carrierUserNm;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getIsGlobalHeavyTruck() {
        return isGlobalHeavyTruck;
    }

    public void setIsGlobalHeavyTruck(String isGlobalHeavyTruck) {
        this.isGlobalHeavyTruck = isGlobalHeavyTruck;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getCarrierIdCardNo() {
        return carrierIdCardNo;
    }

    public void setCarrierIdCardNo(String carrierIdCardNo) {
        this.carrierIdCardNo = carrierIdCardNo;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getCarrierMobile() {
        return carrierMobile;
    }

    public void setCarrierMobile(String carrierMobile) {
        this.carrierMobile = carrierMobile;
    }
}
