/*
 * Holds optional criteria for filtering reconciliation records, with each field a mutable nullable
 * String that defaults to null, so a caller sets only the filters it needs.
 */
package com.zalravo.plugin.wisdom.reconciliation.req

/**
 * As a data class, two filters with equal field values compare equal, and copy() can derive a
 * variant.
 */
data class RxReconciliationFilter(
        var orderId: String? = null,       //订单号
        var batchNumber: String? = null,   //批次号
        var carrierCustomerName: String? = null, //承运方名称
        var plateNumber: String? = null,   //车牌号
        var goodsName: String? = null,     //货物名称
        var selectTimeType: String? = null,//时间类型
        var timeMonth: String? = null,     //时间-月
        var timeStart: String? = null,     //开始时间
        var timeEnd: String? = null,       //结束时间
        var type: String? = null           //类型
)
