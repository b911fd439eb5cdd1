package com.zalravo.plugin.order.source.detail.expired

import com.zalravo.comm.http.entity.ResultData

/**
 * describe : 查询过期货源推荐货源的响应
 *
 */
data class RspQueryRecommendSource(var rootArray: List<RspRecommendSourceItem> = emptyList()) : ResultData()
