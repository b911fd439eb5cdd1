package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 异常运单（回单异常或轨迹异常）详情；路径按登录用户类型在查询前设置
 */
class ReqWayDetails(
    var id: String? = null
) : BaseNewRequest<BaseRsp<WaybillDetails>>("oms-app/order/carrier/receiptException/exceptionOrderDetail")
