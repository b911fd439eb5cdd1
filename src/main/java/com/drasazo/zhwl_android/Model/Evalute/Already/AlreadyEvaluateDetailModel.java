/*
 * Holds the details of one order that has already been evaluated, as plain mutable state. It
 * covers the two parties, the loading and unloading places, each side's rating values and
 * evaluation times, the vehicle record and a list of order info entries. Every getter returns its
 * field as is, and every setter assigns the given value with no parsing, validation or copying, so
 * ratings and money stay strings exactly as supplied. A field stays null until its setter runs,
 * and nothing here checks that related fields, such as an id and its name, agree.
 */
package com.drasazo.zhwl_android.Model.Evalute.Already;

import java.util.List;

public class AlreadyEvaluateDetailModel {

    private String orderNo;//发货人订单编号
    private String wayBillNumber;//运单号
    private String shipperId;//发货人id
    private String shipperName;//发货人姓名
    private String carrierId;//承运人id
    private String carrierName;//承运人姓名
    private String startAddressId;//装货地id
    private String startAddress;//装货地
    private String endAddressId;//卸货地id
    private String endAddress;//卸货地

    /**
     * Both evaluation times are kept as raw strings. Nothing here parses or compares them, so
     * their format and ordering depend on whatever fills them.
     */
    private String shipperCreateTime;//发货人评价时间
    private String carrierCreateTime;//承运人评价时间


    private String vehicleId;//车辆信息id
    /**
     * The rating fields below are strings with no range or numeric check, so an empty or
     * non-numeric rating is stored and returned unchanged.
     */
    private String carrierService;//服务态度
    private String carrierSpeed;//送货速度
    private String carrierOntime;//准时到货
    private String shipperDischage;//发货人卸货
    private String shipperCargo;//货物状态
    /**
     * Freight is a string too, so any arithmetic on it needs parsing by the caller, which then has
     * to handle null and bad text.
     */
    private String freightMoney;//运费
    /**
     * The detail address text sits beside the plain start and end address fields. The two are set
     * separately and neither is derived from the other.
     */
    private String startAddressDetails;
    private String endAddressDetails;
    /**
     * The field shares its name with its type from the same package. The accessors spell the type
     * out in full, while the field holds the instance, which may be null.
     */
    private vehicleInfo vehicleInfo;
    /**
     * These two flags are raw strings. The class gives no meaning to their values and performs no
     * conversion.
     */
    private String isauto;
    private String issysauto;
    private String id;//评论id

    public String getStartAddressDetails() {
        return startAddressDetails;
    }

    public void setStartAddressDetails(String startAddressDetails) {
        this.startAddressDetails = startAddressDetails;
    }

    public String getEndAddressDetails() {
        return endAddressDetails;
    }

    public void setEndAddressDetails(String endAddressDetails) {
        this.endAddressDetails = endAddressDetails;
    }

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

    public com.drasazo.zhwl_android.Model.Evalute.Already.vehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(com.drasazo.zhwl_android.Model.Evalute.Already.vehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }

    /**
     * Declared among the methods, which Java allows. The list is held by reference and stays null
     * until set.
     */
    private List<com.drasazo.zhwl_android.Model.Evalute.Already.orderInfoFormList> orderInfoFormList;

    public List<com.drasazo.zhwl_android.Model.Evalute.Already.orderInfoFormList> getOrderInfoFormList() {
        return orderInfoFormList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later adds or removes on that list show
     * through the getter.
     */
    public void setOrderInfoFormList(List<com.drasazo.zhwl_android.Model.Evalute.Already.orderInfoFormList> orderInfoFormList) {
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

    /**
     * Declared after its accessors, which compile regardless of field order. The version string is
     * carried as given.
     */
    private String shipperVersion;//发货人修改版本号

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

    /**
     * Like shipperVersion, this field is declared below its accessors. orderId is separate from
     * orderNo, and neither is derived from the other.
     */
    private String orderId;

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }


}
