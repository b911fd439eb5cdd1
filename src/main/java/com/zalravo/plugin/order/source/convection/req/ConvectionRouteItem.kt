package com.zalravo.plugin.order.source.convection.req

/**
 * 对流路线item
 */
data class ConvectionRouteItem(
    /**
     * 路线id
     */
    var routeId: String = "",
    /**
     * 发货地
     */
    var despatchPlace: String = "",
    /**
     * 收货地
     */
    var deliverPlace: String = ""
)
