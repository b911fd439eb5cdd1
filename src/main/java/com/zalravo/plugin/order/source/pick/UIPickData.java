/*
 * Mutable holder for the state of one pick or offer: order and set ids, chosen driver and vehicle,
 * price, coupons, insurance flags and oil or gas card settings. Most fields are public and read or
 * written directly; only the accident policy and oil/gas fields also have accessors. copy
 * transfers just the oil and gas settings from another instance, clearOil resets the support flag,
 * and actionAgain tells whether the action marks a repeated offer.
 */
package com.zalravo.plugin.order.source.pick;

import android.text.TextUtils;

import com.zalravo.plugin.order.source.pick.entity.EDriverUser;
import com.zalravo.plugin.order.source.pick.entity.EVehicle;

public final class UIPickData {
    public String orderId;
    public String setId;

    public EDriverUser driverUser;
    public EVehicle vehicle;
    public String personalAccidentPolicyFlag;
    public String personalAccidentPolicyCouponId;

    public String getPersonalAccidentPolicyFlag() {
        return personalAccidentPolicyFlag;
    }

    public void setPersonalAccidentPolicyFlag(String personalAccidentPolicyFlag) {
        this.personalAccidentPolicyFlag = personalAccidentPolicyFlag;
    }

    public String getPersonalAccidentPolicyCouponId() {
        return personalAccidentPolicyCouponId;
    }

    public void setPersonalAccidentPolicyCouponId(String personalAccidentPolicyCouponId) {
        this.personalAccidentPolicyCouponId = personalAccidentPolicyCouponId;
    }

    /**
     * 报名价格
     */
    public String price;
    /**
     * 预计到达时间
     */
    public String arriveTime;
    /**
     * 货类
     */
    public String cargoCategory;
    /**
     * 活动id
     */
    public String activityId;
    /**
     * 货物重量
     */
    public String bacthWeight;
    /**
     * 货物运费类型
     */
    public String freightType;
    /**
     * 是否预借款
     */
    public String isAdvance;
    /**
     * 是否开启预借款
     */
    public String isAdvanceButtonOn;
    /**
     * 报价车辆载重
     */
    public String vehicleLoad;
    public boolean batchType;
    public String cardNum;

    public String expectValidityHours;
    public String expectValidityTime;

    public String carrierPolicyFlag;

    public String carrierBidingMoney;

    public String userCouponIds;

    public String bondMoneyCouponId;

    public String policyMoneyCouponId;
    public String consignorUserId;
    //再次报价时的操作标识，见 actionAgain()
    public String action;
    public String tripURL;
    public String healthURL;
    public String gistType;
    /**
     * Reachable both directly and through setBooleanGas/getBooleanGas; copy carries it across.
     */
    public boolean booleanGas;
    public String sdOilCardFlag;
    public String sdOilCardRatio;
    public String sdOilCardOfferRatio;
    public String oilCalculateType;
    public String oilFixedCredit;
    public String gasFixedCredit;

    public String sdGasCardRatio;
    public int sceneSource;
    /**
     * Not touched by copy; within this class only clearOil writes it.
     */
    public boolean haveSupportSdOilCard;

    public void setSdOilCardFlag(String sdOilCardFlag){
        this.sdOilCardFlag=sdOilCardFlag;
    }
    public void setSdOilCardRatio(String sdOilCardRatio){
        this.sdOilCardRatio=sdOilCardRatio;
    }
    public void setSdOilCardOfferRatio(String sdOilCardOfferRatio){
        this.sdOilCardOfferRatio=sdOilCardOfferRatio;
    }
    public void setOilCalculateType(String oilCalculateType){
        this.oilCalculateType=oilCalculateType;
    }
    public void setOilFixedCredit(String oilFixedCredit){
        this.oilFixedCredit=oilFixedCredit;
    }
    public void setGasFixedCredit(String gasFixedCredit){
        this.gasFixedCredit=gasFixedCredit;
    }

    public void setSdGasCardRatio(String sdGasCardRatio){
        this.sdGasCardRatio=sdGasCardRatio;
    }
    public String getOilCalculateType() {
        return oilCalculateType;
    }

    public String getSdOilCardFlag(){
        return sdOilCardFlag;
    }
    public String getSdOilCardRatio() {
        return sdOilCardRatio;
    }
    public String getSdOilCardOfferRatio() {
        return sdOilCardOfferRatio;
    }

    public String getOilFixedCredit() {
        return oilFixedCredit;
    }

    public String getGasFixedCredit(){
        return gasFixedCredit;
    }

    public String getSdGasCardRatio(){
        return sdGasCardRatio;
    }

    public boolean getBooleanGas(){
        return booleanGas;
    }
    public void setBooleanGas(boolean booleanGas){
        this.booleanGas=booleanGas;
    }


    /**
     * Copies exactly eight oil and gas fields from the given instance, overwriting this one's
     * values even with nulls; ids, driver, vehicle, prices and haveSupportSdOilCard keep their
     * current values. The argument must not be null.
     */
    public void copy(UIPickData uiPickData) {
        this.booleanGas=uiPickData.booleanGas;
        this.sdOilCardFlag=uiPickData.sdOilCardFlag;
        this.sdOilCardRatio=uiPickData.sdOilCardRatio;
        this.sdOilCardOfferRatio = uiPickData.sdOilCardOfferRatio;
        this.oilCalculateType=uiPickData.oilCalculateType;
        this.oilFixedCredit=uiPickData.oilFixedCredit;
        this.gasFixedCredit=uiPickData.gasFixedCredit;
        this.sdGasCardRatio=uiPickData.sdGasCardRatio;
    }

    /**
     * Resets only the support flag; ratios, credits and calculation type set earlier stay as they
     * are.
     */
    public void clearOil(){
        haveSupportSdOilCard=false;
    }

    /**
     * True only for the action values "offer_cancle_again" and "offer_again"; TextUtils.equals
     * makes a null action return false, as does any other value such as "offer".
     */
    public boolean actionAgain() {
        return TextUtils.equals("offer_cancle_again", action) || TextUtils.equals("offer_again", action);
    }
}
