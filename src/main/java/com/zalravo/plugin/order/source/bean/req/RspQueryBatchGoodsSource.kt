/*
 * Pairs a page of EGoods with search filters: searchCityFlag, the voiceDespatch and voiceDeliver
 * fields, and nullable vehicle lists.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList

/**
 * Generated equals, hashCode and copy cover only these constructor properties, not state inherited
 * from PageList.
 */
data class RspQueryBatchGoodsSource(
    var searchCityFlag: String = "0",
    var voiceDespatchPro: String = "",
    var voiceDespatchCity: String = "",
    var voiceDespatchDis: String = "",
    var voiceDeliverPro: String = "",
    var voiceDeliverCity: String = "",
    var voiceDeliverDis: String = "",
    var vehicleLengthList: List<String>? = null,
    var vehicleTypeList: List<String>? = null
) : PageList<EGoods>()
