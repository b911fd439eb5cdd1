/*
 * Submits a new problem feedback and uploads its attachment files, reporting to the observing view
 * through named setValue events. doCommit shows a toast and emits "doCommitSuccess" on success, or
 * shows the server message in a dialog. Each path starts its own upload, emitting "onFileSuccess"
 * with the File and URL or "onFileFailure" with the error, so the view must match results by the
 * File tag.
 */
package com.zalravo.user.tickling.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.user.tickling.req.Req2AddProblemFeedback
import java.io.File

class UserTicklingAddViewModel : BaseViewModel() {

    fun doCommit(req: Req2AddProblemFeedback) {
        execute(true, req, { rsp ->

            if (rsp.success()) {
                showToast("提交成功")
                setValue("doCommitSuccess")
            } else {
                showDialogToast(rsp.msg)
            }

        })
    }

    fun upFile(file: List<String>?) {
        // A null list starts nothing, and an empty one starts no uploads.
        if (file == null) {
            return
        }
        for (item in file) {
            upFile(item)
        }
    }

    fun upFile(file: String) {

        putDisposable(
            CommServer.getFileServer().update(
                File(file),
                object : IFileServer.OnFileUploaderListener {
                    override fun onSuccess(tag: File, url: String) {
                        setValue("onFileSuccess", tag, url)
                    }

                    override fun onFailure(tag: File, error: String) {
                        showToast(error)
                        setValue("onFileFailure", tag, error)
                    }

                },
            )
        )
    }

}
