package com.zalravo.plugin.order.onemore.bean

import com.zalravo.comm.data.entity.ECityAddress

/**
 * 货物名称	String		Y
 * */
data class OrderOneMoreData(
    var cargoName: String = "",
    // 出发地
    var startAddress:MutableList<ECityAddress> = ArrayList(),
    // 目的地
    var endAddress:MutableList<ECityAddress> = ArrayList(),

    var presetFlag :String = "",
    var orderId: String = "",
    var currentLng: String = "",
    var currentLat: String = ""
)
