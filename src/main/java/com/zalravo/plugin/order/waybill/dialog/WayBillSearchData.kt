/*
 * Holds the waybill filter choices, each a string that defaults to empty.
 */
package com.zalravo.plugin.order.waybill.dialog

data class WayBillSearchData(
    var wayBillState: String = "", // 订单状态
    var wayBillType: String = "", // 订单类型
    var wayBillOil: String = "", // 加油类型
    var wayBillGuarantee: String = "", // 保障类型
    var wayBillPay: String = "" // 收款方式
)
