package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 	查询账户余额(结算)
 */
class ReqQuerySettle : BaseWisdomRequest<BaseRsp<RspQuerySettle>>("pps-app/account/querySettledAmount")
