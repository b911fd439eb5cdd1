package com.zalravo.plugin.driver.oil.entity

import com.zalravo.comm.http.entity.ResultData

/**
 * 加油站的油品：油品类型、型号（如 0#）和单价
 */
class EOilsType(
    var oilType: String? = "",
    var oilModel: String? = "",
    var oilPrice: String? = ""
) : ResultData()
