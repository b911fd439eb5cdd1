package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 查询会员无感签约（电签）状态
 */
data class ReqQueryMemberSilentSignState(
    var userId: String? = null
) : BaseOrderRequest<BaseRsp<RspQueryMemberSilentSignState>>("/mms-app/member/queryMemberSilentSignState")
