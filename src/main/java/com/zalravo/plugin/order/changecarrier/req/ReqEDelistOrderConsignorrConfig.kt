/*
 * Holds one configuration string as a ResultData, so it is a reply shape and names no endpoint
 * path.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

class ReqEDelistOrderConsignorrConfig(
        /**
         * 柴油车禁入城市--最新有效的配置
         */
        val allowDieselCarWithSpecifiedStandardsForTransport: String = ""
) : ResultData()
