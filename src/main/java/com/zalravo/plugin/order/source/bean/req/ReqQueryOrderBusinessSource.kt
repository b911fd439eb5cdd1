/*
 * BaseNewRequest sending one optional order number to queryOrderBusinessSource; its answer is a
 * BaseRsp wrapping RspQueryOrderBusinessSource.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryOrderBusinessSource(
    var orderId: String? = null//订单编号
) : BaseNewRequest<BaseRsp<RspQueryOrderBusinessSource>>("oms-app/carrier/common/queryOrderBusinessSource")
