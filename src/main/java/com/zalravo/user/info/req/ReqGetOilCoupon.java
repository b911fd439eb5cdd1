/*
 * Request for the coupon-query endpoint carrying a user id; the reply is read as RespGetOilCoupon
 * inside BaseRsp.
 */
package com.zalravo.user.info.req;

import com.zalravo.comm.http.entity.BaseNewRequest;
import com.zalravo.comm.http.entity.BaseRsp;

public class ReqGetOilCoupon extends BaseNewRequest<BaseRsp<RespGetOilCoupon>>{

    String userId;

    public ReqGetOilCoupon(String userId) {
        super("ims-app/coupon/queryGetCoupons");
        this.userId = userId;
    }
}
