/*
 * Backs the vehicle certification screens. Each public method sends one request, file upload or
 * download, and reports the outcome either by calling setValue with a fixed string key and payload
 * for the observing screen, or by showing a toast or dialog. The two upload methods call
 * showLoading before starting and hideLoading in both callbacks. A failed upload opens a retry
 * dialog that calls back into the matching upload method through a "1"/"2" flag. The licence OCR
 * check can instead show a two-button dialog and report the user's choice through a
 * caller-supplied callback.
 */
package com.zalravo.certification.carrier.vehicle.model

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.http.down.HttpDownHelper
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.driver.req.CheckVehicleOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleLicenseOcr
import com.zalravo.certificate.perfect.model.req.ReqVehiclePerfect
import com.zalravo.certificate.vehiclemanage.carrier.req.CheckCanAddVehicleReq
import com.zalravo.certificate.vehiclemanage.carrier.req.CheckCanAddVehicleRes
import com.zalravo.certificate.vehiclemanage.carrier.req.OssTempUrl
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCarPerfect
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCarrierDeleteVehicle
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqGetOssTempUrl
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqIsShowDriverLicenseExpireTip
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqSubmitVehicle
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleDetails
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV3
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData

import io.reactivex.Observable

import java.io.File

class CertificationVehicleReviewRejectedModel : BaseViewModel() {

    /**
     * 提交认证信息
     */
    fun submit(req: ReqVehiclePerfect) {
        // The safe call means a null response counts as a failure, so showDialogToast then
        // receives a null message.
        execute(req) {
            if (it?.success() == true) {
                setValue("OnSubmitSuccess")
            } else {
                showDialogToast(it?.msg)
            }
        }
    }

