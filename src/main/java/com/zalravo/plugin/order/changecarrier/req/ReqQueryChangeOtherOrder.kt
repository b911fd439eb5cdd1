package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 易煤(批量)-批量派车-任务汇总平台-非同一个任务更换车辆
 *
 */
class ReqQueryChangeOtherOrder(
        var orderId: String? = null
) : BaseNewRequest<BaseRsp<RspQueryChangeOtherOrder>>("oms-app/orderChange/checkCarpoolingHasOtherOrder")
