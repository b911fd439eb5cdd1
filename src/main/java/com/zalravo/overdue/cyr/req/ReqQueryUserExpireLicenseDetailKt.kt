/*
 * Maps the licenseType code of an expired-licence detail response to a Chinese upload prompt for
 * display.
 */
@file:JvmName("ReqQueryUserExpireLicenseDetailKt")

package com.zalravo.overdue.cyr.req

fun RspQueryUserExpireLicenseDetail.showLicenseTypeDes(): String {
    // Null or unlisted codes give "", including 200003, which only the list-item mapping knows.
    return when (licenseType) {
        "100001" -> "上传本人身份证"
        "100011" -> "上传本人从业资格证"
        "200001" -> "上传道路运输证车辆证件"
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
