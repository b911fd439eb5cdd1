/*
 * Reply to ReqEarnestPaymentRequest, combining the result and next-action codes with the serial
 * numbers, amount and parameters a caller uses to launch payment.
 */
package com.zalravo.plugin.wisdom.account.req

import com.zalravo.comm.http.entity.ResultData

data class RspEarnestPaymentResponse(

        var outBizImei: String? = "",  //外部充值流水号

        var rechargeMoney: String? = "",  //充值金额，用来订单拉起付款赋值

        var orderPayType: String? = "",//支付结果 1：线下支付完成；2：在线支付待确认；3：支付异常

        var state: String? = "",//action 4 跳转支付 1支付密码

        var bizImei: String? = "",// 业务流水号(唯一标识)

        var paymentJsonObject: PaymentJsonObject? = null //支付参数，用来拉起支付使用
) : ResultData()
