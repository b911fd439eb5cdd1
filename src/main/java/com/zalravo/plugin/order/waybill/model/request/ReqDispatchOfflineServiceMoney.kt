/*
 * Requests the offline dispatch service money of one order, whose non-null id is required at
 * construction.
 */
package com.zalravo.plugin.order.waybill.model.request

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqDispatchOfflineServiceMoney(var orderId: String) :
        BaseNewRequest<BaseRsp<RspDispatchOfflineServiceMoney>>("oms-app/order/carrier/queryDispatchOfflineServiceMoney")
