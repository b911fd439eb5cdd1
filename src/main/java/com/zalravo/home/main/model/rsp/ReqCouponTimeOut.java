/*
 * Parameterless request for the user's coupon-expiry reminders. The reply is parsed into
 * ECouponTimeOut, whose isShow() reports whether any exist.
 */
package com.zalravo.home.main.model.rsp;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;
import com.zalravo.home.main.model.entity.ECouponTimeOut;

public class ReqCouponTimeOut extends BaseNewRequest<BaseRsp<ECouponTimeOut>> {

    public ReqCouponTimeOut() {
        super("/ims-app/coupon/queryUserCouponTip");
    }
}
