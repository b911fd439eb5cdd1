package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

/**加油站的信息 */
data class RspQueryPrePayInfo(
    val token: String? = "",
    val stationId: String? = "",
    val stationName: String? = "",
    val merchantId: String? = "",
    val merchantName: String? = "",
    val stationHeadPic: String? = "",
    val stationLng: String? = "",
    val stationLat: String? = "",
    val stationSpace: String? = "",
    /**该加油站对应油价信息列表*/
    var oilTypes: MutableList<RspQueryPrePayInfoV1> = mutableListOf(),
    /**加油站油机的信息 */
    var oilGuns: MutableList<RspQueryPrePayInfoV2> = mutableListOf()
) : ResultData()
