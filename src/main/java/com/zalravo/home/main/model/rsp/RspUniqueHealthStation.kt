package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

/**
 * 智慧物流驿站数据实体
 */
data class RspUniqueHealthStation(
    var activityId: String? = "",
    var stepUrl: String? = ""
) : ResultData()
