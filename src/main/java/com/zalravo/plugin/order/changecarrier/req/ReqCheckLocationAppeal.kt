package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 查询车辆是否已提交过定位异常申诉
 */
data class ReqCheckLocationAppeal(
    var plateNumber: String? = null
) : BaseOrderRequest<BaseRsp<RspCheckLocationAppeal>>("oms-app/carrier/common/checkLocationAppeal")
