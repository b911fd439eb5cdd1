/*
 * Request typed to return a BaseRsp of RspAppPreferredZone; clientType is "2" unless the caller
 * sets it.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

data class ReqAppPreferredZone(
    var clientType: String = "2"
) :
    BaseOrderRequest<BaseRsp<RspAppPreferredZone>>("mms-app/h5/queryAppPreferredZone")
