/*
 * Uploads image files with this object as the shared upload listener, then submits a
 * ReqUploadExpireDateLicense. It reuses VehiclePerfectModel's upload keys, onFileSuccess and
 * onFileFailure. Submit sends result.data with OnSubmitSuccess, and any other result only shows a
 * dialog toast.
 */
package com.zalravo.certificate.perfect.model

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResultSuccess
import com.zalravo.certificate.request.ReqUploadExpireDateLicense
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import java.io.File

class VehiclePerfectModelV1 : BaseViewModel(), IFileServer.OnFileUploaderListener {

    /**
     * 上传文件
     */
    fun upFile(file: List<String>) {
        for (s in file) {
            upFile(s)
        }
    }
    /**
     * 上传文件
     */
    fun upFile(file: String?) {
        val disposable =
            CommServer.getFileServer().update(File(file), this)
        putDisposable(disposable)
    }


    override fun onSuccess(tag: File?, url: String?) {
        setValue("onFileSuccess", tag, url)
    }

    override fun onFailure(tag: File?, error: String?) {
        showToast(error)
        setValue("onFileFailure", tag, error)
    }

    /**
     * 提交
     */
    fun submit(req: ReqUploadExpireDateLicense) {
        execute(req, IResultSuccess { result ->
            if (result.success()) {
                setValue("OnSubmitSuccess", result.data)
            } else {
                showDialogToast(result.msg)
            }
        })
    }

}
