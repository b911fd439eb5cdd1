/*
 * Uploads local image files and submits driver member records through CommServer, then reports
 * outcomes to observers by calling setValue with string keys. Single-file uploads check that
 * EProcessFile.tag is not empty, treat it as a path, and pass the upload's disposable to
 * putDisposable. The list versions just run the single version once per file, so observers get one
 * event per file. upLoadPic and upLoadPicNoZip differ in the zip flag and the showLoading
 * argument. On failure they show a retry dialog that calls the same variant again. The two
 * updateSeniorMemberInfo overloads check the required photo URLs first and send the request only
 * if every check passes. Both overloads report success under the same key.
 */
package com.zalravo.certificate.driver.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.Utils
import com.zalravo.certificate.driver.bean.MemberDetails
import com.zalravo.certificate.driver.req.ReqMemberDetail
import com.zalravo.certificate.driver.req.ReqUpdateMemberInfo
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.data.entity.FileData
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import java.io.File

class VerifiedModel : BaseViewModel() {

    //多张图片上传
    fun upFile(files: List<EProcessFile>, zip: Boolean) {
        // An empty list shows one toast and uploads nothing. Otherwise the files are not checked
        // as a batch, so an empty tag in one element toasts and skips only that element.
        if (files.isEmpty()) {
            showToast("请选择文件")
            return
        }
        for (file in files) {
            upFile(file, zip)
        }
    }

    //多张图片上传（回调FileData）
    fun upFile1(files: List<EProcessFile>, zip: Boolean) {
        if (files.isEmpty()) {
            showToast("请选择文件")
            return
        }
        for (file in files) {
            upFile1(file, zip)
        }
    }

