/*
 * Extension that gives a reminder's exception label text.
 */
@file:JvmName("ReqTransportReminderKt")

package com.zalravo.reminder.req

/**
 * 异常文案
 */
fun RspTransportReminder.exceptionTypeStr(): String {
    // Unmatched codes yield an empty string.
    return RemindConfEnum.fromCode(exceptionType)?.bTitle ?: ""
}
