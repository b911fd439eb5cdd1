package com.zalravo.user.integral.req

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 *@description: 积分专区任务
 *
 * kindCode:"KIND_SIGN"
 * kindName	"签到任务"
 * taskName	"签到"
 * configIntegral	"25分/次"
 * receivedIntegral	"已领25分/累计领60分"
 * taskFrequency	"每日一次"
 * limitValOfDaily	1
 * nodeCode "FIRST_LOGIN"
 * taskCode	"TASK_SIGN"
 *
 */
class RspIntegralTask : MultiItemEntity {
    var kindCode: String = ""
    var kindName: String = ""
    var taskName: String = ""
    var configIntegral: String = ""
    var receivedIntegral: String = ""
    var completed: Int = 0
    var taskFrequency: String = ""
    /**
     * Kept as a String although the sample above shows a number.
     */
    var limitValOfDaily: String = ""
    var nodeCode: String = ""
    var taskCode: String = ""
    /**
     * Value returned by getItemType, which picks the adapter layout; defaults to 0.
     */
    var itemTypes: Int = 0
    var titlePos1 = ""
    var titlePos2 = ""
    var taskDesc = ""
    override fun getItemType(): Int = itemTypes
}
