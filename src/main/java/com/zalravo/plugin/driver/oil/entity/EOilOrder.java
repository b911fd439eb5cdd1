/*
 * Read-only trade record for one refuelling order: its id, station name and picture, amounts, time
 * and several status strings, exposed through getters. getMoney and getDiscountMoney return "0"
 * for empty amounts, so callers can show them without handling null.
 */
package com.zalravo.plugin.driver.oil.entity;

import android.text.TextUtils;

/**
 * @desc ：交易信息
 **/
public class EOilOrder {

    /**
     * id
     */
    String id;

    /**
     * 评价标记
     */
    String evaluationFlag;

    /**
     * Declared ahead of its field, which Java allows since member order in a class body doesn't
     * affect access.
     */
    public String getTradeStatusDesc() {
        return tradeStatusDesc;
    }

    /**
     * 加油状态描述
     */
    String tradeStatusDesc;

    /**
     * 油卡类型
     */
    String oilcardType;

    /**
     * 加油站名字
     */
    String gasStation;

    /**
     * 支付金额
     */
    String money;

    /**
     * 折扣金额
     */
    String discountMoney;

    /**
     * 付款时间
     */
    String createTime;

    /**
     * 付款状态
     */
    String tradeState;

    /**
     * 下单状态
     */
    String tradeStatus;

    /**
     * 评价状态
     */
    String evaluationState;

    /**
     * 加油站图片
     */
    String gasStationHeadpic;

    public String getEvaluationFlag() {
        return evaluationFlag;
    }

    public String getOilcardType() {
        return oilcardType;
    }

    public String getGasStation() {
        return gasStation;
    }

    public String getMoney() {
        return TextUtils.isEmpty(money) ? "0" : money;
    }

    public String getDiscountMoney() {
        return TextUtils.isEmpty(discountMoney) ? "0" : discountMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTradeState() {
        return tradeState;
    }

    public String getTradeStatus() {
        return tradeStatus;
    }

    public String getEvaluationState() {
        return evaluationState;
    }

    public String getGasStationHeadpic() {
        return gasStationHeadpic;
    }

    public String getId() {
        return id;
    }

}
