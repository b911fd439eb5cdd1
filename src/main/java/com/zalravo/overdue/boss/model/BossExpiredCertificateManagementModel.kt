/*
 * A view model for the expired licence screens. Each public method sends one request, either
 * through the base class's execute or through the file server. It reports back by calling setValue
 * with a string key that the view observes, or by showing a toast or dialog. The list query
 * flattens personal licences and per-vehicle licences into one list, with a section title on the
 * first item of each group. The two image upload variants differ only in the boolean passed to the
 * file server and in the retry flag, and a failed upload opens a dialog that reruns the same
 * variant.
 */
package com.zalravo.overdue.boss.model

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
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseA
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseDetail
import java.io.File

class BossExpiredCertificateManagementModel : BaseViewModel() {

    /**
     * 查询过期证件，个人证件在前，车辆证件在后（每组首项带标题）
     */
    fun queryUserExpireLicense() {
        // Non-success responses are dropped silently: no event is posted, so the view keeps
        // whatever list it already shows.
        execute(ReqQueryUserExpireLicense()) { it: BaseRsp<*> ->
            if (it.success()) {
                val listDataList = arrayListOf<RspQueryUserExpireLicenseB>()
                // The cast is nullable, so a null payload still ends with an empty list being
                // posted as onListSuccess.
                val rspQueryUserExpireLicenseA = it.data as RspQueryUserExpireLicenseA?
                val userDataList = arrayListOf<RspQueryUserExpireLicenseB>()
                // Only the first personal item gets the title, which marks the start of the
                // personal section; for example, three personal licences give one titled row
                // followed by two untitled rows.
                rspQueryUserExpireLicenseA?.userData?.forEachIndexed { index, rspQueryUserExpireLicenseB ->
                    if (index == 0) {
                        rspQueryUserExpireLicenseB.title = "个人信息"
                        userDataList.add(rspQueryUserExpireLicenseB)
                    } else {
                        userDataList.add(rspQueryUserExpireLicenseB)
                    }
                }
                val vehicleDataList = arrayListOf<RspQueryUserExpireLicenseB>()
                rspQueryUserExpireLicenseA?.vehicleData?.forEach {
                    val vehicleLicense = it.vehicleLicense
                    // Each licence is stamped with its parent's vehicleId and plateNumber so that
                    // a row can be acted on without the parent object. The first licence of each
                    // vehicle carries the plate number as its title, which starts a new section
                    // for every vehicle.
                    vehicleLicense?.forEachIndexed { index, item ->
                        item.vehicleId = it.vehicleId
                        item.plateNumber = it.plateNumber
                        if (index == 0) {
                            item.title = it.plateNumber
                            vehicleDataList.add(item)
                        } else {
                            vehicleDataList.add(item)
                        }
                    }
                }

                // Personal rows are added before all vehicle rows, which keeps the section headers
                // set above in display order.
                listDataList.addAll(userDataList)
                listDataList.addAll(vehicleDataList)
                setValue("onListSuccess", listDataList)
            }
        }
    }


    /**
     * 查询过期证件详情，请求失败时回传一份测试数据
     */
    fun queryUserExpireLicenseDetail(req: ReqQueryUserExpireLicenseDetail) {
        execute(req, object : IResult<BaseRsp<RspQueryUserExpireLicenseDetail>> {
            override fun onFail(e: HandleException) {
                setValue("onQueryUserExpireLicenseDetailSuccess", RspQueryUserExpireLicenseDetail(
                        "测试不通过数据", "3", "100001"))

            }

            // A non-success body only shows its message as a toast and posts nothing.
            override fun onSuccess(t: BaseRsp<RspQueryUserExpireLicenseDetail>) {
                if (t.success()) {
                    setValue("onQueryUserExpireLicenseDetailSuccess", t.data)
                } else {
                    showToast(t.msg)
                }
            }
        })
    }

