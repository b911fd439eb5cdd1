/*
 * Holds a carrier's pending-item counts by category, each defaulting to zero, plus a taskValue
 * string. allSize adds all twelve Int counts into one total, so any category left unset adds
 * nothing.
 */
package com.zalravo.home.penging.model.req

/**
 * 代办事项数量
 */
data class RspQueryCarrierDealCount(

    /**
     * 收票认款
     */
    var receiptDealCount:Int=0,
    /**
     * 异常处理
     */
    var exceptiondealCount:Int=0,
    /**
     * 回单处理
     */
    var expressDealCount:Int=0,
    /**
     * 装卸货确认
     */
    var loadPayDealCount:Int=0,
    /**
     * 更改司机/司机同意待确认数量
     */
    var changeAgreeHisCount:Int=0,
    /**
     * 违约待处理
     */
    var breachApplyCount: Int=0,
    /**
     * 发货申请待处理
     */
    var shipmentApplyCount: Int=0,
    /**
     * 待议价运单确认
     */
    var waybillDickerCount:Int=0,
    /**
     * 待派单处理量
     */
    var dispatchOrderPending:Int=0,
    /**
     * 手工交单申请
     */
    var waybillHandCount:Int=0,
    /**
     * 待评价处理量
     */
    var assessmentDealCount:Int=0,
    /**
     * 无票运单待确认
     */
    var noInvoiceOrderConfirmCount:Int=0,

    /**
     * “我发起的” “我收到的” 代办
     */
    var taskValue: String? = ""
) {

    /**
     * taskValue is left out of the sum. For example, receiptDealCount 3 and breachApplyCount 2,
     * with the other counts at zero, give 5.
     */
    fun allSize() =
        receiptDealCount + exceptiondealCount + expressDealCount + loadPayDealCount + changeAgreeHisCount + breachApplyCount + shipmentApplyCount + waybillDickerCount + waybillHandCount+dispatchOrderPending + assessmentDealCount + noInvoiceOrderConfirmCount
}