    //单张图片上传
    fun upFile(file: EProcessFile, zip: Boolean) {
        // tag is the local file path. An empty path stops the upload before any file object is
        // created.
        if (TextUtils.isEmpty(file.tag)) {
            showToast("请选择文件")
            return
        }
        putDisposable(CommServer.getFileServer().update(File(file.tag), object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(tag: File, url: String) {
                // The observer receives the local File together with the returned URL, so it can
                // match each result to its upload when several run at once.
                setValue("onFileSuccess", tag, url)
            }

            override fun onFailure(tag: File, error: String) {
                setValue("onFileFailure", tag, error)
            }
        }, zip))
    }

    //单张图片上传（回调FileData）
    fun upFile1(file: EProcessFile, zip: Boolean) {
        if (TextUtils.isEmpty(file.tag)) {
            showToast("请选择文件")
            return
        }
        putDisposable(CommServer.getFileServer().update(File(file.tag), object : IFileServer.OnFileUploaderListener {
            // This variant posts the whole FileData under the same success key that upFile uses.
            // Failures use the same key in both variants, so an observer cannot tell them apart.
            override fun onSuccess(data: FileData) {
                setValue("onFileSuccess", data)
            }

            override fun onFailure(tag: File, error: String) {
                setValue("onFileFailure", tag, error)
            }
        }, zip))
    }

    /**
     * 上传图片
     *
     * @param file 图片路径
     */
    fun upLoadPic(file: String) {
        // The loading indicator is shown only for an existing file; a missing file uploads
        // nothing.
        val fileServer = CommServer.getFileServer()
        val file1 = File(file)
        if (file1.exists()) {
            // Loading is shown only once the file has been found. Both callbacks hide it again
            // before reporting.
            showLoading(false)
            putDisposable(fileServer.update(file1, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) {
                    hideLoading()
                    setValue("upLoadPicSuccess", tag, url)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                    // Flag "1" makes the retry dialog call upLoadPic again, which keeps
                    // compression on.
                    showUploadPicDialog(file, "1")
                }
            }, true))
        }
    }

    fun upLoadPicNoZip(file: String) {
        val fileServer = CommServer.getFileServer()
        val file1 = File(file)
        if (file1.exists()) {
            // This variant uploads with zip set to false. Its retry flag "2" brings the dialog
            // back to this same method.
            showLoading(true)
            putDisposable(fileServer.update(file1, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(old: File, url: String) {
                    hideLoading()
                    setValue("upLoadPicSuccess", old, url)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                    showUploadPicDialog(file, "2")
                }
            }, false))
        }
    }

    private fun showUploadPicDialog(file: String, flag: String) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage("图片上传失败，请重新上传！")
        // Pressing OK starts a new upload attempt. If that attempt also fails, another dialog
        // opens, so retries go on until one succeeds. A flag other than "1" or "2" only closes the
        // dialog.
        builder.setOkListener { dialog, _ ->
            if (TextUtils.equals(flag, "1")) {
                upLoadPic(file)
            } else if (TextUtils.equals(flag, "2")) {
                upLoadPicNoZip(file)
            }
            dialog.dismiss()
        }
        showDialog(builder)
    }

    /**
     * 会员详情
     */
    fun getMemberDetail() {
        execute(true, ReqMemberDetail(), object : IResult<BaseRsp<MemberDetails>> {
            override fun onSuccess(resultDataBaseRsp: BaseRsp<MemberDetails>) {
                if (resultDataBaseRsp.success()) {
                    // Posts the response data as it is. A successful response with no data posts
                    // null.
                    setValue("onMemberDetailSuccess", resultDataBaseRsp.data)
                } else showDialogToast(resultDataBaseRsp.msg)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /*
    *司机-老认证-提交
    */
    fun updateSeniorMemberInfo(data: MemberDetails?, req: ReqUpdateMemberInfo?, vehicleFlag: String?) {
        // Each photo is required only when its stored audit value passes Utils.checkIsRisk. A null
        // data object is checked as an empty audit value. The checks run in the order front ID,
        // back ID, licence, and the first missing URL shows its toast and stops the submit.
        if (Utils.checkIsRisk(data?.frontIdCardRiskAudit ?: "")) {
            if (TextUtils.isEmpty(req?.frontIdCardUrl ?: "")) {
                showToast("身份证正面照片不能为空！")
                return
            }
        }
        if (Utils.checkIsRisk(data?.negativeIdCardRiskAudit ?: "")) {
            if (TextUtils.isEmpty(req?.negativeIdCardUrl ?: "")) {
                showToast("身份证反面照片不能为空！")
                return
            }
        }
        if (Utils.checkIsRisk(data?.driverLicRiskAudit ?: "")) {
            if (TextUtils.isEmpty(req?.driverLicUrl ?: "")) {
                showToast("驾驶证照片不能为空！")
                return
            }
        }

        // A null req with no photo flagged as a risk gets through every check but sends nothing
        // and reports nothing.
        req?.let {
            execute(false, it, object : IResult<BaseRsp<ResultData>> {
                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }

                override fun onSuccess(dataBaseRsp: BaseRsp<ResultData>) {
                    if (dataBaseRsp.success()) {
                        setValue("updateSeniorMemberInfoSuccess")
                    } else {
                        // On a failed response the message is read from data, falling back to the
                        // response message when data is absent.
                        showDialogToast(dataBaseRsp.data?.resultMsg ?: dataBaseRsp.msg)
                    }
                }
            })
        }
    }

    /*
        * 提交老司机认证
        */
    fun updateSeniorMemberInfo(req: ReqUpdateMemberInfo) {
        // Unlike the overload above, this one always requires all three photos, whatever the audit
        // state. It checks them in the order front ID, back ID, person-and-vehicle photo.
        if (TextUtils.isEmpty(req.frontIdCardUrl)) {
            showToast("身份证正面照片不能为空！")
            return
        }
        if (TextUtils.isEmpty(req.negativeIdCardUrl)) {
            showToast("身份证反面照片不能为空！")
            return
        }
        //personCarUrl
        if (TextUtils.isEmpty(req.personCarUrl)) {
            showToast("人车合影照片不能为空！")
            return
        }
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(dataBaseRsp: BaseRsp<ResultData>) {
                // Success is posted with no payload, under the same key as the overload above, so
                // one observer handles both.
                if (dataBaseRsp.success()) {
                    setValue("updateSeniorMemberInfoSuccess")
                } else {
                    showDialogToast(dataBaseRsp.data?.resultMsg ?: dataBaseRsp.msg)
                }
            }
        })
    }


}
