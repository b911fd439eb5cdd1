package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList

/**
 * 查询支付记录列表
 */
class ReqQueryPayRecordList(
    var batchNumber: String? = null,
    var state: String? = null
) :
    BaseNewRequest<BaseRsp<PageList<RspQueryPayRecordList>>>("ams-app/statement/queryPayRecordList")
