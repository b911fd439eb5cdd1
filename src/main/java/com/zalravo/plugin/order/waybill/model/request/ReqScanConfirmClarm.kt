package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 扫一扫确认认领大宗订单
 */
class ReqScanConfirmClarm(//订单二维码id
   var qrCodeId: String? = null
) : BaseNewRequest<BaseRsp<RspScanConfirmClarm>>("oms-app/order/carrier/queryHugeOrderClaimData")
