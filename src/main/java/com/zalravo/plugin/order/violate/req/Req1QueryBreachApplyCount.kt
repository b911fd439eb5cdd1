/*
 * Defines a request that fetches breach application counts with no parameters.
 */
package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.plugin.order.BaseOrderRequest

class Req1QueryBreachApplyCount : BaseOrderRequest<BaseRsp<Rsp1QueryBreachApplyCount>>("wo-app/order/breach/queryBreachApplyCount")
