package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *再次提现状态监测
 */
class ReqBackFundAgainPre(

    /**
     *申请批次号
     */
    var batchNumber: String? = null

) : BaseNewRequest<BaseRsp<RspBackFundPre>>("ams-app/statement/backFundAgainPre")
