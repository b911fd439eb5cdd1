package com.zalravo.user.integral.req

/**
 * 积分任务列表的条目类型：头部、新手任务、每日任务
 */
enum class ItemType(val type: Int) {
    /**
     * Each row kind needs its own type number; HEADER is 0.
     */
    HEADER(0),
    HAND_TASK(1),
    DAY_TASK(2)
}
