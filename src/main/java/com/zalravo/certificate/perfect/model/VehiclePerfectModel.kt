/*
 * Runs the vehicle completion screen's network work: uploading license images, submitting a
 * ReqVehiclePerfect, loading vehicle details and checking license OCR results. No method returns a
 * result; each outcome goes out through setValue under a string key such as "upLoadPicSuccess" or
 * "OnSubmitSuccess", so observers must use those exact keys. The class is itself the listener for
 * upFile, so every upFile call reports through the one shared onSuccess/onFailure pair, told apart
 * only by the File tag. upLoadPic uses its own listener that keeps viewType and loops back through
 * a retry dialog on failure.
 */
package com.zalravo.certificate.perfect.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.driver.req.CheckVehicleOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleLicenseOcr
import com.zalravo.certificate.perfect.model.req.ReqVehiclePerfect
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleDetails
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import java.io.File

class VehiclePerfectModel : BaseViewModel(), IFileServer.OnFileUploaderListener {

    /**
     * 上传文件
     */
    fun upFile(file: List<String>) {
        // Each path starts its own upload, and each result reaches onSuccess/onFailure with its
        // File as tag so callers can match it.
        for (s in file) {
            upFile(s)
        }
    }

    /**
     * 上传图片，失败时弹框提示重新上传
     */
    fun upLoadPic(file: String, viewType: String) {
        // Loading is shown only when the file exists, and only the upload callbacks hide it.
        val localFile = File(file)
        // A missing file is dropped quietly: no upload, no loading indicator, no key and no
        // dialog.
        if (localFile.exists()) {
            showLoading(false)
            putDisposable(CommServer.getFileServer().update(localFile, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) {
                    hideLoading()
                    setValue("upLoadPicSuccess", url, viewType)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                    // Each failed retry shows another toast and dialog, with no limit on the
                    // number of attempts.
                    showUploadPicDialog(file, viewType)
                }
            }, true))
        }
    }

    /**
     * 上传图片失败弹框
     */
    private fun showUploadPicDialog(file: String, viewType: String) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage("图片上传失败，请重新上传！")
        // The retry passes the original viewType, so a success after a retry reaches observers
        // with the matching viewType.
        builder.setOkListener { dialog: DialogBuilder.DialogInterface, which: Int ->
            upLoadPic(
                file,
                viewType
            )
            dialog.dismiss()
        }
        showDialog(builder)
    }

    /**
     * 上传文件
     */
    fun upFile(file: String?) {
        // Unlike upLoadPic, this checks nothing about the file, shows no loading indicator and
        // offers no retry.
        val disposable =
            CommServer.getFileServer().update(File(file), this)
        putDisposable(disposable)
    }


    override fun onSuccess(tag: File?, url: String?) {
        setValue("onFileSuccess", tag, url)
    }

    /**
     * The user already sees the error as a toast before observers receive onFileFailure.
     */
    override fun onFailure(tag: File?, error: String?) {
        showToast(error)
        setValue("onFileFailure", tag, error)
    }

    /**
     * 提交
     */
    fun submit(req: ReqVehiclePerfect) {
        // Besides success there are three outcomes. Code "0001" gives OnSubmitSuccessNotneed, and
        // "MV500001" gives OnSubmitSuccessRefresh carrying result.msg. Any other code only shows a
        // dialog toast. Null data has no resultCode, so it falls through to the dialog toast.
        execute(req, IResultSuccess { result ->
            if (result.success()) {
                setValue("OnSubmitSuccess")
            } else if (TextUtils.equals("0001", result.data?.resultCode)) {
                setValue("OnSubmitSuccessNotneed")
            } else {
                if (TextUtils.equals("MV500001", result.data?.resultCode)) {
                    setValue("OnSubmitSuccessRefresh", result.msg)
                } else {
                    showDialogToast(result.msg)
                }
            }
        })
    }

    fun queryDetail(vehicleId: String) {
        // Only success emits OnQueryDetailSuccess with the data; a failure shows the message and
        // emits no key.
        execute(ReqVehicleDetails().also {
            it.vehicleId = vehicleId
        }, IResultSuccess { result ->
            if (result.success()) {
                setValue("OnQueryDetailSuccess", result.data)
            } else {
                showDialogToast(result.msg)
            }
        })
    }

    /**
     * 校验车辆行驶证识别结果
     */
    fun checkVehicleOcr(req: ReqCheckVehicleLicenseOcr) {
        // A response that is not successful still arrives in onSuccess and emits
        // onCheckVehicleOcrFailed without its message. Exceptions go to onFail, which shows them
        // and emits no key.
        execute(
            true,
            req,
            object : IResult<BaseRsp<CheckVehicleOcr>> {
                override fun onSuccess(resultDataBaseRsp: BaseRsp<CheckVehicleOcr>) {
                    if (resultDataBaseRsp.success()) {
                        setValue("onCheckVehicleOcrSuccess")
                    } else {
                        setValue("onCheckVehicleOcrFailed")
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }
            }
        )
    }

}
