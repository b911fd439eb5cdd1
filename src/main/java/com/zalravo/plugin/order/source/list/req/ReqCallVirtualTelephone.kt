/*
 * Request to the virtual-telephone call endpoint, carrying an order id and optional mobile,
 * consultType, delistShowPhoneNumber and sourceId strings.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

data class ReqCallVirtualTelephone(var orderId:String = "", var mobile: String? = "",var consultType :
String? = "",var delistShowPhoneNumber: String? = "",var sourceId:String?="") : BaseNewRequest<BaseRsp<RspCallVirtualTelephone>>(
   "oms-app/order/source/callVirtualTelephone"
)
