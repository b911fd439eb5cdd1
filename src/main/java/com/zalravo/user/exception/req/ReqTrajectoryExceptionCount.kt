package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

/**
 * 轨迹异常总数
 */
class ReqTrajectoryExceptionCount: BaseNewRequest<BaseRsp<TrajectoryExceptionCountResult>>("oms-app/carrier/trajectory/exception/queryCarrierTrajectoryExceptionCount") {



}
