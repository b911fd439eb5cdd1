package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

/**
 * 异常审核催办
 * 接口地址：oms-app/carrier/trajectory/exception/urgeExceptionOrderExamine
 * @param id: {id}
 */
class ReqUrgeTrajectoryException(
    var id: String = ""
) : BaseNewRequest<BaseRsp<ResultData>>(
    "oms-app/carrier/trajectory/exception/urgeExceptionOrderExamine"
)
