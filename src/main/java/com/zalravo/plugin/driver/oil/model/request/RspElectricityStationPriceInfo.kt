package com.zalravo.plugin.driver.oil.model.request

/**
 * Every field is non-null with no defaults, so construction requires all values; prices stay
 * strings alongside their unit.
 */
data class RspElectricityStationPriceInfo(
    /*
     * 默认 0
     * 1: A01 自定义充电时间
     * 2: A02 限周末、非法定假日时间
     * 3: A02 限法定假日时间
     * 4: A09 油品加满时间
     * */
    val type: Int,
    val startTime: String,
    val endTime: String,
    val oilPrice: String,
    val electricalPrice: String,
    val servicePrice: String,
    val unit: String
)
