package com.zalravo.user.message

import android.content.Context
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.user.tickling.req.ReqSaveCoordinate
import io.reactivex.schedulers.Schedulers

/**
 * 运输途中异常消息：定位一次后把当前坐标上报（打卡），不打扰用户，失败也不提示
 */
class SaveCoordinateLocationServer(private val context: Context?) {

    fun start() {
        // With no context, nothing is located and nothing is sent.
        val context = context ?: return
        LocationUtil.getSingleLocationClient(context.applicationContext) { location ->
            if (location != null && location.errorCode == 0) {
                // Only a fix with errorCode 0 is uploaded. The empty error callback swallows
                // upload failures, so RxJava does not raise them.
                ReqSaveCoordinate(
                    location.latitude.toString(),
                    location.longitude.toString(),
                    location.address ?: ""
                ).task
                    .subscribeOn(Schedulers.io())
                    .subscribe({}, {})
            }
        }
    }
}
