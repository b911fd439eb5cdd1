package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Wraps one operateType code naming the forced-expiry, forced-return or withdrawal case; it stays
 * null when absent.
 */
data class RspProcessOrderPay(
    /**
     * 1：强制过期 有轨迹，无支付结果查询 1-a：强制退货： 操作加强版，且都运费已经支付 2：强制过期 无轨迹，超时关单 3：撤单（指车板下单到略期间的撤单），有轨迹，无支付结果查询
     */
    var operateType: String? = null
) : ResultData()
