/*
 * Wraps a page of reward tasks as the data of the shared result type.
 */
package com.zalravo.user.reward.bean

import com.zalravo.comm.http.entity.ResultData

data class RewardResultData<T>(
    var data: RewardPage<RewardTask>
) : ResultData()
