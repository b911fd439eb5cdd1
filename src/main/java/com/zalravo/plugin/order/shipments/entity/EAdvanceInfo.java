/*
 * Result data for an advance and coupon offer: whether an advance is allowed and at what ratio,
 * oil choices, the activity, coupon details, service money, credit point and the photo objects.
 * Most members are plain getters and setters over strings. isAdvance and isCouponShow turn code
 * strings into booleans. getDiscountMoney works out a discount from the discount fields and a
 * freight amount, while getCouponToServerMoney applies couponMoney to a freight amount according
 * to couponAmountType. Parsing in both money methods is wrapped, so a bad string gives a fallback
 * value instead of an exception.
 */
package com.zalravo.plugin.order.shipments.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.utils.NumUtil;

import java.util.List;

public class EAdvanceInfo extends ResultData {
    //活动信息
    EActivityInfo activityInfo;
    //是否有活动 0.没有 1.有
    String activityShowFlag;
    //油默认使用比例
    String oilDefaultRatio;
    //油是否可自选 0.不可自选 1.可选择
    String oilSelectBySelf;
    //抵用券ID
    String cutAdvanceCouponId;
    //优惠券类型（2：折扣券）
    String couponAmountType;
    //文本介绍
    String couponContext;
    //金额
    String couponMoney;
    //会员与订单咨询合作的优惠券id
    String userCouponId;
    //限额上限
    String discountMoneyTop;
    //折扣类型：0:折扣 1：面额
    String discountType;
    /**
     * Read by getDiscountMoney as a ratio in tenths when discountType is "0"; there, 10 and 100
     * both count as a zero ratio.
     */
    String discountRatio;
    //优惠券面额
    String couponUnitMoney;
    String noAdvanceCode;
    //车队司机订单组类型或货源组类型，(0>默认人 1>计算方式 2>定额)
    String advanceType;
    //信用分
    String creditPoint;
    //服务费
    String newAdvanceServiceMoney;
    String noAdvanceReason;
    /**
     * 是否可预支油卡  0：不可以，1：可以
     */
    String isAdvance;
    //预支油卡比例 默认2,3,4(三种定时）,0表示无预支
    String advanceRatio;

    /**
     * 运单司机数量，不存在则不限制
     */
    String advanceOrderDriverCount;
    /**
     * 可预支油类型，0>无预支油，1>纯油，2>网点
     */
    List<EAdvanceType> advanceWay;

    /**
     * 审核照片
     */
    ShipmentsImgObj orderImgObj;
    /**
     * Read by checkNoPeopleCarImg, where null counts as no upload asked for.
     */
    ShipmentsImgObj peopleVehicleImgObj;

    public ShipmentsImgObj getOrderImgObj() {
        return orderImgObj;
    }

    public ShipmentsImgObj getPeopleVehicleImgObj() {
        return peopleVehicleImgObj;
    }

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

    public void setAdvanceWay(List<EAdvanceType> advanceWay) {
        this.advanceWay = advanceWay;
    }

    public void setNoAdvanceCode(String noAdvanceCode) {
        this.noAdvanceCode = noAdvanceCode;
    }

    public void setDiscountMoneyTop(String discountMoneyTop) {
        this.discountMoneyTop = discountMoneyTop;
    }

    public void setOilSelectBySelf(String oilSelectBySelf) {
        this.oilSelectBySelf = oilSelectBySelf;
    }

    public void setOilDefaultRatio(String oilDefaultRatio) {
        this.oilDefaultRatio = oilDefaultRatio;
    }

    public void setActivityShowFlag(String activityShowFlag) {
        this.activityShowFlag = activityShowFlag;
    }

    public void setActivityInfo(EActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }

    public String getAdvanceRatio() {
        return advanceRatio;
    }

    public void setAdvanceRatio(String advanceRatio) {
        this.advanceRatio = advanceRatio;
    }

    public String getActivityShowFlag() {
        return activityShowFlag;
    }

    public EActivityInfo getActivityInfo() {
        return activityInfo;
    }

    public String getAdvanceOrderDriverCount() {
        return advanceOrderDriverCount;
    }

    public void setAdvanceOrderDriverCount(String advanceOrderDriverCount) {
        this.advanceOrderDriverCount = advanceOrderDriverCount;
    }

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

