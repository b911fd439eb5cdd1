/*
 * Holds the order-list search filters: origin and destination address lists, cargo name, despatch
 * range strings and a preset flag.
 */
package com.zalravo.plugin.order.search.bean

import com.zalravo.comm.data.entity.ECityAddress

data class OrderSearchDataV2(
    var startAddress: MutableList<ECityAddress> = mutableListOf(),//发起地
    var endAddress: MutableList<ECityAddress> = mutableListOf(),//终止地
    var cargoName: String = "",//货物名称
    var despatchStart: String = "",
    var despatchEnd: String = "",
    var presetFlag: String = "",
)
