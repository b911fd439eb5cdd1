/*
 * Holds goods-search filters on top of a PageList of EGoods: origin and destination province, city
 * and district, plus vehicle length and type lists.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList

/**
 * Every parameter has a default, so it builds with no arguments, and both vehicle lists start as
 * null.
 */
data class RspQuerySourceOfGoods(
        var searchCityFlag: String = "0",
        var voiceDespatchPro: String = "",
        var voiceDespatchCity: String = "",
        var voiceDespatchDis: String = "",
        var voiceDeliverPro: String = "",
        var voiceDeliverCity: String = "",
        var voiceDeliverDis: String = "",
        var vehicleLengthList: MutableList<String>? = null,
        var vehicleTypeList: MutableList<String>? = null,
        var goodsSource: String = ""
        
) : PageList<EGoods>()
