package com.zalravo.user.info.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * @param orderId 订单ID
 */
data class ReqCheckSeniorOrderDetailQrcode(var orderId : String = "") : BaseNewRequest<BaseRsp<ResultData>>("oms-app/consignor/qrCode/checkSeniorOrderDetailQrcode")
