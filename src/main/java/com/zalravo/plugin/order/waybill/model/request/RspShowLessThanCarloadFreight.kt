package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.ResultData

/**
运单er-----展示司机补货标识和开关
 */
class RspShowLessThanCarloadFreight : ResultData() {

    /**
     * Flags compare against "y"; any other value, including the empty default, means the switch is
     * off.
     */
    var showFlag: String = ""//拼货显示开关：y  是打开，n 是不打开
    var transportCountFlag: String = ""//可运输次数开关：y 是打开，n 是禁用
}
