/*
 * Loads a user's expired-certificate data, uploads replacement images and submits license records.
 * Each outcome is reported either through setValue under a fixed string key or through toasts and
 * dialogs. queryUserExpireLicense flattens the personal licenses and the per-vehicle licenses into
 * one titled list, and the two detail queries each fetch a single record. Image uploads go through
 * the shared file server. A failed upload opens a dialog whose confirm button re-runs the same
 * upload variant, chosen by a string flag. The returned URL is then available for the add and
 * upload-license calls, which submit pictures with a target or vehicle id.
 */
package com.zalravo.overdue.cyr.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.request.PicUrlBean
import com.zalravo.certificate.request.ReqAddTransportPermissionLicense
import com.zalravo.certificate.request.ReqUploadExpireDateLicense
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.overdue.cyr.req.ReqQueryNoTransportPermissionList
import com.zalravo.overdue.cyr.req.ReqQueryTransportPermissionLicenseDetail
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicense
import com.zalravo.overdue.cyr.req.ReqQueryUserExpireLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryTransportPermissionLicenseDetail
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseDetail
import java.io.File

class CyrExpiredCertificateManagementModel : BaseViewModel() {
    /**
     * 过期证件列表查询
     */
    fun queryUserExpireLicense() {
        // Only a successful response is handled here; a failed one is dropped without any toast or
        // failure key, unlike the other queries.
        execute(true, ReqQueryUserExpireLicense()) { rsp ->
            if (rsp.success()) {
                //重新构造数据添加标题
                val allData = ArrayList<RspQueryUserExpireLicenseB>()
                val allLists = rsp.data
                //个人证件添加标题
                val personData = ArrayList<RspQueryUserExpireLicenseB>()
                // Only the first personal entry gets a title, which marks the start of that
                // section. A null userData yields an empty personal part.
                allLists?.userData?.forEachIndexed { index, bean ->
                    if (index == 0) {
                        bean.title = "个人信息"
                        personData.add(bean)
                    } else {
                        personData.add(bean)
                    }
                }
                //车辆添加标题
                val vehicleB = ArrayList<RspQueryUserExpireLicenseB>()
                // Each license copies its parent vehicle's id and plate number so a row can be
                // traced back to its vehicle. The first license of each vehicle takes the plate
                // number as its title. Example: vehicle A with 2 licenses and vehicle B with 1
                // give the rows A1 (title A), A2, B1 (title B).
                allLists?.vehicleData?.forEach { beanC ->
                    beanC.vehicleLicense?.forEachIndexed { index, bean ->
                        bean.vehicleId = beanC.vehicleId
                        bean.plateNumber = beanC.plateNumber
                        if (index == 0) {
                            bean.title = beanC.plateNumber
                            vehicleB.add(bean)
                        } else {
                            vehicleB.add(bean)
                        }
                    }
                }
                // Personal rows always come before vehicle rows. With one personal entry and the
                // vehicles above, the list is P1 (titled), A1, A2, B1, four rows in all.
                allData.addAll(personData)
                allData.addAll(vehicleB)
                // The list is still sent when both parts are null or empty, so the view receives
                // an empty list rather than nothing.
                setValue("onListSuccess", allData)
            }
        }
    }

    /**
     * 查询未上传运输许可证列表
     * @param nowPage
     */
    fun queryNoTransportPermissionList(nowPage: Int) {
        // Results are paged by nowPage. A failure passes the server message under a separate key,
        // so the view can tell the two cases apart.
        execute(ReqQueryNoTransportPermissionList(nowPage)) { rsp ->
            if (rsp.success()) {
                setValue("onTransportListSuccess", rsp.data)
            } else {
                setValue("onTransportListFail", rsp.msg)
            }
        }
    }

