/*
 * Packs a carrier bid for the carrierBatchGoodsOrderBidding path, keyed by hugeOrderId with a
 * heavy value, together with money, vehicle, checkedId and fuel-card settings, all as strings. The
 * declared reply is a BaseRsp of ResultData. There is no examineType or driverUserId field. Only
 * oilCalculateType and oilFixedCredit have getters, and every setter stores its argument
 * unchanged.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.plugin.order.BaseOrderRequest;

public class ReqOfferCyrHugeOrderBidding extends BaseOrderRequest<BaseRsp<ResultData>> {

    /**
     * The fields are package-private with no initial values, so an unset value stays null.
     */
    String hugeOrderId;
    String heavy;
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
     * Passes only the carrier batch-goods bidding path to BaseOrderRequest. No value comes from
     * the login in this class.
     */
    public ReqOfferCyrHugeOrderBidding() {
        super("oms-app/order/carrier/carrierBatchGoodsOrderBidding");
    }

    public void setBondMoneyCouponId(String bondMoneyCouponId) {
        this.bondMoneyCouponId = bondMoneyCouponId;
    }

    public String getOilCalculateType() {
        return oilCalculateType;
    }

    public void setExpectValidityHours(String expectValidityHours) {
        this.expectValidityHours = expectValidityHours;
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
     * hugeOrderId identifies the order here, where the plain carrierOrderBidding request uses
     * orderId.
     */
    public void setHugeOrderId(String hugeOrderId) {
        this.hugeOrderId = hugeOrderId;
    }


    public void setHeavy(String heavy) {
        this.heavy = heavy;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }


    public void setHaveSupportSdOilCard(String haveSupportSdOilCard) {
        this.haveSupportSdOilCard = haveSupportSdOilCard;
    }

    /**
     * Sets both ratio fields at once, so a null argument clears its field.
     */
    public void setSdOilCard(String sdOilCardOfferRatio, String sdOilCardRatio) {
        this.sdOilCardOfferRatio = sdOilCardOfferRatio;
        this.sdOilCardRatio = sdOilCardRatio;
    }

    public void setSdOilCardFlag(String sdOilCardFlag) {
        this.sdOilCardFlag = sdOilCardFlag;
    }

}
