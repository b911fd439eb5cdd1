package com.zalravo.plugin.order.offlinezone.bean

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/** 取消线下报价 */
class CancelOrderTenderReq(val orderId: String) :
        BaseNewRequest<BaseRsp<ResultData>>("oms-app/tender/delist/cancelOrderTender")
