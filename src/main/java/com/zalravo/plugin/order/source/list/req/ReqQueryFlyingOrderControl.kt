package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询飞单管控状态
 */
class ReqQueryFlyingOrderControl(
    // 货主ID
    var consignorUserId: String? = "",
    // 货源ID
    var sourceId: String? = "",
) : BaseNewRequest<BaseRsp<ReqQueryFlyingOrderControlData>>("oms-app/carrier/common/queryFlyingOrderControl")
