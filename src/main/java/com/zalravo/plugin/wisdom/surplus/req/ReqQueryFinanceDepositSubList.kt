package com.zalravo.plugin.wisdom.surplus.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 返款记录列表：按资金方式、月份或起止日期查询
 */
class ReqQueryFinanceDepositSubList(
    var nowPage: Int = 1,
    var pageSize: Int = 10
) : BaseWisdomRequest<BaseRsp<PageList<RspQueryFinanceDepositSubList>>>("pps-app/account/finance/queryFinanceDepositSubList") {
    /**
     * Filters default to empty strings, not null; leave the unused ones empty.
     */
    var fundMode: String = ""
    var queryDate: String = ""
    var startDate: String = ""
    var endDate: String = ""
}
