/*
 * Holds one order carrier-change record as a mutable data class, with nullable ids and string
 * fields that default to empty. Extension functions turn its raw codes and region fields into
 * display text. One maps changeState codes to status labels, and two build "city district" address
 * strings for the start and end points.
 */
package com.zalravo.plugin.order.changecarrier.bean



data class OrderChangeData(
    var orderId: String? = null,          // 主键ID
    var sourceId: String? = null,         // 分析货源请求id
    var title: String = "",               // 标题
    var contactName: String = "",         // 托运人
    var contactPhone: String = "",        // 托运人电话
    var consignorState: String = "",      // 托运人公司类型
    var cargoName: String = "",           // 货品名称
    var consignorUserId: String = "",     // 发单用户
    var despatchStart: String = "",       // 运输开始时间
    var despatchEnd: String = "",         // 运输结束时间
    var despatchPro: String = "",         // 发货开始省份
    var despatchCity: String = "",        // 发货开始城市
    var despatchDis: String = "",         // 发货开始县
    var deliverPro: String = "",          // 发货结束地省份
    var deliverCity: String = "",         // 发货结束地市
    var deliverDis: String = "",          // 发货结束地县
    var carrierMoney: String = "",        // 承运费
    var carrierName: String = "",         // 承运人
    var haveDeal: String = "",            // 承运交易
    var changeState: String = "",         // 换单状态
    var examineState: String = "",        // 审核状态
    var changeType: String = "",          // 换单类型
    var createdTimeStr: String = "",      // 创建时间
    var changeId: String = "",            // 换单id
    var oldPlateNumber: String = "",      // 问题车牌号
    var dispatchOperationFlag: String = "",// 派单处理操作标记
    var isCancelChange: String = "",      // 是否允许撤销

    var personalSafety: String = "",      // 是否是个人安全险
    var isLessThanOrder: String = ""      // 是否是零担订单
)

/**
 * Reads changeState, not examineState. Codes 2, 3 and 4 map to labels, and any other value,
 * including empty, yields "".
 */
fun OrderChangeData.formatExamineState()=
    when(changeState){
        "2"->"待审核"
        "3"->"待接受"
        "4"->"不在途"
        else -> ""
    }

fun OrderChangeData.formatStartAddress() = StringBuilder().apply {
    // When the city is "市辖区", the province is used instead, so "北京市", "市辖区", "朝阳区" gives "北京市
    // 朝阳区".
    if (despatchCity != "市辖区") append(despatchCity) else append(despatchPro)
    // The space is added only if something was appended, so an empty city and province give the
    // bare district with no leading space.
    if (isNotEmpty()) append(" ")
    append(despatchDis)
}.toString()

/**
 * Applies the same city-or-province and spacing rules as formatStartAddress, using the deliver
 * fields.
 */
fun OrderChangeData.formatEndAddress() = StringBuilder().apply {
    if (deliverCity != "市辖区") append(deliverCity) else append(deliverPro)
    if (isNotEmpty()) append(" ")
    append(deliverDis)
}.toString()
