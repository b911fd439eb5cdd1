package com.zalravo.location

import android.content.Context
import android.text.TextUtils
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.zalravo.comm.http.entity.BaseRsp
import java.util.concurrent.Executors

/**
 * 定位上传：start 启动定时定位任务（LocationWork）与 :lbs 进程的定位服务（LocationService，经 KeepBindService 保活），
 * stop 停止定时定位任务，post 上传已存储的定位
 */
object LocationManager {
    private const val WORK_NAME = "zczy_location_work"
    /**
     * A single thread means two posts never read and delete the same rows at the same time.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun start(context: Context) {
        // KEEP leaves work that is already queued or running in place, so repeated start calls do
        // not stack up.
        WorkManager.getInstance(context.applicationContext).enqueueUniqueWork(
            WORK_NAME, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(LocationWork::class.java)
        )
        LocationService.startLocationSever(context, LocationService.TYPE_TASK_START)
    }

    @JvmStatic
    fun stop(context: Context) {
        WorkManager.getInstance(context.applicationContext).cancelUniqueWork(WORK_NAME)
    }

    /**
     * 去掉同一用户同一时间的重复定位后上传；上传成功才删除已取出的记录
     */
    @JvmStatic
    fun post(context: Context) {
        val appContext = context.applicationContext
        executor.execute {
            try {
                // lastId is taken before duplicates are dropped, so deleting up to it also removes
                // the dropped duplicates.
                val (lastId, list) = LocationProvider.queryAll(appContext)
                if (list.isEmpty()) {
                    return@execute
                }
                val todo = list.distinctBy { it.userId + it.createdTime }
                val rsp: BaseRsp<*> = ReqLocationBatch(1, todo).sendRequest()
                // Any other code, or an exception, keeps the rows for the next post.
                if (TextUtils.equals("200", rsp.code)) {
                    // Rows inserted after queryAll have larger ids, so they survive this delete.
                    LocationProvider.deleteTo(appContext, lastId)
                }
                LocationProvider.out("LocationManager=>上传定位 size=${todo.size} code=${rsp.code}")
            } catch (e: Exception) {
                LocationProvider.out("LocationManager=>上传定位异常 ${e.message}")
            }
        }
    }
}
