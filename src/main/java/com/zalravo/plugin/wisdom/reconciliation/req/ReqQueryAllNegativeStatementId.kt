package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 汇总金额为负数的对账批次号
 */
class ReqQueryAllNegativeStatementId() :
    BaseNewRequest<BaseRsp<RspQueryAllNegativeStatementId>>("ams-app/statement/queryAllNegativeStatementId") {
}
