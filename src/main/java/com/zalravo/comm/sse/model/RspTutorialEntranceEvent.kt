/*
 * Carries a nullable beginnerTutorial string and, unlike the other payloads, does not extend
 * ResultData.
 */
package com.zalravo.comm.sse.model

data class RspTutorialEntranceEvent(
    var beginnerTutorial: String?
)
