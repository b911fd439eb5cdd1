/*
 * Binds the common runline order count path to a request whose result type is
 * BaseRsp<RspQueryCommonRunlineOrderCount>.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqQueryCommonRunlineOrderCount : BaseOrderRequest<BaseRsp<RspQueryCommonRunlineOrderCount>>("mms-app/runline/queryCommonRunlineOrderCount")
