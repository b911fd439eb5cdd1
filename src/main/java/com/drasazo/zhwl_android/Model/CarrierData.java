/*
 * Groups identifier, name, version, price and flag strings with a nested VehicleBean object and a
 * list of PartnershipList entries. Every get/set pair stores and returns its value as given.
 * Because the class is Serializable, Java serialization of an instance also writes the nested bean
 * and each list element. Those types must therefore be serializable whenever the fields are
 * non-null, or writing fails with NotSerializableException. Fields are declared in several places
 * between the accessors; Java scopes them to the whole class, so their placement has no effect.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;
import java.util.List;

public class CarrierData implements Serializable {

    /**
     * Static, so Java serialization skips it.
     */
    private final static String TAG = "CarrierData";

    private String auditResult;

    private String changeType;

    private String carNo;

    private String carryMobile;

    //货源Id
    private String delistId;

    private String delistTypeLong;

    private String carryName;

    private String shipperCargoId;

    private String carryId;

    private String carId;

    /**
     * expectFreight, newQuote and hopePrice are Strings and nothing here parses them. A caller
     * doing arithmetic must parse them and handle null or non-numeric text itself.
     */
    private String expectFreight;

    private String newQuote;

    private String recId;

    private String hopePrice;

    /**
     * Held by reference: getVehicleBean returns the same object that was set, so changes made
     * through it show up in this instance.
     */
    private VehicleBean vehicleBean;

    /**
     * setPartnershipList stores the caller's list itself, not a copy, so later changes through
     * either reference are visible to both. The getter returns null until a list is set.
     */
    private List<PartnershipList> partnershipList;

    private String delistType;

    /**
     * carryVersion, shipperVersion, carVersion and delistVersion are separate strings; nothing
     * here compares, checks or increments them.
     */
    private String carryVersion;

    private String shipperVersion;

    private String carVersion;

    private String delistVersion;

    /**
     * isMatch and isAcceptCarrier are Strings rather than booleans, so they can be null and accept
     * any text. Callers must compare the text themselves.
     */
    private String isMatch;

    public List<PartnershipList> getPartnershipList() {
        return partnershipList;
    }

    public void setPartnershipList(List<PartnershipList> partnershipList) {
        this.partnershipList = partnershipList;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getIsMatch() {
        return isMatch;
    }

    public void setIsMatch(String isMatch) {
        this.isMatch = isMatch;
    }

    public String getDelistVersion() {
        return delistVersion;
    }

    public void setDelistVersion(String delistVersion) {
        this.delistVersion = delistVersion;
    }

    public String getCarVersion() {
        return carVersion;
    }

    public void setCarVersion(String carVersion) {
        this.carVersion = carVersion;
    }

    public String getCarryVersion() {
        return carryVersion;
    }

    public void setCarryVersion(String carryVersion) {
        this.carryVersion = carryVersion;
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

    public String getDelistType() {
        return delistType;
    }

    public void setDelistType(String delistType) {
        this.delistType = delistType;
    }

    private String matchBy;

    private String matchName;

    private String isAcceptCarrier;

    private String orderId;

    private String delistMethods;



    public String getHopePrice() {
        return hopePrice;
    }

    public void setHopePrice(String hopePrice) {
        this.hopePrice = hopePrice;
    }

    public String getDelistMethods() {
        return delistMethods;
    }

    public void setDelistMethods(String delistMethods) {
        this.delistMethods = delistMethods;
    }



    public String getMatchBy() {
        return matchBy;
    }

    public void setMatchBy(String matchBy) {
        this.matchBy = matchBy;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getIsAcceptCarrier() {
        return isAcceptCarrier;
    }

    public void setIsAcceptCarrier(String isAcceptCarrier) {
        this.isAcceptCarrier = isAcceptCarrier;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }



    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getNewQuote() {
        return newQuote;
    }

    public void setNewQuote(String newQuote) {
        this.newQuote = newQuote;
    }

    public String getExpectFreight() {
        return expectFreight;
    }

    public void setExpectFreight(String expectFreight) {
        this.expectFreight = expectFreight;
    }

    /**
     * Declared late but read by getDelistDate below. It is raw text with no date parsing or format
     * check.
     */
    private String delistDate;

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
