package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 物流派车     任务汇总内换人

 */
class ReqQueryBeforeChangeDriverAndVehicle(
        var orderId: String? = null
) : BaseNewRequest<BaseRsp<RspQueryBeforeChangeDriverAndVehicle>>("oms-app/orderChange/queryBeforeChangeDriverAndVehicle")
