/*
 * Extension functions and properties on RspCarrierExpressData turn raw response fields into
 * display text, visibility flags and a color resource for an express list item. Status codes
 * arrive as strings and are matched with when or TextUtils.equals. Unmatched codes give an empty
 * string, false or the default color. The address and goods helpers build text in a StringBuilder
 * and trim separators so that empty fields leave no stray space or " | ". None of them change the
 * object, so they can be called in any order.
 */
package com.zalravo.plugin.order.express.req

import android.text.TextUtils
import androidx.annotation.ColorRes
import com.zalravo.plugin.order.R

fun RspCarrierExpressData.showReceiptMoney(): String {
    // An empty receiptMoney still prints the label and unit with nothing between them; unlike the
    // RspDepositManageList version, there is no "0" fallback.
    return "押金总额：$receiptMoney" + "元"
}

fun RspCarrierExpressData.showConsignorDeposit(): String {
    return "货主扣款：$consignorDeposit" + "元"
}

val RspCarrierExpressData.isShowCarrierReInput: Boolean
    get() {
        // TextUtils.equals returns false for a null signState; "4" and "0" are codes that
        // signStateStr labels as 已打回 and 未签收.
        return TextUtils.equals("4", signState) || TextUtils.equals("0", signState)
    }

val RspCarrierExpressData.isShowCarrierInput: Boolean
    get() {
        // canSendType "0" turns on both this flag and isShowCarrierUnderLine, "2" only this one,
        // "1" only the other, and any other value neither.
        return TextUtils.equals("2", canSendType) || TextUtils.equals("0", canSendType)
    }

val RspCarrierExpressData.isShowCarrierUnderLine: Boolean
    get() {
        return TextUtils.equals("1", canSendType) || TextUtils.equals("0", canSendType)
    }

/**
 * 格式化开始地址信息
 */
fun RspCarrierExpressData.formatStartAddress(): String {
    val address = StringBuilder()
    // A city of "市辖区" is replaced by the province, e.g. city "市辖区", province P, district D gives
    // "P D".
    if (despatchCity != "市辖区") {
        address.append(despatchCity)
    } else {
        address.append(despatchPro)
    }
    // The space is added only after a non-empty city or province, so an empty one leaves just the
    // district with no leading space.
    if (address.isNotEmpty()) {
        address.append(" ")
    }
    address.append(despatchDis)
    return address.toString()
}

/**
 * 格式化结束地址信息
 */
fun RspCarrierExpressData.formatEndAddress(): String {
    val address = StringBuilder()
    // Same rule as formatStartAddress, applied to the delivery fields.
    if (deliverCity != "市辖区") {
        address.append(deliverCity)
    } else {
        address.append(deliverPro)
    }
    if (address.isNotEmpty()) {
        address.append(" ")
    }

    address.append(deliverDis)
    return address.toString()
}

fun RspCarrierExpressData.formatStateStr(): String {
    // Only tipState "1" has a label.
    return when (tipState) {
        "1" -> {
            "待司机录入"
        }
        else -> {
            ""
        }
    }
}

fun RspCarrierExpressData.signStateStr(): String {
    return when (signState) {
        "0" -> {
            "未签收"
        }
        "1" -> {
            "已签收"
        }
        "3" -> {
            "待录入"
        }
        "4" -> {
            "已打回"
        }
        else -> {
            ""
        }
    }
}

/**
 * 格式化车辆承运信息
 */
fun RspCarrierExpressData.formatCarrierInfo(): String {
    var result = ""
    // "高级承运人" and unlisted types keep the empty result.
    when (bigCarrierUserType) {
        "关联车老板" -> {
            result = "关联车老板："
            // For example, an empty company with mobile M gives "关联车老板：M", both set give "关联车老板：C
            // | M", and both empty drop the label too.
            result = if (bigCarrierCompanyName.isEmpty() && bigCarrierMobile.isEmpty()) {
                ""
            } else if (bigCarrierCompanyName.isEmpty()) {
                "$result$bigCarrierMobile"
            } else if (bigCarrierMobile.isEmpty()) {
                "$result$bigCarrierCompanyName"
            } else {
                "$result$bigCarrierCompanyName | $bigCarrierMobile"
            }
        }
        "高级承运人" -> {
        }
        "承运方" -> {
            result = "承运方："
            // Same four-way choice, using customer name and plate number.
            result = if (carrierCustomerName.isEmpty() && plateNumber.isEmpty()) {
                ""
            } else if (carrierCustomerName.isEmpty()) {
                "$result$plateNumber"
            } else if (plateNumber.isEmpty()) {
                "$result$carrierCustomerName"
            } else {
                "$result$carrierCustomerName | $plateNumber"
            }
        }
    }
    return result
}

/**
 * 格式化货物车辆信息
 */
fun RspCarrierExpressData.formatGoodsInfo(): String {
    val address = StringBuilder()
    val goodsNames = this.allCargoName
    if (goodsNames.isNotEmpty()) {
        // Each part is prefixed with " | ", then the first three characters are deleted, e.g.
        // cargo "A", type "不限", length "L" gives " | A | L", then "A | L".
        address.append(" | ")
        address.append(goodsNames)
    }
    // Vehicle values of "不限" are skipped like empty ones.
    if (vehicleType.isNotEmpty() && vehicleType != "不限") {
        address.append(" | ")
        address.append(vehicleType)
    }
    if (vehicleLength.isNotEmpty() && vehicleLength != "不限") {
        address.append(" | ")
        address.append(vehicleLength)
    }

    if (address.isNotEmpty()) {
        address.delete(0, 3)
    }
    return address.toString()
}

@ColorRes
fun RspCarrierExpressData.showColorResId(): Int {
    // Only applyState "2" and "5" have their own colors; every other value, including unknown
    // ones, gets the third color.
    when (applyState) {
        "2" -> return R.color.color_FF602E
        "5" -> return R.color.color_64C06C
        else -> return R.color.color_F5A623
    }
}

fun RspCarrierExpressData.showApplyState(): String {
    // This code table matches RspDepositManageList.showApplyState.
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
