/*
 * Response adding an optional PreferredZoneDto, null by default, to ResultData.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.ResultData

data class RspAppPreferredZone(var preferredZoneDto: PreferredZoneDto? = null) : ResultData()
