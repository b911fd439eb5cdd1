package com.zalravo.plugin.driver.cardholder.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 服务区信息维护 crm请求
 */
class ReqServiceAreaInfoMaintenance(
    var orderId:String?=null
) : BaseNewRequest<BaseRsp<RspServiceAreaInfoMaintenance>>("/oms-app/order/common/queryServiceAreaInfoMaintenance")
