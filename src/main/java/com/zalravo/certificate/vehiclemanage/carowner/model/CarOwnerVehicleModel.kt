/*
 * Sends vehicle-management requests and reports their results. Each public method builds a request
 * and passes it to the inherited execute. It then reports the outcome either with setValue under a
 * string key that the screen observes, or with a toast or dialog. Some submissions are checked
 * locally before any request is sent, and delete results are sorted by business result code into
 * follow-up dialogs or a bus event. File uploads go through CommServer's file server, each variant
 * posting under its own key, and every returned disposable is registered through putDisposable.
 * Two @RxBusEvent handlers turn delete and update events back into refresh keys.
 */
package com.zalravo.certificate.vehiclemanage.carowner.model

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.http.down.HttpDownHelper
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.ui.dialog.DialogBuilder.DialogInterface
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.req.DictConfigReq
import com.zalravo.certificate.driver.req.DictConfigRes
import com.zalravo.certificate.vehiclemanage.ReqVehicleExist
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean
import com.zalravo.certificate.vehiclemanage.bean.VehicleExamineTypeCount
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqBossSubmitVehicle
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqCarOwnerDeleteVehicle
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqCarOwnerNewVehicle
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqChangeSelectOil
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqCheckChangeVehicleTrailer
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqHandleVehicle
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqIsCteVehicleLimitForAdd
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqSubmitEmissionStandardMark
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqUpdateOrderVerify
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqUpdateVehicle
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqVehicleHastenAudit
import com.zalravo.certificate.vehiclemanage.carowner.req.RspHastenAudit
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerDeleteVehicleEvent
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerUpdateVehicleEvent
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.ReceptionSublease
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.ReqQuerySeniorCarrierBoss
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.ReqReceptionSublease
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.ReqSubleaseBossVehicle
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.ReqSubleaseVehicle
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.SubleaseVehicle
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.SubletSearchAdapterBean
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleDetails
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleExamineTypeCount
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleList
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.wight.BossNotRemindDialog
import com.zalravo.certification.boss.BossVehicleNewActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.ui.ShipAccountAbnormalDialog
import io.reactivex.Observable
import java.io.File

/**
 * Implements OnFileUploaderListener itself so that upFile can pass this as the listener; the
 * onSuccess and onFailure overrides at the end of the class receive those uploads.
 */
class CarOwnerVehicleModel : BaseViewModel(), IFileServer.OnFileUploaderListener {

