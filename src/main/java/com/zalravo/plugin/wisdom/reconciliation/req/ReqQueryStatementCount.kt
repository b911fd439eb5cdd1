package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * @Description: 查询对账数量
 */
class ReqQueryStatementCount(
        var userName: String = "",
        var statementIdStr: String = ""
) : BaseNewRequest<BaseRsp<RspQueryStatementCount>>("ams-app/statement/queryStatementCount")
