package com.zalravo.comm.socket

/**
 * 运单消息
 */
data class TinOrder(
    var set_id: String? = "",
    var order_id: String? = "",
    var voiceText: String? = "",
    var set_flag: String? = "",
    var title: String? = "",
    var allCargoName: String? = "",//货物
    var vehicleLength: String? = "",
    var vehicleType: String? = "",
    var tmsFlag: String? = ""//為0是物流 ，1是TMS
) : MessageType()
