/*
 * Request that needs a non-null orderId at construction; its response type is a BaseRsp of
 * ResultData.
 */
package com.zalravo.plugin.order.source.bean.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqCheckOrderFence(var orderId: String) :
    BaseNewRequest<BaseRsp<ResultData>>("oms-app/carrier/common/checkOrderFence")
