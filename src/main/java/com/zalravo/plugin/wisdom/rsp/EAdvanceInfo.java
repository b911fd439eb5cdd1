/*
 * Holds advance and coupon settings returned as a ResultData, all kept as strings, and turns some
 * of them into money amounts. The flag getters compare codes with TextUtils.equals, so a null code
 * reads as false. getDiscountMoney derives a discount from discountType, discountRatio,
 * couponUnitMoney and discountMoneyTop, while getCouponToServerMoney applies couponMoney to an
 * amount according to couponAmountType. Both parse the strings only when called and catch parse
 * failures instead of throwing.
 */
package com.zalravo.plugin.wisdom.rsp;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.NumUtil;

public class EAdvanceInfo extends ResultData {

/*    买返---是否展示标识*/
    String activityShowFlag;
    String oilDefaultRatio;
    String oilSelectBySelf;

    String userCouponId;
    String cutAdvanceCouponId;


    /**
     * discountType picks the branch in getDiscountMoney: "0" uses discountRatio capped by
     * discountMoneyTop, "1" uses couponUnitMoney, and anything else yields 0.
     */
    String discountType;
    String couponUnitMoney;
    String discountRatio;

    public void setAdvanceType(String advanceType) {
        this.advanceType = advanceType;
    }

    public void setCreditPoint(String creditPoint) {
        this.creditPoint = creditPoint;
    }

    public void setIsAdvance(String isAdvance) {
        this.isAdvance = isAdvance;
    }

    public void setNoAdvanceReason(String noAdvanceReason) {
        this.noAdvanceReason = noAdvanceReason;
    }

    public void setNewAdvanceServiceMoney(String newAdvanceServiceMoney) {
        this.newAdvanceServiceMoney = newAdvanceServiceMoney;
    }

    public void setCutAdvanceCouponId(String cutAdvanceCouponId) {
        this.cutAdvanceCouponId = cutAdvanceCouponId;
    }

    public void setNoAdvanceCode(String noAdvanceCode) {
        this.noAdvanceCode = noAdvanceCode;
    }

    String noAdvanceCode;

    public void setDiscountMoneyTop(String discountMoneyTop) {
        this.discountMoneyTop = discountMoneyTop;
    }

    /**
     * Optional cap: when non-empty, it limits only the "0" ratio discount in getDiscountMoney.
     */
    String discountMoneyTop;


    public void setOilSelectBySelf(String oilSelectBySelf) {
        this.oilSelectBySelf = oilSelectBySelf;
    }

    public void setOilDefaultRatio(String oilDefaultRatio) {
        this.oilDefaultRatio = oilDefaultRatio;
    }

