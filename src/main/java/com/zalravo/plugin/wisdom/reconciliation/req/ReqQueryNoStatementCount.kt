package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 查询待支付数据（对账数据）
 */
class ReqQueryNoStatementCount() :
    BaseNewRequest<BaseRsp<RspQueryNoStatementCount>>("ams-app/statement/queryNoStatementCount") {
}
