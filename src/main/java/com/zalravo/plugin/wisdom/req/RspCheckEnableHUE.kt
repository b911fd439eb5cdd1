/*
 * Response for the enable-HUE check; enableHue starts as "1" until assigned.
 */
package com.zalravo.plugin.wisdom.req

import com.zalravo.comm.http.entity.ResultData

class RspCheckEnableHUE : ResultData() {
    var enableHue: String = "1"
}