    public void setActivityShowFlag(String activityShowFlag) {
        this.activityShowFlag = activityShowFlag;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public void setAdvanceRatio(String advanceRatio) {
        this.advanceRatio = advanceRatio;
    }

    //领取返点比例
    String advanceRatio;
    public String getActivityShowFlag() {
        return activityShowFlag;
    }



    /**
     * couponAmountType selects how couponMoney is applied in getCouponToServerMoney: "2" scales
     * the amount, and any other code subtracts from it.
     */
    String couponAmountType;
    String couponContext;  //券描述
    String couponMoney;   // 计算好的

    public String getAdvanceOrderDriverCount() {
        return advanceOrderDriverCount;
    }

    public void setAdvanceOrderDriverCount(String advanceOrderDriverCount) {
        this.advanceOrderDriverCount = advanceOrderDriverCount;
    }

    String advanceOrderDriverCount;

    public String getOilDefaultRatio() {
        return oilDefaultRatio;
    }

    public String getOilSelectBySelf() {
        return oilSelectBySelf;
    }

    public String getCutAdvanceCouponId() {
        return cutAdvanceCouponId;
    }

    public String getDiscountMoneyTop() {
        return discountMoneyTop;
    }

    public String getNoAdvanceCode() {
        return noAdvanceCode;
    }

    /*    是否垫资:0 不垫资 1 垫资*/
    String isAdvance;


    public String getIsAdvance() {
        return isAdvance;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getCouponUnitMoney() {
        return couponUnitMoney;
    }

    public String getDiscountRatio() {
        return discountRatio;
    }

    public void setCouponAmountType(String couponAmountType) {
        this.couponAmountType = couponAmountType;
    }

    public void setCouponContext(String couponContext) {
        this.couponContext = couponContext;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setCouponUnitMoney(String couponUnitMoney) {
        this.couponUnitMoney = couponUnitMoney;
    }

    public void setDiscountRatio(String discountRatio) {
        this.discountRatio = discountRatio;
    }

    /**
     * True for codes 1, 2 and 3 only; null or any other code hides the coupon.
     */
    public boolean isCouponShow(){
        //1	金额  2比例  3返点比例
        return TextUtils.equals("1",couponAmountType) ||TextUtils.equals("2",couponAmountType) ||TextUtils.equals("3",couponAmountType) ;
    }

    public String getCouponContext() {
        return couponContext;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getCouponAmountType(){
        return couponAmountType;
    }

    public String getNewAdvanceServiceMoney() {
        return newAdvanceServiceMoney;
    }

    //    newAdvanceServiceMoney 服务费
    String newAdvanceServiceMoney;

    /**
     * Only the exact string "1" counts; null, empty or "0" all give false.
     */
    public boolean isAdvance(){
        return TextUtils.equals("1",isAdvance);
    }

    /*    不垫资原因*/
    String noAdvanceReason;

    public String getNoAdvanceReason() {
        return noAdvanceReason;
    }

    /*    垫资类型*/
    String advanceType;

    public String getAdvanceType() {
        return advanceType;
    }

    /*    垫资额度*/
    String creditPoint;

    public String getCreditPoint() {
        return creditPoint;
    }


    /**
     * Returns 0 when discountType is neither "0" nor "1", or when the field that branch needs is
     * null or not numeric, because Double.parseDouble throws and the catch keeps the initial 0.
     */
    public double getDiscountMoney(double expectRealMoney){

        double discountMoney =0 ;
        try {
            // Ratio branch, e.g. ratio 8 and expectRealMoney 100: the factor is 1 - 8/10 = 0.2, so
            // the discount is 20 before rounding by NumUtil.halfup.
            if("0".equals(getDiscountType())){
                double ratio = Double.parseDouble(getDiscountRatio());
                // A ratio of 10 or 100 is zeroed first, so the factor becomes 1 and the whole
                // expectRealMoney is taken before any cap.
                ratio = ratio == 10 || ratio == 100 ? 0 : ratio;
                ratio = 1 - NumUtil.div(ratio, 10, 2);
                discountMoney = NumUtil.halfup(NumUtil.mul(expectRealMoney, ratio));

                // If discountMoneyTop is set but cannot be parsed, the exception skips the min and
                // the uncapped discount already assigned is returned.
                if(!TextUtils.isEmpty(getDiscountMoneyTop())){
//                    取较小值抵扣
                    discountMoney =  Math.min(discountMoney,Double.parseDouble(getDiscountMoneyTop()) );
                }

            }else  if("1".equals(getDiscountType())){
                // Fixed-amount branch: the parsed couponUnitMoney is returned as is, whatever
                // expectRealMoney is.
                discountMoney = Double.parseDouble(getCouponUnitMoney()) ;
            }
        }catch (Exception e){

        }


        return discountMoney;

    }

    /**
     * Non-positive money, an empty couponMoney or a couponMoney of 0 or less returns money
     * unchanged; an unparsable couponMoney does too, since the catch leaves money untouched.
     */
    public double getCouponToServerMoney(double money){
        if(money > 0){
            try {
                double couponToMoney = TextUtils.isEmpty(getCouponMoney()) ? 0 : Double.parseDouble(getCouponMoney());
                if(couponToMoney> 0){
                    //1 金额   2比例    3返点比例
                    if(TextUtils.equals("2",getCouponAmountType())){

                        // Scaling branch, e.g. money 100 and couponMoney 9 gives 100 times 9/10 =
                        // 90; a couponMoney of 10 or 100 is zeroed, so the result becomes 0.
                        couponToMoney = couponToMoney == 10 || couponToMoney == 100 ? 0 : couponToMoney;
                        double lastM = NumUtil.mul(money, NumUtil.div(couponToMoney, 10, 2));
                        money = NumUtil.halfup(lastM);
                    }else {
                        // Subtracting branch for every other code, e.g. 100 - 15 = 85, rounded by
                        // NumUtil.halfup.
                        money = NumUtil.halfup(money-couponToMoney);
                    }
                    // Floors the result at zero, e.g. 10 - 15 would give -5 and is returned as 0.
                    if(money < 0){
                        money = 0;
                    }
                }
            }catch (Exception e){

            }
        }
        return money;
    }
}
