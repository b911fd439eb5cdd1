package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest
import com.zalravo.plugin.wisdom.bank.req.RspQueryBankListByName

/**
 * 按卡号查询开户银行（银行缩写、名称和图标）
 */
class ReqQueryBankChanle(
    var cardNumber: String = ""
) : BaseWisdomRequest<BaseRsp<RspQueryBankListByName>>("pps-app/account/bankCard/queryBankChanle")
