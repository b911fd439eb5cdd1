package com.zalravo.plugin.order.source.route.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 常跑路线列表请求
 *     nowPage	当前页
     pageSize	每页记录数（默认100）
 */
data class ReqQueryCommonRunlineList(
        var nowPage:Int = 1,
        var pageSize:Int = 100
        ):BaseNewRequest<BaseRsp<RspQueryCommonRunlineList>>("mms-app/runline/queryCommonRunlineList")
