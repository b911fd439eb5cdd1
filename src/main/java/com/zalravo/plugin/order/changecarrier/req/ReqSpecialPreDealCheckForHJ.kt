package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 描述：指派车辆or更换承运商判断 检查直联并更新数据，并且判断是否是直联新车
 */
data class ReqSpecialPreDealCheckForHJ(
    var orderId: String? = "",
    var vehicleId: String? = "",
    var carrierMoney: String? = null,
    var expectedDespatchTimeStr: String? = null,
    var heavy: String? = null
) : BaseOrderRequest<BaseRsp<ResultData>>("oms-app/order/common/specialPreDealCheckForHJ")
