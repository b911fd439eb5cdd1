package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

/**
 * 司机APP首页消息推送：一条推送通知，确认后按 informId 已读删除
 */
data class RspHomeMessagePush(
    var informId: String? = "",
    var title: String? = "",
    var content: String? = ""
) : ResultData()
