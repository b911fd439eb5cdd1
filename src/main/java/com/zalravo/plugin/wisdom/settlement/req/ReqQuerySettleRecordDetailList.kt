package com.zalravo.plugin.wisdom.settlement.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * Sends settleBatchNumber and gets back the paged RspQuerySettleRecordDetailList rows of that one
 * settlement batch.
 */
class ReqQuerySettleRecordDetailList(

    // 结算批量单号
    var settleBatchNumber: String? = null

) : BaseNewRequest<BaseRsp<PageList<RspQuerySettleRecordDetailList>>>("ams-app/checkSettle/querySettleRecordDetailList")
