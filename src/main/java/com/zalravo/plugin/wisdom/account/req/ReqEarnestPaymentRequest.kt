package com.zalravo.plugin.wisdom.account.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.wisdom.BaseWisdomRequest

//保证金支付
class ReqEarnestPaymentRequest(

        var orderId: String? = "",

        var applyBatchNo: String? = "",

        var payChannel: String? = "",//  1 线下 2 在线

        var totalPaymentMoney: String? = "",

        var earnestMoney: String? = "",

        var commissionMoney: String? = "",

        var couponMoney: String? = "",

        var couponCode: String? = "",

        var terminalIp: String? = "",

        var terminalType: String? = "", //应用程序支付传递 默认为APP：ANDROID；H5支持微信小程序传递：MINI_PROGRAM

        var openid: String? = "",

        var appid: String? = "",

        var password: String? = ""
) : BaseWisdomRequest<BaseRsp<RspEarnestPaymentResponse>>("ams-app/process/earnestPayment")
