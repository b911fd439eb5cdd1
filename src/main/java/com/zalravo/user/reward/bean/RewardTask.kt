package com.zalravo.user.reward.bean

/**
 * 活动奖励列表的一项
 */
open class RewardTask(
    var taskId: String? = "",
    // 活动名称
    var activityIdName: String? = "",
    // 活动时间
    var activityTimeStr: String? = "",
    // 已领取人数
    var receiveNum: String? = "",
    // 任务状态 1进行中 2待领取 3已过期 4已领取
    var taskAllState: String? = "",
    // 1 拉新活动，点击打开 showH5Url
    var promoteFlag: String? = "",
    var showH5Url: String? = ""
) {
    /**
     * A null or unknown state gives an empty label. For example, "2" shows 待领取.
     */
    fun stateTxt(): String = when (taskAllState) {
        "1" -> "进行中"
        "2" -> "待领取"
        "3" -> "已过期"
        "4" -> "已领取"
        else -> ""
    }
}
