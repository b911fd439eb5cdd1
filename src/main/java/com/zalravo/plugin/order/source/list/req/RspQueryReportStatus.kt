/*
 * Response to the report status query, with a dial prefix, a status code read through a custom
 * Gson adapter, and the status text.
 */
package com.zalravo.plugin.order.source.list.req

import com.google.gson.annotations.JsonAdapter
import com.zalravo.comm.http.entity.ResultData

data class RspQueryReportStatus(
    var phoneNumber: String? = "",//打电话需要拼接的前缀
    @JsonAdapter(ReportStatusIntAdapter::class)
    var reportStatus: Int? = null, //进行上报状态（0：可以产生一次订单上报 ,1：不可以产生订单 , 2：可以一直产生订单上报）
    var reportStatusDesc: String? = "",//上报状态的文案
) : ResultData() {
}
