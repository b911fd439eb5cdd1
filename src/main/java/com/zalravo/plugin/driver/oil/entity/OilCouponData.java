/*
 * Serializable coupon description whose amounts, ratios and dates are all kept as strings.
 */
package com.zalravo.plugin.driver.oil.entity;

import android.text.TextUtils;

import java.io.Serializable;

//优惠券
public class OilCouponData implements Serializable {

    //优惠券类型
    public String couponType;

    //名称
    public String couponTypeName;

    //ID
    public String couponTypeId;

    //面额 优惠券金额
    public String couponUnitMoney;

    //折扣值
    public String discountRatio;

    //展示
    public String discountRatioStr;

    //折扣类型
    public String discountType;

    //最小使用金额
    public String minMoney;

    //优惠券有效期
    public String validityEndTime;

    /**
     * Returns the any-amount label when minMoney is null, empty or exactly "0"; otherwise it puts
     * minMoney into the threshold template, so "50" gives 满50元可用. "0.00" is not treated as zero.
     */
    public String getMinMoneyTxt() {
        if (TextUtils.isEmpty(minMoney) || TextUtils.equals("0", minMoney)) {
            return "任意金额可用";
        } else {
            return String.format("满%s元可用", minMoney);
        }
    }
}
