/*
 * Event that carries whether a picture update succeeded, defaulting to false.
 */
package com.zalravo.overdue.cyr.req

data class RxBusUpdatePicSuccess(var success: Boolean = false)
