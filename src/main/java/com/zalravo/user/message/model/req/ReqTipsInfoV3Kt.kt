@file:JvmName("ReqTipsInfoV3Kt")

package com.zalravo.user.message.model.req

/**
 * A message counts as read only when messageStatus is exactly "1"; any other value, including
 * empty, reads as unread.
 */
fun RspTipsInfoNew.isReaded(): Boolean = "1" == messageStatus
