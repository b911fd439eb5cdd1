/*
 * Wraps recommended source items in a ResultData response, with an empty list by default.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

data class RspQueryRecommendSource(
    var rootArray: List<RspRecommendSourceItem> = emptyList()
) : ResultData()
