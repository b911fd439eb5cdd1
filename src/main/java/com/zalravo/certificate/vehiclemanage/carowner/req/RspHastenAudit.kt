/*
 * Hasten-audit result: the times the audit was urged and the remaining countdown, both kept as
 * strings.
 */
package com.zalravo.certificate.vehiclemanage.carowner.req

import com.zalravo.comm.http.entity.ResultData

data class RspHastenAudit(
    var countTimes: String = "",//催审次数
    var countDown: String = ""//倒计时
) : ResultData() {
}