    public List<EAdvanceType> getAdvanceWay() {
        return advanceWay;
    }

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
     * True only for amount types "1", "2" and "3"; null or any other value returns false.
     */
    public boolean isCouponShow() {
        return TextUtils.equals("1", couponAmountType) || TextUtils.equals("2", couponAmountType) || TextUtils.equals("3", couponAmountType);
    }

    public String getCouponContext() {
        return couponContext;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getCouponAmountType() {
        return couponAmountType;
    }

    public String getNewAdvanceServiceMoney() {
        return newAdvanceServiceMoney;
    }

    /**
     * True only when isAdvance is exactly "1"; getIsAdvance returns the raw string instead.
     */
    public boolean isAdvance() {
        return TextUtils.equals("1", isAdvance);
    }

    public String getNoAdvanceReason() {
        return noAdvanceReason;
    }

    public String getAdvanceType() {
        return advanceType;
    }

    public String getCreditPoint() {
        return creditPoint;
    }

    /**
     * 获取优惠值
     */
    public double getDiscountMoney(double freightMoney) {
        double discountMoney = 0;
        try {
            // 折扣类型 0:折扣 1：面额
            if ("0".equals(getDiscountType())) {
                double discountRatio = Double.parseDouble(getDiscountRatio());
                // A ratio of 10 or 100 becomes 0, so the discount equals the whole freight: a
                // freight of 200 gives a discount of 200.
                if (discountRatio == 10 || discountRatio == 100) {
                    discountRatio = 0.00;
                }
                // A ratio of 8 on a freight of 200 gives 200 × (1 − 8/10) = 40; with
                // discountMoneyTop "30", the cap step below lowers it to 30.
                discountMoney = NumUtil.mul(freightMoney, 1 - NumUtil.div(discountRatio, 10, 2));
                discountMoney = NumUtil.halfup(discountMoney);
                // 有上限的上限取小值 没有上限则优惠值为折扣值
                if (!TextUtils.isEmpty(getDiscountMoneyTop())) {
                    discountMoney = Math.min(discountMoney, Double.parseDouble(getDiscountMoneyTop()));
                }
            } else if ("1".equals(getDiscountType())) {
                // A face-value coupon takes couponUnitMoney as the discount whatever the freight,
                // and any other discountType leaves the discount at 0.
                discountMoney = Double.parseDouble(getCouponUnitMoney());
            }
        } catch (Exception e) {
        }
        // When a parse fails, the value last assigned is returned: 0 when the ratio or face value
        // can't be read, and the uncapped discount when only the cap can't be read.
        return discountMoney;
    }

    /**
     * Returns the freight left after couponMoney is applied. A freight of 0 or less comes back
     * unchanged, and so does any freight when couponMoney is empty, not positive or can't be
     * parsed.
     */
    public double getCouponToServerMoney(double freightMoney) {
        if (freightMoney > 0) {
            try {
                double couponMoney = TextUtils.isEmpty(getCouponMoney()) ? 0.00 : Double.parseDouble(getCouponMoney());
                if (couponMoney > 0) {
                    if (TextUtils.equals("2", getCouponAmountType())) {
                        // For amount type "2", couponMoney is a ratio in tenths: 8 on a freight of
                        // 200 gives 160, and 10 or 100 becomes 0, so the freight drops to 0.
                        if (couponMoney == 10 || couponMoney == 100) {
                            couponMoney = 0.00;
                        }
                        freightMoney = NumUtil.halfup(NumUtil.mul(freightMoney, NumUtil.div(couponMoney, 10, 2)));
                    } else {
                        // Other amount types subtract the amount: 200 − 30 gives 170, while 20 −
                        // 30 gives −10, which the check below raises to 0.
                        freightMoney = NumUtil.halfup(freightMoney - couponMoney);
                    }
                    if (freightMoney < 0) {
                        //不能出现费用小于零的情况
                        freightMoney = 0;
                    }
                }
            } catch (Exception e) {
            }

        }
        return freightMoney;
    }


    /**
     * True when no person-and-vehicle photo is asked for with the advance (the object is absent or
     * its upload is not shown).
     */
    public boolean checkNoPeopleCarImg() {
        return peopleVehicleImgObj == null || !peopleVehicleImgObj.isShowUpload();
    }
}
