package com.zalravo.tariff.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 *
 * 类说明：显示历史改价消息
 */
class ReqQueryHandlePriceChangeHistory(
        var nowPage: Int = 1,
        var pageSize: Int = 10
) : BaseNewRequest<BaseRsp<PageList<QueryHandlePriceChangeHistory>>>("oms-app/orderChange/queryHandlePriceChangeHistory")
