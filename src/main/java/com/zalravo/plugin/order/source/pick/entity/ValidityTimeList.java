/*
 * Carries one response's option lists together with bidding and vehicle details on a ResultData
 * subclass. Every field is private with a plain getter and setter; nothing is checked or derived,
 * so null or empty values pass through as received. dictDtoList and arriveTimeList both hold
 * ValidityTime entries, each a dictKey/value pair of strings. The list setters store the given
 * reference, so later changes to that list show through the getters.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so it can be passed in a Bundle or Intent; the inner ValidityTime is a
 * non-static inner class that is also Serializable, so its lists can be serialized too.
 */
public class ValidityTimeList extends ResultData implements Serializable {
/**
 * Entries keep the order of the list they were set from.
 */
private List<ValidityTime> dictDtoList;

private String overTimeFlag;
private String isGlobalHeavyTruck;

private String fuelType;
private String vehicleLoad;

private String examineType;
private String examineNewType;
/**
 * Kept as text; callers that need a number must parse it and handle null or non-numeric values.
 */
private String biddingCount;
private String chosenCarrierCustomerName;
private String chosenCarrierMobile;
private String vehicleId;
private String plateNumber;
private String chosenCarrierId;

private List<ValidityTime> arriveTimeList;
public void setExamineNewType(String examineNewType) {
        this.examineNewType = examineNewType;
        }

public String getExamineNewType() {
        return examineNewType;
        }

public String getClosingOfferTime() {
        return closingOfferTime;
        }

public void setClosingOfferTime(String closingOfferTime) {
        this.closingOfferTime = closingOfferTime;
        }

/**
 * Declared below its accessors; where a field sits within the class does not change behavior.
 */
private String closingOfferTime;
private String unifiedPushFlag;

public String getUnifiedPushFlag() {
        return unifiedPushFlag;
        }

public void setUnifiedPushFlag(String unifiedPushFlag) {
        this.unifiedPushFlag = unifiedPushFlag;
        }

public List<ValidityTime> getArriveTimeList() {
        return arriveTimeList;
        }

/**
 * Replaces the whole list by reference; passing null clears it, and getArriveTimeList then returns
 * null.
 */
public void setArriveTimeList(List<ValidityTime> arriveTimeList) {
        this.arriveTimeList = arriveTimeList;
        }

public String getOverTimeFlag() {
        return overTimeFlag;
        }

public void setOverTimeFlag(String overTimeFlag) {
        this.overTimeFlag = overTimeFlag;
        }

public String getIsGlobalHeavyTruck() {
        return isGlobalHeavyTruck;
        }

public void setIsGlobalHeavyTruck(String isGlobalHeavyTruck) {
        this.isGlobalHeavyTruck = isGlobalHeavyTruck;
        }

public String getFuelType() {
        return fuelType;
        }

public void setFuelType(String fuelType) {
        this.fuelType = fuelType;

        }

public String getVehicleLoad() {
        return vehicleLoad;
        }

public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
        }

public String getExamineType() {
        return examineType;
        }

public void setExamineType(String examineType) {
        this.examineType = examineType;
        }


public String getBiddingCount() {
        return biddingCount;
        }

public void setBiddingCount(String biddingCount) {
        this.biddingCount = biddingCount;
        }

public List<ValidityTime> getDictDtoList() {
        return dictDtoList;
        }

/**
 * Same reference behavior as setArriveTimeList; a null list reaches getDictDtoList unchanged.
 */
public void setDictDtoList(List<ValidityTime> dictDtoList) {
        this.dictDtoList = dictDtoList;
        }

public String getVehicleId() {
        return vehicleId;
        }

public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
        }

public String getChosenCarrierId() {
        return chosenCarrierId;
        }

public void setChosenCarrierId(String chosenCarrierId) {
        this.chosenCarrierId = chosenCarrierId;
        }

public String getPlateNumber() {
        return plateNumber;
        }

public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
        }

public String getChosenCarrierMobile() {
        return chosenCarrierMobile;
        }

public void setChosenCarrierMobile(String chosenCarrierMobile) {
        this.chosenCarrierMobile = chosenCarrierMobile;
        }

public String getChosenCarrierCustomerName() {
        return chosenCarrierCustomerName;
        }

public void setChosenCarrierCustomerName(String chosenCarrierCustomerName) {
        this.chosenCarrierCustomerName = chosenCarrierCustomerName;
        }

/**
 * Being non-static, each instance is bound to an enclosing ValidityTimeList: code outside the
 * class needs outer.new ValidityTime(), and serializing one entry also writes that enclosing
 * object through the hidden outer reference.
 */
public class ValidityTime implements Serializable {

    private String value ;

    private String dictKey;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDictKey() {
        return dictKey;
    }

    /**
     * Duplicate dictKey values within a list are not detected anywhere in this class.
     */
    public void setDictKey(String dictKey) {
        this.dictKey = dictKey;
    }
}
}
