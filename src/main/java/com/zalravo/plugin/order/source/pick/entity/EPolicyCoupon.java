/*
 * Extends a page of EPickUserCoupon items with summary fields for a chosen coupon and an advance
 * policy, all kept as strings. pickMoney turns the summary discount fields into a money value for
 * a given waybill amount.
 */
package com.zalravo.plugin.order.source.pick.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.PageList;

public class EPolicyCoupon extends PageList<EPickUserCoupon> {
    String couponMoney;//优惠券面额
    String userCouponId;
    String discountType;//优惠券折扣类型：0-折扣券，1-直减券
    String discountRatio;//折扣率
    String discountMoneyTop;//直减最大金额
    String size;//使用的优惠券数量
    /**
     * The advance policy fields are read-only here; no method in the class sets or uses them.
     */
    String advancePolicyId;
    String advancePolicyMoney;
    String advancePolicyDiscount;
    String advancePolicyType;

    public String getAdvancePolicyId() {
        return advancePolicyId;
    }

    public String getAdvancePolicyMoney() {
        return advancePolicyMoney;
    }

    public String getAdvancePolicyDiscount() {
        return advancePolicyDiscount;
    }

    public String getAdvancePolicyType() {
        return advancePolicyType;
    }

    public String getDiscountMoneyTop() {
        return discountMoneyTop;
    }

    public String getDiscountRatio() {
        return discountRatio;
    }

    public void setDiscountRatio(String discountRatio) {
        this.discountRatio = discountRatio;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    /**
     * discountType "1" returns couponMoney. "0" returns waybill × (1 - discountRatio/10), capped
     * by discountMoneyTop when non-empty, with no rounding. Anything else, including null, returns
     * 0. Example: ratio "9" on 500 gives 50, lowered to 30 if discountMoneyTop is "30". The exact
     * string "10.0" is read as 0, so the full waybill amount comes back.
     */
    public double pickMoney(double waybillAmount) {
        if (TextUtils.equals(discountType, "1")) {
            return Double.parseDouble(couponMoney);
        } else if (TextUtils.equals(discountType, "0")) {
            double percent = 1.0 - Double.parseDouble(TextUtils.equals("10.0", discountRatio) ? "0" : discountRatio) / 10;
            double money = waybillAmount * percent;
            if (!TextUtils.isEmpty(discountMoneyTop)) {
                money = Math.min(money, Double.parseDouble(discountMoneyTop));
            }
            return money;
        } else {
            return 0;
        }
    }

}
