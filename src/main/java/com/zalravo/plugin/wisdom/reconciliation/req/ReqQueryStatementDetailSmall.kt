package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * @Description: 查询对账详情
 */
class ReqQueryStatementDetailSmall(var statementId: String = "") :
    BaseNewRequest<BaseRsp<RspQueryStatementDetailSmall>>("ams-app/statement/queryStatementDetailSmall")
