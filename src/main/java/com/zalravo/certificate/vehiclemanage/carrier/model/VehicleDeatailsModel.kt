/*
 * Drives the vehicle add, edit, detail and audit screens: each public method builds or takes a
 * request, runs it through the inherited execute, and reports the outcome by calling setValue with
 * a string key that the observing view switches on. Errors surface as a toast, a dialog toast or a
 * built DialogBuilder, and some flows post a payload-less key so the view still hears about
 * failure. File uploads go through the shared file server, and every upload subscription is handed
 * to putDisposable. Methods marked @RxBusEvent turn bus events into keys of their own, and most
 * flows are independent, so the view may call them in any order.
 */
package com.zalravo.certificate.vehiclemanage.carrier.model

import android.app.Activity
import android.text.TextUtils

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.driver.req.DictConfigReq
import com.zalravo.certificate.driver.req.DictConfigRes
import com.zalravo.certificate.vehiclemanage.ReqVehicleExist
import com.zalravo.certificate.vehiclemanage.VehicleExistRsp
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean
import com.zalravo.certificate.vehiclemanage.bean.VehicleExamineTypeCount
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqCheckChangeVehicleTrailer
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqSubmitEmissionStandardMark
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqVehicleHastenAudit
import com.zalravo.certificate.vehiclemanage.carowner.req.RspHastenAudit
import com.zalravo.certificate.vehiclemanage.carrier.req.CheckCanAddVehicleReq
import com.zalravo.certificate.vehiclemanage.carrier.req.CheckCanAddVehicleRes
import com.zalravo.certificate.vehiclemanage.carrier.req.CheckExistCarrierBossRelationResult
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqAddPersonCar
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqAddVehicleRiskVerify
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqApplyUnfreezingVehicle
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCarPerfect
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCarrierDeleteVehicle
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCheckExistCarrierBossRelation
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqIsShowDriverLicenseExpireTip
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqIsShowVehicleTypeTip
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqQueryDictConfigAddCar
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqQueryPersonCarDetail
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqSaveVehicle
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqSubmitVehicle
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqUpdateVehicleAttribute
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleDetails
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleExamineTypeCount
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleList
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverDeleteVehicleEvent
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverSaveOrUpdateVehicleEvent
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverUpdateAttributeVehicleEvent
import com.zalravo.certificate.vehiclemanage.enterprise.req.ReqEnterPriseVehicleSubmit
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.ui.ShipAccountAbnormalDialog

import java.io.File

/**
 * Two upload paths coexist: upLoadPic uses its own anonymous listener with a retry dialog, while
 * upFile passes this class as the listener, so the class-level onSuccess and onFailure below fire
 * only for upFile uploads.
 */
