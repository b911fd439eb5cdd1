/*
 * Holds an amount string and a nullable RspPrepaidTransit list, both defaulting to null.
 */
package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.ResultData

class RspPrepaidTransitList(
    var oilUserAmount:String? = null,
    var oilInfoList:List<RspPrepaidTransit> ? = null
) : ResultData() {
}
