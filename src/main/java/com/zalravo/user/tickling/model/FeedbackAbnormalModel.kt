/*
 * Uploads local files one path at a time and submits a reply request, reporting each outcome by
 * posting values under string keys. Observers tell uploads apart by the File tag, and submission
 * success arrives as doCommitSuccess.
 */
package com.zalravo.user.tickling.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.user.tickling.req.ReqReplyAndNoReply
import java.io.File

class FeedbackAbnormalModel : BaseViewModel() {

    /**
     * A null list uploads nothing, and each path starts its own upload, so results come back per
     * file rather than as one batch.
     */
    fun upFile(file: List<String>?) {
        file?.forEach {
            upFile(it)
        }
    }

    fun upFile(file: String) {
        putDisposable(CommServer.getFileServer().update(File(file),
                object : IFileServer.OnFileUploaderListener {
                    // The File given to update returns here as tag, which tells observers which
                    // path finished.
                    override fun onSuccess(tag: File, url: String) {
                        setValue("onFileSuccess", tag, url)
                    }

                    override fun onFailure(tag: File, error: String) {
                        showToast(error)
                        setValue("onFileFailure", tag, error)
                    }
                }))
    }

    fun replyAndNoReply(req: ReqReplyAndNoReply) {
        execute(true, req, object : IResultSuccess<BaseRsp<ResultData>> {
            override fun onSuccess(rsp: BaseRsp<ResultData>) {
                // A response that reports failure shows its msg in a dialog and posts no result
                // key.
                if (rsp.success()) {
                    showToast("提交成功")
                    setValue("doCommitSuccess")
                } else {
                    showDialogToast(rsp.msg)
                }
            }
        })
    }
}
