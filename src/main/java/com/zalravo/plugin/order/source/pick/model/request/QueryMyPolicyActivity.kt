package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 是否有活动
 */
class QueryMyPolicyActivity(
    var orderId: String = "",
    var setId: String = "",
    var compulsoryPolicy: String = ""
) : BaseNewRequest<BaseRsp<PolicyActivity>>("/oms-app/carrier/common/queryMyPolicyActivity")
