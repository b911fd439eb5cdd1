/*
 * Carries one order's route, administrative area codes, vehicle, driver and state flags, and turns
 * them into the location library's ShippingNoteInfo through getShippingNoteInfo. That conversion
 * copies only the order id, a fixed serial number, start and end text, district codes,
 * coordinates, vehicle number and driver name. Province and city codes, consignor id, state, flags
 * and interval stay in this object. Fields are package-private, so classes in the same package can
 * read or write them without the accessors. toString is the only member that prints every field.
 */
package com.zalravo.plugin.order.shipments.entity;

import com.hdgq.locationlib.entity.ShippingNoteInfo;

public class ESDKInfoObj {
    /**
     * Used as the shipping note number, so every note built from this object is keyed by this id;
     * a null id passes through unchanged.
     */
    String orderId;

    /**
     * 出发地址位置
     */
    String startLocationText;
    /**
     *  经度
     */
    double startLongitude;
    /**
     * 纬度
     */
    double startLatitude;

    /**
     * 出发--省行政编码
     */
    String despatchProCode;

    /**
     * 出发--市行政编码
     */
    String despatchCityCode;

    /**
     * 出发--区行政编码
     */
    String despatchDisCode;

    /**
     * 目的地
     */
    String endLocationText;
    /**
     * 经度
     */
    double endLongitude;
    /**
     * 纬度
     */
    double endLatitude;

    /**
     * 目的--省行政编码
     */
    String deliverProCode;

    /**
     * 目的--市行政编码
     */
    String deliverCityCode;

    /**
     * 目的--区行政编码
     */
    String deliverDisCode;

    /**
     *车牌
     */
    String vehicleNumber;

    /**
     *司机名
     */
    String driverName;

    /**
     * 货主公司id
     */
    String consignorSubsidiaryId;

    /**
     * Has a getter but no setter here, and nothing in this class assigns it, so it stays null
     * unless written from outside the accessors.
     */
    String orderState;

    /**
     * This flag and changeFlag are plain strings, exposed only through accessors and toString, and
     * neither is sent in the shipping note.
     */
    String changeMacFlag;

    String changeFlag;

    /**
     * Primitive long, so it is 0 until set; getShippingNoteInfo does not read it.
     */
    long interval;

    /**
     * Builds a fresh ShippingNoteInfo on every call, so later changes to this object are not
     * reflected in a note already returned. Values are copied without checks: a null string stays
     * null, and an unset coordinate is sent as 0.0.
     */
    public ShippingNoteInfo getShippingNoteInfo(){
        ShippingNoteInfo shippingNoteInfo= new ShippingNoteInfo();
        //订单ID
        shippingNoteInfo.setShippingNoteNumber(getOrderId());
        //编号 0000
        shippingNoteInfo.setSerialNumber("0000");
        //出发地
        shippingNoteInfo.setStartLocationText(getStartLocationText());
        //出发--区行政编码
        shippingNoteInfo.setStartCountrySubdivisionCode(getDespatchDisCode());
        // An unset start point is sent as longitude 0.0, latitude 0.0, since the double fields
        // default to zero.
        shippingNoteInfo.setStartLongitude(getStartLongitude());
        shippingNoteInfo.setStartLatitude(getStartLatitude());
        //目的地
        shippingNoteInfo.setEndLocationText(getEndLocationText());
        //目的--区行政编码
        shippingNoteInfo.setEndCountrySubdivisionCode(getDeliverDisCode());
        shippingNoteInfo.setEndLongitude(getEndLongitude());
        shippingNoteInfo.setEndLatitude(getEndLatitude());
        //车牌
        shippingNoteInfo.setVehicleNumber(getVehicleNumber());
        //司机名
        shippingNoteInfo.setDriverName(getDriverName());
        return shippingNoteInfo;
    }

    @Override
    public String toString() {
        // Prints every field, including those the conversion leaves out, so it shows more than the
        // note that is sent. Strings are wrapped in single quotes and numbers are not.
        return "ESDKInfoObj{" +
                "orderId='" + orderId + '\'' +
                ", startLocationText='" + startLocationText + '\'' +
                ", startLongitude=" + startLongitude +
                ", startLatitude=" + startLatitude +
                ", despatchProCode='" + despatchProCode + '\'' +
                ", despatchCityCode='" + despatchCityCode + '\'' +
                ", despatchDisCode='" + despatchDisCode + '\'' +
                ", endLocationText='" + endLocationText + '\'' +
                ", endLongitude=" + endLongitude +
                ", endLatitude=" + endLatitude +
                ", deliverProCode='" + deliverProCode + '\'' +
                ", deliverCityCode='" + deliverCityCode + '\'' +
                ", deliverDisCode='" + deliverDisCode + '\'' +
                ", vehicleNumber='" + vehicleNumber + '\'' +
                ", driverName='" + driverName + '\'' +
                ", consignorSubsidiaryId='" + consignorSubsidiaryId + '\'' +
                ", orderState='" + orderState + '\'' +
                ", changeMacFlag='" + changeMacFlag + '\'' +
                ", changeFlag='" + changeFlag + '\'' +
                ", interval=" + interval +
                '}';
    }

    public String getChangeFlag() {
        return changeFlag;
    }

    public void setChangeFlag(String changeFlag) {
        this.changeFlag = changeFlag;
    }

    public String getChangeMacFlag() {
        return changeMacFlag;
    }

    public void setChangeMacFlag(String changeMacFlag) {
        this.changeMacFlag = changeMacFlag;
    }

    public String getOrderState() {
        return orderState;
    }

    public long getInterval() {
        return interval;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getStartLocationText() {
        return startLocationText;
    }

    public void setStartLocationText(String startLocationText) {
        this.startLocationText = startLocationText;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getDespatchProCode() {
        return despatchProCode;
    }

    public void setDespatchProCode(String despatchProCode) {
        this.despatchProCode = despatchProCode;
    }

    public String getDespatchCityCode() {
        return despatchCityCode;
    }

    public void setDespatchCityCode(String despatchCityCode) {
        this.despatchCityCode = despatchCityCode;
    }

    public String getDespatchDisCode() {
        return despatchDisCode;
    }

    public void setDespatchDisCode(String despatchDisCode) {
        this.despatchDisCode = despatchDisCode;
    }

    public String getEndLocationText() {
        return endLocationText;
    }

    public void setEndLocationText(String endLocationText) {
        this.endLocationText = endLocationText;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    public String getDeliverProCode() {
        return deliverProCode;
    }

    public void setDeliverProCode(String deliverProCode) {
        this.deliverProCode = deliverProCode;
    }

    public String getDeliverCityCode() {
        return deliverCityCode;
    }

    public void setDeliverCityCode(String deliverCityCode) {
        this.deliverCityCode = deliverCityCode;
    }

    public String getDeliverDisCode() {
        return deliverDisCode;
    }

    public void setDeliverDisCode(String deliverDisCode) {
        this.deliverDisCode = deliverDisCode;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * consignorSubsidiaryId is reachable only through these accessors and toString; the shipping
     * note does not carry it.
     */
    public String getConsignorSubsidiaryId() {
        return consignorSubsidiaryId;
    }

    public void setConsignorSubsidiaryId(String consignorSubsidiaryId) {
        this.consignorSubsidiaryId = consignorSubsidiaryId;
    }



}
