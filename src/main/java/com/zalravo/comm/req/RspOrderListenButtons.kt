/*
 * Response holding the order-listen button state string, extending ResultData; empty by default.
 */
package com.zalravo.comm.req

import com.zalravo.comm.http.entity.ResultData

data class RspOrderListenButtons(
    var orderListenState: String = "" // 接单按钮表示 ENABLED：可用 DISABLED：禁用
) : ResultData()
