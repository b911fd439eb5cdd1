package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData

/**
 * @param tab String
 */
data class ReqQueryCarrierBossRelationList(
    var tab: String? = ""
) : BaseNewRequest<BaseRsp<PageList<ResultData>>>("mms-core-app/driver/queryCarrierBossRelationList")