    fun upLoadPicNoZip(filePath: String, viewType: String) {
        // An empty path returns before any loading indicator or upload starts.
        if (TextUtils.isEmpty(filePath)) return

        showLoading(false)
        val fileServer = CommServer.getFileServer()
        val file = File(filePath)
        if (!file.exists()) return

        // The upload is held with the model's other disposables through putDisposable. The final
        // false is the only request difference from upLoadPic.
        putDisposable(fileServer.update(file, object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(old: File, url: String) {
                hideLoading()
                // viewType is echoed back alongside the URL so the view can tell which image slot
                // the result belongs to.
                setValue("upLoadPicSuccess", viewType, url)
            }

            override fun onFailure(tag: File, error: String) {
                hideLoading()
                showToast(error)
                // Flag "2" makes the retry dialog call upLoadPicNoZip again with the same path and
                // viewType.
                showUploadPicDialog(filePath, "2", viewType)
            }
        }, false))
    }

    fun upLoadPic(filePath: String, viewType: String) {
        if (TextUtils.isEmpty(filePath)) return

        showLoading(false)
        val fileServer = CommServer.getFileServer()
        val file = File(filePath)
        if (!file.exists()) return

        putDisposable(fileServer.update(file, object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(old: File, url: String) {
                hideLoading()
                setValue("upLoadPicSuccess", viewType, url)
            }

            override fun onFailure(tag: File, error: String) {
                hideLoading()
                showToast(error)
                // Flag "1" routes the retry back to upLoadPic.
                showUploadPicDialog(filePath, "1", viewType)
            }
        }, true))
    }


    private fun showUploadPicDialog(file: String, flag: String, viewType: String) {
        val builder: DialogBuilder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage("图片上传失败，请重新上传！")
        // Confirming reruns the upload with the original path and viewType, then dismisses the
        // dialog; a flag other than "1" or "2" only dismisses it.
        builder.setOkListener { dialog, _ ->
            if (TextUtils.equals(flag, "1")) {
                upLoadPic(file, viewType)
            } else if (TextUtils.equals(flag, "2")) {
                upLoadPicNoZip(file, viewType)
            }

            dialog.dismiss()
        }
        showDialog(builder)
    }

    fun uploadExpireDateLicense(picUrlList: MutableList<PicUrlBean>) {
        // A failure shows the exception message in a dialog toast, while a non-success body shows
        // resultMsg from its data, which may be null.
        execute(true, ReqUploadExpireDateLicense(picUrlList), object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()) {
                    setValue("onUploadExpireDateSuccess")
                } else {
                    showDialogToast(resultDataBaseRsp.data?.resultMsg)
                }
            }
        })
    }


    /**
     * Works like the single-argument overload but also sends targetId, which may be null. It posts
     * the same onUploadExpireDateSuccess event, so an observer cannot tell which overload
     * completed.
     */
    fun uploadExpireDateLicense(picUrlList: MutableList<PicUrlBean>, targetId: String?) {
        execute(true, ReqUploadExpireDateLicense(picUrlList, targetId), object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()) {
                    setValue("onUploadExpireDateSuccess")
                } else {
                    showDialogToast(resultDataBaseRsp.data?.resultMsg)
                }
            }
        })
    }


    /**
     * 分页查询缺少运输许可证的车辆
     */
    fun queryNoTransportPermissionList(nowPage: Int) {
        // nowPage is passed through unchanged, and a failure posts its message under its own key
        // so the view can handle paging errors separately from success.
        execute(ReqQueryNoTransportPermissionList(nowPage)) { it ->
            if (it.success()) {
                setValue("onTransportListSuccess", it.data)
            } else {
                setValue("onTransportListFail", it.msg)
            }
        }
    }


    /**
     * 查询运输许可证详情
     */
    fun queryTransportPermissionLicenseDetail(req: ReqQueryTransportPermissionLicenseDetail) {
        execute(req, object : IResult<BaseRsp<RspQueryTransportPermissionLicenseDetail>> {
            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }

            override fun onSuccess(t: BaseRsp<RspQueryTransportPermissionLicenseDetail>) {
                if (t.success()) {
                    // Success forwards the detail payload as-is; a non-success body only produces
                    // a toast.
                    setValue("onQueryTransportPermissionLicenseDetail", t.data)
                } else {
                    showToast(t.msg)
                }
            }
        })
    }


    /**
     * 提交车辆运输许可证
     */
    fun addTransportPermissionLicense(memberName: String, transportPermissionLicenseUrl: String, vehicleId: String) {
        // Submits one vehicle's transport licence URL together with the member name; success posts
        // onUploadTransportLicense with no payload.
        execute(true, ReqAddTransportPermissionLicense(memberName, transportPermissionLicenseUrl, vehicleId)
                , object : IResult<BaseRsp<ResultData>> {
            // A failure shows the exception message in a dialog toast, matching the expire-date
            // upload methods.
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()) {
                    setValue("onUploadTransportLicense")
                } else {
                    showDialogToast(resultDataBaseRsp.data?.resultMsg)
                }
            }

        })
    }
}
