package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 获取用户所有常跑路线
 */
data class ReqUserCommonRunLineInfo(
        var runlineListStart: MutableList<ReqUserCommonRunLineItem> = mutableListOf<ReqUserCommonRunLineItem>(),
        var runlineListEnd: MutableList<ReqUserCommonRunLineItem> = mutableListOf<ReqUserCommonRunLineItem>()
) : BaseOrderRequest<BaseRsp<RspUserCommonRunLineInfo>>("mms-app/runline/getUserCommonRunLineInfo")
