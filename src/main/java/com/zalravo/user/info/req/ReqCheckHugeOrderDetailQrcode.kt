package com.zalravo.user.info.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @param hugeOrderId 订单ID
 */
data class ReqCheckHugeOrderDetailQrcode(var hugeOrderId : String = "") : BaseNewRequest<BaseRsp<ResultData>>("oms-app/consignor/qrCode/checkHugeOrderDetailQrcode")
