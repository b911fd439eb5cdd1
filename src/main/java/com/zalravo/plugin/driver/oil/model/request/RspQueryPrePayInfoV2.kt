package com.zalravo.plugin.driver.oil.model.request

/** 加油站油机的信息*/
data class RspQueryPrePayInfoV2 (
    /**加油枪号*/
    val gunNo: String? = "",
    /**油品类型*/
    val oilModel: String? = "",
    /**油机名称*/
    val gunName: String? = "",
    /**加油站油品交易类型(字典表code)*/
    val oilTrdModel: String? = ""
)
