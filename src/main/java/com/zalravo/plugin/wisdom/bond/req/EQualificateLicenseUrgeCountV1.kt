/*
 * Holds the urge reply fields, both kept as nullable strings.
 */
package com.zalravo.plugin.wisdom.bond.req

import com.zalravo.comm.http.entity.ResultData

class EQualificateLicenseUrgeCountV1 : ResultData() {
    //剩余次数
    var countTimes: String? = null

    //倒计时时间
    var countDown: String? = null
}
