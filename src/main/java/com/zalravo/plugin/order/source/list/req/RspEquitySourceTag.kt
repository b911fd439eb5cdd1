/*
 * Holds an equity activity's id and name; both default empty.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.ResultData

data class RspEquitySourceTag(
    var activityId: String = "",//权益活动id
    var activityIdName: String = "",//权益活动名称
) : ResultData()
