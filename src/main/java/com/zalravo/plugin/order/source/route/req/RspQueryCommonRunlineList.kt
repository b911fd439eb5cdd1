/*
 * Holds the common-route list response as two lists of route items, each empty by default.
 */
package com.zalravo.plugin.order.source.route.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryCommonRunlineList(
        var guessArray:List<RspRunlineItem> = emptyList(), //猜你想跑
        var rootArray:List<RspRunlineItem> = emptyList()    //常跑路线
):ResultData()
