/*
 * Response model that adds an isReaded string, empty by default, to what ResultData declares.
 */
package com.zalravo.user.message.model.rsp

import com.zalravo.comm.http.entity.ResultData

data class RspReadTipsByType(
    var isReaded: String = ""
) : ResultData()
