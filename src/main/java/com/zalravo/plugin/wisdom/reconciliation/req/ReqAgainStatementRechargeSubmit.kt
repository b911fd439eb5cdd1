package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

//重新发起付款
class ReqAgainStatementRechargeSubmit(
        var statementIdStr: String? = null,
        var depositPwd: String? = null,
        var packId: String? = null, var payType: String? = null,
        var bankId: String? = null )
    : BaseNewRequest<BaseRsp<RspConfirmStatementPaymentSubmit>>("ams-app/statement/againStatementRechargeSubmit")
