/*
 * Mutable holder for one carpooling order: id, state, plate number, child-order count, tonnage and
 * volume text, consignor id, an isOpen flag, two EWaybill lists and change progress.
 */
package com.zalravo.plugin.order.zeroAssume.model.request

import com.zalravo.plugin.order.waybill.entity.EWaybill

data class RspZeroAssumeList(
    var orderCarpoolingId: String? = null,
    var orderCarpoolingState: String? = null,
    var plateNumber: String? = null,
    var childOrderNum: String? = null,
    var totalTonnageStr: String? = null,
    var totalVolumeStr: String? = null,
    var consignorUserId: String? = null,
    var isOpen: Boolean = false,
    var wayBill: MutableList<EWaybill> = mutableListOf(),
    var subOrderList: MutableList<EWaybill> = mutableListOf(),
    var carpoolingChangeProgress: String? = null
)
