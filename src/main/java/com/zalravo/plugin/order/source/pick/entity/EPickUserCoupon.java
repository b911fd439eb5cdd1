/*
 * Represents one user coupon as string fields plus an int maxCount, and computes what a coupon is
 * worth against a waybill amount. Identity rests on userCouponId alone: equals, hashCode and
 * getKey all derive from it, so two instances with the same id count as one coupon in sets and
 * maps. The three money methods share one discount formula but differ in which coupon type id they
 * accept and whether they round.
 */
package com.zalravo.plugin.order.source.pick.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.NumUtil;

public class EPickUserCoupon extends ResultData {
    private  String createdBy;
    private String discountMoneyTop;
    private String couponTypeId;
    private String couponTypeName;
    private String discountRatio;
    private String discountRatioStr;
    private String queryType;
    private String discountType;
    private String userCouponId;
    private String validityTime;
    private String minMoney;
    private String couponUnitMoney;
    private String couponCode;
    private String haveAllowRepeat;
    private String couponCodeComto;
    private String unusedCoupon;
    private String usedCoupon;
    private String expiredCoupon;
    private String saleMoney;
    private String applicable;
    private String notApplicable;
    private String couponType; //==1 优惠券 ==4 活动券 ==5 储值金
    private String useThreshold; //优惠券门槛
    /**
     * A primitive int, so it reads 0 when never filled.
     */
    private int maxCount;
    private String discountAmount;

    public String getCreatedBy() {
        return createdBy;
    }

    public String getSaleMoney() {
        return saleMoney;
    }

    public String getDiscountMoneyTop() {
        return discountMoneyTop;
    }

    public void setDiscountMoneyTop(String discountMoneyTop) {
        this.discountMoneyTop = discountMoneyTop;
    }

    public String getUseThreshold() {
        return useThreshold;
    }

    public void setUseThreshold(String useThreshold) {
        this.useThreshold = useThreshold;
    }

    public EPickUserCoupon() {
    }

    /**
     * Builds a coupon that carries only its id, which is enough for equals and hash lookups
     * against fully loaded coupons.
     */
    public EPickUserCoupon(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    /**
     * True only when applicable is exactly "1"; null or any other text gives false.
     */
    public boolean isUser() {
        return TextUtils.equals("1", applicable);
    }

    /**
     * Gives the same value as hashCode. userCouponId must be non-null, because calling hashCode on
     * null throws NullPointerException.
     */
    public int getKey() {
        return userCouponId.hashCode();
    }

    /**
     * For couponTypeId "2" with discountType "0", the saving is waybill × (1 - discountRatio/10).
     * That result passes through NumUtil.halfup and is capped by discountMoneyTop when that is
     * non-empty. Any other combination returns couponUnitMoney as a number. Example: ratio "8.5"
     * on 200 gives 200 × 0.15 = 30, capped to 20 if discountMoneyTop is "20". Only the exact
     * string "10.0" is first mapped to 0, which yields the full amount. The parsed strings must
     * hold numbers, since Double.parseDouble throws on null or bad text.
     */
    public double computeMoney(double waybillAmount) {
        if (TextUtils.equals("2", couponTypeId) && TextUtils.equals("0", discountType)) {
            double percent = 1.0 - Double.parseDouble(TextUtils.equals("10.0", discountRatio) ? "0" : discountRatio) / 10;
            double money = NumUtil.halfup(waybillAmount * percent);
            if (!TextUtils.isEmpty(discountMoneyTop)) {
                money = Math.min(money, Double.parseDouble(discountMoneyTop));
            }
            return money;
        } else {
            return Double.parseDouble(couponUnitMoney);
        }
    }

    /**
     * Uses the same formula and cap as computeMoney, but the discount branch applies to
     * couponTypeId "7" instead of "2".
     */
    public double computeMoneyBill(double waybillAmount) {
        if (TextUtils.equals("7", couponTypeId) && TextUtils.equals("0", discountType)) {
            double percent = 1.0 - Double.parseDouble(TextUtils.equals("10.0", discountRatio) ? "0" : discountRatio) / 10;
            double money = NumUtil.halfup(waybillAmount * percent);
            if (!TextUtils.isEmpty(discountMoneyTop)) {
                money = Math.min(money, Double.parseDouble(discountMoneyTop));
            }
            return money;
        } else {
            return Double.parseDouble(couponUnitMoney);
        }
    }

    /**
     * Only couponTypeId "2" yields money. discountType "1" returns couponUnitMoney, and "0"
     * applies the discount formula with the discountMoneyTop cap but without rounding. Any other
     * discount type or type id returns 0. Example: ratio "9" on 150 gives 150 × 0.1 = 15.0.
     */
    public double pickMoney(double waybillAmount) {
        if (TextUtils.equals("2", couponTypeId)) {
            if (TextUtils.equals(discountType, "1")) {
                return Double.parseDouble(couponUnitMoney);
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
        return 0;
    }

    @Override
    public int hashCode() {
        return userCouponId.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EPickUserCoupon) {
            return TextUtils.equals(userCouponId, ((EPickUserCoupon) obj).getUserCouponId());
        }
        return super.equals(obj);
    }

    public String getCouponTypeId() {
        return couponTypeId;
    }

    public String getCouponTypeIdUI() {
        return couponTypeName;
    }

    public String getDiscountRatio() {
        return discountRatio;
    }

    public String getDiscountRatioStr() {
        return discountRatioStr;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public String getCouponTypeName() {
        return couponTypeName;
    }

    public String getMinMoney() {
        return minMoney;
    }

    public String getCouponUnitMoney() {
        return couponUnitMoney;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getHaveAllowRepeat() {
        return haveAllowRepeat;
    }

    public String getCouponCodeComto() {
        return couponCodeComto;
    }

    public String getUnusedCoupon() {
        return unusedCoupon;
    }

    public String getUsedCoupon() {
        return usedCoupon;
    }

    public String getExpiredCoupon() {
        return expiredCoupon;
    }

    public String getApplicable() {
        return applicable;
    }

    public String getNotApplicable() {
        return notApplicable;
    }

    public String getCouponType() {
        return couponType;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }
}
