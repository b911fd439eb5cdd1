/*
 * Extends ResultData with a required, non-null activityId string, which has no default.
 */
package com.zalravo.plugin.driver.oil.model.request

import com.zalravo.comm.http.entity.ResultData

data class RspHaveSecKill(
    /**
       司机是否存在可参与秒杀活动 not null
     */
    val activityId: String
) : ResultData() {
}
