/*
 * Request carrying an order id and backup-location check flag to the carrier track endpoint,
 * answered with waybill tracking.
 */
package com.zalravo.tracking.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.tracking.bean.WayBillTracking

data class ReqTransTrack(var orderId:String? = "",var isCheckBackUpLocation:String? = "") : BaseNewRequest<BaseRsp<WayBillTracking>>("oms-app/order/carrier/transTrack")
