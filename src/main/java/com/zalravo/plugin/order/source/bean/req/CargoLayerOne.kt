/*
 * Mutable holder pairing an integer id with a name, both defaulted.
 */
package com.zalravo.plugin.order.source.bean.req

data class CargoLayerOne(
    var layerOneId: Int = 0,
    var layerOneName: String = ""
)
