package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 去加油自动评价
 */
class ReqQueryOilEvalStationTradeId(var tradeId: String? = null) : BaseNewRequest<BaseRsp<RspOilEvalStationTradeId>>("ims-app/activity/queryOilEvalStationTradeId")
