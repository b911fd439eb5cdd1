package com.zalravo.comm.sse.model

import com.zalravo.comm.http.entity.ResultData

/**
 * The online customer service link; isSobot says whether it is the chat-bot service.
 */
data class RespLine(
    var url: String? = "",
    var isSobot: Boolean = false
) : ResultData()
