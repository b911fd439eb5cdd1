/*
 * Carries badge counts as strings plus a list of pending tasks on a ResultData response; the
 * extension functions below turn each count into an Int.
 */
package com.zalravo.home.main.model.rsp

import com.zalravo.comm.http.entity.ResultData

/**
 * 角标
 */
data class RspCornerMarker(
    /**
     * 未读消息数
     */
    var messageCount: String = "",
    /**
     * 未读待办任务数
     */
    var orderCount: String = "",

    var mCenterCount: String = "",

    var loadingNum: String = "",
    var unloadingNum: String = "",


    var rootArray: MutableList<RspPendingTask> = ArrayList()
) : ResultData()


/**
 * Any text that is not a whole number, or that overflows Int (such as "abc" or "9999999999"),
 * gives 0 instead of throwing.
 */
fun RspCornerMarker.formatMessageCount() = messageCount.toIntOrNull() ?: 0

fun RspCornerMarker.formatOrderCount() = orderCount.toIntOrNull() ?: 0

fun RspCornerMarker.formatCenterCount() = mCenterCount.toIntOrNull() ?: 0

fun RspCornerMarker.formatLoadingNum() = loadingNum.toIntOrNull() ?: 0

fun RspCornerMarker.formatUnloadingNum() = unloadingNum.toIntOrNull() ?: 0
