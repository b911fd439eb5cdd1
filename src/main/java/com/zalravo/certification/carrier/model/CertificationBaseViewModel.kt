/*
 * Shared base for the certification view models: server queries for OCR settings, ID-card OCR, the
 * user's licences and brief info, plus picture upload with a retry dialog. Query results either go
 * to a caller-supplied callback or are stored through setValue under a fixed key for the page to
 * observe. The two upload methods use the same file server and differ only in the compression
 * argument and the flag string they give showUploadPicDialog. On confirm, that dialog calls the
 * matching upload method again, so a failed upload can be retried any number of times.
 */
package com.zalravo.certification.carrier.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.rx.IResultSuccess
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certification.carrier.req.QueryUserLicense
import com.zalravo.certification.carrier.req.ReqIdCardLicenseOcr
import com.zalravo.certification.carrier.req.ReqQueryUserLicense
import com.zalravo.certification.carrier.req.RspDriverLicense
import com.zalravo.certification.carrier.req.RspIdCard
import com.zalravo.certification.carrier.req.RspIdCardLicenseOcr
import com.zalravo.certification.carrier.req.RspReplenish
import com.zalravo.certification.carrier.req.RspVehicle
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.request.ReqUserBriefInfo
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.livecard.OrcInfo
import com.zalravo.livecard.ReqOcrInfo
import java.io.File

open class CertificationBaseViewModel : BaseViewModel() {
    /**
     * 查询后台ocr 信息
     */
    fun ocrInfo(callback: IResultSuccess<OrcInfo?>) {
        this.execute(true, ReqOcrInfo(),
            object : IResult<BaseRsp<OrcInfo>> {
                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }

                override fun onSuccess(orcInfoBaseRsp: BaseRsp<OrcInfo>) {
                    if (orcInfoBaseRsp.success()) {
                        // data may be null here, and the callback's type parameter OrcInfo? allows
                        // that.
                        callback.onSuccess(orcInfoBaseRsp.data)
                    } else {
                        showDialogToast(orcInfoBaseRsp.data?.resultMsg)
                    }
                }
            })
    }

    /**
     * 身份证 OCR 识别，成功时回调识别结果
     */
    fun idCardOcr(req: ReqIdCardLicenseOcr, block: ((RspIdCardLicenseOcr) -> Unit)) {
        // Failed responses show the server message as a toast, so the user hears about a failed
        // recognition.
        return this.execute(req) { rsp ->
            if (rsp.success()) {
                block.invoke(rsp.data)
            } else {
                showToast(rsp.msg)
            }
        }
    }

    fun upLoadPicNoZip(file: String, viewType: String) {
        // An empty path returns before showLoading is called, so there is no loading indicator to
        // hide.
        if (TextUtils.isEmpty(file)) {
            return
        }
        showLoading(false)
        val server: IFileServer = CommServer.getFileServer()
        val picFile = File(file)
        // When the file at the path does not exist, the loading indicator is simply hidden again,
        // with no toast and no retry dialog.
        if (picFile.exists()) {
            // The disposable returned by the upload is handed to putDisposable rather than
            // dropped.
            putDisposable(server.update(
                picFile, object : IFileServer.OnFileUploaderListener {

                    override fun onSuccess(tag: File, url: String) {
                        hideLoading()
                        // The viewType is stored together with the returned url under
                        // upLoadPicSuccess, so one key serves every picture slot and observers
                        // tell the slots apart by viewType.
                        setValue("upLoadPicSuccess", viewType, url)
                    }

                    override fun onFailure(tag: File, error: String) {
                        hideLoading()
                        showToast(error)
                        // Flag "2" makes the retry dialog call upLoadPicNoZip again with the same
                        // path and viewType.
                        showUploadPicDialog(file, "2", viewType)
                    }
                },
                false // 图片是否要进行压缩。
            ))
        } else {
            hideLoading()
        }
    }

    fun upLoadPic(file: String, viewType: String) {
        if (TextUtils.isEmpty(file)) {
            return
        }
        showLoading(false)
        val server: IFileServer = CommServer.getFileServer()
        val picFile = File(file)
        if (picFile.exists()) {
            putDisposable(server.update(
                picFile, object : IFileServer.OnFileUploaderListener {

                    override fun onSuccess(tag: File, url: String) {
                        hideLoading()
                        setValue("upLoadPicSuccess", viewType, url)
                    }

                    override fun onFailure(tag: File, error: String) {
                        hideLoading()
                        showToast(error)
                        // Flag "1" routes a retry back to this compressing upload.
                        showUploadPicDialog(file, "1", viewType)
                    }
                },
                true // 图片是否要进行压缩。
            ))
        } else {
            hideLoading()
        }
    }

    /**
     * 图片上传失败 重新上传图片
     *
     * @param flag  "1" 压缩上传，"2" 不压缩上传
     */
    private fun showUploadPicDialog(file: String, flag: String, viewType: String) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage("图片上传失败，请重新上传！")
        // Any flag other than "1" or "2" just closes the dialog without uploading.
        builder.setOkListener { dialog, which ->
            if (TextUtils.equals(flag, "1")) {
                upLoadPic(file, viewType)
            } else if (TextUtils.equals(flag, "2")) {
                upLoadPicNoZip(file, viewType)
            }
            // The dialog is dismissed after the new upload starts; if the retry fails, its own
            // onFailure opens a fresh dialog.
            dialog.dismiss()
        }
        showDialog(builder)
    }

    /**
     * 查询单个用户多个证件信息
     */
    fun queryUserLicense(req: ReqQueryUserLicense){
        execute(req){ rsp: BaseRsp<QueryUserLicense> ->
            if (rsp.success()){
                // Success and failure both set onQueryUserLicenseSuccess, so the observer needs to
                // handle only one key.
                setValue("onQueryUserLicenseSuccess",rsp.data)
            }else{
                // On failure a default record is built with every status "3", so the page can
                // still render.
                rsp.data = QueryUserLicense(
                    RspIdCard(licenseStatus = "3"),
                    RspDriverLicense(licenseStatus = "3"),
                    RspVehicle(licenseStatus = "3"),
                    RspReplenish()
                )
                setValue("onQueryUserLicenseSuccess",rsp.data)
                showToast(rsp.msg)
            }
        }
    }

    /**
     * 用户简要信息
     */
    fun queryUserBriefInfo(){
        execute(ReqUserBriefInfo()) {
            // A failed reply is ignored: nothing is set and no message is shown.
            if (it.success()){
                setValue("onUserBriefInfoSuccess",it.data)
            }
        }
    }
}
