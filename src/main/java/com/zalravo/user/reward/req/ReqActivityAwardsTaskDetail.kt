/*
 * Requests one activity-award task's detail by taskId; the reply carries RewardTaskDetails.
 */
package com.zalravo.user.reward.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.reward.bean.RewardTaskDetails

data class ReqActivityAwardsTaskDetail(var taskId: String = "") : BaseNewRequest<BaseRsp<RewardTaskDetails>>("ims-app/activity/awards/queryActivityAwardsTaskDetail")
