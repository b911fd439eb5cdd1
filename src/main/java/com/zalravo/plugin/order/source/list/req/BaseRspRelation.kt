package com.zalravo.plugin.order.source.list.req

import com.google.gson.annotations.SerializedName

/**
 * 查询承运人关系的返回：data 直接是布尔值，true 表示存在关系
 */
class BaseRspRelation(
    var code: String = "",
    var msg: String = "",
    @SerializedName("data")
    var isData: Boolean = false
)
