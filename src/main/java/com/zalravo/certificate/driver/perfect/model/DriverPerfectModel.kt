/*
 * Runs a screen's picture uploads, license-update submission and expired-license lookup, reporting
 * outcomes as keyed setValue events. upLoadPic uploads one picture with its own listener, emits
 * "upLoadPicSuccess" with the URL and viewType, and on failure toasts and offers a retry dialog.
 * upFile instead routes results through this class's own onSuccess and onFailure, keyed by the
 * file. Each upload's handle goes to putDisposable, while submit and the query go through execute.
 */
package com.zalravo.certificate.driver.perfect.model

import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.driver.perfect.model.req.ReqDriverPerfect
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseDetail
import java.io.File

class DriverPerfectModel : BaseViewModel(), IFileServer.OnFileUploaderListener {

    fun upFile(file: List<String>) {
        // An empty list starts nothing; each path starts its own upload, so results come back as
        // one event per file.
        file.forEach { upFile(it) }
    }

    fun upLoadPic(file: String, viewType: String) {
        showLoading(false)
        val fileServer = CommServer.getFileServer()
        val picFile = File(file)
        // A missing file uploads nothing and emits no event; the loading indicator shown above is
        // hidden again.
        if (picFile.exists()) {
            fileServer.update(picFile, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) {
                    hideLoading()
                    setValue("upLoadPicSuccess", url, viewType)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                    // Confirming the dialog retries with the same path and viewType, so a repeated
                    // failure brings the dialog back each time until an upload succeeds.
                    showUploadPicDialog(file, viewType)
                }

            }, true).run { putDisposable(this) }

        } else {
            hideLoading()
        }
    }

    private fun showUploadPicDialog(file: String, viewType: String) {
        val dialogBuilder = DialogBuilder().apply {
            setTitle("提示")
            setMessage("图片上传失败，请重新上传！")
            setOkListener { dialog, which ->
                upLoadPic(file, viewType)
                dialog.dismiss()
            }
        }
        showDialog(dialogBuilder)
    }

    fun upFile(file: String) {
        CommServer.getFileServer().update(File(file), this).apply { putDisposable(this) }
    }

    override fun onSuccess(tag: File?, url: String?) {
        setValue("onFileSuccess", tag, url)
    }

    override fun onFailure(tag: File?, error: String?) {
        showToast(error)
        setValue("onFileFailure", tag, error)
    }

    fun submit(req: ReqDriverPerfect) {
        execute(true, req) {
            // The cast matches the BaseRsp<ResultData> response type that ReqDriverPerfect
            // declares; a failed submit shows the server message as a dialog toast.
            it as BaseRsp<ResultData>
            if (it.success()) setValue("OnSubmitSuccess") else showDialogToast(it.msg)
        }
    }

    fun queryUserExpireLicenseDetail(req: ReqQueryUserExpireLicenseDetail) {
        // A non-success response and a failed call both only toast, so an event is emitted only
        // when the query succeeds.
        execute(req, object : IResult<BaseRsp<RspQueryUserExpireLicenseDetail>> {
            override fun onSuccess(t: BaseRsp<RspQueryUserExpireLicenseDetail>) {
                if (t.success()) {
                    setValue("onQueryUserExpireLicenseDetailSuccess", t.data)
                } else {
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }
        })
    }
}
