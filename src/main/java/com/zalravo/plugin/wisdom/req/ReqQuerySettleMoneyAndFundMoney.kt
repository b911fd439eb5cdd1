package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 *  获取结算主体金额和资金安全信息
 */
class ReqQuerySettleMoneyAndFundMoney : BaseWisdomRequest<BaseRsp<RspQuerySettleMoneyAndFundMoney>>("ams-app/checkSettle/querySettleMoneyAndFundMoney")
