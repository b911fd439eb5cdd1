/*
 * Requests the detail of one trajectory exception by id, and expects a TrajectoryExceptionDetail
 * inside BaseRsp.
 */
package com.zalravo.user.exception.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp

class ReqTrajectoryExceptionDetail(var id:String? = null): BaseNewRequest<BaseRsp<TrajectoryExceptionDetail>>("oms-app/conaignorApp/trajectory/exception/queryConsignorTrajectoryExceptionDetail") {


}
