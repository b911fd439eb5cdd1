package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.rsp.bank.RspAddPublicBankChanleList

/**
 * 对公账户可选的开户银行列表
 */
class ReqQueryPublicBankChanleList : BaseWisdomRequest<BaseRsp<PageList<RspAddPublicBankChanleList>>>("pps-app/account/bankCard/queryPublicBankChanleList")
