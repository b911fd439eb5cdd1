/*
 * Request to add a bank card under pps-app/account/bankRelative/addBankCard, carrying the bound
 * person's name, ID, card and verification fields as mutable strings. Unlike ReqAddBank it is not
 * Parcelable, and sendCaptcha defaults to "1".
 */
package com.zalravo.plugin.wisdom.req.bank

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.wisdom.BaseWisdomRequest

class ReqAddRelationBank: BaseWisdomRequest<BaseRsp<ResultData>>("pps-app/account/bankRelative/addBankCard") {
    // 绑定人姓名
    var bindName:String= ""
    // 绑定人身份证
    var bindCard:String= ""
    // 支付银行卡号
    var cardNumber:String= ""
    // 绑定银行卡银行名称
    var bindBankName:String= ""
    // 签约协议号
    var signAgreement:String= ""
    // 手机校验码
    var captcha:String= ""
    // 开户预留手机号
    var mobile:String= ""
    // 是否更换开户预留手机号，1：是
    var sendCaptcha:String= "1"
}
