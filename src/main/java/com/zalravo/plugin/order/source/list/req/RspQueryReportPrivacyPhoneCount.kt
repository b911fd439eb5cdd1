/*
 * Response holding how many times the privacy (masked) number has been used, as a nullable string.
 */
package com.zalravo.plugin.order.source.list.req

import com.zalravo.comm.http.entity.ResultData

data class RspQueryReportPrivacyPhoneCount(
    var count: String? = ""//小号使用次数
) : ResultData() {
}
