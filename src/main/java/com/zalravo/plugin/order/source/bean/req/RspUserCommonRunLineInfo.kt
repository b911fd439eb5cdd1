/*
 * A ResultData response with a subscribeTotal string and two flags that have no defaults and must
 * be passed.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.ResultData

data class RspUserCommonRunLineInfo(
        var subscribeTotal: String = "",
        var isExist: Boolean,
        var isShowButton: Boolean
        
) : ResultData()
