/*
 * Display helpers for one expired-licence list item: an upload prompt from licenseType, and
 * whether title should show.
 */
@file:JvmName("ReqQueryUserExpireLicenseKt")

package com.zalravo.overdue.cyr.req

import android.text.TextUtils

fun RspQueryUserExpireLicenseB.showLicenseTypeDes(): String {
    // Adds 200003 to the detail table; null or unknown codes yield "".
    return when (licenseType) {
        "100001" -> "上传本人身份证"
        "100011" -> "上传本人从业资格证"
        "200001" -> "上传道路运输证车辆证件"
        "200003" -> "上传证明材料"
        "200004" -> "上传本人驾驶证"
        "200006" -> "上传行驶证车辆证件"
        "200007" -> "上传挂车/车身行驶证年检页"
        "200008" -> "上传牵引车/车头行驶证年检页"
        "300001" -> "上传船舶营业运输证"
        "300003" -> "上传船舶适航证"
        "400001" -> "上传营业执照"
        "400002" -> "上传道路运输经营许可证"
        "400003" -> "上传水路运输许可证"
        else -> ""
    }
}

/**是否可以显示标题1
 * @return true 可以显示
 */
fun RspQueryUserExpireLicenseB.showTitle1(): Boolean {
    // Null and empty titles both return false.
    return !TextUtils.isEmpty(title)
}
