package com.zalravo.plugin.order.navigation.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 根据sourceId查地址经纬度
 */
class ReqQueryTmsAddressInfoBySourceId(
    var sourceId: String = "",
    var consignorUserId: String = ""
) : BaseNewRequest<BaseRsp<OrderCoordinate>>("oms-app/order/common/queryTmsAddressInfoBySourceId")
