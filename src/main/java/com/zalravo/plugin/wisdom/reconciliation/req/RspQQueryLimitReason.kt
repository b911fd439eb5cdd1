package com.zalravo.plugin.wisdom.reconciliation.req

import com.zalravo.comm.http.entity.ResultData

//查询件不能申请挂件原因
data class RspQQueryLimitReason (
    var  rootArray:MutableList<RspQueryLimitReasonV1> = mutableListOf()
):ResultData()
