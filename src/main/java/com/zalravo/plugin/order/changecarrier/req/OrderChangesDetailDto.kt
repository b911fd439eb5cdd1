/*
 * Mutable holder for one order change record; every property starts as an empty string rather than
 * null.
 */
package com.zalravo.plugin.order.changecarrier.req

class OrderChangesDetailDto {
    var orderId: String = ""
    var changeType: String = ""
    var oldValue: String = ""
    var newValue: String = ""
    var effectTimeStr: String = ""
    var changeTypeStr: String = ""
    var newVehicleId: String = ""
}
