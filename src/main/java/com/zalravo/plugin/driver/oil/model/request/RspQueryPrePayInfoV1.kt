package com.zalravo.plugin.driver.oil.model.request

/** 该加油站对应油价信息*/
data class RspQueryPrePayInfoV1 (
    /**加油站油品交易类型(字典表code)*/
    val oilTrdModel: String? = "",
    /**加油站油品金额类型(字典表code)*/
    val oilModel: String? = "",
    /**油品交易类型描述*/
    val oilTypeDesc: String? = "",
    /**油品描述 */
    val oilDesc: String? = "",
    /**当前油品单价（售价）*/
    val oilPrice: String? = "",
    /**当前油品单价（原价）*/
    val oilOriginalPrice: String? = ""
)
