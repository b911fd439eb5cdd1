/*
 * Request with no fields of its own, built on BaseOrderRequest and typed to an RspEquitySourceTag
 * reply.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class ReqEquitySourceTag: BaseOrderRequest<BaseRsp<RspEquitySourceTag>>("ims-app/activity/getEquitySourceTag")
