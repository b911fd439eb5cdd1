/*
 * Response model carrying a nullable driverNum, which stays null until the response sets it.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.ResultData

class RspQueryPayOilCount(
    /**
     * null 10 11 12 13
     */
    var driverNum: String? = null,
) : ResultData()
