/*
 * Event object posted on the RxBus when a transport license upload succeeds; it carries a success
 * flag.
 */
package com.zalravo.overdue.cyr.req

data class RxBusUpdateTransportSuccess(var success: Boolean = false)
