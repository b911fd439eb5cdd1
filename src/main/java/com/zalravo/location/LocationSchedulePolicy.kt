package com.zalravo.location

/**
 * 定位上传时机
 */
object LocationSchedulePolicy {

    /**
     * 本次定时任务的第一条定位存下后立即上传，之后的定位只存储，等下次上传
     */
    @JvmStatic
    fun shouldPostImmediatelyAfterLocationSaved(hasPostedThisSession: Boolean): Boolean = !hasPostedThisSession
}
