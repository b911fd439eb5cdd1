package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 *
 * title: 预支付申请接口
 *
 **/
class ReqAdvanceApplyConsult(val orderId: String?=null) : BaseNewRequest<BaseRsp<ResultData>>("oms-app/order/deliver/advanceApplyConsult")
