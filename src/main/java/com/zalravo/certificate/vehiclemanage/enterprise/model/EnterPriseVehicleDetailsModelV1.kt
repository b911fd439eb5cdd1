/*
 * Serves vehicle screens through a BaseViewModel. Each public method builds a request, runs it
 * through execute or the file server, and reports back with setValue under a string key the view
 * observes. Errors are shown as toasts or dialogs instead. The upload path can repeat through a
 * retry dialog for as long as the user confirms it. Methods marked RxBusEvent take bus events from
 * elsewhere and re-emit them as setValue keys only when the event asks for a refresh.
 */
package com.zalravo.certificate.vehiclemanage.enterprise.model

import android.app.Activity
import android.text.TextUtils
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqCheckChangeVehicleTrailer
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqSubmitEmissionStandardMark
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqVehicleHastenAudit
import com.zalravo.certificate.vehiclemanage.carowner.req.RspHastenAudit
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleDetails
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleList
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverDeleteVehicleEvent
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverSaveOrUpdateVehicleEvent
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverUpdateAttributeVehicleEvent
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import java.io.File

class EnterPriseVehicleDetailsModelV1 : BaseViewModel() {


    // 上传图片，失败时弹框提示重新上传
    fun upLoadPic(file: String) {
        // Loading is shown before the existence check. The upload runs only when the path exists,
        // and its disposable is registered through putDisposable.
        showLoading(false)
        var uploadFileServer = CommServer.getFileServer()
        val file1 = File(file)
        if (file1.exists()) {
            putDisposable(uploadFileServer.update(file1, object : IFileServer.OnFileUploaderListener {
                // On success the returned URL is published as upLoadPicSuccess. On failure the
                // error is toasted and a retry dialog opens with the same path.
                override fun onSuccess(tag: File, url: String) {
                    hideLoading()
                    setValue("upLoadPicSuccess", url)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                    showUploadPicDialog(file)
                }

            }, true))
        }
    }

    /**
     * OK calls upLoadPic again with the same path before dismissing. Each failure can therefore
     * lead to another dialog and another attempt for as long as the user keeps confirming.
     */
    fun showUploadPicDialog(file: String) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage("图片上传失败，请重新上传！")
        builder.setOkListener { d, which ->
            upLoadPic(file)
            d.dismiss()
        }
        showDialog(builder)
    }


    /**
     * Only a successful response is published, as the whole BaseRsp under onVehicleDetail. A
     * rejected response or an error only shows its message.
     */
    fun queryVehicleDetail(vehicleId: String) {
        val reqBase = ReqVehicleDetails()
        reqBase.vehicleId = vehicleId
        execute(true, reqBase, object : IResult<BaseRsp<VehicleDetailsBean>> {
            override fun onSuccess(baseRsp: BaseRsp<VehicleDetailsBean>) {
                if (baseRsp.success()) {
                    setValue("onVehicleDetail", baseRsp)
                } else {
                    showToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
            }
        })
    }


    /**
     * Success carries the PageList, while both failure paths publish queryMemberVehicleList with
     * no payload. The observer hears back on every outcome and must handle a missing value.
     */
    fun queryVehicleInfo(req: ReqVehicleList) {
        execute(req, object : IResult<BaseRsp<PageList<VehicleBean>>> {
            override fun onSuccess(rspBase: BaseRsp<PageList<VehicleBean>>) {
                if (rspBase.success()) {
                    setValue("queryMemberVehicleList", rspBase.data)
                } else {
                    setValue("queryMemberVehicleList")
                }
            }

            override fun onFail(e: HandleException) {
                setValue("queryMemberVehicleList")
            }
        })
    }

    /**
     * 删除承运人车辆成功
     */
    @RxBusEvent(from = "删除承运人车辆成功")
    fun deleteVehicleInfo(event: DriverDeleteVehicleEvent) {
        // Each bus handler forwards its event only when isRefresh is true; events with false are
        // dropped.
        if (event.isRefresh) {
            setValue("onRxEvnetDeleteSuccess")
        }
    }

    /**
     * 新增、修改承运人车辆成功
     */
    @RxBusEvent(from = "新增、修改承运人车辆成功")
    fun saveOrupdateSuccess(event: DriverSaveOrUpdateVehicleEvent) {
        if (event.isRefresh) {
            setValue("onRxEventSaveUpdateSuccess")
        }
    }

    /**
     * 新增车老板成功
     */
    @RxBusEvent(from = "新增车老板成功")
    fun addCteVehicleSuccess(tag: Boolean) {
        // Here the payload is a plain Boolean, and only true is forwarded.
        if (tag) {
            setValue("onAddCteVehicleSuccess")
        }
    }

    /**
     * 修改承运人车辆属性成功
     */
    @RxBusEvent(from = "修改承运人车辆属性成功")
    fun updateCteVehicleSuccess(driverUpdateVehicleEvent: DriverUpdateAttributeVehicleEvent) {
        if (driverUpdateVehicleEvent.isRefresh) {
            setValue("onEventUpdateCteVehicleSuccess")
        }
    }


    /**更换挂车申请前校验*/
    fun checkChangeVehicleTrailer(req: ReqCheckChangeVehicleTrailer, vehicleId: String, plateNumber: String, trailerVehicleId: String) {
        // vehicleId, plateNumber and trailerVehicleId are not sent. They are passed along in the
        // success setValue so the observer can continue with the same vehicle. A rejected check
        // shows the server message in a dialog with only a confirm button.
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                if (rspBase.success()) {
                    setValue("checkChangeVehicleTrailerSuccess", rspBase, vehicleId, plateNumber, trailerVehicleId)
                } else {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(rspBase.msg)
                    builder.setHideCancel(true)
                    builder.setOKTextListener("我知道了") { dialog, which ->
                        dialog.dismiss()
                    }
                    showDialog(builder)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

        })
    }

    //催审核
    fun queryVehicleHastenAudit(vehicleId: String) {
        val request = ReqVehicleHastenAudit()
        request.vehicleId = vehicleId
        execute(true, request, object : IResult<BaseRsp<RspHastenAudit>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            // A non-success response whose resultCode is 0002 is still published under
            // OnVehicleHastenAuditSuccess, just like a success. Any other code shows resultMsg
            // instead.
            override fun onSuccess(rsp: BaseRsp<RspHastenAudit>) {
                if (rsp.success()) {
                    setValue("OnVehicleHastenAuditSuccess", rsp.data)
                } else {
                    if (TextUtils.equals(rsp.data.resultCode, "0002")) {
                        setValue("OnVehicleHastenAuditSuccess", rsp.data)
                    }else {
                        showDialogToast(rsp.data.resultMsg)
                    }
                }


            }
        })
    }

    fun submitEmissionStandardMark(
        activty: Activity,
        vehicleId: String?,
        operateUserId: String?,
        operateUserName: String?,
        emissionStandard: String?
    ) {
        // The result is published whether or not rspBase.success() holds, so the observer of
        // onSubmitEmissionStandardMarkSuccess has to check success itself. Only a thrown error
        // shows a message here.
        val req = ReqSubmitEmissionStandardMark()
        req.setVehicleId(vehicleId)
        req.setEmissionStandard(emissionStandard)
        req.setOperateUserId(operateUserId)
        req.setOperateUserName(operateUserName)
        execute(true,req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                setValue("onSubmitEmissionStandardMarkSuccess", rspBase)
            }

            override fun onFail(e: HandleException) {
                showDialogToast( e.msg)
            }
        })
    }
}
