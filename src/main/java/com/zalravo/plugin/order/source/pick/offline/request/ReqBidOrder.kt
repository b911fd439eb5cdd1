package com.zalravo.plugin.order.source.pick.offline.request

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/** 投标 */
data class ReqBidOrder(
        var orderId: String? = "",
        //用户类型
        var carrierUserType: String? = "",
        //司机ID
        var driverUserId: String? = "",
        //车辆ID
        var vehicleId: String? = "",
        //承运商提报费用
        var carrierMoney: String? = "",
        //期望有效时长（小时）
        var expectValidityHours: String? = "",
        //载荷
        var vehicleLoad: String? = "",
        //预计到达时间
        var arrivalTime: String? = ""
) : BaseOrderRequest<BaseRsp<ResultData>>("oms-app/tender/bidding/bidOrder")
