/*
 * Request to the receiveCouponByScan endpoint carrying the scanned coupon code and the user id;
 * the reply is read as ReqReceiveCouponByScanData inside BaseRsp.
 */
package com.zalravo.user.info.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

/**
 * 扫码领取券
 */
public class ReqReceiveCouponByScan extends BaseNewRequest<BaseRsp<ReqReceiveCouponByScanData>> {

    String couponCode;
    String userId;

    public ReqReceiveCouponByScan(String couponCode, String userId) {
        super("ims-app/coupon/receiveCouponByScan");
        this.userId = userId;
        this.couponCode = couponCode;
    }
}
