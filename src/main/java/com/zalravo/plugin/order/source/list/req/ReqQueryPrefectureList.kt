package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

//查询专区列表
data class ReqQueryPrefectureList(
    var prefectureName: String = "",
    var listType: Int = 1,
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseOrderRequest<BaseRsp<PageList<RspQueryPrefectureItem>>>("oms-app/oms/prefecture/queryPrefectureList")
