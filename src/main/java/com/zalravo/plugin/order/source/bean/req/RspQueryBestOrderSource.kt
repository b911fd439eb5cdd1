/*
 * Holds the same paged EGoods list and filter fields as RspQueryBatchGoodsSource, plus a
 * goodsSource string.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList

/**
 * searchCityFlag defaults to "0", the other strings default to empty, and both vehicle lists
 * default to null rather than empty.
 */
data class RspQueryBestOrderSource(
    var searchCityFlag: String = "0",
    var voiceDespatchPro: String = "",
    var voiceDespatchCity: String = "",
    var voiceDespatchDis: String = "",
    var voiceDeliverPro: String = "",
    var voiceDeliverCity: String = "",
    var voiceDeliverDis: String = "",
    var vehicleLengthList: List<String>? = null,
    var vehicleTypeList: List<String>? = null,
    var goodsSource: String ="" //资源筛选
) : PageList<EGoods>()
