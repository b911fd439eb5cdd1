/*
 * Request to the sendVoucherCollection endpoint carrying only a user type; its reply body,
 * RespSendOilCoupon, declares no fields.
 */
package com.zalravo.user.info.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqSendOilCoupon extends BaseNewRequest<BaseRsp<RespSendOilCoupon>>{
    String userType;


    public ReqSendOilCoupon(String userType) {
        super("ims-app/coupon/sendVoucherCollection");
        this.userType = userType;
    }
}
