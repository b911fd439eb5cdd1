/*
 * Gathers a self bid for the bossSelfBidding path, keyed by orderId with an expectWeight, plus
 * examine type, money, vehicle, driver and fuel-card values. All are strings and the declared
 * reply is a BaseRsp of ResultData. Only oilCalculateType and oilFixedCredit can be read back
 * through getters. Each setter stores its argument as given, so unset fields stay null.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqOfferBossSelfBidding extends BaseOrderRequest<BaseRsp<ResultData>> {

    /**
     * No field has a default or is derived from another, so any value the call should carry has to
     * be set explicitly.
     */
    String orderId;
    String expectWeight;
    String examineType;
    String expectValidityHours;
    String carrierMoney;
    String vehicleId;
    String plateNumber;
    String checkedId;
    String bondMoneyCouponId;
    String driverUserId;
    String oilFixedCredit;
    String gasFixedCredit;
    String oilCalculateType;
    String haveSupportSdOilCard;
    String sdOilCardOfferRatio;
    String sdOilCardRatio;
    String sdOilCardFlag;
    String arriveTime;
    String oilCardOrGas;
    String sdGasCardRatio;
    String carrierPolicyFlag;



    public void setGasFixedCredit(String gasFixedCredit) {
        this.gasFixedCredit = gasFixedCredit;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setCarrierPolicyFlag(String carrierPolicyFlag) {
        this.carrierPolicyFlag = carrierPolicyFlag;
    }

    public void setOilCardOrGas(String oilCardOrGas) {
        this.oilCardOrGas = oilCardOrGas;
    }

    public void setSdGasCardRatio(String sdGasCardRatio) {
        this.sdGasCardRatio = sdGasCardRatio;
    }

    /**
     * Only the bossSelfBidding path is handed to BaseOrderRequest. Nothing is read from the login
     * here, unlike the bossCarrierDriverBidding request.
     */
    public ReqOfferBossSelfBidding() {
        super("oms-app/order/bossCarrier/bossSelfBidding");
    }

    public void setBondMoneyCouponId(String bondMoneyCouponId) {
        this.bondMoneyCouponId = bondMoneyCouponId;
    }

    public void setExpectValidityHours(String expectValidityHours) {
        this.expectValidityHours = expectValidityHours;
    }

    public String getOilCalculateType() {
        return oilCalculateType;
    }

    public void setOilCalculateType(String oilCalculateType) {
        this.oilCalculateType = oilCalculateType;
    }

    public String getOilFixedCredit() {
        return oilFixedCredit;
    }

    public void setOilFixedCredit(String oilFixedCredit) {
        this.oilFixedCredit = oilFixedCredit;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setCarrierMoney(String carrierMoney) {
        this.carrierMoney = carrierMoney;
    }


    /**
     * The driver is whatever id the caller passes in. Nothing in this class overwrites it later.
     */
    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public void setExpectWeight(String expectWeight) {
        this.expectWeight = expectWeight;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setHaveSupportSdOilCard(String haveSupportSdOilCard) {
        this.haveSupportSdOilCard = haveSupportSdOilCard;
    }

    /**
     * Replaces both sdOilCardOfferRatio and sdOilCardRatio in one step. Passing null for either
     * one clears it.
     */
    public void setSdOilCard(String sdOilCardOfferRatio, String sdOilCardRatio){
        this.sdOilCardOfferRatio = sdOilCardOfferRatio;
        this.sdOilCardRatio = sdOilCardRatio;

    }

    /**
     * checkedId is carried by this request but not by the bossCarrierDriverBidding request, which
     * has no such field.
     */
    public void setCheckedId(String checkedId) {
        this.checkedId = checkedId;
    }

    public void setSdOilCardFlag(String sdOilCardFlag) {
        this.sdOilCardFlag = sdOilCardFlag;
    }
}
