/*
 * Builds the request that applies for a freight advance on an order detail that is delivered but
 * not received; it extends BaseNewRequest rather than the order base class, and the reply is
 * parsed as EShipmentsSuccess. Setters add the advance way, coupon, credit point, signal, photo
 * lists and location, and no response hook is overridden here.
 */
package com.zalravo.plugin.order.shipments.model.request;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.shipments.entity.EShipmentsSuccess;
import com.zalravo.plugin.order.shipments.entity.EWater;

import java.util.List;

public class ReqDoAdvanceApplyByDeliverAndNotReceive extends BaseNewRequest<BaseRsp<EShipmentsSuccess>> {

    String orderId;
    String detailId;

    String advanceWay;
    String couponMoney;
    String couponAmountType;
    String creditPoint;
    String userCouponId;

    String signalType;

    List<EWater> picUrlsJsonArrayObj;
    List<EWater> picUrls2JsonArrayObj;

    /**
     * The list reference is stored as given.
     */
    public void setPicUrlsJsonArr(List<EWater> jsonArr) {
        this.picUrlsJsonArrayObj = jsonArr;
    }

    public void setPicUrls2JsonArr(List<EWater> jsonArr2) {
        this.picUrls2JsonArrayObj = jsonArr2;
    }

    String longitude;
    String latitude;

    /**
     * The endpoint path and both ids are fixed here, and neither id has a setter.
     */
    public ReqDoAdvanceApplyByDeliverAndNotReceive(String orderId, String detailId) {
        super("oms-app/order/deliver/doAdvanceApplyByDeliverAndNotReceive");
        this.orderId = orderId;
        this.detailId = detailId;
    }

    public void setAdvanceWay(String advanceWay) {
        this.advanceWay = advanceWay;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponAmountType(String couponAmountType) {
        this.couponAmountType = couponAmountType;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setCreditPoint(String creditPoint) {
        this.creditPoint = creditPoint;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    /**
     * Writes the same two fields as setCouponMoney and setCouponAmountType, so whichever setter
     * runs last decides the values that are sent.
     */
    public void setCouponMoneyType(String couponMoney, String couponAmountType) {
        this.couponMoney = couponMoney;
        this.couponAmountType = couponAmountType;
    }

    /**
     * Longitude and latitude can only be set together, through this method.
     */
    public void setLongLatitude(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
