/*
 * Builds the request a boss-side carrier uses to take a bulk order, with the reply typed as
 * BaseRsp wrapping EOrderID. The constructor fixes the endpoint path. Callers then set order,
 * driver, vehicle, weight, coupon, deposit-payment and fuel fields through setters, each stored as
 * a String left null until set. No setter checks a value against another. For example, a
 * gasFixedCredit set while oilCalculateType is filling is still kept as given.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EOrderID;

/**
 * 服务商 抢大宗
 */
public class ReqPickBossHugeOrderDelist extends BaseOrderRequest<BaseRsp<EOrderID>> {
    /**
     * heavy is held as plain text, with no unit or numeric check here.
     */
    String  orderId, driverUserId, vehicleId, isAdvance,bondMoneyCouponId, heavy;
    String  sdOilCardOfferRatio, sdOilCardRatio, haveSupportSdOilCard, sdOilCardFlag,userCouponIds;
    /**
     * @Description: 油卡或加油
     */
    String oilCardOrGas;
    /**
     * @Description: 山东加油卡充比例
     */
    String sdGasCardRatio;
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

    public ReqPickBossHugeOrderDelist() {
        super("oms-app/order/bossCarrier/bossCarrierHugeOrderDelist");
    }

    /**
     * bondMoneyCouponId, oilCalculateType and oilFixedCredit are the only values readable back
     * through getters. The rest can only be written.
     */
    public String getBondMoneyCouponId() {
        return bondMoneyCouponId;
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

    public void setOilFixedCredit(String oilFixedCredit) {
        this.oilFixedCredit = oilFixedCredit;
    }

    public void setIsAdvance(String isAdvance) {
        this.isAdvance = isAdvance;
    }

    /**
     * This setter's name differs from the field it writes, driverUserId.
     */
    public void setDriverUseId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public void setHeavy(String heavy) {
        this.heavy = heavy;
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
     * Both ratios change in one call. There is no setter for just one of them, so a caller
     * changing one must pass the current value of the other.
     */
    public void setSdOilCard(String sdOilCardOfferRatio, String sdOilCardRatio) {
        this.sdOilCardOfferRatio = sdOilCardOfferRatio;
        this.sdOilCardRatio = sdOilCardRatio;
    }

    public void setSdOilCardFlag(String sdOilCardFlag) {
        this.sdOilCardFlag = sdOilCardFlag;
    }

    /**
     * As in the other order-taking requests, several coupon ids must already be combined into this
     * one String.
     */
    public void setUserCouponIds(String userCouponIds) {
        this.userCouponIds = userCouponIds;
    }
}
