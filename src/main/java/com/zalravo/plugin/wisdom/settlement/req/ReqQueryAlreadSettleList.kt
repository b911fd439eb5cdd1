package com.zalravo.plugin.wisdom.settlement.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 已对账列表查询
 */
class ReqQueryAlreadSettleList(
    // 日期查询标志：0 按月份 1 按日期段
    var timeQueryFlag :String? = null,
    /**
     * 日期查询标志：按月份，格式：YYYY-MM
     */
    var createTimeMonth: String? = null,
    // 日期查询标志：按日期段开始，格式：yyyy-MM-dd
    var createTimeStart: String?  = null,
    // 日期查询标志：按日期段结束，格式：yyyy-MM-dd
    var createTimeEnd :String? = null,
    // 当前页
    var nowPage: Int = 1,
    // 页大小
    var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<RspQueryNoSettleList>>>("ams-app/checkSettle/queryAlreadSettleList")
