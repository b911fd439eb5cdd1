/*
 * Defines the paged request for a carrier's breach application list, plus two extensions that turn
 * coded item fields into Chinese display text.
 */
package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.plugin.order.BaseOrderRequest

/**
 * 承运方的违约申请列表
 */
class Req3BreachContractList(
    var orderId: String = "",
    //页码
    var nowPage: Int = 1,
    //页大小
    var pageSize: Int = 10
) :
    BaseOrderRequest<BaseRsp<PageList<RspBreachContractItem>>>("wo-app/order/breach/breachContractList")

fun RspBreachContractItem.formatIsSettle(): String {
    val isSettle = this.isSettle
    /**
     * A settlement flag of 0 or 1 maps to unsettled or settled, and any other value gives a blank
     * string.
     */
    return when (isSettle) {
        "0" -> "未结算"
        "1" -> "已结算"
        else -> ""
    }
}

fun RspBreachContractItem.formatBeComplaintUserType(): String {
    // Any user type code not listed, such as 4, returns a blank string instead of failing.
    return when (beComplaintUserType) {
        "1" -> "高级货主"
        "2" -> "个体司机"
        "3" -> "物流企业"
        "6" -> "初级货主"
        "7" -> "初级承运人"
        "8" -> "经纪人"
        "10" -> "车老板"
        "13" -> "加盟商"
        else -> ""
    }
}
