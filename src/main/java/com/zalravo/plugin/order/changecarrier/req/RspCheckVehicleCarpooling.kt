package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 判断车辆网络货运的批量松绑规则
 * batchPromptFlag
 * "1": 页面提示 “请联系管理员修改”+法务电话+“将该车辆改为挂靠车辆”
 * "2": 页面提示 “为保证公平性，请走常规调度流程，派单给该司机”
 * "3": 页面提示 “为保证公平性，要等候一下，稍后再试”
 */
data class RspCheckVehicleCarpooling(
    /**
     * 批量松绑规则
     */
    var batchPromptFlag : String = ""
) : ResultData()
