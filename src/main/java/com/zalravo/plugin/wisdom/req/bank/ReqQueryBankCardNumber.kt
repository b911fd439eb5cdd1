package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 查询银行卡账户
 */
class ReqQueryBankCardNumber(var cardId: String? = null) : BaseWisdomRequest<BaseRsp<RspQueryBankCardNumber>>("pps-app/account/bankCard/queryBankCardNumber")
