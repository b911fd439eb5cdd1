/*
 * Binds the corner-marker query path to a request whose result type is BaseRsp<RspCornerMarker>.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqCornerMarker : BaseOrderRequest<BaseRsp<RspCornerMarker>>("mms-app/tips/queryIndexCornerMarker")
