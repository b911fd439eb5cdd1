package com.zalravo.plugin.order.designation.req

/**
 * 首页推荐货源弹窗的货源信息
 */
data class RspCarrierHomePageDialogData(
    var orderId: String = "",
    var sourceId: String = "",
    var hugeOrderId: String = "",
    var serialNumber: String = "",
    var consultType: String = "",
    var delistConsultMobile: String = "",
    var despatchStart: String = "",
    var despatchEnd: String = "",
    var hugeOrderPlanDespatchStartDate: String = "",
    var hugeOrderPlanDespatchEndDate: String = "",
    var despatchPro: String = "",
    var despatchCity: String = "",
    var despatchDis: String = "",
    var deliverPro: String = "",
    var deliverCity: String = "",
    var deliverDis: String = "",
    var goodsDescription: String = "",
    var orderMark: String = "",
    var delistWeightProportion: String = "",
    var remainWeightDescription: String = "",
    var distance: String = "",
    var totalDistance: String = "",
    var priceIncreaseFlag: String = "",
    var orderModel: String = "",
    var price: String = "",
    var freightType: String = "",
    var goodsSource: String = "",
    var blockMoney: String = "",
    var presetFlag: String = "",
    var presetCountDownSecond: String = ""
) {

    /**
     * 市为"市辖区"时显示省，再接区县
     */
    fun formatStartAddress(): String {
        val builder = StringBuilder()
        if (despatchCity != "市辖区") builder.append(despatchCity) else builder.append(despatchPro)
        if (builder.isNotEmpty()) builder.append(" ")
        builder.append(despatchDis)
        return builder.toString()
    }

    fun formatEndAddress(): String {
        val builder = StringBuilder()
        if (deliverCity != "市辖区") builder.append(deliverCity) else builder.append(deliverPro)
        if (builder.isNotEmpty()) builder.append(" ")
        builder.append(deliverDis)
        return builder.toString()
    }

    /**
     * 整车：包车价/总价；零担：单价/单箱价
     */
    fun formatFreightInvoice(): String {
        val sb = StringBuilder()
        if (freightType == "0") {
            if (goodsSource == "2") sb.append("总价") else sb.append("包车价")
        } else if (freightType == "1") {
            if (goodsSource == "1") sb.append("单箱价") else sb.append("单价")
        }
        return sb.toString()
    }
}