    fun queryDetail(vehicleId:String) {
        // Sends the same request type as queryVehicleDetail but publishes under
        // "OnQueryDetailSuccess" and reports failure with a dialog toast instead of a plain toast.
        execute(ReqVehicleDetails().apply { this.vehicleId = vehicleId}) {
            if (it.success()) {
                setValue("OnQueryDetailSuccess",it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun updateCarPerfect(perfect: ReqCarPerfect) {
        // The path field is set to this fixed value before sending, replacing anything the caller
        // put there.
        perfect.path = "mms-app/vehicle/carrier/perfect"
        execute(false, perfect) {
            if (it.success()) {
                setValue("onSaveOrUpdateSuccess")
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 车辆详情
     */
    fun queryVehicleDetail(vehicleId: String?) {
        // A response that is not successful and a failed call both end in a plain toast with the
        // message, and neither publishes an event.
        execute(true,ReqVehicleDetails().apply { this.vehicleId = vehicleId },object :IResult<BaseRsp<VehicleDetailsBean>>{
            override fun onSuccess(rsp: BaseRsp<VehicleDetailsBean>) {
                if (rsp.success()) {
                    setValue("onVehicleDetail",rsp.data)
                } else {
                    showToast(rsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }

        })
    }

    /**
     * 查询用户简要信息
     */
    fun queryUserBriefInfo() {
        // When the response is not successful, nothing is published and nothing is shown.
        execute(ReqUserBriefInfo()) {
            if (it.success()) {
                setValue("onUserBriefInfoSuccess", it.data)
            }
        }
    }

    /**
     * 删除车辆
     */
    fun deleteVehicleInfo(vehicleId: String) {
        execute(true, ReqCarrierDeleteVehicle().apply { this.vehicleId = vehicleId }, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                // Publishes the whole response without checking success(), so the observer must
                // inspect it.
                setValue("onDeleteVehicleInfo", rspBase)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * 校验是否可以添加车辆
     */
    fun checkCanAddVehicle() {
        execute(CheckCanAddVehicleReq(), object : IResult<BaseRsp<CheckCanAddVehicleRes>> {
            override fun onSuccess(rspBase: BaseRsp<CheckCanAddVehicleRes>) {
                if (rspBase.success()) {
                    setValue("checkCanAddVehicleSuccess", rspBase.data)
                } else {
                    showDialogToast(rspBase.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * 是否弹出驾驶证到期提示
     */
    fun isShowDriverLicenseExpireTip() {
        // When no user is logged in, no request is sent and no event is published.
        CommServer.getUserServer().login?.let {
            // The request carries the logged-in user's id.
            execute(true,ReqIsShowDriverLicenseExpireTip(it.userId)){
                if (it.success()) {
                    setValue("isShowDriverLicenseExpireTipSuccess",it.data)
                } else {
                    showDialogToast(it.msg)
                }
            }
        }
    }

    /**
     * 查询字典配置
     */
    fun queryDict(req: ReqQueryDictConfigV3) {
        execute(req) {
            if (it.success()) {
                setValue("onQueryDictSuccess", it.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * 识别行驶证
     */
    fun checkVehicleOcr(req: ReqCheckVehicleLicenseOcr,  openPhotoBlock: (hasLicense: Boolean) -> Unit = {}) {
        // openPhotoBlock defaults to a no-op, so callers that ignore the dialog choice can leave
        // it out.
        execute(true,req, object : IResult<BaseRsp<CheckVehicleOcr>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(entityBaseRsp: BaseRsp<CheckVehicleOcr>) {
                if (entityBaseRsp.success()) {
                    // The success event carries the OCR data together with req.licenseType, so the
                    // observer can tell which request it answers.
                    setValue("onCheckVehicleOcrSuccess", entityBaseRsp.data, req.licenseType)
                } else {
                    // On failure the message comes from the response data's resultMsg, not from
                    // the response's msg.
                    var resultMsg = entityBaseRsp.data?.resultMsg
                    // Only messages containing this marker text get the choice dialog; any other
                    // failure falls through to the toast plus the failure event below.
                    if(resultMsg?.contains("系统未识别到") == true) {
                        // Example: for the message "ab<xyz>cd", indexStart is 2 and indexEnd is 6,
                        // so the span covers 2 until 7 and colours "<xyz>" red, brackets included.
                        val indexStart: Int? = resultMsg?.indexOf("<")
                        val indexEnd: Int? = resultMsg?.indexOf(">")
                        val spanColor = SpannableString(resultMsg)
                        // indexOf returns -1 rather than null, so the span is only applied when
                        // both characters are present and "<" comes before ">".
                        if(indexStart != null && indexEnd != null && indexStart >= 0 && indexEnd > indexStart) {
                            spanColor.setSpan(
                                ForegroundColorSpan(Color.RED),
                                indexStart,
                                indexEnd + 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                        // Both buttons dismiss the dialog first. "忽略提示" passes false to
                        // openPhotoBlock and "重新上传" passes true. No event is published on this
                        // path.
                        DialogBuilder().apply {
                            this.setTitle("提示")
                            this.setMessage(spanColor)
                            this.setCancelTextListener("忽略提示") { dialog, _ ->
                                dialog.dismiss()
                                // 忽略提示
                                openPhotoBlock.invoke(false)
                            }
                            this.setOKTextListener("重新上传") { dialog, _ ->
                                dialog.dismiss()
                                openPhotoBlock.invoke(true)
                            }
                        }.run {
                            showDialog(this)
                        }
                    } else {
                        showDialogToast(entityBaseRsp.data?.resultMsg)
                        // The failure event carries only the licence type, without any OCR data.
                        setValue("onCheckVehicleOcrFailed", req.licenseType)
                    }
                }
            }
        })
    }

    /**
     * 识别行驶证V1
     */
    fun checkVehicleOcrV1(req: ReqCheckVehicleLicenseOcr) {
        // Unlike checkVehicleOcr, a server-side failure shows nothing and only publishes the
        // failed event with the licence type. A failed call shows the exception message.
        execute(true,req, object : IResult<BaseRsp<CheckVehicleOcr>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(entityBaseRsp: BaseRsp<CheckVehicleOcr>) {
                if (entityBaseRsp.success()) {
                    setValue("onCheckVehicleOcrSuccessV1", entityBaseRsp.data, req.licenseType)
                } else {
                    setValue("onCheckVehicleOcrFailedV1", req.licenseType)
                }
            }
        })
    }

    /**
     * 单张上传原图
     */
    fun upLoadPicNoZip(file: String,viewType:String) {
        // An empty path returns before any loading indicator is shown.
        if (TextUtils.isEmpty(file)) {
            return
        }
        showLoading(false)
        val fileServer = CommServer.getFileServer()
        val uploadFile = File(file)
        if (uploadFile.exists()) {
            // Identical to upLoadPic except that false is passed as the last argument to update,
            // no result callback is run, and a failure retries with flag "2". The returned handle
            // is handed to putDisposable.
            putDisposable(fileServer.update(uploadFile, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(old: File, url: String) {
                    hideLoading()
                    setValue("upLoadPicSuccess", viewType, url)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                    // Flag "2" makes the retry dialog call upLoadPicNoZip again with the same path
                    // and viewType.
                    showUploadPicDialog(file, "2", viewType)
                }
            }, false))
        }
    }

    /**
     * 图片压缩后上传
     */
    fun upLoadPic(file: String, viewType: String, block: (String) -> Unit = {}) {
        if (TextUtils.isEmpty(file)) {
            return
        }
        showLoading(false)
        val fileServer = CommServer.getFileServer()
        val uploadFile = File(file)
        if (uploadFile.exists()) {
            // Passes true as the last argument to update. The returned handle is registered
            // through putDisposable.
            putDisposable(fileServer.update(uploadFile, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) {
                    hideLoading()
                    // The caller's block receives the URL before the upLoadPicSuccess event is
                    // published with viewType and URL.
                    block.invoke(url)
                    setValue("upLoadPicSuccess", viewType, url)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                    // Flag "1" makes the retry dialog call upLoadPic again with the same path and
                    // viewType.
                    showUploadPicDialog(file, "1", viewType)
                }
            }, true))
        }
    }

    /**
     * 图片上传失败时弹窗
     */
    private fun showUploadPicDialog(file: String, flag: String, viewType: String) {
        // Only an OK listener is set. The retry call passes no block, so the upLoadPicSuccess
        // event alone reports a retried upload. A flag other than "1" or "2" just dismisses the
        // dialog.
        val dialog = DialogBuilder().apply {
            setTitle("提示")
            setMessage("图片上传失败，请重新上传！")
            setOkListener { dialog, _ ->
                if (TextUtils.equals(flag, "1")) {
                    // Runs a fresh upload, which shows loading again and opens a new dialog if it
                    // fails once more.
                    upLoadPic(file, viewType)
                } else if (TextUtils.equals(flag, "2")) {
                    upLoadPicNoZip(file,viewType)
                }
                dialog.dismiss()
            }
        }
        showDialog(dialog)
    }

    /**
     * 提交车辆信息
     */
    fun submitVehicleInfo(req: ReqSubmitVehicle) {
        execute(true,req,object : IResult<BaseRsp<ResultData>>{
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                // Publishes the same "onSaveOrUpdateSuccess" key as updateCarPerfect, so one
                // observer handles both save paths.
                if (rspBase.success()) {
                    setValue("onSaveOrUpdateSuccess")
                } else {
                    showDialogToast(rspBase.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * 查询OSS临时地址
     */
    fun getOssTempUrl(fileName: String) {
        // The file name is passed to the ReqGetOssTempUrl constructor, and the returned OssTempUrl
        // data is published on success.
        execute(true,ReqGetOssTempUrl(fileName),object : IResult<BaseRsp<OssTempUrl>>{
            override fun onSuccess(rspBase: BaseRsp<OssTempUrl>) {
                if (rspBase.success()) {
                    setValue("onGetOssTempUrlSuccess",rspBase.data)
                } else {
                    showDialogToast(rspBase.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    @SuppressLint("CheckResult")
    fun downloadTemplateFile(url: String, fileName: String) {
        // An empty URL shows the same failure message as a failed download, without starting
        // anything.
        if (TextUtils.isEmpty(url)) {
            showDialogToast("保存失败，请重试")
            return
        }

        // The download runs inside map, so it only starts when execute subscribes to this
        // Observable, not when the method is called.
        execute(true,
            Observable.just(url)
                .map {
                    // The target file is fileName inside the directory returned by
                    // AppCacheManager.getFileCache().
                    val file = File(AppCacheManager.getFileCache(), fileName)
                    val file1 = HttpDownHelper.Builder(it).setTagFile(file).start()
                    // The absolute path of the File returned by start() becomes the value passed
                    // to onSuccess.
                    file1.absolutePath
                }, object : IResult<String> {
                // The saved path is not used. The user only sees a confirmation message.
                override fun onSuccess(path: String) {
                    showDialogToast("保存成功")
                }

                override fun onFail(e: HandleException) {
                    showDialogToast("保存失败，请重试")
                }
            }
        )


    }
}
