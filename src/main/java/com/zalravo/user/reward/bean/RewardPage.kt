package com.zalravo.user.reward.bean

import com.zalravo.comm.http.entity.PageList

/**
 * 活动奖励任务的一页，另带累计奖励金额与完成、领取次数
 */
open class RewardPage<T> : PageList<T>() {
    // 累计获得奖励金额
    var rewardMoney: String? = ""
    // 完成任务次数
    var completeTime: String? = ""
    // 领取奖励次数
    var receiveTime: String? = ""
}
