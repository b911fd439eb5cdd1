/*
 * Carries a single nullable totalSize string on top of ResultData.
 */
package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.ResultData

data class RspTotalSize(
    var totalSize:String? = null
) : ResultData()
