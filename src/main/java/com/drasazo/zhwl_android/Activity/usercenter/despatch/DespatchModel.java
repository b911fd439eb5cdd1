/*
 * Holds one despatch address as it arrives in the server's page.root array; Gson fills it by field
 * name, and it travels between screens as a Serializable intent extra.
 */
package com.drasazo.zhwl_android.Activity.usercenter.despatch;

import java.io.Serializable;

public class DespatchModel implements Serializable{

    public String despatchId;

    public String despatchName;

    public String despatchMobile;

    public String despatchAddress;

    public String despatchPlace;

    public String despatchPlaceStr;

    public String type;

    /**
     * Stored as text, as the other fields are; Gson fills it from the server's JSON value of the
     * same name.
     */
    public String isDefault;

    /**
     * Private unlike the other fields, but Gson fills it by reflection, and callers reach it
     * through its getter and setter.
     */
    private String addressRemark;

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getDespatchId() {
        return despatchId;
    }

    public void setDespatchId(String despatchId) {
        this.despatchId = despatchId;
    }

    public String getDespatchName() {
        return despatchName;
    }

    public String getDespatchPlaceStr() {
        return despatchPlaceStr;
    }

    public void setDespatchPlaceStr(String despatchPlaceStr) {
        this.despatchPlaceStr = despatchPlaceStr;
    }

    public void setDespatchName(String despatchName) {
        this.despatchName = despatchName;
    }

    public String getDespatchMobile() {
        return despatchMobile;
    }

    public void setDespatchMobile(String despatchMobile) {
        this.despatchMobile = despatchMobile;
    }

    public String getDespatchAddress() {
        return despatchAddress;
    }

    public void setDespatchAddress(String despatchAddress) {
        this.despatchAddress = despatchAddress;
    }

    public String getDespatchPlace() {
        return despatchPlace;
    }

    public void setDespatchPlace(String despatchPlace) {
        this.despatchPlace = despatchPlace;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddressRemark() {
        return addressRemark;
    }

    public void setAddressRemark(String addressRemark) {
        this.addressRemark = addressRemark;
    }
}
