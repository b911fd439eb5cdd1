/*
 * Builds the request a boss-side carrier uses to take an order, with the reply typed as BaseRsp
 * wrapping EOrderID. The constructor fixes the endpoint path. Callers then fill order, vehicle,
 * driver, coupon, deposit-payment and fuel fields through setters. All values are Strings that
 * stay null until set. The class enforces none of the pairings its field notes describe, such as
 * oilFixedCredit applying only to the credit type, so callers must keep matching fields
 * consistent.
 */
package com.zalravo.plugin.order.source.pick.model.request;

import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.source.pick.entity.EOrderID;

public class ReqPickBossCyrOrderDelist extends BaseOrderRequest<BaseRsp<EOrderID>> {
    /**
     * No setter carries driverUserId's own name; setDriverUseId is the one that writes it.
     */
    String bondMoneyCouponId,orderId,isAdvance,driverUserId,vehicleId;
    /**
     * userCouponIds is a single String, so a caller with several coupons must combine them into
     * one value before setting it.
     */
    String haveSupportSdOilCard,sdOilCardOfferRatio,sdOilCardRatio,sdOilCardFlag,userCouponIds;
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


    public ReqPickBossCyrOrderDelist() {
        super("oms-app/order/bossCarrier/bossCarrierOrderDelist");
    }

    public void setBondMoneyCouponId(String bondMoneyCouponId) {
        this.bondMoneyCouponId = bondMoneyCouponId;
    }

    public void setIsAdvance(String isAdvance) {
        this.isAdvance = isAdvance;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Only oilCalculateType and oilFixedCredit can be read back through public getters. The other
     * fields are write-only from outside this package.
     */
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

    public void setDriverUseId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setHaveSupportSdOilCard(String haveSupportSdOilCard) {
        this.haveSupportSdOilCard = haveSupportSdOilCard;
    }

    /**
     * The two ratios are always written together here. Passing null for one clears it even when
     * only the other was meant to change.
     */
    public void setSdOilCard(String sdOilCardOfferRatio, String sdOilCardRatio) {
        this.sdOilCardOfferRatio = sdOilCardOfferRatio;
        this.sdOilCardRatio = sdOilCardRatio;
    }

    public void setSdOilCardFlag(String sdOilCardFlag) {
        this.sdOilCardFlag = sdOilCardFlag;
    }

    public void setUserCouponIds(String userCouponIds) {
        this.userCouponIds = userCouponIds;
    }
}
