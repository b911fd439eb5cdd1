package com.zalravo.plugin.wisdom.req.cash

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList

/**
 * 获取银行卡列表
 * */
class ReqCashBank(var purposeCode: String? = "") : BaseWisdomRequest<BaseRsp<PageList<RspBankList>>>("pps-app/account/bankCard/queryOwnerCardList")
