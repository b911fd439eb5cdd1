/*
 * Navigation response whose fields are all nullable strings that default to null.
 */
package com.zalravo.home.main.req

import com.zalravo.comm.http.entity.ResultData

class RspNavigation(
    var timeStr: String? = null,
    var deliverOrReceive: String? = null,
    var receivePlace: String? = null,
    var deliverCityDis: String? = null,
    var receiveCityDis: String? = null,
    var orderId: String? = null,
) : ResultData()
