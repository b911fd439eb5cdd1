package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 取消报入
 */

class ReqCancelQueueOrEntry(
        var businessCode: String? = null,
        var taskType: String? = null,
        var operateType: String? = null,
        var sourceType: String? = null
) : BaseNewRequest<BaseRsp<ResultData>>("wo-app/park/oms/open/cancelQueueOrEntry")
