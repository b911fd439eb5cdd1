package com.zalravo.plugin.wisdom.req.cash

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 查询押金金额
 * */
class ReqQueryDepositMoney(var subsidiaryId: String = "") : BaseWisdomRequest<BaseRsp<RspQueryDepositMoney>>("pps-app/account/deposit/queryDepositMoney")
