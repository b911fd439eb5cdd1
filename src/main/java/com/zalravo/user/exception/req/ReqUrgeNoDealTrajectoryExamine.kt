package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 轨迹异常审核催办
 * 接口地址：oms-app/carrier/trajectory/exception/urgeNoDealExceptionOrderExamine
 * @param id: {id}
 */
data class ReqUrgeNoDealTrajectoryExamine(
    var id: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>(
    "oms-app/carrier/trajectory/exception/urgeNoDealExceptionOrderExamine"
)
