/*
 * Response holding one optional BookInfo, which is null when not set.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

data class RspPassportAccount(
    var bookInfo: BookInfo? = null
) : ResultData()
