package com.zalravo.comm.sse.model

import com.zalravo.comm.http.entity.ResultData

/**
 * 审核状态实体类
 */
data class RspExamineStatus(
    var examineStatus: String = ""//审核状态
) : ResultData()
