package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 同意变更前校验回单备份
 */
data class ReqCheckBackUpReceiveBeforeChange(
    var changeId: String? = null
) : BaseOrderRequest<BaseRsp<RspDecideChange>>("oms-app/orderChange/checkBackUpReceiveBeforeChange")
