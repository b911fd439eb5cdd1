/*
 * Builds the request a carrier uses to take an ordinary order, with the reply typed as BaseRsp
 * wrapping EOrderID. The constructor fixes the endpoint path. Callers fill order, vehicle, coupon,
 * insurance, deposit-payment and fuel fields through setters, and most of them also have getters.
 * All values are Strings that stay null until set. No check links them, so for example
 * oilFixedCredit is kept even when oilCalculateType is not credit. Unlike the bulk variant, this
 * request has no weight field.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EOrderID;

/**
 * 承运人抢运单
 */
public class ReqPickCyrOrderDelist extends BaseOrderRequest<BaseRsp<EOrderID>> {


    /**
     * 山东加油卡充比例
     */
    String sdGasCardRatio, oilCardOrGas;
    /**
     * @Description: 代金券
     */
    String bondMoneyCouponId;
    String orderId;
    String vehicleId;
    /**
     * @Description: 免责险id
     */
    String policyCouponId;
    /**
     * userCouponIds is a single String, so a caller with several coupons must combine them before
     * setting it.
     */
    String haveSupportSdOilCard, sdOilCardOfferRatio, sdOilCardRatio, sdOilCardFlag, userCouponIds;

    /**
     * @Description: 保证金是否使用企稳账户支付 TRUE/FALSE
     */
    String carrierPolicyFlag;
    /**
     * @Description: 运费宝：自动加油(filling),充值加油(credit,fixed),或固定金额 天天返
     */
    String oilCalculateType;
    /**
     * @Description: 运费宝充值金额 （在oilCalculateType为credit的时候生效）
     */
    String oilFixedCredit;
    /**
     * @Description: 运费宝自定义充值加油金额（在oilCalculateType为fixed的时候生效）
     */
    String gasFixedCredit;

    public String getOrderId() {
        return orderId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getHaveSupportSdOilCard() {
        return haveSupportSdOilCard;
    }

    public String getSdOilCardFlag() {
        return sdOilCardFlag;
    }

    /**
     * This ratio is reachable through setSdOilCardRatio and setSdOilCard, and the later call
     * decides the value. For example, setSdOilCard("0.1", "0.2") then setSdOilCardRatio("0.5")
     * leaves it "0.5" and the offer ratio "0.1".
     */
    public String getSdOilCardRatio() {
        return sdOilCardRatio;
    }

    public void setSdOilCardRatio(String sdOilCardRatio) {
        this.sdOilCardRatio = sdOilCardRatio;
    }

    public String getSdOilCardOfferRatio() {
        return sdOilCardOfferRatio;
    }

    public void setSdOilCardOfferRatio(String sdOilCardOfferRatio) {
        this.sdOilCardOfferRatio = sdOilCardOfferRatio;
    }

    public String getUserCouponIds() {
        return userCouponIds;
    }

    public String getOilCardOrGas() {
        return oilCardOrGas;
    }

    public String getSdGasCardRatio() {
        return sdGasCardRatio;
    }

    public String getBondMoneyCouponId() {
        return bondMoneyCouponId;
    }

    public String getCarrierPolicyFlag() {
        return carrierPolicyFlag;
    }

    public String getGasFixedCredit() {
        return gasFixedCredit;
    }

    public String getPolicyCouponId() {
        return policyCouponId;
    }

    /**
     * policyCouponId is separate from bondMoneyCouponId, and either may stay null.
     */
    public void setPolicyCouponId(String policyCouponId) {
        this.policyCouponId = policyCouponId;
    }

    /**
     * Stored even when oilCalculateType is not fixed, because no setter compares the two.
     */
    public void setGasFixedCredit(String gasFixedCredit) {
        this.gasFixedCredit = gasFixedCredit;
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
     * The path is fixed here, and no other constructor exists to change it.
     */
    public ReqPickCyrOrderDelist() {
        super("oms-app/order/carrier/carrierOrderDelist");
    }

    public void setBondMoneyCouponId(String bondMoneyCouponId) {
        this.bondMoneyCouponId = bondMoneyCouponId;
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

    /**
     * Setting oilCalculateType afterwards does not reset this value.
     */
    public void setOilFixedCredit(String oilFixedCredit) {
        this.oilFixedCredit = oilFixedCredit;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setHaveSupportSdOilCard(String haveSupportSdOilCard) {
        this.haveSupportSdOilCard = haveSupportSdOilCard;
    }

    /**
     * Overwrites both ratios, including any set singly before. A null argument clears that ratio.
     */
    public void setSdOilCard(String sdOilCardOfferRatio, String sdOilCardRatio) {
        this.sdOilCardOfferRatio = sdOilCardOfferRatio;
        this.sdOilCardRatio = sdOilCardRatio;
    }

    public void setUserCouponIds(String userCouponIds) {
        this.userCouponIds = userCouponIds;
    }

    /**
     * This is stored independently of haveSupportSdOilCard, and no setter makes one depend on the
     * other.
     */
    public void setSdOilCardFlag(String sdOilCardFlag) {
        this.sdOilCardFlag = sdOilCardFlag;
    }
}
