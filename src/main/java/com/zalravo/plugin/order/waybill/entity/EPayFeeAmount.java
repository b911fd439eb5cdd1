/*
 * Plain holder for a fee payment that combines order and user amounts with fuel station prices and
 * coupon data. Unlike most entities here, it does not extend ResultData and has no accessors.
 */
package com.zalravo.plugin.order.waybill.entity;

public class EPayFeeAmount {


    /**
     * Every field is a public string, amounts and distances included, so callers must parse any
     * numbers themselves.
     */
    public String id;
    public String oilStationPrice;
    public String policyId;//优惠券id

    public String canApplyPreAmount;//可申请金额
    public String onPreAwardType;//专票类型
    public String orderId;
    public String orderMoney;
    public String discountMoney;//优惠后单价
    public String oilGuidePrice;//电子联单可发油价
    public String stationAddress;//油站
    public String stationDistance;//距离
    public String stationName;//油站名称
    public String stationPriceType;//价格类型
    public String useThreshold;//满足使用门槛
    public String userId;
    public String userMoney;
    public String wlPreFlag;//1:平台预支付，2：网联预支付
    public String usePoolMoney;
    public String couponShowStr;
    public String cyclePay;


}
