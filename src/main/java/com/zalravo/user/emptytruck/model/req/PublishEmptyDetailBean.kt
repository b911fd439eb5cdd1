/*
 * Holds one empty-truck listing from the detail query: plate, vehicle, availability window, cargo,
 * price and contact. Start and end places are mutable lists that default to empty.
 */
package com.zalravo.user.emptytruck.model.req

class PublishEmptyDetailBean(
    var vehicleId: String? = "",
    var vehicleEmptyStartTime: String? = "",
    var vehicleEmptyEndTime: String? = "",
    var cargoName: String? = "",
    var expectedPrice: String? = "",
    var plateNumber: String? = "",
    var vehicleLength: String? = "",
    var vehicleType: String? = "",
    var contactMobile: String? = "",
    var startPlaceList: MutableList<StartAddressList> = mutableListOf(),
    var endPlaceList: MutableList<EndAddressList> = mutableListOf()
)
