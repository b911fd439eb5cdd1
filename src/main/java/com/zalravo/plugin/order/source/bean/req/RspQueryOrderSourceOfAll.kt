/*
 * Paged EGoods result that also carries filter values: voice-derived despatch and deliver
 * province, city and district, vehicle lengths and types, and goods source.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList

/**
 * searchCityFlag defaults to "0", meaning strict page filters; the text fields default to empty
 * strings and the list filters to null.
 */
data class RspQueryOrderSourceOfAll(
    /**
     * 0 严格按照页面条件反查    1 如果当前页面筛选条件无结果，则自动至少按照区级范围反查
     *
     */
    var searchCityFlag: String = "0",
    var voiceDespatchPro: String = "",
    var voiceDespatchCity: String = "",
    var voiceDespatchDis: String = "",
    var voiceDeliverPro: String = "",
    var voiceDeliverCity: String = "",
    var voiceDeliverDis: String = "",
    var vehicleLengthList: List<String>? = null,
    var vehicleTypeList: List<String>? = null,
    var goodsSource: String = ""
) : PageList<EGoods>()
