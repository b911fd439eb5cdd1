package com.zalravo.plugin.order.source.convection.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 重点城市专惠项目大件货源列表
 * mobileFlag	平台端
 * type	货源类型	1-零担对流货源 4-大件对流货源
 * routeId	路线id
 */
data class ReqQueryPrefectureHugeSourceOfGoods(
    var routeId: String = "",
    var type: String = "",
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var mobileFlag: String = "1"
) : BaseOrderRequest<BaseRsp<PageList<EGoods>>>(
    "oms-app/display/convectionRoute/queryPrefectureHugeSourceOfGoods"
)
