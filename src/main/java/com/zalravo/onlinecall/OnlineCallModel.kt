/*
 * Downloads a file from a URL into the shared Documents directory and passes the saved path to
 * observers under "downLoadSuccess"; a failure shows a dialog toast with the exception message.
 */
package com.zalravo.onlinecall

import android.os.Environment
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.http.down.HttpDownHelper
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import io.reactivex.Observable
import java.io.File

class OnlineCallModel : BaseViewModel() {

    fun loadFile(url: String, fileName: String) {
        execute(true, Observable.just(url).map {
            val publicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
            if (!publicDirectory.exists()) {
                publicDirectory.mkdirs()
            }
            val file = File(publicDirectory, fileName)
            // Handles a fileName containing subfolders, whose parent lies below the Documents
            // directory.
            if (file.parentFile != null && !file.parentFile.exists()) {
                file.parentFile.mkdirs()
            }
            // The download runs inside the map step, so the saved file's absolute path becomes the
            // value onSuccess receives.
            HttpDownHelper.Builder(it).setTagFile(file).start().absolutePath
        }, object : IResult<String> {
            override fun onSuccess(data: String) {
                setValue("downLoadSuccess", data)
            }

            override fun onFail(ex: HandleException) {
                showDialogToast(ex.message)
            }

        })
    }
}
