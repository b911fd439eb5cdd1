/*
 * Request that cancels one consignor follow, identified by followId; the response body carries a
 * ResultData.
 */
package com.zalravo.plugin.order.source.follow.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqCancelFollowConsignor(var followId: String = "") :
    BaseOrderRequest<BaseRsp<ResultData>>("mms-app/follow/cancelFollowConsignor")
