package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 提交结果
 * */
data class RspConfirmStatementPaymentSubmit(
    var channelType: String = "",//支付方式
    var rechargeBankShortNo: String = "",//支付银行
    var cmbOrderId: String = "",//招行订单号
    var orderId: String = "",//订单号
    var encryptedTradeInfo: String = "",//加密后的交易信息
    var merId: String = "",//商户id
    var encryptedCmbOrderId: String = "",//加密后的cmbOrderId
    var cmbMiniAppId: String = "",//招行小程序appId
    var rechargeUrl: String = "",//充值跳转地址
    var tn: String = "",
    var tradeImei: String = "",
    var specialSuccessFlag: String = "",
) : ResultData()
