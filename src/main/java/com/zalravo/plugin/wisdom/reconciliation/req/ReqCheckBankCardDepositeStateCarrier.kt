package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 *发起提现校验
 */
class ReqCheckBankCardDepositeStateCarrier(

    /**
     *银行卡id
     */
    var cardId: String = ""

) : BaseNewRequest<BaseRsp<RspCheckBankCardDepositeStateCarrier>>("ams-app/statement/checkBankCardDepositeState")
