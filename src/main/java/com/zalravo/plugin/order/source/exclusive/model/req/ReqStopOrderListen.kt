/*
 * Sends a request with no parameters that turns off order listening and expects a plain
 * ResultData.
 */
package com.zalravo.plugin.order.source.exclusive.model.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.BaseOrderRequest

class ReqStopOrderListen : BaseOrderRequest<BaseRsp<ResultData>>("oms-app/carrier/orderListen/stopOrderListen")
