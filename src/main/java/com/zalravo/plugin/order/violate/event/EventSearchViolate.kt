/*
 * Carries a search type and an order id as a mutable event payload.
 */
package com.zalravo.plugin.order.violate.event

data class EventSearchViolate(var searchType: Int = 0, var searchOrderId: String = "")
