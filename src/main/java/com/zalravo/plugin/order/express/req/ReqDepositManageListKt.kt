/*
 * Extension functions on RspDepositManageList format a deposit list row: claim reason, net amount,
 * cities, goods text, money labels and apply-state label. Empty money strings are treated as zero,
 * both in the net amount and in the labels.
 */
package com.zalravo.plugin.order.express.req

import android.text.TextUtils
import com.zalravo.comm.utils.NumUtil
import com.zalravo.comm.utils.ex.toDoubleRoundDown

fun RspDepositManageList.showClaimReason(): String {
    // The !! is reached only after TextUtils.isEmpty has ruled out null, so both null and empty
    // give "".
    return if (TextUtils.isEmpty(claimReason)) "" else claimReason!!
}

fun RspDepositManageList.money(): Double {
    val receiptMoney = if (receiptMoney.isEmpty()) "0.00" else receiptMoney
    val consignorDeposit = if (consignorDeposit.isEmpty()) "0.00" else consignorDeposit
    return NumUtil.sub(receiptMoney.toDoubleRoundDown(2), consignorDeposit.toDoubleRoundDown(2))
}

/**
 * 格式化开始地址信息
 */
fun RspDepositManageList.formatStartAddress(): String {
    // Only the city is shown, with no province or district.
    return "$despatchCity"
}

/**
 * 格式化结束地址信息
 */
fun RspDepositManageList.formatEndAddress(): String {
    return "$deliverCity"
}


/**
 * 格式化货物车辆信息
 */
fun RspDepositManageList.formatGoodsInfo(): String {
    val address = StringBuilder()
    val goodsNames = this.allCargoName
    // Cargo names are the only part, so the deletion below strips its single leading separator:
    // "A" becomes " | A", then "A".
    if (!TextUtils.isEmpty(goodsNames)) {
        address.append(" | ")
        address.append(goodsNames)
    }

    if (address.isNotEmpty()) {
        address.delete(0, 3)
    }
    return address.toString()
}

fun RspDepositManageList.showReceiptMoney(): String {
    // An empty amount shows as "0元" rather than a blank.
    return if (receiptMoney.isEmpty()) "押金总额：0元" else "押金总额：$receiptMoney" + "元"
}

fun RspDepositManageList.showConsignorDeposit(): String {
    return if (consignorDeposit.isEmpty()) "货主扣款：0元" else "货主扣款：$consignorDeposit" + "元"
}

/**
 * 申请状态描述
 */
fun RspDepositManageList.showApplyState(): String {
    return when (applyState) {
        "0" -> "待申请"
        "1" -> "平台介入中"
        "2" -> "已驳回"
        "3" -> "待承运方同意"
        "4" -> "待结算"
        "5" -> "已追回"
        else -> ""
    }
}
