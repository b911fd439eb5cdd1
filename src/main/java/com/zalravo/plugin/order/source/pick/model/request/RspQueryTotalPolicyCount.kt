package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

/**
 * 已购买的保单总数
 */
class RspQueryTotalPolicyCount(
    var data: String? = null
) : ResultData()
