/*
 * Holds one mutable waybill-state string, which is empty unless a value is given.
 */
package com.zalravo.plugin.order.waybill.dialog

data class MyWayBillSearchData(var myWayBillState: String = "")
