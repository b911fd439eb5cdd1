/*
 * Holds one breach-of-contract record as mutable string fields, alongside paging and time-range
 * fields, as a subtype of ResultData.
 */
package com.zalravo.plugin.order.violate.req

import com.zalravo.comm.http.entity.ResultData

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor and any field
 * can be left out; absent values stay as empty strings rather than null, and each instance gets
 * its own empty backOrderFiles list. The generated equals, hashCode, toString and copy cover only
 * these constructor properties, not anything declared in ResultData. Money fields such as
 * indemnityMoney and platformAmount are plain strings, so callers must parse them before doing
 * arithmetic.
 */
data class RspBreachContractItem constructor(
    var userId: String = "",
    var childId: String = "",
    var childIds: String = "",
    var cIds: String = "",
    var nowPage: String = "",
    var pageSize: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var breachNumber: String = "",//违约编号
    var orderId: String = "",//订单编号
    var orderIdStr: String = "",//订单编号字符串
    var userType: String = "",
    var complaintUserName: String = "",
    var complaintUserType: String = "",//投诉人类型
    var complaintUserId: String = "",//投诉人ID
    var complaintId: String = "",
    var complaintUserMobile: String = "",
    var beComplaintId: String = "",
    var beComplaintUserName: String = "",//被投诉人名称
    var beComplaintUserType: String = "",//被投诉人类型
    var beComplaintUserMobile: String = "",//被投诉人电话
    var breachTypeName: String = "",
    var workType: String = "",
    var createdTime: String = "",
    var createdTimeStr: String = "",
    var createdBy: String = "",
    var indemnityMoney: String = "",//投诉方应赔偿多少钱
    var indemnityComplaint: String = "",//是否应该赔偿
    var indemnitySys: String = "",//系统建议赔偿多少
    var isSettle: String = "",//是否已结算
    var remark: String = "",
    var breachId: String = "",
    var workId: String = "",
    var breachApplyId: String = "",
    var leafBreachTypeName: String = "",//违规内容
    var lastUptBy: String = "",
    var lastUptTime: String = "",
    var deleteFlag: String = "",
    var complaintSettleState: String = "",//投诉方是否已结算
    var beComplaintSettleState: String = "",//被投诉方是否已结算
    var platformAmount: String = "",
    var franchiserAmount: String = "",
    var carrierAmount: String = "",
    var stopFlag: String = "",
    var backOrderFlag: String = "",
    var backOrderFiles: MutableList<String> = mutableListOf(),
    var consignorAmount: String = "",
    var breachPolicyMoney: String = "",//预估赔付金额
) : ResultData()
