/*
 * Holds a carrier bid for the carrierOrderBidding path, keyed by orderId with an expectWeight,
 * plus money, vehicle, checkedId and fuel-card strings, and declares a BaseRsp of ResultData as
 * the reply. It has no examineType or driverUserId. Values go in through setters unchanged, and
 * only oilCalculateType and oilFixedCredit can be read back.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqOfferCyrOrderBidding extends BaseOrderRequest<BaseRsp<ResultData>> {

    /**
     * None of these fields has a default, so the request carries only what callers set, and
     * everything else stays null.
     */
    String orderId;
    String expectWeight;
    String expectValidityHours;
    String carrierMoney;
    String vehicleId;
    String plateNumber;
    String checkedId;
    String bondMoneyCouponId;
    String gasFixedCredit;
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
     * Only the carrierOrderBidding path is fixed here. All bid values have to arrive through the
     * setters afterwards.
     */
    public ReqOfferCyrOrderBidding() {
        super("oms-app/order/carrier/carrierOrderBidding");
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

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }


    public void setCarrierMoney(String carrierMoney) {
        this.carrierMoney = carrierMoney;
    }


    /**
     * expectWeight is used here alongside orderId, while the batch-goods version uses hugeOrderId
     * with heavy.
     */
    public void setExpectWeight(String expectWeight) {
        this.expectWeight = expectWeight;
    }


    public void setCheckedId(String checkedId) {
        this.checkedId = checkedId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }


    public void setHaveSupportSdOilCard(String haveSupportSdOilCard) {
        this.haveSupportSdOilCard = haveSupportSdOilCard;
    }

    /**
     * Both ratios are replaced in one call, so a null argument clears its field even if the other
     * ratio was the one meant to change.
     */
    public void setSdOilCard(String sdOilCardOfferRatio, String sdOilCardRatio) {
        this.sdOilCardOfferRatio = sdOilCardOfferRatio;
        this.sdOilCardRatio = sdOilCardRatio;
    }

    /**
     * The flag is kept separately from the two ratios, so it has to be set on its own.
     */
    public void setSdOilCardFlag(String sdOilCardFlag) {
        this.sdOilCardFlag = sdOilCardFlag;
    }
}
