package com.zalravo.location

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.NowLocationHelper
import com.zalravo.comm.data.role.Role
import com.zalravo.home.HomeActivity
import com.zalravo.pluginreact.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LocationWork(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    private val notificationManager: NotificationManager
    private val nowLocationHelper: NowLocationHelper
    private var deviceId: String? = null
    private var hasPostedThisSession = false

    init {
        nowLocationHelper = NowLocationHelper(context)
        // Sets the helper's failCount to 1 for every request this worker makes.
        nowLocationHelper.setFailCount(1)
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        LocationProvider.out("LocationService=>定位定时任务 init()")
    }

    override fun doWork(): Result {
        LocationProvider.out("LocationService=>定位定时任务 start")
        // Promotes the work to a location-type foreground notification before the loop starts,
        // since the loop blocks this thread for the worker's whole lifetime.
        showNotification()
        // Runs until WorkManager stops the work, so a single run returns success only after
        // cancellation and never finishes on its own.
        while (!isStopped) {
            LocationProvider.out("LocationService=>定位定时任务 request location")
            nowLocationHelper.start { code, location ->
                if (code != 200 || location == null) {
                    LocationProvider.out("LocationService=>定位定时任务 location failed code=$code")
                    return@start
                }
                if (TextUtils.isEmpty(location.latitude) || TextUtils.isEmpty(location.longitude)) {
                    LocationProvider.out("LocationService=>定位定时任务 location 无坐标值")
                    return@start
                }
                // With no logged-in user the fix is dropped entirely, not stored for later.
                val login = CommServer.getUserServer().getLogin() ?: return@start
                val role = Role.getRole(login.getUserType(), login.getExamineType())
                // Only the VIP_CYR role stores and uploads locations; every other role just logs
                // the skip.
                if (Role.VIP_CYR != role) {
                    LocationProvider.out("LocationService=>定位定时任务 skip upload for role=$role")
                    return@start
                }
                // The device id is looked up once per worker and reused, but retried while it is
                // still empty.
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = UtilTool.getMacDeviceId(applicationContext)
                }
                val postLocation = PostELocation()
                postLocation.setDeviceId(deviceId)
                postLocation.setType(location.type)
                postLocation.setUserId(login.getUserId())
                postLocation.setLongitude(location.longitude)
                postLocation.setLatitude(location.latitude)
                // Local-time stamp in the form 2024-05-01 08:30:00, taken when the fix is stored
                // rather than when it was measured.
                postLocation.setCreatedTime(
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .format(Date())
                )
                LocationProvider.insert(applicationContext, postLocation)
                LocationProvider.out("LocationService=>定位定时任务 location saved createdTime=${postLocation.getCreatedTime()}")
                // The policy decides from hasPostedThisSession whether to upload right away; once
                // set it stays true for this worker instance, so later fixes are only stored
                // locally.
                if (LocationSchedulePolicy.shouldPostImmediatelyAfterLocationSaved(hasPostedThisSession)) {
                    hasPostedThisSession = true
                    LocationProvider.out("LocationService=>定位定时任务 post first location immediately")
                    LocationManager.post(applicationContext)
                }
            }
            try {
                // The callback above may run asynchronously, so this loop issues a new location
                // request every two minutes regardless of whether the previous one has reported
                // back; an interrupt just shortens the wait.
                Thread.sleep(120000L) // 2 min
            } catch (ignored: Exception) {
            }
        }
        return Result.success()
    }

    private fun showNotification() {
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentText("精准推送").setContentTitle("中储智运").setSmallIcon(R.drawable.app_icon)
            .setDefaults(8).setOngoing(true).setOnlyAlertOnce(true)

        val openActivity = Intent(applicationContext, HomeActivity::class.java)
        openActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // MENU_FLAG 3 is read by HomeActivity when the notification is tapped.
        openActivity.putExtra("MENU_FLAG", 3)
        val contentIntent = PendingIntent.getActivity(
            applicationContext,
            System.currentTimeMillis().toInt(),
            openActivity,
            PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(contentIntent)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "中储智运",
                NotificationManager.IMPORTANCE_HIGH
            )
            // Channel is high importance but silent; recreating it with the same id on each run
            // leaves an existing channel's settings unchanged.
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
            builder.setChannelId(CHANNEL_ID)
        }
        LocationProvider.out("LocationService=>LocationWork.showNotification()")
        setForegroundAsync(
            ForegroundInfo(
                SERVICE_NOTIFICATION_ID, builder.build(),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        )
    }

    private companion object {
        const val CHANNEL_ID = "COM_ZCZY_CHANNEL_ID"
        const val SERVICE_NOTIFICATION_ID = 16
    }
}
