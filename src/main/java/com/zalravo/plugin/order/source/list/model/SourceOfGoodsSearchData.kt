package com.zalravo.plugin.order.source.list.model

import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.bean.req.CargoLayerOne

/**
 * Picker contents for length, type and cargo; queryVehicleInfo fills each with a blank first
 * entry.
 */
data class SourceOfGoodsSearchData(
        var lengths: List<RspDeliverBeanInfo> = arrayListOf(),
        var types: List<RspDeliverBeanInfo> = arrayListOf(),
        var cargos: List<CargoLayerOne> = arrayListOf(),
)
