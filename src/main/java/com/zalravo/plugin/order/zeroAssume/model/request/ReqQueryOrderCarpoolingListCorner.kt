/*
 * Corner-count query for carpooling orders with an optional queryType; the typed reply carries an
 * in-transit count.
 */
package com.zalravo.plugin.order.zeroAssume.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryOrderCarpoolingListCorner(
        var queryType: String? = null
) : BaseNewRequest<BaseRsp<RspOrderCarpoolingListCorner>>("oms-app/display/queryOrderCarpoolingListCorner")
