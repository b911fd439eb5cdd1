/*
 * Describes the carrier policy state for an order through string flags and pricing values. Only
 * isCarrierPolicy, compulsoryCarrierPolicy and carrierCompulsoryFlag have setters. Nothing in the
 * class assigns the other fields, so they keep whatever the populating code put there.
 * getCompulsoryPolicy folds two of the flags into a single "1" or "0" answer.
 */
package com.zalravo.plugin.order.source.pick.entity;

import android.text.TextUtils;

import com.zalravo.comm.http.entity.ResultData;

public class ECarrierPolicyState extends ResultData{
    String isCarrierPolicy;
    String compulsoryCarrierPolicy;
    String discount;
    String consignorChoosesCarrierPolicy;
    /**
     * Pricing values such as priceStrategyValue, pricingStrategy and discount are left as text;
     * nothing here parses or range-checks them.
     */
    String priceStrategyValue;
    String pricingStrategy;
    String autoBuyFlag;
    String isStandardRate;
    String carrierCompulsoryFlag;//安心承运设标识，0-关闭，1-开启
    String specialPolicyFlag;//是否需弹窗的标识,0-不需要,1-需要
    public String policyCargoRiskAlert;//货物投保声明说明，前端拼接使用。
    String defaultPolicyFlag;//默认选中政策的开关【0-表示未选中，1-为选中】。当前端用户点击置灰时只会展示【请仔细阅读保险条款】。
    String openMonthlyServiceFlag;//开通月度服务

    public String getCarrierCompulsoryFlag() {
        return carrierCompulsoryFlag;
    }

    public void setCarrierCompulsoryFlag(String carrierCompulsoryFlag) {
        this.carrierCompulsoryFlag = carrierCompulsoryFlag;
    }

    public String getDefaultPolicyFlag() {
        return defaultPolicyFlag;
    }

    public String getPolicyCargoRiskAlert() {
        return policyCargoRiskAlert;
    }

    public String getOpenMonthlyServiceFlag() {
        return openMonthlyServiceFlag;
    }

    public String getDiscount() {
        return discount;
    }

    public String getConsignorChoosesCarrierPolicy() {
        return consignorChoosesCarrierPolicy;
    }

    public String getPriceStrategyValue() {
        return priceStrategyValue;
    }

    public String getPricingStrategy() {
        return pricingStrategy;
    }

    public String getAutoBuyFlag() {
        return autoBuyFlag;
    }

    public String getIsStandardRate() {
        return isStandardRate;
    }

    public String getSpecialPolicyFlag() {
        return specialPolicyFlag;
    }

    public void setIsCarrierPolicy(String isCarrierPolicy) {
        this.isCarrierPolicy = isCarrierPolicy;
    }

    public String getCompulsoryCarrierPolicy() {
        return compulsoryCarrierPolicy;
    }

    public void setCompulsoryCarrierPolicy(String compulsoryCarrierPolicy) {
        this.compulsoryCarrierPolicy = compulsoryCarrierPolicy;
    }

    public String getIsCarrierPolicy() {
        return isCarrierPolicy;
    }

    /**
     * Returns "1" when either compulsoryCarrierPolicy or autoBuyFlag equals "1", and "0"
     * otherwise; null or any other text counts as not set. For example, compulsoryCarrierPolicy
     * "0" with autoBuyFlag "1" gives "1", while both null give "0".
     */
    public String getCompulsoryPolicy() {
        if (TextUtils.equals("1", compulsoryCarrierPolicy)
                || TextUtils.equals("1", autoBuyFlag)) {
            return "1";
        }
        return "0";
    }
}
