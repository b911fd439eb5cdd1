/*
 * Holds the order-listening settings returned by ReqQueryOrderListenConfigInfo. Its flags use
 * opposite encodings: listenOrderConfig treats "1" as yes, while nearbySourceConfig and
 * returnSourceConfig treat "0" as yes.
 */
package com.zalravo.plugin.order.source.exclusive.model.req

import com.zalravo.comm.http.entity.ResultData

/**
 * By default, listening is off and both extra task types are excluded.
 */
data class OrderListenConfigInfo(

    /**
     * 是否接单中，0：否，1：是
     */
    var listenOrderConfig: String? = "0",

    /**
     * 发货地址
     */
    var despatchInfos: MutableList<DesPatchInfo>? = null,

    /**
     * 收货地址
     */
    var deliverInfos: MutableList<DesPatchInfo>? = null,

    /**
     * 是否包含接附近发货任务，0：是，1：否
     */
    var nearbySourceConfig: String? = "1",

    /**
     * 是否包含接空返重任务，0：是，1：否
     */
    var returnSourceConfig: String? = "1"

) : ResultData()
