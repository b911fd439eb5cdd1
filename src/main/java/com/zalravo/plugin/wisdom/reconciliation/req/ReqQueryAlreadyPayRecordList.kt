package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询所有已经支付的账单数据
 */
class ReqQueryAlreadyPayRecordList(
    var batchNumber: String? = null,
    var state: String? = null,
    var packSuccessTime: String? = null,
    var statementId: String? = null) :
    BaseNewRequest<BaseRsp<RspQueryAlreadyPayRecordList>>("ams-app/statement/queryAlreadyPayRecordList") {
}
