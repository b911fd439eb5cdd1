/*
 * Holds a special area's ids, name, logo and unDealSize as strings.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Each field defaults empty.
 */
data class RspQueryLastSpecialArea(
    var consignorUserId: String = "",
    var specialAreaId: String = "",
    var prefectureName: String = "",
    var prefectureLogo: String = "",
    var unDealSize: String = "",
) : ResultData()
