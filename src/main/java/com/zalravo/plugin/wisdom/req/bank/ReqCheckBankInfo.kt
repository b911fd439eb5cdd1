package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

/**
 * 对公账户：校验开户银行和账号
 */
class ReqCheckBankInfo(
    var cardNumber: String = "",
    var bankno: String = "",
    var realName: String = ""
) : BaseWisdomRequest<BaseRsp<RspCheckBankInfo>>("pps-app/account/bankCard/checkBankInfo")
