package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 变更承运：查询可选的好友承运人
 */
data class Req9QueryFriendsInfo(
    var orderId: String? = null,
    var sourceId: String? = null,
    var consignorUserId: String? = null,
    var nowPage: Int = 1,
    var pageSize: Int = 10,
    var search0: String = "",
    var search1: String = ""
) : BaseOrderRequest<BaseRsp<PageList<RspFriendData>>>("oms-app/orderChange/queryFriendsInfo")
