/*
 * Holds the detail of a breach apply as a data class of string fields plus file and log lists,
 * extending ResultData. Its helpers turn raw string flags and amounts into a boolean or a
 * ready-to-show amount, using "0" when a money field is empty.
 */
package com.zalravo.plugin.order.violate.req

import android.text.TextUtils
import com.zalravo.comm.http.entity.ResultData

/**
 * Every field defaults to an empty string or an empty list, so a value that is not supplied
 * becomes "" rather than null, and the helpers below treat "" as absent.
 */
data class RspQueryBreachApplyDetail(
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
    var breachTypeName: String = "",
    var breachApplyId: String = "",
    var breachApplyNumber: String = "",
    var orderId: String = "",
    var applyUserId: String = "",
    var applyUserName: String = "",
    var applyUserType: String = "",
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
    var breachMoney: String = "",
    var orginBreachMoney: String = "",
    var isStop: String = "",
    var remark: String = "",
    /**
     * 申请时间
     */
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
    /**
     * 附件
     */
    var files: List<BreachApplyFilesDto> = emptyList(),
    /**
     * 日志记录
     */
    var records: List<BreachApplyLogDto> = emptyList(),
    /**
     * 责任险
     */
    var breachPolicyMoney: String = "",
    var breachApplyType: String = "",
    /**
     * 意外险
     */
    var personalAccidentPolicyMoney: String = ""

) : ResultData() {
    // Returns true only when the field is exactly "1"; "", "0" or "true" all give false.
    fun isStop() = TextUtils.equals("1", isStop)


    /**
     * 责任险金额不为空且不为0
     */
    fun isNoEmptyBreachPolicyMoney(): Boolean {
        // Uses a plain string comparison: "0" and "" give false, while "0.00" or " 0" count as
        // non-zero and give true.
        return !TextUtils.isEmpty(breachPolicyMoney) && !TextUtils.equals("0", breachPolicyMoney)
    }

    // An empty string becomes "0"; any non-empty value, even a non-numeric one, is returned
    // unchanged.
    fun getPackageBreachMoney(): String {
        return if (TextUtils.isEmpty(breachMoney)) "0" else breachMoney
    }

    fun getPackageOrginBreachMoney(): String {
        return if (TextUtils.isEmpty(orginBreachMoney)) "0" else orginBreachMoney
    }

    // Unlike isNoEmptyBreachPolicyMoney, a value of "0" is returned as it is rather than rejected.
    fun getPackageBreachPolicyMoney(): String {
        return if (TextUtils.isEmpty(breachPolicyMoney)) "0" else breachPolicyMoney
    }

}
