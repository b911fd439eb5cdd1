/*
 * Holds one breach application record as flat text fields covering the applicant, the breaching
 * and breached parties, the breach type and its leaf type, the declared amount, remark, state and
 * audit stamps. Amounts, times and flags are all kept as Strings, so they arrive unparsed.
 */
package com.zalravo.plugin.order.violate.req

/**
 * Every parameter defaults to an empty string, so Kotlin also generates a no-argument constructor
 * and an unset field reads as empty rather than null. The data-class equals, hashCode and copy
 * cover all properties, and each is a var, so a record's hash changes if it is edited.
 */
data class RspBreachApplyItem(
    var workNumber: String = "",
    var createdTimeStr: String = "",
    var orderIdStr: String = "",
    var specifyFlag: String = "",
    var advanceFlag: String = "",
    var stateStr: String = "",
    var haveAllowedRetract: String = "",
    var userId: String = "",
    var childId: String = "",
    var consignorChildName: String = "",
    /**违约类型名称*/
    var breachTypeName: String = "",
    var breachApplyId: String = "",
    /**违约申请 单号*/
    var breachApplyNumber: String = "",
    var orderId: String = "",
    /**申请人ID*/
    var applyUserId: String = "",
    var applyUserName: String = "",
    var applyUserType: String = "",
    /**违约类型id*/
    var breachType: String = "",
    var breachUserId: String = "",
    var breachUserName: String = "",
    var breachUserType: String = "",
    var breachUserMobile: String = "",
    var beBreachType: String = "",
    var beBreachUserName: String = "",
    var beBreachUserType: String = "",
    var beBreachUserMobile: String = "",
    var workType: String = "",
    var leafBreachTypeId: String = "",
    var leafBreachTypeName: String = "",
    /**申报金额*/
    var breachMoney: String = "",
    var isStop: String = "",
    /**申报备注*/
    var remark: String = "",
    /**申报时间*/
    var applyTime: String = "",
    var isAppoint: String = "",
    var state: String = "",
    var createdBy: String = "",
    var createdTime: String = "",
    var lastUptBy: String = "",
    var lastUptTime: String = "",
    var deleteFlag: String = "",
    var applyUserChildId: String = "",
    var dispatchIntervention: String = "",
    var breachUserChildId: String = "",
)
