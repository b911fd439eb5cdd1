/*
 * Connection states; Reconnecting carries the attempt number, and Error carries an optional cause.
 */
package com.zalravo.comm.sse.base

sealed class SseState {
    object Idle : SseState()
    object Connecting : SseState()
    object Connected : SseState()
    data class Reconnecting(val attempt: Int) : SseState()
    data class Error(val throwable: Throwable?) : SseState()
}
