package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

/**
 * 步步为赢参加活动弹框实体 新V2
 */
data class RspStepActivityEntryPopNew(
    var activityId: String? = "",
    var stepActUrl: String? = "",
    var pushUrl: String? = "",
    var activityIdName: String? = ""
) : ResultData()
