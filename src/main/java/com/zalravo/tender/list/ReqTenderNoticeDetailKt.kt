/*
 * Two extensions on RspTenderNoticeDetail return true only when their flag string equals exactly
 * "1".
 */
@file:JvmName("ReqTenderNoticeDetailKt")

package com.zalravo.tender.list

import android.text.TextUtils

fun RspTenderNoticeDetail.showNotice(): Boolean {
    return TextUtils.equals(this.remindFlag, "1")
}

fun RspTenderNoticeDetail.showNoticeList(): Boolean {
    return TextUtils.equals(this.displayFlag, "1")
}
