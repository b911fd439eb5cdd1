/*
 * Response with two signing-state strings that are nullable but default to empty, not null.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryDelistUserElectronicSignState(
    //	电子签约状态
    var electronicSignState: String? = "",
    //	周期性签约状态
    var cycleState: String? = ""
) : ResultData()