    /**
     * 查询用户需要上传过期日期的证件详情
     */
    fun queryUserExpireLicenseDetail(req: ReqQueryUserExpireLicenseDetail) {
        // Both a server-side failure flag and a transport error end in a toast. Only a response
        // flagged as success reaches the view.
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

    /**
     * 查询运输许可证详情
     */
    fun queryTransportPermissionLicenseDetail(req: ReqQueryTransportPermissionLicenseDetail) {
        // Follows the same pattern as the expired-license detail query, but reports under its own
        // result key.
        execute(req, object : IResult<BaseRsp<RspQueryTransportPermissionLicenseDetail>> {
            override fun onSuccess(t: BaseRsp<RspQueryTransportPermissionLicenseDetail>) {
                if (t.success()) {
                    setValue("onQueryTransportPermissionLicenseDetail", t.data)
                } else {
                    showToast(t.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }
        })
    }

    /**
     * 不压缩上传图片
     */
    fun upLoadPicNoZip(file: String, viewType: String) {
        // An empty path returns before any loading indicator is shown, so there is nothing to
        // hide.
        if (TextUtils.isEmpty(file)) {
            return
        }

        showLoading(false)
        var fileServer: IFileServer = CommServer.getFileServer()
        val picFile = File(file)
        // When the file is missing, the loading shown above is hidden and no callback fires.
        if (picFile.exists()) {
            // The false final argument and the retry flag "2" are the only differences from
            // upLoadPic. The upload subscription is handed to putDisposable.
            putDisposable(fileServer.update(picFile, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) {
                    hideLoading()
                    // The viewType is echoed back with the URL so the caller knows which image
                    // slot the upload belongs to.
                    setValue("upLoadPicSuccess", viewType, url)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                    // Confirming the retry re-enters this method, so each new failure can open
                    // another dialog.
                    showUploadPicDialog(file, "2", viewType)
                }
            }, false))
        } else {
            hideLoading()
        }
    }

    /**
     * 上传图片
     */
    fun upLoadPic(file: String, viewType: String) {
        if (TextUtils.isEmpty(file)) {
            return
        }

        showLoading(false)
        var fileServer: IFileServer = CommServer.getFileServer()
        val picFile = File(file)
        // Unlike upLoadPicNoZip, this passes true as the final argument and retries with flag "1".
        if (picFile.exists()) {
            putDisposable(fileServer.update(picFile, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) {
                    hideLoading()
                    setValue("upLoadPicSuccess", viewType, url)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                    showUploadPicDialog(file, "1", viewType)
                }
            }, true))
        } else {
            hideLoading()
        }
    }

    /**
     * 展示图片上传失败弹窗
     */
    private fun showUploadPicDialog(file: String, flag: String, viewType: String) {
        var builder: DialogBuilder = DialogBuilder()
        builder.title = "提示"
        builder.message = "图片上传失败，请重新上传！"
        // The flag picks which upload method to rerun. Any value other than "1" or "2" just closes
        // the dialog, and the dialog is dismissed after the retry has been started.
        builder.setOkListener { dialog, which ->
            if (TextUtils.equals(flag, "1")) {    //重新上传压缩图片
                upLoadPic(file, viewType)
            } else if (TextUtils.equals(flag, "2")) {     //重新上传不压缩图片
                upLoadPicNoZip(file, viewType)
            }
            dialog.dismiss()
        }
        showDialog(builder)
    }


    /**
     * 新增运输许可证
     */
    fun addTransportPermissionLicense(memberName: String, transportPermissionLicenseUrl: String, vehicleId: String) {
        // Failures are shown as dialog toasts, using e.message for errors and the server's
        // resultMsg for a rejected response. Success only signals the key, without data.
        execute(true, ReqAddTransportPermissionLicense(memberName, transportPermissionLicenseUrl, vehicleId), object : IResult<BaseRsp<ResultData?>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData?>) {
                if (resultDataBaseRsp.success()) {
                    setValue("onUploadTransportLicense")
                } else {
                    showDialogToast(resultDataBaseRsp.data?.resultMsg)
                }
            }
        })
    }


    /**
     * 上传过期日期的证件
     *
     * @param picUrlList 证件图片列表
     * @param targetId   目标ID
     */
    fun addTransportPermissionLicense(picUrlList: List<PicUrlBean>, targetId: String?) {
        // This builds the same request and reports the same key as uploadExpireDateLicense. It
        // shares its name with the vehicle-license method above and differs only in parameter
        // types.
        execute(true, ReqUploadExpireDateLicense(picUrlList, targetId), object : IResult<BaseRsp<ResultData?>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData?>) {
                if (resultDataBaseRsp.success()) {
                    setValue("onUploadExpireDateSuccess")
                } else {
                    showDialogToast(resultDataBaseRsp.data?.resultMsg)
                }
            }
        })
    }


    /**
     * 上传过期日期的证件
     *
     * @param picUrlList 证件图片列表
     * @param targetId   目标ID
     */
    fun uploadExpireDateLicense(picUrlList: List<PicUrlBean>, targetId: String?) {
        // targetId may be null and is passed unchanged into the request; picUrlList is expected to
        // hold URLs returned by the upload methods.
        execute(true, ReqUploadExpireDateLicense(picUrlList, targetId), object : IResult<BaseRsp<ResultData?>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData?>) {
                if (resultDataBaseRsp.success()) {
                    setValue("onUploadExpireDateSuccess")
                } else {
                    showDialogToast(resultDataBaseRsp.data?.resultMsg)
                }
            }
        })
    }

}
