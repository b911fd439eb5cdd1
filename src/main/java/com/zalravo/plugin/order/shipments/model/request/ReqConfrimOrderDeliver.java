/*
 * Describes the confirm-delivery request for an order detail: the constructor fixes the endpoint
 * and both ids, and setters fill the optional advance payment, coupon, weight, photo, location and
 * signal fields before the request is sent. When the reply comes back, cacheResponse runs the base
 * caching and then, only for a failed reply that still carries a request number, starts a
 * BillShipmentsServer for this detail with that number.
 */
package com.zalravo.plugin.order.shipments.model.request;

import android.text.TextUtils;

import com.calvidor.lib.AppCacheManager;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.plugin.order.BaseOrderRequest;
import com.zalravo.plugin.order.BillShipmentsServer;
import com.zalravo.plugin.order.shipments.entity.EShipmentsSuccess;
import com.zalravo.plugin.order.shipments.entity.EWater;

import java.util.List;

public class ReqConfrimOrderDeliver extends BaseOrderRequest<BaseRsp<EShipmentsSuccess>> {

    String orderId;
    String detailId;
    String advanceWay;
    String applyAdvance;
    String couponMoney;
    String couponAmountType;
    String isAdvanceButtonOn;

    String weightDetails;

    String userCouponId;
    String creditPoint;
    /**
     * The two photo lists are set through setPicUrls2JsonArr and setPicUrlsJsonArr, which store
     * the list reference they are given.
     */
    List<EWater> picUrls2JsonArrayObj;
    List<EWater> picUrlsJsonArrayObj;
    String grossWeightDetails;
    String tareWeightDetails;

    String signalType;

    public void setPicUrls2JsonArr(List<EWater> picUrls2JsonArrayObj) {
        this.picUrls2JsonArrayObj = picUrls2JsonArrayObj;
    }

    public void setPicUrlsJsonArr(List<EWater> picUrlsJsonArrayObj) {
        this.picUrlsJsonArrayObj = picUrlsJsonArrayObj;
    }

    public void setGrossAndTareWeightDetails(String grossWeightDetails, String tareWeightDetails) {
        this.grossWeightDetails = grossWeightDetails;
        this.tareWeightDetails = tareWeightDetails;
    }

    String longitude;
    String latitude;

    public void setLongLatitude(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getSignalType() {
        return signalType;
    }

    public void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    /**
     * orderId and detailId are fixed at construction; getters expose them, but this class has no
     * setters for them.
     */
    public ReqConfrimOrderDeliver(String orderId, String detailId) {
        super("oms-app/order/deliver/doConfirmDeliver");
        this.orderId = orderId;
        this.detailId = detailId;
    }

    public void setAdvanceWay(String advanceWay) {
        this.advanceWay = advanceWay;
    }

    public void setApplyAdvance(String applyAdvance) {
        this.applyAdvance = applyAdvance;
    }

    /**
     * Coupon amount and coupon type are set in one call; this class has no separate setter for
     * either.
     */
    public void setCouponMoneyType(String couponMoney, String couponAmountType) {
        this.couponMoney = couponMoney;
        this.couponAmountType = couponAmountType;
    }

    public void setIsAdvanceButtonOn(String isAdvanceButtonOn) {
        this.isAdvanceButtonOn = isAdvanceButtonOn;
    }

    public void setWeightDetails(String weightDetails) {
        this.weightDetails = weightDetails;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setUserCouponId(String userCouponId) {
        this.userCouponId = userCouponId;
    }

    public void setCreditPoint(String creditPoint) {
        this.creditPoint = creditPoint;
    }

    /**
     * Base caching runs first, then only failure is handled: a non-success reply whose data has a
     * non-empty reqNo passes the application context, the flag "1", detailId and that reqNo to a
     * new BillShipmentsServer and starts it. A failed reply with null data or an empty reqNo does
     * nothing more, and a successful reply starts nothing.
     */
    @Override
    public void cacheResponse(BaseRsp<EShipmentsSuccess> rsp) {
        super.cacheResponse(rsp);
        if (!rsp.success()) {
            if (rsp.getData() != null && !TextUtils.isEmpty(rsp.getData().getReqNo())) {
                BillShipmentsServer billShipmentsServer = new BillShipmentsServer(AppCacheManager.getApplication(),
                        "1",
                        detailId,
                        rsp.getData().getReqNo());
                billShipmentsServer.start();
            }
        }
    }
}
