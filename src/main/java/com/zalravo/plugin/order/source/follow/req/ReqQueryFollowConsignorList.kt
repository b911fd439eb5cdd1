/*
 * Paged request for followed consignors, with nowPage defaulting to 0 and pageSize to 10,
 * returning a PageList of RsqFollowConsignorItem.
 */
package com.zalravo.plugin.order.source.follow.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqQueryFollowConsignorList(
    var nowPage: Int = 0,
    var pageSize: Int = 10
) : BaseOrderRequest<BaseRsp<PageList<RsqFollowConsignorItem>>>("mms-app/follow/queryFollowConsignorList")
