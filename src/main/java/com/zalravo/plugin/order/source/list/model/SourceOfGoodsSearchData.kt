/*
 * Holds the option lists for the goods-source search filter: vehicle lengths, vehicle types and
 * cargo categories.
 */
package com.zalravo.plugin.order.source.list.model

import com.zalravo.plugin.order.source.bean.entity.RspDeliverBeanInfo
import com.zalravo.plugin.order.source.bean.req.CargoLayerOne

/**
 * Each list defaults to empty. queryVehicleInfo always starts each list with a blank entry.
 */
data class SourceOfGoodsSearchData(
        var lengths: MutableList<RspDeliverBeanInfo> = arrayListOf(),
        var types: MutableList<RspDeliverBeanInfo> = arrayListOf(),
        var cargos: MutableList<CargoLayerOne> = arrayListOf(),
)
