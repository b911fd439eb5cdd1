/*
 * Extension functions map a licence or photo record to a prompt message. Each returns an empty
 * string when no prompt applies, so callers can test for emptiness before showing anything.
 */
@file:JvmName("ReqQueryUserLicenseKt")

package com.zalravo.certification.carrier.req

import android.text.TextUtils

import com.zalravo.comm.utils.ex.StringUtil

/**弹框报错1 身份证错误 */
fun RspIdCard.showErrorToast(): String {
    // Statuses "2" and "3" share one maintenance prompt, and any other value, null included,
    // yields an empty string.
    return when (licenseStatus) {
        "3", "2" -> {
            "请先去完成个人信息/车辆信息维护。"
        }
        else -> {
            ""
        }
    }
}

/**弹框报错1 新身份证错误 */
fun RspIdCard.showErrorToastV1(): String {
    // 状态4且没有身份证号时提示
    return when {
        // Both conditions must hold: status "4" with a flag that StringUtil.isTrue accepts gives
        // an empty string, as does any other status.
        licenseStatus == "4" && !StringUtil.isTrue(haveIdCardNoFlag) -> {
            "为了保证您的业务顺利进行，请您尽快完善本人身份证照片和人车合影，提交前您在收货确认是只可选择智运宝收款，请您知晓。"
        }
        else -> {
            ""
        }
    }
}

/**弹框报错1  驾驶证错误 */
fun RspDriverLicense.showErrorToast(): String {
    return when (licenseStatus) {
        "3", "2" -> {
            "请先去完成个人信息/车辆信息维护。"
        }
        else -> {
            ""
        }
    }
}

/**弹框报错1 行驶证错误 */
fun RspVehicle.showErrorToast(): String {
    // Uses the same status rule as the ID card and driver's licence versions.
    return when (licenseStatus) {
        "3", "2" -> {
            "请先去完成个人信息/车辆信息维护。"
        }
        else -> {
            ""
        }
    }
}

/**弹框报错1 补充照片错误 */
fun RspReplenish.showErrorToast(): String {
    // 没有人车合影时提示
    return when {
        // A null or empty personCarUrl both count as a missing photo under TextUtils.isEmpty.
        TextUtils.isEmpty(personCarUrl) -> {
            "请上传人车合影照片"
        }
        else -> {
            ""
        }
    }
}
