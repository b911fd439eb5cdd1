package com.zalravo.plugin.wisdom.account.req

/**
 * Fields default to empty strings and stay nullable; check both before launching a payment.
 */
data class PaymentJsonObject(

        var cmbOrderId: String? = "", //招商银行支付订单号

        var orderId: String? = "", //平台订单号

        var tradeImei: String? = "", //平台交易唯一码

        var channelType: String? = "", //终端渠道 01 安卓 02 微信 03 ios

        var merId: String? = "", //商户号

        var tn: String? = "",//支付成功的流水号

        var rechargeBankShortNo: String? = ""//代表充值的哪家银行,01:招行支付，多家渠道通用
)
