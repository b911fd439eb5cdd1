package com.zalravo.plugin.order.coupon.model.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.coupon.model.rsp.RspMaintenanceCouponNum

/**
 *    desc   : 保养劵各个状态总数
 */
class ReqMaintenanceCouponNum : BaseOrderRequest<BaseRsp<RspMaintenanceCouponNum>?>("oilcard-app/repairCoupon/queryRepairCouponNum")
