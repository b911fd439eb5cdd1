/*
 * Response model that adds a dealSuccess string, empty by default, to what ResultData declares.
 */
package com.zalravo.user.message.model.rsp

import com.zalravo.comm.http.entity.ResultData

data class RspHandleInform(
    var dealSuccess: String = ""
) : ResultData()
