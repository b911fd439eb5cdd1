/*
 * Checks, tolerant of null, on RspQueryPersonCarDetail for whether each car photo's audit status
 * is shown; JvmName fixes the Java facade class name.
 */
@file:JvmName("ReqQueryPersonCarDetailKt")

package com.zalravo.certificate.vehiclemanage.carrier.req

import com.zalravo.comm.utils.ex.AnyUtil

/**
 * 第一张图片的状态是否显示
 * @receiver RspQueryPersonCarDetail?
 * @return Boolean
 */
fun RspQueryPersonCarDetail?.showView1(): Boolean {
    // 审核状态为 1、2、3、-1 时显示
    if (AnyUtil.isNull(this)) {
        return false
    }
    // Only the exact strings "1", "2", "3" or "-1" yield true; "0" or a null field gives false.
    return this?.personCarUrl1RiskAudit?.let {
        (when (it) {
            "1", "2", "3", "-1" -> true
            else -> false
        })
    } ?: false
}

/**
 * 第二张图片的状态是否显示
 * @receiver RspQueryPersonCarDetail?
 * @return Boolean
 */
fun RspQueryPersonCarDetail?.showView2(): Boolean {
    // 审核状态为 1、2、3、-1 时显示
    if (AnyUtil.isNull(this)) {
        return false
    }
    // Same rule as the first photo, reading personCarUrl2RiskAudit.
    return this?.personCarUrl2RiskAudit?.let {
        (when (it) {
            "1", "2", "3", "-1" -> true
            else -> false
        })
    } ?: false
}
