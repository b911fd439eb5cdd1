/*
 * Pairs an event name with an untyped, nullable payload.
 */
package com.zalravo.comm.sse.model

data class SseEventData(
    val event: String,
    val data: Any?
)
