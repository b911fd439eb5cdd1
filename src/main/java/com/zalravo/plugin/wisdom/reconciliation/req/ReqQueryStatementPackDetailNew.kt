package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * @Description: 查询对账汇总详情
 */
class ReqQueryStatementPackDetailNew(
    var packId: String? = null
) : BaseNewRequest<BaseRsp<RspQueryStatementPackDetailNew>>("ams-app/statement/queryStatementPackDetailNew")