    /**
     * 查询车辆列表
     */
    fun queryVehicleList(req: ReqVehicleList) {
        // Every outcome posts to queryMemberVehicleList, so the list observer always hears back.
        // Only a successful response carries the PageList. A server rejection and a transport
        // failure both post the key with no value and show no message, so the observer must treat
        // a missing value as failure.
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
     * 查询车头审核类型数量
     */
    fun queryVehicleExamineTypeCount() {
        execute(true, ReqVehicleExamineTypeCount(),
                object : IResult<BaseRsp<VehicleExamineTypeCount>> {
                    override fun onSuccess(baseRsp: BaseRsp<VehicleExamineTypeCount>) {
                        if (baseRsp.success()) {
                            // Posts the whole BaseRsp rather than its data, so the observer
                            // unwraps the counts itself; nothing is posted on failure, only a
                            // dialog toast is shown.
                            setValue("queryTypeCountSuccess", baseRsp)
                        } else {
                            showDialogToast(baseRsp.msg)
                        }
                    }

                    override fun onFail(e: HandleException) {
                        showDialogToast(e.msg)
                    }
                })
    }

    /**
     * 获取车头信息
     */
    fun queryVehicleDetail(vehicleId: String?) {
        // Passes false as the first argument to execute, where the delete and submit calls pass
        // true. Failures here use a plain toast rather than the dialog toast.
        execute(false, ReqVehicleDetails().apply {
            this.vehicleId = vehicleId
        }, object : IResult<BaseRsp<VehicleDetailsBean>> {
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
     * 删除车辆
     */
    fun deleteVehicleInfo(activty: Activity, vehicleId: String?, plateNumber: String) {
        // Every transport-level success, including a business rejection, is handed to
        // onDeleteVehicleInfo, which chooses between a follow-up dialog, a bus event and an error
        // message.
        execute(true, ReqCarOwnerDeleteVehicle().apply {
            this.vehicleId = vehicleId
        }, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                onDeleteVehicleInfo(rspBase, activty, plateNumber)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * The response is posted whenever the transport succeeds, even when rspBase.success() is
     * false, so the observer of onSubmitEmissionStandardMarkSuccess must check success itself.
     * Only a transport failure shows a dialog toast.
     */
    fun submitEmissionStandardMark(activty: Activity, vehicleId: String?, operateUserId: String?, operateUserName: String?, emissionStandard: String?) {
        execute(true, ReqSubmitEmissionStandardMark().apply {
            this@apply.setVehicleId(vehicleId)
            this@apply.setEmissionStandard(emissionStandard)
            this@apply.setOperateUserId(operateUserId)
            this@apply.setOperateUserName(operateUserName)
        }, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                setValue("onSubmitEmissionStandardMarkSuccess", rspBase)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }


        })
    }

    /**
     * The business result code is checked before the overall success flag. Each of the three
     * listed codes opens a two-button dialog with the server's resultMsg and then returns, so
     * neither the delete event nor the error toast follows. Any other code, and a null response or
     * null data, falls through to the success check below.
     */
    fun onDeleteVehicleInfo(rspBase: BaseRsp<ResultData>?, activty: Activity, plateNumber: String) {
        when (rspBase?.data?.resultCode) {
            "MV2160001" -> {
                showDialog(DialogBuilder().setTitle("提示").setMessageGravity(rspBase?.data?.resultMsg, Gravity.CENTER)
                        .setCancelText("确定").setOKText("添加车辆").setOkListener { dialog: DialogInterface, which: Int ->
                            if (AppCacheManager.getCache(CommServer.getUserServer().getLogin().getUserId(), Boolean::class.java, false)) {
                                BossVehicleNewActivity.start(activty)
                            } else {
                                BossNotRemindDialog(activty, Html.fromHtml("所有车辆需由车老板本人添加注册认证，除标准认证信息外，车老板还需提供相关材料，证明其与车辆之间的从属关系，材料如下:<br><br><font color =\"#ff602e\">1.购车证明、贷款买车证明、租车证明、挂靠证明;</font><br><br>2.以上四种里面任意一种可以证明车 辆权属的材料，<font color =\"#ff602e\">该证明中必须要包括车辆的车架号和车牌号，</font>以及车老板姓名和身份证号，企业材料需要加盖公章，个体证明需签字加盖手印。"), "BOSS_ADD_VEHICLE").show()
                            }
                            // Dismisses in both branches, after the activity or the notice has
                            // been started.
                            dialog.dismiss()
                        })
                return
            }
            "MV2160002" -> {
                showDialog(DialogBuilder().setTitle("提示").setMessageGravity(rspBase?.data?.resultMsg, Gravity.CENTER)
                        .setCancelText("确定").setOKText("查看运单").setOkListener { dialog: DialogInterface, which: Int ->
                            AOrderServer.getPluginServer().openWaybillSearch(activty, plateNumber)
                            dialog.dismiss()
                        })
                return
            }
            "MV2250006" -> {
                showDialog(DialogBuilder().setTitle("提示").setMessageGravity(rspBase?.data?.resultMsg, Gravity.CENTER)
                        .setCancelText("知道了").setOKTextColor("去处理", R.color.text_blue).setOkListener { dialog: DialogInterface, which: Int ->
                            AMainServer.getPluginServer().jumpDriverManagementActivity(activty)
                            dialog.dismiss()
                        })
                return
            }
        }
        // On success the model does not call setValue directly. It posts
        // CarOwnerDeleteVehicleEvent(true) on the event bus, and the @RxBusEvent handler further
        // down turns that into onDeleteVehicleInfoEventSuccess.
        if (rspBase?.success() == true) {
            postEvent(CarOwnerDeleteVehicleEvent(true))
        } else {
            showDialogToast(rspBase?.msg)
        }
    }

    /**
     * 车老板提交车辆信息
     */
    fun updateCteVehicle(reqBoss: ReqBossSubmitVehicle) {
        // Validation stops at the first missing field and only shows a toast, sending nothing. The
        // order is plate number, then road transport permit photo, then the licence photos that
        // vehicleFlag requires.
        if (TextUtils.isEmpty(reqBoss.plateNumber)) {
            showToast("请输入车牌号")
            return
        }
        if (TextUtils.isEmpty(reqBoss.roadTransportPermitUrl)) {
            showToast("运输证照片不能为空")
            return
        }
        // vehicleFlag "1" needs only triverPermitUrl, while "2" also needs trailerNewUrl. Any
        // other value, including null, skips the licence checks and submits. Example: flag "2"
        // with triverPermitUrl set but trailerNewUrl empty stops at the trailer toast.
        if (TextUtils.equals(reqBoss.vehicleFlag, "1")) {
            if (TextUtils.isEmpty(reqBoss.triverPermitUrl)) {
                showToast("行驶证主副页不能为空")
                return
            }
        } else if (TextUtils.equals(reqBoss.vehicleFlag, "2")) {
            if (TextUtils.isEmpty(reqBoss.triverPermitUrl)) {
                showToast("牵引车/车头行驶证主副页不能为空")
                return
            }
            if (TextUtils.isEmpty(reqBoss.trailerNewUrl)) {
                showToast("挂车/车身行驶证主副页不能为空")
                return
            }
        }
        // Both a server rejection and a transport failure go through onReqBossSubmitVehicleError
        // rather than straight to a dialog toast.
        execute(true, reqBoss, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                if (rspBase.success()) {
                    setValue("onUpdateCteVehicleSuccess", rspBase)
                } else {
                    onReqBossSubmitVehicleError(rspBase.msg)
                }
            }

            override fun onFail(e: HandleException) {
                onReqBossSubmitVehicleError(e.msg)
            }

        })
    }

    /**
     * Takes the same request type as updateCteVehicle but does no local validation. It shares the
     * onUpdateExpireVehicleSuccess key with the ReqUpdateVehicle overload below, so observers
     * cannot tell the two apart by key.
     */
    fun updateExpireVehicle(reqBoss: ReqBossSubmitVehicle) {
        execute(true, reqBoss, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                if (rspBase.success()) {
                    setValue("onUpdateExpireVehicleSuccess", rspBase)
                } else {
                    onReqBossSubmitVehicleError(rspBase.msg)
                }
            }

            override fun onFail(e: HandleException) {
                onReqBossSubmitVehicleError(e.msg)
            }

        })
    }

