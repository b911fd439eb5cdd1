/*
 * Claims the award of the task given by taskId; the reply holds only the shared result fields.
 */
package com.zalravo.user.reward.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

class ReqreceiveAwards(var taskId: String = "") : BaseNewRequest<BaseRsp<ResultData>>("ims-app/activity/awards/receiveAwards")
