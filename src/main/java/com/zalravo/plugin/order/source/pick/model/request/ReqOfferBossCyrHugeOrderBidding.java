/*
 * Collects a bid for the bossCarrierBatchGoodsOrderBidding path, keyed by hugeOrderId, along with
 * money, vehicle, driver and fuel-card settings. Every value is a string, and the declared reply
 * is a BaseRsp of ResultData. Only oilCalculateType and oilFixedCredit have getters, so callers
 * can read just those two back. No setter checks or derives anything, and any field never set
 * stays null.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqOfferBossCyrHugeOrderBidding extends BaseOrderRequest<BaseRsp<ResultData>> {

    /**
     * These package-private fields have no defaults, so the class supplies none of the values
     * itself.
     */
    String hugeOrderId;
    String heavy;
    String examineType;
    String expectValidityHours;
    String carrierMoney;
    String vehicleId;
    String plateNumber;
    String checkedId;
    String bondMoneyCouponId;
    String gasFixedCredit;
    String driverUserId;
    String oilFixedCredit;
    String oilCalculateType;
    String haveSupportSdOilCard;
    String sdOilCardOfferRatio;
    String sdOilCardRatio;
    String sdOilCardFlag;
    String arriveTime;
    String carrierPolicyFlag;
    String oilCardOrGas;
    String sdGasCardRatio;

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
     * The constructor only fixes the endpoint path. It appears among the setters in the source but
     * always runs before any of them.
     */
    public ReqOfferBossCyrHugeOrderBidding() {
        super("oms-app/order/bossCarrier/bossCarrierBatchGoodsOrderBidding");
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

    public void setCheckedId(String checkedId) {
        this.checkedId = checkedId;
    }


    /**
     * This request has a setter for driverUserId, so the caller chooses the driver. The
     * bossCarrierDriverBidding request instead takes that value from the login.
     */
    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public void setExamineType(String examineType) {
        this.examineType = examineType;
    }

    public void setHeavy(String heavy) {
        this.heavy = heavy;
    }

    public void setHugeOrderId(String hugeOrderId) {
        this.hugeOrderId = hugeOrderId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setHaveSupportSdOilCard(String haveSupportSdOilCard) {
        this.haveSupportSdOilCard = haveSupportSdOilCard;
    }

    /**
     * Writes sdOilCardOfferRatio and sdOilCardRatio in a single call, so both are replaced
     * together. Passing null for one clears it even when only the other was meant to change.
     */
    public void setSdOilCard(String sdOilCardOfferRatio, String sdOilCardRatio) {
        this.sdOilCardOfferRatio = sdOilCardOfferRatio;
        this.sdOilCardRatio = sdOilCardRatio;

    }

    /**
     * sdOilCardFlag is stored apart from the two ratios, so setting or clearing the ratios leaves
     * the flag as it was.
     */
    public void setSdOilCardFlag(String sdOilCardFlag) {
        this.sdOilCardFlag = sdOilCardFlag;
    }

}
