/*
 * Request that checks a bank card number against an ID number; both are required constructor
 * values with no defaults.
 */
package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqCheckBankCardNumber(
        // 银行卡号
        val cardNumber:String,
        // 身份证号
        val idCard: String
) : BaseWisdomRequest<BaseRsp<ResultData>>("pps-app/account/bankCard/checkBankCardNumber")
