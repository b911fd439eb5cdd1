package com.zalravo.plugin.order.source.convection.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 对流平台列表
 */
data class ReqQueryConvectionRouteList(
    var nowPage: Int = 0,
    var pageSize: Int = 10,
    var searchPlace: String = "",

) : BaseOrderRequest<BaseRsp<PageList<ConvectionRouteItem>>>(
    "oms-app/display/convectionRoute/queryConvectionRouteList"
)
