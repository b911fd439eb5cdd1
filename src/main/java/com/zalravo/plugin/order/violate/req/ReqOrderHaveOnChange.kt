package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
@description:判断主单是否用户有操作中的子单改派并审核待审核页请求bean
 */
data class ReqOrderHaveOnChange(
    var orderId: String ="", //主单id
): BaseOrderRequest<BaseRsp<RspOrderHaveOnChange>>("oms-app/orderChange/queryOrderHaveOnChange")
