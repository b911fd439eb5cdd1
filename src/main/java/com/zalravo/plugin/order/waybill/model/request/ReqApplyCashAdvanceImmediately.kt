package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 货车 - 提现 - 立即出发
 */

class ReqApplyCashAdvanceImmediately(
        // 优惠券减免 活动id
        var couponAmountType: String? = "",
        //  优惠券减免 现有券id
        var cutAdvanceCouponId: String? = "",
        // 订单id
        var orderId: String? = "",
        // 纬度
        var latitude: String? = "",
        // 经度
        var longitude: String? = ""
) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/deliver/applyCashAdvanceImmediately")
