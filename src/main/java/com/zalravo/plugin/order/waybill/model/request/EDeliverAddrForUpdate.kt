/*
 * Address id, address text and time, all defaulting to null.
 */
package com.zalravo.plugin.order.waybill.model.request

data class EDeliverAddrForUpdate(
    var addressId: String? = null,
    var address: String? = null,
    var time: String? = null,
)
