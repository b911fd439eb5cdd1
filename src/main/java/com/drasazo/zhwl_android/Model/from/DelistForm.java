/*
 * Holds one delisting record as a Serializable set of strings plus a nested VehicleBean. It covers
 * the carrier and vehicle, the confirmer, prices, codes for type, method and status, and version
 * strings for the shipper, carrier and car. Every accessor is a plain read or write of one field
 * with no parsing or validation, so coded values and prices stay as the text supplied.
 */
package com.drasazo.zhwl_android.Model.from;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set alters the computed one, and older
 * serialized instances then stop deserializing.
 */
public class DelistForm implements Serializable {
    /**
     * Static, so it is not written out with the instance.
     */
    private static final String TAG = "DelistForm";
    private String auditResult;//审核结果
    private String carryId;//承运人  id
    private String recId;
    private String changeType;//变更类型
    private String carNo;//车牌号码
    private String carryMobile;//电话
    private String delistId;
    private String delistDate;//下单日期
    private String carryName;
    private String shipperCargoId;

    public String getCarryVersion() {
        return carryVersion;
    }

    public void setCarryVersion(String carryVersion) {
        this.carryVersion = carryVersion;
    }

    /**
     * The three version strings are independent. Setting one leaves the others and the matching
     * ids untouched.
     */
    private String shipperVersion;
    private String carryVersion;
    private String carVersion;

    public String getIsMatch() {
        return isMatch;
    }

    public void setIsMatch(String isMatch) {
        this.isMatch = isMatch;
    }

    private String isMatch;
    private String carId;

    public String getCarVersion() {
        return carVersion;
    }

    public void setCarVersion(String carVersion) {
        this.carVersion = carVersion;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getShipperCargoId() {
        return shipperCargoId;
    }

    public void setShipperCargoId(String shipperCargoId) {
        this.shipperCargoId = shipperCargoId;
    }

    public String getCarryName() {
        return carryName;
    }

    public void setCarryName(String carryName) {
        this.carryName = carryName;
    }

    public VehicleBean getVehicleBean() {
        return vehicleBean;
    }

    public void setVehicleBean(VehicleBean vehicleBean) {
        this.vehicleBean = vehicleBean;
    }

    /**
     * Java serialization of this form also writes this object. When the field is non-null,
     * VehicleBean must itself be Serializable, or writing throws NotSerializableException.
     */
    private VehicleBean vehicleBean;//车型数据模型

    public String getDelistType() {
        return delistType;
    }

    public void setDelistType(String delistType) {
        this.delistType = delistType;
    }

    /**
     * Kept as text, so the listed codes are compared as strings and an unknown code is stored
     * without complaint.
     */
    private String delistType;//摘牌类型  ID1 普通（同公司摘牌） 2 区域摘牌

    public String getMatchBy() {
        return matchBy;
    }

    public void setMatchBy(String matchBy) {
        this.matchBy = matchBy;
    }

    /**
     * Only the confirmer's id and name are stored, each set on its own, and nothing ties matchName
     * to matchBy.
     */
    private String matchBy;//确认人id

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    private String matchName;//确认人

    public String getIsAcceptCarrier() {
        return isAcceptCarrier;
    }

    public void setIsAcceptCarrier(String isAcceptCarrier) {
        this.isAcceptCarrier = isAcceptCarrier;
    }

    private String isAcceptCarrier;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    private String orderId;


    public String getHopePrice() {
        return hopePrice;
    }

    public void setHopePrice(String hopePrice) {
        this.hopePrice = hopePrice;
    }

    /**
     * hopePrice and expectFreight are both unparsed strings, held separately with no link between
     * them.
     */
    private String hopePrice;

    public String getDelistMethods() {
        return delistMethods;
    }

    public void setDelistMethods(String delistMethods) {
        this.delistMethods = delistMethods;
    }

    /**
     * The whole code string is kept as one value. Nothing here splits it into digits or checks
     * them.
     */
    private String delistMethods;//摘牌方："134"1:平台摘牌2代表发货人摘牌  4代表承运人摘牌

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getExpectFreight() {
        return expectFreight;
    }

    public void setExpectFreight(String expectFreight) {
        this.expectFreight = expectFreight;
    }

    private String expectFreight;

    public String getCarryId() {
        return carryId;
    }

    public void setCarryId(String carryId) {
        this.carryId = carryId;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarryMobile() {
        return carryMobile;
    }

    public void setCarryMobile(String carryMobile) {
        this.carryMobile = carryMobile;
    }

    public String getDelistId() {
        return delistId;
    }

    public void setDelistId(String delistId) {
        this.delistId = delistId;
    }


    public String getDelistTypeLong() {
        return delistTypeLong;
    }

    public void setDelistTypeLong(String delistTypeLong) {
        this.delistTypeLong = delistTypeLong;
    }

    /**
     * Despite the Long suffix this is a String. The listed status codes are neither converted nor
     * range-checked here.
     */
    private String delistTypeLong;//状态	1:发布；2：挂牌；3：摘牌；4：结单；5：作废 6摘牌失败


    public String getShipperVersion() {
        return shipperVersion;
    }

    public void setShipperVersion(String shipperVersion) {
        this.shipperVersion = shipperVersion;
    }


    public String getDelistDate() {
        return delistDate;
    }

    public void setDelistDate(String delistDate) {
        this.delistDate = delistDate;
    }
}
