/*
 * Sends a taskId to the queryUserCouponList endpoint; the reply holds only the shared result
 * fields.
 */
package com.zalravo.user.reward.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

data class ReqreceiveTask(var taskId: String = "") : BaseNewRequest<BaseRsp<ResultData>>("ims-app/activity/awards/queryUserCouponList")
