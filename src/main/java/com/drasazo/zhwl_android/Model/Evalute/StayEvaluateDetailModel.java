/*
 * Holds the details of one waybill together with its evaluation fields. These cover order and
 * waybill numbers, shipper and carrier IDs and names, start and end addresses, freight money, the
 * carrier's service, speed and on-time values, and two automatic-evaluation flags. The carrying
 * vehicle is held as a nested SEvehicleInfo and the cargo as a list of orderInfoFormList. Every
 * scalar is a String and every accessor only reads or writes its own field, so nothing is derived,
 * checked or defaulted here. The nested vehicle and list are held by reference, so edits made
 * through them show in this model.
 */
package com.drasazo.zhwl_android.Model.Evalute;

import java.util.List;

/**
 * Does not implement Serializable, so Java serialization of an instance fails, unlike
 * WaybillListModel.
 */
public class StayEvaluateDetailModel {

    /**
     * 出发地ID
     */
    private String startAddressId;

    /**
     * 货主签收和回单规范
     */
    private String shipperVersion;

    /**
     * orderId, orderNo, id and wayBillNumber are independent fields. The model never derives one
     * from another, so whoever builds it must fill each one that is needed.
     */
    private String orderId;

    /**
     * 运单货物
     */
    private String shipperCargo;
    /**
     * 实际承运车辆ID
     */
    private String vehicleId;

    /**
     * carrierOntime, carrierSpeed and carrierService hold their values as text. Nothing restricts
     * them to a fixed set, so readers must handle null and unexpected strings.
     */
    private String carrierOntime;

    /**
     * 实际承运车辆信息
     */
    private SEvehicleInfo vehicleInfo;

    /**
     * 专线费用
     */
    private String freightMoney;

    /**
     * 服务态度（满意/一般/一般）
     */
    private String carrierService;

    /**
     * Carrier and shipper creation times are unparsed text, so sorting, comparing or formatting
     * them is left to the caller.
     */
    private String carrierCreateTime;
    /**
     * 承运方ID
     */
    private String carrierId;

    private String orderNo;
    private String shipperId;
    /**
     * 是否爬过(1:爬取/0：未爬取)
     */
    private String isauto;
    /**
     * 承运方名称
     */
    private String carrierName;

    /**
     * Address text sits beside startAddressId and endAddressId, and nothing keeps a name
     * consistent with its ID.
     */
    private String startAddress;

    private String shipperDischage;

    /**
     * 运单号码
     */
    private String wayBillNumber;


    /**
     * 到达地
     */
    private String endAddress;
    private String id;

    /**
     * 是否爬过(1:超过7天或专线点了评价,由系统自动评价/0：未爬取)
     */
    private String issysauto;

    private String shipperCreateTime;
    private String carrierSpeed;
    /**
     * 货物名称列表
     */
    private List<orderInfoFormList> orderInfoFormList ;

    private String endAddressId;

    private String shipperName;

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getCarrierService() {
        return carrierService;
    }

    public void setCarrierService(String carrierService) {
        this.carrierService = carrierService;
    }

    public String getCarrierSpeed() {
        return carrierSpeed;
    }

    public void setCarrierSpeed(String carrierSpeed) {
        this.carrierSpeed = carrierSpeed;
    }

    public String getShipperDischage() {
        return shipperDischage;
    }

    public void setShipperDischage(String shipperDischage) {
        this.shipperDischage = shipperDischage;
    }

    public String getStartAddressId() {
        return startAddressId;
    }

    public void setStartAddressId(String startAddressId) {
        this.startAddressId = startAddressId;
    }

    public String getShipperCargo() {
        return shipperCargo;
    }

    public void setShipperCargo(String shipperCargo) {
        this.shipperCargo = shipperCargo;
    }

    public String getWayBillNumber() {
        return wayBillNumber;
    }

    public void setWayBillNumber(String wayBillNumber) {
        this.wayBillNumber = wayBillNumber;
    }

    /**
     * Returns the stored SEvehicleInfo itself, which is null until setVehicleInfo runs. Changes
     * made through it are changes to this model's vehicle.
     */
    public SEvehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(SEvehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }

    /**
     * Written fully qualified, this names the same orderInfoFormList class from this package as
     * the field's element type. It returns the stored list reference, which may be null.
     */
    public List<com.drasazo.zhwl_android.Model.Evalute.orderInfoFormList> getOrderInfoFormList() {
        return orderInfoFormList;
    }

    /**
     * Keeps the caller's list rather than a copy, so later additions or removals on that list are
     * seen through this model.
     */
    public void setOrderInfoFormList(List<com.drasazo.zhwl_android.Model.Evalute.orderInfoFormList> orderInfoFormList) {
        this.orderInfoFormList = orderInfoFormList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShipperCreateTime() {
        return shipperCreateTime;
    }

    public void setShipperCreateTime(String shipperCreateTime) {
        this.shipperCreateTime = shipperCreateTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCarrierCreateTime() {
        return carrierCreateTime;
    }

    public void setCarrierCreateTime(String carrierCreateTime) {
        this.carrierCreateTime = carrierCreateTime;
    }

    public String getEndAddressId() {
        return endAddressId;
    }

    public void setEndAddressId(String endAddressId) {
        this.endAddressId = endAddressId;
    }

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

    /**
     * This flag and issysauto are Strings, so tests must compare text such as "1" and "0" and
     * treat null as not set. Nothing prevents other values.
     */
    public String getIsauto() {
        return isauto;
    }

    public void setIsauto(String isauto) {
        this.isauto = isauto;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public String getShipperVersion() {
        return shipperVersion;
    }

    public void setShipperVersion(String shipperVersion) {
        this.shipperVersion = shipperVersion;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getCarrierOntime() {
        return carrierOntime;
    }

    public void setCarrierOntime(String carrierOntime) {
        this.carrierOntime = carrierOntime;
    }

    public String getIssysauto() {
        return issysauto;
    }

    public void setIssysauto(String issysauto) {
        this.issysauto = issysauto;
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
