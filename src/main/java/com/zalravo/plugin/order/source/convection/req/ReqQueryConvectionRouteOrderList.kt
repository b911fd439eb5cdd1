package com.zalravo.plugin.order.source.convection.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 对流路线查询
 * routeId	路线ID
 * type	1-零担对流货源 4-大件对流货源
 * nowPage	当前页
 * pageSize	每页大小
 */
data class ReqQueryConvectionRouteOrderList(
    var routeId: String = "",
    var type: String = "",
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var mobileFlag: String = "1"
) : BaseOrderRequest<BaseRsp<PageList<EGoods>>>(
    "oms-app/display/convectionRoute/queryConvectionRouteOrderList"
)
