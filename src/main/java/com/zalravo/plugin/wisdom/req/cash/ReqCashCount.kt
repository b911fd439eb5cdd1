package com.zalravo.plugin.wisdom.req.cash

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 查询当日剩余转出次数；depositType 2 为租车账户
 */
class ReqCashCount(
    var depositType: String = "1"
) : BaseWisdomRequest<BaseRsp<RspCashCount>>("pps-app/account/deposit/queryDepositCount")
