/*
 * A tip counts as read only when messageStatus equals "1"; null or any other value means unread.
 */
@file:JvmName("ReqTipsInfoV3Kt")

package com.zalravo.user.message.model.req

val RspTipsInfoNew.isReaded: Boolean get() = "1" == messageStatus
