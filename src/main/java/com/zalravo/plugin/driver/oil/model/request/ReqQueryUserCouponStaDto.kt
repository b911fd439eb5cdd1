package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 优惠券统计
 */
class ReqQueryUserCouponStaDto :
        BaseNewRequest<BaseRsp<RspQueryUserCouponStaDto>>("ims-app/coupon/queryUserCouponStaDto")
