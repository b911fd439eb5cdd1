/*
 * The text summaries default to empty strings, but the two address lists default to null, so
 * callers must handle both.
 */
package com.zalravo.plugin.order.waybill.model.request

data class OrderInfo(
    var despatchAddress: String? = "",//发货信息
    var deliverAddress: String? = "",//收货信息
    var allCargoName: String? = "",//货品
    var goodsSource: String? = "",//来源
    var despatchAddressList: List<String>? = null,
    var deliverAddressList: List<String>? = null,
)
