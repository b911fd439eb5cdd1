package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *提现预处理
 */
class ReqBackFundPre(

    var statementId: String? = null

) : BaseNewRequest<BaseRsp<RspBackFundPre>>("ams-app/statement/backFundPre")
