package com.zalravo.plugin.order.coupon.model.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.coupon.model.rsp.RspUserCouponNum

/**
 *    desc   : 每个状态总数
 */
class ReqQueryUserCouponNum :BaseOrderRequest<BaseRsp<RspUserCouponNum>?>("ims-app/coupon/queryUserCouponNum")
