/*
 * Payment order result carrying the trade outcome, amount, out-trade number and scan-confirmation
 * flag.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspPayOrder(
        // 客户端支付状态   0：失败 1:成功  2:其他
        val tradeState: String? = "",
        //tradeState为0时的失败信息
        val tradeDesc: String? = "",
        //1.福利宝   2.中化宝
        val fulfillType: String? = "",
        var payMoney: String? = null,
        var outTradeNo: String? = null,
        //0:必须 1:不用确定扫码
        var scanVerifyFlag: String? = null,
        var tradeImei: String? = null,
        /**
         * 预支付立减总金额，只有部分最终立减才会有值，作为前端非必填提示使用
         */
        var prepayDiscountAmount: String? = null,
) : ResultData()
