package com.zalravo.comm.utils

import android.content.Context
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.monitor.SentryHelper
import com.zalravo.zlog.ZLog
import com.zalravo.zlog.utils.FileUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Sends the app's log files to the server for support: they are zipped as
 * "zLog_yyyy_MM_dd_<phone>_zol_<time>.zip" (the name SentryHelper.getOssLogSearchUrl searches for)
 * and uploaded through the file server. Runs only for a logged-in user.
 */
object SentryUploadLog {

    @JvmStatic
    fun uploadLogs(context: Context) {
        // Without a logged-in user or a mobile number, nothing is zipped or sent.
        val phone = CommServer.getUserServer().login?.mobile ?: return
        // The application context is kept so the background work holds no activity.
        val appContext = context.applicationContext
        Observable.fromCallable {
            // Flushing first puts log lines still in memory into the files being zipped.
            ZLog.flush()
            val day = SimpleDateFormat("yyyy_MM_dd").format(Date())
            val zip = File(appContext.cacheDir, "zLog_${day}_${phone}_zol_${System.currentTimeMillis()}.zip")
            SentryFilesToZipUtil.zipFilesWithExtension(FileUtils.getLogDir(appContext).absolutePath, zip.absolutePath)
            zip
        }.subscribeOn(Schedulers.io()).subscribe({ zip ->
            if (!zip.exists() || zip.length() == 0L) {
                zip.delete()
                return@subscribe
            }
            CommServer.getFileServer().extension("zip").update(zip, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(oldPostFile: File, serverUrl: String) {
                    // The zip is removed from the cache whether the upload succeeds or fails.
                    oldPostFile.delete()
                    SentryHelper.captureMessage("日志已上传: " + SentryHelper.getOssImageUrl(serverUrl))
                }

                override fun onFailure(oldPostFile: File, msg: String) {
                    oldPostFile.delete()
                }
            })
        }, { e -> ZLog.e("SentryUploadLog", e) })
    }
}
