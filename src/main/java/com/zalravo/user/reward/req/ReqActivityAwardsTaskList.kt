/*
 * Paged request for the activity-award task list, defaulting to page 1 with 10 items, plus an
 * optionType string sent as given.
 */
package com.zalravo.user.reward.req

import com.zalravo.comm.http.entity.BaseNewRequest
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.user.reward.bean.RewardPage
import com.zalravo.user.reward.bean.RewardTask

data class ReqActivityAwardsTaskList(var pageSize: Int = 10, var currentPage: Int = 1, var optionType: String = "") : BaseNewRequest<BaseRsp<RewardPage<RewardTask>>>("ims-app/activity/awards/queryActivityAwardsTaskList")
