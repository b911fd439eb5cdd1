/*
 * Response flag for showing the fleet-leader insurance setting: "10" shows it, "00" hides it.
 */
package com.zalravo.plugin.order.changecarrier.req

import com.zalravo.comm.http.entity.ResultData

class RspOrderHavePolicy(
    /**车队长-保险配置是否显示 00，隐藏，10 显示*/
    val safePolicyIsShow: String = ""
) : ResultData()
