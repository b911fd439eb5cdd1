package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

/**
 * 车辆周期承诺书签署与作废返回数据
 */
data class RspDoCycleCommitmentLetterSign(

    /**
     * 车辆周期承诺书ID 用于查看签署结果
     */
    var electronicId: String? = ""
) : ResultData() {
}
