/*
 * Describes one entry of the list Efrom holds: car and carrier details, delist data, price
 * strings, version strings, a partnership list and a message string. Each is reached through a
 * get/set pair that returns or assigns the value without checks. Fields start as null and stay so
 * until set, and no method derives one field from another. The class is Serializable, so writing
 * it also writes the partnership list and its elements, which must then be serializable too.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;
import java.util.List;

public class ExpectForm implements Serializable{

    /**
     * Static, so it is not part of serialized state.
     */
    private static final String TAG = "ExpectForm";

    /**
     * carType and carrType are distinct fields with their own accessors. Setting one never changes
     * the other, so a caller must choose the right pair.
     */
    private String carType;

    private String carrType;

    private String carLong;

    private String freightMoney;

    private String carNo;

    private String delistDate;

    private String carryMobile;

    private String delistType;

    private String delistTypeLong;

    private String carryId;

    private String orderNum;

    private String carryName;

    private String carId;

    /**
     * carryScore and carryAge are Strings, so no range is enforced and any text is stored as
     * given.
     */
    private String carryScore;

    private String carVersion;

    private String carryAge;

    /**
     * Stored by reference with no copy, so a list passed to setPartnershipList and later changed
     * by the caller changes what getPartnershipList returns.
     */
    private List<PartnershipList> partnershipList;

    private String delistMethods;

    private String carryVersion;

    /**
     * expectPrice, realPrice and freightMoney are kept as text. Comparing or summing them needs
     * parsing by the caller, which must allow for null.
     */
    private String expectPrice;

    private String hopeId;

    private String orderId;

    private String realPrice;

    /**
     * message has no fixed format here; any String, including null, is accepted.
     */
    private String message;


    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarrType() {
        return carrType;
    }

    public void setCarrType(String carrType) {
        this.carrType = carrType;
    }

    public String getCarLong() {
        return carLong;
    }

    public void setCarLong(String carLong) {
        this.carLong = carLong;
    }

    public List<PartnershipList> getPartnershipList() {
        return partnershipList;
    }

    public void setPartnershipList(List<PartnershipList> partnershipList) {
        this.partnershipList = partnershipList;
    }

    public String getDelistMethods() {
        return delistMethods;
    }

    public void setDelistMethods(String delistMethods) {
        this.delistMethods = delistMethods;
    }

    public String getExpectPrice() {
        return expectPrice;
    }

    public void setExpectPrice(String expectPrice) {
        this.expectPrice = expectPrice;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarryAge() {
        return carryAge;
    }

    public void setCarryAge(String carryAge) {
        this.carryAge = carryAge;
    }

    public String getCarryScore() {
        return carryScore;
    }

    public void setCarryScore(String carryScore) {
        this.carryScore = carryScore;
    }

    public String getCarVersion() {
        return carVersion;
    }

    public void setCarVersion(String carVersion) {
        this.carVersion = carVersion;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getCarryVersion() {
        return carryVersion;
    }

    public void setCarryVersion(String carryVersion) {
        this.carryVersion = carryVersion;
    }

    public String getCarryName() {
        return carryName;
    }

    public void setCarryName(String carryName) {
        this.carryName = carryName;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }

    public String getCarryId() {
        return carryId;
    }

    public void setCarryId(String carryId) {
        this.carryId = carryId;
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

    public String getDelistType() {
        return delistType;
    }

    public void setDelistType(String delistType) {
        this.delistType = delistType;
    }

    public String getDelistTypeLong() {
        return delistTypeLong;
    }

    public void setDelistTypeLong(String delistTypeLong) {
        this.delistTypeLong = delistTypeLong;
    }

    public String getHopeId() {
        return hopeId;
    }

    public void setHopeId(String hopeId) {
        this.hopeId = hopeId;
    }

    public String getDelistDate() {
        return delistDate;
    }

    public void setDelistDate(String delistDate) {
        this.delistDate = delistDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
