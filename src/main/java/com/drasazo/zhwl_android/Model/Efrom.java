/*
 * Groups a list of ExpectForm entries with scalar fields for an order, car and carrier: order
 * number, prices, version strings, contact details, age and score. Each field is read and written
 * through a get/set pair that does no checks. Many scalar names repeat ExpectForm fields, yet
 * nothing here copies between the list and the scalars, so they can disagree unless the caller
 * keeps them in step. Several fields are declared after the accessors that use them, which Java
 * allows because field scope is class-wide.
 */
package com.drasazo.zhwl_android.Model;

import java.io.Serializable;
import java.util.List;

public class Efrom implements Serializable {

    /**
     * Static, so it is not serialized with an instance.
     */
    private final static String TAG ="Efrom";

    /**
     * The setter keeps the caller's list reference and the getter hands it back, so edits through
     * either side affect the same list. Java serialization of an Efrom also writes every
     * ExpectForm in it.
     */
    private List<ExpectForm> expectForms;

    private String orderNum;

    /**
     * freightMoney, expectPrice and realPrice are separate Strings with no parsing or arithmetic
     * here. Callers must parse them and handle null.
     */
    private String freightMoney;

    private String carId;

    private String carVersion;

    private String carryId;

    /**
     * carVersion and carryVersion are stored as given and never compared or checked here.
     */
    private String carryVersion;

    private String expectPrice;

    private String hopeId;

    private String delistMethods;

    private String orderId;

    private String realPrice;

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

    /**
     * carryAge is declared lower down; the getter compiles because fields are visible throughout
     * the class.
     */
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

    public List<ExpectForm> getExpectForms() {
        return expectForms;
    }

    public void setExpectForms(List<ExpectForm> expectForms) {
        this.expectForms = expectForms;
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

    private String carNo;

    private String carryMobile;

    private String delistType;

    private String delistTypeLong;

    private String delistDate;

    private String carryAge;

    private String carryScore;

    private String carryName;

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
