package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *发起提现校验
 */
class ReqCheckBankCardDepositeStateSettle(

    /**
     *银行卡id
     */
    var cardId: String? = null

) :
    BaseNewRequest<BaseRsp<RspCheckBankCardDepositeStateCarrier>>("ams-app/checkSettle/checkBankCardDepositeState")