class VehicleDeatailsModel : BaseViewModel(),
    IFileServer.OnFileUploaderListener {
    /**
     * On success the remote url is posted under "upLoadPicSuccess"; on failure the error is
     * toasted and a dialog offers a retry that calls this method again with the same path, so
     * retries can repeat until an upload succeeds or the dialog is dismissed.
     */
    fun upLoadPic(file: String) {
        val fileServer = CommServer.getFileServer()
        val file1 = File(file)
        // A path that no longer exists is skipped silently: no loading indicator is shown and no
        // failure is reported.
        if (file1.exists()) {
            showLoading(false)
            // The upload subscription goes to putDisposable; the trailing true is passed to update
            // as given.
            putDisposable(fileServer.update(file1,
                object : IFileServer.OnFileUploaderListener {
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
     * The lambda form of execute only receives a response, so this method handles a response whose
     * success() is false by toasting its message; no failure branch for a request that never gets
     * a response appears here.
     */
    fun queryDict(req: ReqQueryDictConfigAddCar) {
        execute(req) { rspBase ->
            if (rspBase.success()) {
                setValue("onQueryDictSuccess", rspBase.getData())
            } else {
                showToast(rspBase.getMsg())
            }
        }
    }

    /**
     * The OK action re-runs upLoadPic with the original path string before dismissing, which is
     * what keeps a failed upload retryable without the screen re-selecting the picture.
     */
    private fun showUploadPicDialog(file: String) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage("图片上传失败，请重新上传！")
        builder.setOkListener { dialog: DialogBuilder.DialogInterface, which: Int ->
            upLoadPic(file)
            dialog.dismiss()
        }
        showDialog(builder)
    }

    /**
     * Posts the whole BaseRsp, not just its data, under "onVehicleDetail"; queryVehicleDetail2
     * sends the same request and differs only in its key and in accepting a null response.
     */
    fun queryVehicleDetail(vehicleId: String?) {
        val details = ReqVehicleDetails()
        details.vehicleId = vehicleId
        execute(true, details, object : IResult<BaseRsp<VehicleDetailsBean?>> {
            override fun onSuccess(baseRsp: BaseRsp<VehicleDetailsBean?>) {
                if (baseRsp.success()) {
                    setValue("onVehicleDetail", baseRsp)
                } else {
                    showToast(baseRsp.getMsg())
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.getMsg())
            }
        })
    }

    //删除车辆
    fun deleteVehicleInfo(vehicleId: String, plateNumber: String) {
        // The response is posted under "onDeleteVehicleInfo" without checking success(), together
        // with plateNumber as an extra value, so the observer must inspect the response itself;
        // only a failed call shows a dialog toast here.
        val vehicle = ReqCarrierDeleteVehicle()
        vehicle.vehicleId = vehicleId
        execute(true, vehicle, object : IResult<BaseRsp<ResultData?>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData?>?) {
                setValue("onDeleteVehicleInfo", rspBase, plateNumber)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
            }
        })
    }

    /**
     * 提交排放标准
     */
    fun submitEmissionStandardMark(
        activty: Activity, vehicleId: String?, operateUserId: String?,
        operateUserName: String?, emissionStandard: String?
    ) {
        // The four values are copied onto the request through setters; as with deletion, the
        // response is posted without a success() check, so a rejected submission still reaches
        // "onSubmitEmissionStandardMarkSuccess".
        val mark = ReqSubmitEmissionStandardMark()
        mark.setVehicleId(vehicleId)
        mark.setEmissionStandard(emissionStandard)
        mark.setOperateUserId(operateUserId)
        mark.setOperateUserName(operateUserName)
        execute(true, mark, object : IResult<BaseRsp<ResultData?>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData?>) {
                setValue("onSubmitEmissionStandardMarkSuccess", rspBase)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
            }
        })
    }

    /**
     * 查询车辆审核失败、审核中、审核成功的 数量
     */
    fun queryVehicleExamineTypeCount() {
        // The response type is declared nullable, but the callback dereferences it with !!, so a
        // null response throws instead of showing a message.
        execute(
            true,
            ReqVehicleExamineTypeCount(),
            object : IResult<BaseRsp<VehicleExamineTypeCount?>?> {
                override fun onSuccess(baseRsp: BaseRsp<VehicleExamineTypeCount?>?) {
                    if (baseRsp!!.success()) {
                        setValue("queryTypeCountSuccess", baseRsp)
                    } else {
                        showDialogToast(baseRsp.getMsg())
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.getMsg())
                }
            })
    }

    // 车辆属性修改
    fun updateVehicleAttribute(req: ReqUpdateVehicleAttribute) {
        // Same shape as the count query: success() true posts the full response, false shows its
        // message in a dialog toast, and a null response throws at the !!.
        execute(true, req, object : IResult<BaseRsp<ResultData?>?> {
            override fun onSuccess(baseRsp: BaseRsp<ResultData?>?) {
                if (baseRsp!!.success()) {
                    setValue("updateVehicleAttributeSuccess", baseRsp)
                } else {
                    showDialogToast(baseRsp.getMsg())
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
            }
        })
    }

    // 暂存 和 修改 车辆
    fun saveOrUpdateVehicleInfo(req: ReqSaveVehicle) {
        // TextUtils.isEmpty is true for both null and "", so either value stops here with a toast
        // and no request is sent and no loading indicator appears.
        if (TextUtils.isEmpty(req.roadTransportPermitUrl)) {
            showToast("道路运输证不能为空！")
            return
        }
        // Saving, submitting, enterprise submission and updateCarPerfect all post
        // "onSaveOrUpdateSuccess", so the observer cannot tell from the key which of them
        // finished; updateCarPerfect posts it with no payload.
        execute(true, req, object : IResult<BaseRsp<ResultData?>?> {
            override fun onSuccess(rspBase: BaseRsp<ResultData?>?) {
                if (rspBase!!.success()) {
                    setValue("onSaveOrUpdateSuccess", rspBase)
                } else {
                    showDialogToast(rspBase.getMsg())
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
            }
        })
    }

    // 提交车辆
    fun submitVehicleInfo(req: ReqSubmitVehicle) {
        // Same guard as saveOrUpdateVehicleInfo: a null or empty roadTransportPermitUrl returns
        // before the request is built into a call.
        if (TextUtils.isEmpty(req.roadTransportPermitUrl)) {
            showToast("道路运输证不能为空！")
            return
        }
        execute(true, req, object : IResult<BaseRsp<ResultData?>?> {
            override fun onSuccess(rspBase: BaseRsp<ResultData?>?) {
                if (rspBase!!.success()) {
                    setValue("onSaveOrUpdateSuccess", rspBase)
                } else {
                    showDialogToast(rspBase.getMsg())
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
            }
        })
    }

    // 企业车辆入驻
    fun reqEnterPriseVehicleSubmit(req: ReqEnterPriseVehicleSubmit) {
        // Unlike save and submit, this path has no roadTransportPermitUrl guard and sends the
        // request as given.
        execute(true, req, object : IResult<BaseRsp<ResultData?>?> {
            override fun onSuccess(rspBase: BaseRsp<ResultData?>?) {
                if (rspBase!!.success()) {
                    setValue("onSaveOrUpdateSuccess", rspBase)
                } else {
                    showDialogToast(rspBase.getMsg())
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
            }
        })
    }

    //查询车辆数据
    fun queryVehicleInfo(req: ReqVehicleList) {
        // Every outcome posts "queryMemberVehicleList": a successful response carries its page
        // data, while a business failure or a failed call posts the key with no value, so the
        // observer tells them apart only by whether a value came with it.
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
     * 检验是否存在绑定关系
     */
    fun checkExistCarrierBossRelation(req: ReqCheckExistCarrierBossRelation) {
        // Example: success() true with data.data false posts
        // "CheckExistCarrierBossRelationSuccess"; data.data true, a null data object, or success()
        // false all open the unbind dialog from checkError, so a rejected response shows that
        // dialog rather than its own message.
        execute(true, req, object :
            IResult<BaseRsp<CheckExistCarrierBossRelationResult?>> {
            override fun onSuccess(rspBase: BaseRsp<CheckExistCarrierBossRelationResult?>) {
                if (rspBase.success()) {
                    val data = rspBase.data
                    if (data != null && !data.data) {
                        // 说明可以添加 车辆
                        setValue("CheckExistCarrierBossRelationSuccess", rspBase)
                    } else {
                        checkError()
                    }
                } else {
                    checkError()
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
            }
        })
    }

    /**
     * The OK action posts "ImmediatelyUnbind" with no payload and then dismisses; any further
     * unbinding step is left to the observer.
     */
    fun checkError() {
        val builder = DialogBuilder()
        builder.setTitle("温馨提示")
        builder.setMessage("您与车老板存在绑定关系，无法添加车辆。如需添加，可在【车老板列表】中与车老板解绑后才可正常添加车辆。")
        builder.setOKText("立即解绑")
        builder.setOkListener { dialog: DialogBuilder.DialogInterface, which: Int ->
            setValue(
                "ImmediatelyUnbind"
            )
            dialog.dismiss()
        }
        showDialog(builder)
    }

    /**
     * 绑定车辆风控验证
     */
    fun checkAddVehicleRiskVerify(req: ReqAddVehicleRiskVerify) {
        execute(true, req, object : IResult<BaseRsp<ResultData?>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData?>) {
                if (rspBase.success()) {
                    setValue("checkAddVehicleRiskVerifySuccess", rspBase)
                } else {
                    val msg = rspBase.msg
                    // A rejected response first goes to ShipAccountAbnormalDialog with the title
                    // and button text; when that call returns true the generic one-button dialog
                    // below is skipped, so the message is shown once.
                    if (ShipAccountAbnormalDialog.showIfMatchOnCurrentActivity(
                            msg,
                            "添加车辆提示",
                            "我知道了"
                        )
                    ) {
                        return
                    }
                    // Fallback when the message did not match: a dialog with the cancel button
                    // hidden whose only action dismisses it.
                    val builder = DialogBuilder()
                    builder.setTitle("添加车辆提示")
                    builder.setHideCancel(true)
                    builder.setMessage(msg)
                    builder.setOKTextListener(
                        "我知道了"
                    ) { dialog: DialogBuilder.DialogInterface, which: Int -> dialog.dismiss() }
                    showDialog(builder)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
            }
        })
    }

    /**
     * 检验车辆数量是否可以绑定
     */
    fun checkCanAddVehicle() {
        // Posts only rspBase.data, which can be null, rather than the whole response, and passes
        // no loading flag to execute.
        execute(CheckCanAddVehicleReq(), object : IResult<BaseRsp<CheckCanAddVehicleRes?>?> {
            override fun onSuccess(rspBase: BaseRsp<CheckCanAddVehicleRes?>?) {
                if (rspBase!!.success()) {
                    setValue("checkCanAddVehicleSuccess", rspBase.data)
                } else {
                    showDialogToast(rspBase.getMsg())
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.getMsg())
            }
        })
    }

    // 删除车辆
    @RxBusEvent(from = "删除承运人车辆成功")
    fun deleteVehicleInfo(event: DriverDeleteVehicleEvent) {
        // Overloads deleteVehicleInfo by parameter type; the bus event is forwarded only when
        // isRefresh is true, and the key carries no payload.
        if (event.isRefresh) {
            setValue("onRxEvnetDeleteSuccess")
        }
    }

    // 新增、修改承运人车辆
    @RxBusEvent(from = "新增、修改承运人车辆成功")
    fun saveOrupdateSuccess(event: DriverSaveOrUpdateVehicleEvent) {
        // Forwarded only when the event's isRefresh is true; a false flag produces no key at all.
        if (event.isRefresh) {
            setValue("onRxEventSaveUpdateSuccess")
        }
    }

    //新增车老板成功
    @RxBusEvent(from = "新增车老板成功")
    fun addCteVehicleSuccess(tag: Boolean) {
        // The bus delivers a plain Boolean here, and only true posts "onAddCteVehicleSuccess".
        if (tag) {
            setValue("onAddCteVehicleSuccess")
        }
    }

    @RxBusEvent(from = "修改承运人车辆属性成功")
    fun updateCteVehicleSuccess(driverUpdateVehicleEvent: DriverUpdateAttributeVehicleEvent) {
        // Same isRefresh filter as the other bus handlers, posting
        // "onEventUpdateCteVehicleSuccess" without a payload.
        if (driverUpdateVehicleEvent.isRefresh) {
            setValue("onEventUpdateCteVehicleSuccess")
        }
    }

    //车辆催审
    fun queryVehicleHastenAudit(vehicleId: String) {
        val audit = ReqVehicleHastenAudit()
        audit.vehicleId = vehicleId
        // A null response throws at rsp!!; on success the RspHastenAudit data, not the response,
        // is posted.
        execute(true, audit, object : IResult<BaseRsp<RspHastenAudit?>?> {
            override fun onSuccess(rsp: BaseRsp<RspHastenAudit?>?) {
                if (rsp!!.success()) {
                    setValue("OnVehicleHastenAuditSuccess", rsp.data)
                } else {
                    // A failed response whose data carries result code "0002" is routed to the
                    // same success key as a real success, so the screen treats it as a completed
                    // hasten request; any other code shows the data's own message, or the
                    // response message when there is no data.
                    if (TextUtils.equals(rsp.data?.resultCode, "0002")) {
                        setValue("OnVehicleHastenAuditSuccess", rsp.data)
                    } else {
                        showDialogToast(rsp.data?.resultMsg ?: rsp.getMsg())
                    }
                }
            }

            override fun onFail(e: HandleException) {
                // Uses the exception's message property, where most handlers in this class call
                // getMsg().
                showDialogToast(e.message)
            }
        })
    }

    //查询主挂关系
    fun checkChangeVehicleTrailer(
        req: ReqCheckChangeVehicleTrailer,
        vehicleId: String?,
        plateNumber: String,
        trailerVehicleId: String
    ) {
        // vehicleId, plateNumber and trailerVehicleId are not put into the request; they are
        // passed through unchanged beside the response so the observer has that context when the
        // check succeeds.
        execute(true, req, object : IResult<BaseRsp<ResultData?>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData?>) {
                if (rspBase.success()) {
                    setValue(
                        "checkChangeVehicleTrailerSuccess",
                        rspBase,
                        vehicleId,
                        plateNumber,
                        trailerVehicleId
                    )
                } else {
                    // A rejected check shows the server message in a dialog with the cancel button
                    // hidden and a single dismiss action; nothing is posted.
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(rspBase.msg)
                    builder.setHideCancel(true)
                    builder.setOKTextListener(
                        "我知道了"
                    ) { dialog, which -> dialog.dismiss() }
                    showDialog(builder)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    fun updateCarPerfect(perfect: ReqCarPerfect) {
        // Passes false as the first execute argument where the other calls pass true, and on
        // success posts "onSaveOrUpdateSuccess" with no payload.
        execute(false, perfect) { rspBase ->
            if (rspBase.success()) {
                setValue("onSaveOrUpdateSuccess")
            } else {
                showDialogToast(rspBase.getMsg())
            }
        }
    }

    fun queryDictConfig() {
        // Posts only the DictConfigRes data; a null response throws at baseRsp!!.
        execute(
            true,
            DictConfigReq(),
            object : IResult<BaseRsp<DictConfigRes?>?> {
                override fun onSuccess(baseRsp: BaseRsp<DictConfigRes?>?) {
                    if (baseRsp!!.success()) {
                        setValue("queryDictConfigSuccess", baseRsp.data)
                    } else {
                        showDialogToast(baseRsp.getMsg())
                    }
                }

                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }
            })
    }

    /**
     * Starts one upload per path in list order without waiting for the previous one, so results
     * may come back in any order through onSuccess and onFailure and must be matched by their File
     * tag; an empty list starts nothing.
     */
    fun upFile(file: List<String>) {
        for (url in file) {
            upFile(url)
        }
    }

    /**
     * Unlike upLoadPic, this path does no existence check and shows no loading indicator; the
     * subscription from update is registered through also.
     */
    fun upFile(file: String?) {
        CommServer.getFileServer()
            .update(File(file), this@VehicleDeatailsModel)
            .also { putDisposable(it) }
    }

    override fun eventOnOff(): Boolean {
        return true
    }

    /**
     * The File tag is posted with the url so a caller of the list overload can tell which upload
     * finished.
     */
    override fun onSuccess(tag: File?, url: String?) {
        setValue("onFileSuccess", tag, url)
    }

    /**
     * Failure both toasts the error and posts "onFileFailure" with the File tag, so the observer
     * can mark which upload failed.
     */
    override fun onFailure(tag: File?, error: String?) {
        showToast(error)
        setValue("onFileFailure", tag, error)
    }

    /**
     * 判断是否显示车辆车型提示
     */
    fun isShowVehicleTypeTip() {
        // With no logged-in user nothing is sent and no key is posted, so the view receives no
        // answer at all.
        val login = CommServer.getUserServer().getLogin()
        if (login != null) {
            execute(ReqIsShowVehicleTypeTip(login.getUserId())
            ) { rspBase ->
                if (rspBase.success()) {
                    setValue("isShowVehicleTypeTipSuccess", rspBase.getData())
                } else {
                    showDialogToast(rspBase.msg)
                }
            }
        }
    }

    /**
     * 判断是否显示驾驶证过期提示
     */
    fun isShowDriverLicenseExpireTip() {
        val login = CommServer.getUserServer().getLogin()
        if (login != null) {
            // Same flow as the vehicle type tip, but passes true to execute, and posts the
            // response data under its own key.
            execute(true, ReqIsShowDriverLicenseExpireTip(
                login.getUserId())
                ) { rspBase ->
                if (rspBase.success()) {
                    setValue("isShowDriverLicenseExpireTipSuccess", rspBase.getData())
                } else {
                    showDialogToast(rspBase.msg)
                }
            }
        }
    }

    //自动灌装车辆信息
    fun vehicleExist(carNumStr: String) {
        // Success posts "OnExistSuccess" without data, a rejected response posts "OnExistError"
        // with the response, and a failed call posts "OnExistError" with nothing, so the observer
        // can separate the two failure kinds by the payload.
        execute(ReqVehicleExist(
            carNumStr), object : IResult<BaseRsp<VehicleExistRsp>> {
            override fun onSuccess(result: BaseRsp<VehicleExistRsp>) {
                if (result.success()) {
                    setValue("OnExistSuccess")
                } else {
                    setValue("OnExistError", result)
                }
            }

            override fun onFail(error: HandleException) {
                setValue("OnExistError")
            }
        })
    }

    // 根据车辆id 查询车辆详细信息
    fun queryVehicleDetail2(vehicleId: String?) {
        val details = ReqVehicleDetails()
        details.vehicleId = vehicleId
        // Unlike queryVehicleDetail, the callback type allows a null response and then
        // dereferences it with !!.
        execute(true, details, object : IResult<BaseRsp<VehicleDetailsBean?>?> {
            override fun onSuccess(baseRsp: BaseRsp<VehicleDetailsBean?>?) {
                if (baseRsp!!.success()) {
                    setValue("onVehicleDetail2", baseRsp)
                } else {
                    showToast(baseRsp.getMsg())
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.getMsg())
            }
        })
    }

    fun queryPersonCarDetail(vehicleId: String?) {
        // Posts the response data under "queryPersonCarDetailSuccess"; a rejected response shows
        // its message in a dialog toast.
        execute(ReqQueryPersonCarDetail(vehicleId)) { rspBase ->
            if (rspBase.success()) {
                setValue("queryPersonCarDetailSuccess", rspBase.getData())
            } else {
                showDialogToast(rspBase.msg)
            }
        }
    }

    fun addPersonCar(req: ReqAddPersonCar) {
        // On success the key is posted first and the server message is then toasted, so the
        // success message is shown even though the key carries no payload.
        execute(req) { rspBase ->
            if (rspBase.success()) {
                setValue("addPersonCarSuccess")
                showToast(rspBase.getMsg())
            } else {
                showDialogToast(rspBase.getMsg())
            }
        }
    }

    fun bondVehicle(req: ReqApplyUnfreezingVehicle) {
        // Sends a ReqApplyUnfreezingVehicle and reports through "applyUnfreezingVehicleSuccess",
        // with the same post-then-toast order as addPersonCar.
        execute(req) { rspBase ->
            if (rspBase.success()) {
                setValue("applyUnfreezingVehicleSuccess")
                showToast(rspBase.getMsg())
            } else {
                showDialogToast(rspBase.getMsg())
            }
        }
    }
}