    /**
     * Passes the message to ShipAccountAbnormalDialog.showMessageOrToast together with a block
     * that shows it as a dialog toast; whether that block runs is decided by showMessageOrToast.
     */
    private fun onReqBossSubmitVehicleError(msg: String?) {
        ShipAccountAbnormalDialog.showMessageOrToast(msg) {
            showDialogToast(msg)
        }
    }

    /**
     * Overload for ReqUpdateVehicle with the same success key, but errors go straight to a dialog
     * toast without going through onReqBossSubmitVehicleError.
     */
    fun updateExpireVehicle(req: ReqUpdateVehicle) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                if (rspBase.success()) {
                    setValue("onUpdateExpireVehicleSuccess", rspBase)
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
     * 下载文件到缓存目录
     */
    fun loadFile(url: String, fileName: String) {
        // The download runs inside the Observable's map, so it happens on whatever thread execute
        // subscribes on. The mapped value is the absolute path of the file written under
        // AppCacheManager's file cache with the given name, and that path is posted as
        // downLoadSuccess.
        execute(true, Observable.just(url).map { s ->
            val file = File(AppCacheManager.getFileCache(), fileName)
            HttpDownHelper.Builder(s).setTagFile(file).start().absolutePath
        }, object : IResult<String> {
            override fun onSuccess(path: String) {
                setValue("downLoadSuccess", path)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

        })
    }

    /**
     * 车老板提交车辆信息
     */
    fun addCteVehicle(reqBoss: ReqCarOwnerNewVehicle) {
        // Validation repeats updateCteVehicle field for field, so a change to the required fields
        // has to be made in both. Success posts onAddCteVehicleSuccess, and errors use a plain
        // dialog toast.
        if (TextUtils.isEmpty(reqBoss.plateNumber)) {
            showToast("请输入车牌号")
            return
        }
        if (TextUtils.isEmpty(reqBoss.roadTransportPermitUrl)) {
            showToast("运输证照片不能为空")
            return
        }
        if (TextUtils.equals(reqBoss.vehicleFlag, "1")) {
            if (TextUtils.isEmpty(reqBoss.triverPermitUrl)) {
                showToast("行驶证主副页不能为空")
                return
            }
        } else if (TextUtils.equals(reqBoss.vehicleFlag, "2")) {
            if (TextUtils.isEmpty(reqBoss.triverPermitUrl)) {
                showToast("牵引车/车头行驶证主副页不能为空")
                return
            }
            if (TextUtils.isEmpty(reqBoss.trailerNewUrl)) {
                showToast("挂车/车身行驶证主副页不能为空")
                return
            }
        }
        execute(true, reqBoss, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                if (rspBase.success()) {
                    setValue("onAddCteVehicleSuccess", rspBase)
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
     * 车老板是否超限提交车辆信息
     */
    fun isCteVehicleLimitForAdd(req: ReqIsCteVehicleLimitForAdd) {
        // Only a successful response is posted to the observer. A server rejection and a transport
        // failure both end in a dialog toast and post nothing.
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                if (rspBase.success()) {
                    setValue("isCteVehicleLimitForAddSuccess", rspBase)
                } else {
                    showDialogToast(rspBase.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

        })

    }

    fun handleCteVehicle(req: ReqHandleVehicle) {
        // Same shape as isCteVehicleLimitForAdd: only success reaches the observer, under
        // handleCteVehicleSuccess.
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                if (rspBase.success()) {
                    setValue("handleCteVehicleSuccess", rspBase)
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
     * The three ids are not put into req. They are posted next to the response under
     * checkChangeVehicleTrailerSuccess so the observer can act on the vehicle it asked about.
     */
    fun checkChangeVehicleTrailer(req: ReqCheckChangeVehicleTrailer, vehicleId: String, plateNumber: String, trailerVehicleId: String) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                if (rspBase.success()) {
                    setValue("checkChangeVehicleTrailerSuccess", rspBase, vehicleId, plateNumber, trailerVehicleId)
                } else {
                    // A business rejection shows a dialog with the server message and no cancel
                    // button; its single button only dismisses it.
                    DialogBuilder().apply {
                        setTitle("提示")
                        setMessage(rspBase.msg)
                        setHideCancel(true)
                        setOKTextListener("我知道了") { dialog, id ->
                            dialog.dismiss()
                        }
                        showDialog(this)
                    }
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

        })
    }

    /**
     * On an upload failure the error is toasted and a retry dialog is offered. Confirming it calls
     * upLoadPic again with the same path, so retries can repeat until an upload succeeds or the
     * dialog is not confirmed.
     */
    fun upLoadPic(file: String) {
        showLoading(true)
        val file1 = File(file)
        if (file1.exists()) {
            // The trailing true is passed through to update, and the returned disposable is
            // registered through putDisposable like the other uploads.
            CommServer.getFileServer().update(file1, object : IFileServer.OnFileUploaderListener {
                override fun onSuccess(tag: File, url: String) {
                    hideLoading()
                    setValue("upLoadPicSuccess", url)
                }

                override fun onFailure(tag: File, error: String) {
                    hideLoading()
                    showToast(error)
                    showUploadPicDialog(file)
                }

            }, true).let { putDisposable(it) }
        }
    }

    /**
     * Hides the cancel text only by omission, setting just the OK listener that retries the upload
     * and then dismisses.
     */
    private fun showUploadPicDialog(file: String) {
        DialogBuilder().apply {
            setTitle("提示")
            setMessage("图片上传失败，请重新上传！")
            setOkListener { dialog, which: Int ->
                upLoadPic(file)
                dialog.dismiss()
            }
            showDialog(this)
        }
    }

    /**
     * 删除车辆事件
     */
    @RxBusEvent(from = "车老板删除车辆成功")
    fun onDeleteVehicleInfo(event: CarOwnerDeleteVehicleEvent) {
        // Only events with isRefresh true post the refresh key; the success path in
        // onDeleteVehicleInfo above always sends true.
        if (event.isRefresh) {
            setValue("onDeleteVehicleInfoEventSuccess")
        }
    }


    /**
     * 编辑车辆事件
     */
    @RxBusEvent(from = "车老板更新车辆成功")
    fun updateCteVehicle(event: CarOwnerUpdateVehicleEvent) {
        // Same pattern for update events: a refresh flag of false is ignored and posts nothing.
        if (event.isRefresh) {
            setValue("updateEventCteVehicle")
        }
    }

    /**
     * 校验车辆信息是否存在
     */
    fun vehicleExist(carNumStr: String) {
        // Uses the lambda form of execute, which has only a result block. A rejected check posts
        // the whole response under OnExistError so the observer can read its message.
        execute(ReqVehicleExist(carNumStr)) {
            if (it.success()) {
                setValue("OnExistSuccess")
            } else {
                setValue("OnExistError", it)
            }
        }
    }

    /**
     * 催促审核 车俩管理
     */
    fun queryVehicleHastenAudit(vehicleId: String?) {
        execute(true, ReqVehicleHastenAudit().apply {
            this@apply.vehicleId = vehicleId
        }, object : IResult<BaseRsp<RspHastenAudit>> {
            override fun onSuccess(rsp: BaseRsp<RspHastenAudit>) {
                // Every response ends in a dialog toast and nothing is posted. Result codes "0002"
                // and "0003" map to fixed messages, and any other code shows the server's
                // resultMsg; success() is not consulted.
                if (TextUtils.equals("0002", rsp.data?.resultCode)) {
                    showDialogToast("已催审核，请勿重复操作")
                } else if (TextUtils.equals("0003", rsp.data?.resultCode)) {
                    showDialogToast("未超时，请耐心等待")
                } else {
                    showDialogToast(rsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }

    /**
     * 接收车源转租申请查询
     */
    fun queryReceptionSubleaseApp() {
        execute(true, ReqReceptionSublease(), object : IResult<BaseRsp<ReceptionSublease>> {
            override fun onSuccess(rsp: BaseRsp<ReceptionSublease>) {
                if (rsp.success()) {
                    // Posts only the data object, unlike the type-count query, which posts the
                    // whole response.
                    setValue("OnReqReceptionSublease", rsp.data)
                } else {
                    showDialogToast(rsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }

    /**
     * 转租信息，查询车辆下的老板信息
     */
    fun querySubLeaseCteVehicleInfo(vehicleId: String) {
        execute(true, ReqSubleaseVehicle().apply { this@apply.vehicleId = vehicleId }, object : IResult<BaseRsp<SubleaseVehicle>> {
            override fun onSuccess(rsp: BaseRsp<SubleaseVehicle>) {
                if (rsp.success()) {
                    setValue("onSubletVehicleSuccess", rsp.data)
                } else {
                    showDialogToast(rsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

        })
    }

    /**
     * 查询上级承运商老板信息
     */
    fun querySeniorCarrierBoss(mobile: String) {
        execute(true, ReqQuerySeniorCarrierBoss().apply {
            this@apply.mobile = mobile
        }, object : IResult<BaseRsp<SubletSearchAdapterBean>> {
            override fun onSuccess(subletSearchAdapterBeanBaseRsp: BaseRsp<SubletSearchAdapterBean>) {
                // Posts the data on both success and rejection, after the toast in the latter
                // case, so the observer of onQuerySeniorCarrierBoss receives a value either way
                // and must check it. A transport failure posts nothing.
                if (subletSearchAdapterBeanBaseRsp.success()) {
                    setValue("onQuerySeniorCarrierBoss", subletSearchAdapterBeanBaseRsp.data)
                } else {
                    showDialogToast(subletSearchAdapterBeanBaseRsp.data?.resultMsg)
                    setValue("onQuerySeniorCarrierBoss", subletSearchAdapterBeanBaseRsp.data)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

        })
    }

    /**
     * 车俩转租给别的车老板
     */
    fun querySubleaseBossVehicle(userId: String, vehicleId: String, search: String?) {
        // The single vehicle id goes into vehicleIds, and a null search becomes an empty
        // newBossMobile. Success posts under onQuerySeniorCarrierBoss, the same key as
        // querySeniorCarrierBoss, so that observer can receive either a SubletSearchAdapterBean or
        // a ResultData and must tell them apart by type.
        execute(true, ReqSubleaseBossVehicle().apply {
            this@apply.userId = userId
            this@apply.vehicleIds = vehicleId
            this@apply.newBossMobile = search ?: ""
        }, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()) {
                    setValue("onQuerySeniorCarrierBoss", resultDataBaseRsp.data)
                } else {
                    showDialogToast(resultDataBaseRsp.data?.resultMsg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

        })
    }


    fun queryDictConfig() {
        // Success posts only the DictConfigRes data under queryDictConfigSuccess; every failure
        // shows a dialog toast instead.
        execute(true, DictConfigReq(), object : IResult<BaseRsp<DictConfigRes>> {
            override fun onSuccess(baseRsp: BaseRsp<DictConfigRes>) {
                if (baseRsp.success()) {
                    setValue("queryDictConfigSuccess", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

        })
    }

    override fun eventOnOff() = true

    /**
     * Starts one independent upload per path. Results arrive through this class's own onSuccess
     * and onFailure, one callback per uploaded file, each tagged with its File so the observer can
     * match them.
     */
    fun upFile(file: List<String>) {
        file.forEach {
            upFile(it)
        }
    }

    fun upFile(file: String) {
        // Empty or null paths are skipped silently, so a list containing blanks produces fewer
        // callbacks than it has entries.
        if (TextUtils.isEmpty(file)) {
            return
        }
        CommServer.getFileServer().update(File(file), this).let { putDisposable(it) }
    }

    /**
     * The V1 to V4 pairs differ only in the key they post, which lets a screen run separate upload
     * groups and route each group's URLs by key. Their failures only toast and post nothing,
     * unlike upFile, which also posts onFileFailure.
     */
    fun upFileV1(file: List<String?>) {
        file.forEach {
            upFileV1(it)
        }
    }

    private fun upFileV1(file: String?) {
        if (TextUtils.isEmpty(file)) {
            return
        }
        CommServer.getFileServer().update(File(file), object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(tag: File?, url: String?) {
                setValue("onFileSuccessV1", tag, url)
            }

            override fun onFailure(tag: File?, error: String?) {
                showToast(error)
            }
        }).let { putDisposable(it) }
    }

    fun upFileV4(file: List<String?>) {
        file.forEach {
            upFileV4(it)
        }
    }

    private fun upFileV4(file: String?) {
        if (TextUtils.isEmpty(file)) {
            return
        }
        CommServer.getFileServer().update(File(file), object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(tag: File?, url: String?) {
                setValue("onFileSuccessV4", tag, url)
            }

            override fun onFailure(tag: File?, error: String?) {
                showToast(error)
            }
        }).let { putDisposable(it) }
    }

    fun upFileV2(file: List<String?>) {
        file.forEach {
            upFileV2(it)
        }
    }

    private fun upFileV2(file: String?) {
        if (TextUtils.isEmpty(file)) {
            return
        }
        CommServer.getFileServer().update(File(file), object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(tag: File?, url: String?) {
                setValue("onFileSuccessV2", tag, url)
            }

            override fun onFailure(tag: File?, error: String?) {
                showToast(error)
            }
        }).let { putDisposable(it) }
    }

    fun upFileV3(file: List<String?>) {
        file.forEach {
            upFileV3(it)
        }
    }

    private fun upFileV3(file: String?) {
        if (TextUtils.isEmpty(file)) {
            return
        }
        CommServer.getFileServer().update(File(file), object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(tag: File?, url: String?) {
                setValue("onFileSuccessV3", tag, url)
            }

            override fun onFailure(tag: File?, error: String?) {
                showToast(error)
            }
        }).let { putDisposable(it) }
    }

    /**
     * 车辆挂靠，确认车辆挂靠订单是否审核通过
     */
    fun updateOrderVerify(req: ReqUpdateOrderVerify) {
        // Passes false to execute. Success posts a bare key with no value, and a rejection shows
        // the resultMsg from the response data.
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()) {
                    setValue("UpdateOrderVerifySuccess")
                } else {
                    showDialogToast(resultDataBaseRsp.data?.resultMsg)
                }
            }
        })
    }

    /**
     * 确定绑定 修改结算方式
     */
    fun changeSelectOil(req: ReqChangeSelectOil) {
        // Same shape as updateOrderVerify, with the bare key changeSelectOilSuccess.
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()) {
                    setValue("changeSelectOilSuccess")
                } else {
                    showDialogToast(resultDataBaseRsp.data?.resultMsg)
                }
            }
        })
    }

    /**
     * Listener for upFile: each success posts the source File together with its uploaded URL under
     * onFileSuccess.
     */
    override fun onSuccess(tag: File, url: String) {
        setValue("onFileSuccess", tag, url)
    }

    /**
     * A failure both toasts the error and posts onFileFailure with the File and the error, so
     * observers learn which file failed.
     */
    override fun onFailure(tag: File, error: String) {
        showToast(error)
        setValue("onFileFailure", tag, error)
    }
}
