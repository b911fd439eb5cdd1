package com.zalravo.plugin.driver.cardholder.model

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 手机端订单详情服务区信息查询
 */
class ReqCrmChannelServiceStationRpcFacade(
    var orderId:String?=null
) : BaseNewRequest<BaseRsp<ECarHolderAllV1>>("/oms-app/order/common/queryCrmChannelServiceStationRpcFacade")
