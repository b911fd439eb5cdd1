/*
 * Parameterless request for the carrier's total policy count; the reply wraps
 * RspQueryTotalPolicyCount.
 */
package com.zalravo.plugin.order.source.pick.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqQueryTotalPolicyCount() :
    BaseNewRequest<BaseRsp<RspQueryTotalPolicyCount>>("oms-app/order/carrier/queryTotalPolicyCount")
