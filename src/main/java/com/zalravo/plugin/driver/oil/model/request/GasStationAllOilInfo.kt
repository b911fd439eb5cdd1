/*
 * Groups a station's oil entries into five mutable lists (diesel, gasoline, natural gas, power and
 * energy). Each list starts empty, so it is never null.
 */
package com.zalravo.plugin.driver.oil.model.request

data class GasStationAllOilInfo(
    var dieselOilArr: MutableList<GasStationAllOilInfoV1> = arrayListOf(),
    var gasolineArr: MutableList<GasStationAllOilInfoV1> = arrayListOf(),
    var naturalGasArr: MutableList<GasStationAllOilInfoV1> = arrayListOf(),
    var powerArr: MutableList<GasStationAllOilInfoV1> = arrayListOf(),
    var energyArr: MutableList<GasStationAllOilInfoV1> = arrayListOf(),
)
