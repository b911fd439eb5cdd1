package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @Description: 对账版本校验
 */
class ReqStatementCheckVersion : BaseNewRequest<BaseRsp<ResultData>>("ams-app/statement/statementCheckVersion")
