/*
 * Extends a page of goods with despatch and deliver places, both empty strings by default.
 */
package com.zalravo.plugin.order.source.returnsource.req

import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList

data class RspSourceOfGoodsReturnMore(
    var despatchPlace:String = "",
    var deliverPlace:String = "",
) : PageList<EGoods>()
