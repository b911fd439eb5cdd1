package com.zalravo.tender.list

import com.zalravo.comm.http.entity.ResultData

/**
 * Flags are "1"/"0" strings defaulting to empty, which the extension checks treat as "0".
 */
data class RspTenderNoticeDetail(
    //是否推送提醒 1-是  0-否
    var remindFlag: String = "",
    //编号ID  修改是否推送用的
    var id: String = "",
    //是否首页展示 1-是  0-否
    var displayFlag: String = "",
    //公告详情
    var extraNoticeDetail: String = ""
) : ResultData()
