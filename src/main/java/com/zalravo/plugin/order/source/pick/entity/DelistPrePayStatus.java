/*
 * Holds the pre-payment figures for a delist as text: credit amount, weight, distance, carrier
 * money and unit money, a pre-pay status and ratio, a service coefficient and money, and a remark.
 * Each field has a plain getter and setter with no parsing or checks. Numeric values therefore
 * stay strings, and any conversion or validation happens wherever they are read.
 */
package com.zalravo.plugin.order.source.pick.entity;

import com.zalravo.comm.http.entity.ResultData;

import java.io.Serializable;

/**
 * Adds Serializable on top of ResultData, so any field added here must be serializable too; the
 * String fields meet that.
 */
public class DelistPrePayStatus extends ResultData implements Serializable {
    private String creditAmount;
    private String weight;
    private String freightType;
    private String distance;
    /**
     * Carrier money and the unit money below are kept as separate strings. Nothing here derives
     * one from the other, so setting one leaves the other as it was.
     */
    private String pbCarrierMoney;
    private String pbCarrierUnitMoney;
    private String preStatus;
    private String preRatio;
    private String serviceCoefficient;
    private String serviceMoney;
    private String remark;

    public String getCreditAmount() {
        return creditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        this.creditAmount = creditAmount;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPbCarrierMoney() {
        return pbCarrierMoney;
    }

    public void setPbCarrierMoney(String pbCarrierMoney) {
        this.pbCarrierMoney = pbCarrierMoney;
    }

    public String getPbCarrierUnitMoney() {
        return pbCarrierUnitMoney;
    }

    public void setPbCarrierUnitMoney(String pbCarrierUnitMoney) {
        this.pbCarrierUnitMoney = pbCarrierUnitMoney;
    }

    public String getPreStatus() {
        return preStatus;
    }

    public void setPreStatus(String preStatus) {
        this.preStatus = preStatus;
    }

    public String getPreRatio() {
        return preRatio;
    }

    public void setPreRatio(String preRatio) {
        this.preRatio = preRatio;
    }

    public String getServiceCoefficient() {
        return serviceCoefficient;
    }

    public void setServiceCoefficient(String serviceCoefficient) {
        this.serviceCoefficient = serviceCoefficient;
    }

    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
