/*
 * Carries the count badges for the carrier's personal center (oil cards, coupons, wallet, points
 * and medals) plus an oil-card balance, all as strings. Only the balance and medal count have
 * setters.
 */
package com.zalravo.user.model.entity;

import com.zalravo.comm.http.entity.ResultData;

/**
 * 个人中心承运商的数量标注
 */
public class EMarkerCarrier extends ResultData {
    /**
     * Counts are kept exactly as received, with no parsing or defaulting, so every getter here can
     * return null when a field is unset.
     */
    String oilCardCount;           // 累加油卡数量
    String couponCount;          //累加优惠券数量
    String walletCount;               //累加钱包数量
    String integralCount;            //累加积分数量
    String medalCount;//累加勋章数量
    String oilCardMoney;//加油卡余额

    public String getOilCardMoney() {
        return oilCardMoney;
    }

    public void setOilCardMoney(String oilCardMoney) {
        this.oilCardMoney = oilCardMoney;
    }

    public String getOilCardCount() {
        return oilCardCount;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public String getIntegralCount() {
        return integralCount;
    }

    public String getWalletCount() {
        return walletCount;
    }

    public String getMedalCount() {
        return medalCount;
    }

    public void setMedalCount(String medalCount) {
        this.medalCount = medalCount;
    }
}
