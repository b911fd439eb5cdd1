/*
 * Holds one row of the already-evaluated list: order and waybill numbers, the carrier's and the
 * shipper's names, and the rating values each side received. Each field has one getter and one
 * setter that pass the value through unchanged, so every field stays null until set, and nothing
 * checks that a score is numeric or in range. Unlike its neighbouring model classes it does not
 * implement Serializable, so Java serialization of an instance throws NotSerializableException.
 */
package com.drasazo.zhwl_android.Model;

/**
 * 已评价的列表的模型
 */

public class AlreadyEvaluateListModel {

    private String orderNo;   //订单号
    private String id;  //主键id
    private String wayBillNumber; //运单号
    private String carrierName;  //承运商名称
    /**
     * Every score here is held as a String, so arithmetic such as averaging needs Integer.parseInt
     * or similar first, and a null or non-numeric value makes that parse throw.
     */
    private String carrierOntime;  //准点率评分
    private String carrierSpeed;  //送货速度评分
    private String carrierService;  //服务评分
    private String shipperCreateTime;  //货主时间评分
    private String shipperCargo;  //货主货物评分
    private String shipperDischage;  //货主卸货评分
    private String shipperName;  //货主名称
    /**
     * The carrier-side counterpart of shipperCreateTime, stored and returned exactly as given with
     * no format imposed.
     */
    private String carrierCreateTime;  //承运商时间评分

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWayBillNumber() {
        return wayBillNumber;
    }

    public void setWayBillNumber(String wayBillNumber) {
        this.wayBillNumber = wayBillNumber;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getCarrierOntime() {
        return carrierOntime;
    }

    public void setCarrierOntime(String carrierOntime) {
        this.carrierOntime = carrierOntime;
    }

    public String getCarrierSpeed() {
        return carrierSpeed;
    }

    public void setCarrierSpeed(String carrierSpeed) {
        this.carrierSpeed = carrierSpeed;
    }

    public String getCarrierService() {
        return carrierService;
    }

    public void setCarrierService(String carrierService) {
        this.carrierService = carrierService;
    }

    public String getShipperCreateTime() {
        return shipperCreateTime;
    }

    public void setShipperCreateTime(String shipperCreateTime) {
        this.shipperCreateTime = shipperCreateTime;
    }

    public String getShipperCargo() {
        return shipperCargo;
    }

    public void setShipperCargo(String shipperCargo) {
        this.shipperCargo = shipperCargo;
    }

    public String getShipperDischage() {
        return shipperDischage;
    }

    public void setShipperDischage(String shipperDischage) {
        this.shipperDischage = shipperDischage;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    public String getCarrierCreateTime() {
        return carrierCreateTime;
    }

    public void setCarrierCreateTime(String carrierCreateTime) {
        this.carrierCreateTime = carrierCreateTime;
    }

}
