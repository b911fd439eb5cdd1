/*
 * A view model for the boss-side vehicle screens. It adds, updates, completes, handles and deletes
 * vehicles, queries dictionaries, vehicle details and sublease data, updates order-verify and oil
 * settings, checks whether a plate exists, runs licence OCR checks and uploads files. Most methods
 * pass a request to the inherited execute and then either publish the outcome with setValue under
 * a string key or show a toast or dialog. The class holds no fields, so those string keys are the
 * only contract with the observing screen, and renaming one silently cuts that link. Deletion is
 * the exception: its outcome drives dialogs, navigation and finishing through the Activity passed
 * in.
 */
package com.zalravo.certification.boss.model

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.Gravity

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.driver.req.CheckVehicleOcr
import com.zalravo.certificate.driver.req.CheckVehicleTransportLicenseOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleLicenseOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleTransportLicenseOcr
import com.zalravo.certificate.vehiclemanage.ReqVehicleExist
import com.zalravo.certificate.vehiclemanage.VehicleExistRsp
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqBossSubmitVehicle
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqCarOwnerDeleteVehicle
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqCarOwnerNewVehicle
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqChangeSelectOil
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqHandleVehicle
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqUpdateOrderVerify
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerDeleteVehicleEvent
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.ReceptionSublease
import com.zalravo.certificate.vehiclemanage.carowner.sublease.req.ReqReceptionSublease
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCarPerfect
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleDetails
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.wight.BossNotRemindDialog
import com.zalravo.certification.boss.BossVehicleNewActivity
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV3
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AOrderServer

import java.io.File

class BossVehicleModel : BaseViewModel() {

    /**
     * A business failure publishes only the message under the error key, but a transport failure
     * shows a dialog toast instead, so the error-key observer never hears about it.
     */
    fun addCteVehicle(req: ReqCarOwnerNewVehicle) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                if (rspBase.success()) {
                    setValue("onAddCteVehicleSuccess", rspBase)
                } else {
                    setValue("onAddCteVehicleError", rspBase.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * Uses the execute overload that takes a lambda, so no failure callback is given here. Only
     * rsp.data is published, and a non-success response gets a plain toast rather than a dialog.
     */
    fun queryDict(req: ReqQueryDictConfigV3) {
        execute(req) { rsp ->
            if (rsp.success()) {
                setValue("onQueryDictSuccess", rsp.data)
            } else {
                showToast(rsp.msg)
            }
        }
    }

    /**
     * Each path is uploaded on its own under the same flag, so results arrive as separate
     * onFileSuccess values in whatever order the uploads finish. An empty list does nothing.
     */
    fun upFile(flag: String, file: List<String>) {
        for (s in file) {
            upFile(flag, s)
        }
    }

    /**
     * An empty path returns before any upload starts.
     */
    fun upFile(flag: String, file: String) {
        if (TextUtils.isEmpty(file)) {
            return
        }
        // The upload's return value is handed to putDisposable rather than dropped.
        putDisposable(CommServer.getFileServer()
                .update(File(file), object : IFileServer.OnFileUploaderListener {
                    override fun onSuccess(tagFile: File?, url: String) {
                        // The flag is sent along with the file and URL so the observer can tell
                        // which field this upload belongs to. A failed upload only toasts, so the
                        // observer gets no value for it.
                        setValue("onFileSuccess", flag, tagFile, url)
                    }

                    override fun onFailure(tag: File?, error: String) {
                        showToast(error)
                    }
                }))
    }

    fun queryVehicleDetail(vehicleId: String?) {
        // The request is built with the id as given, even when it is null.
        execute(true, ReqVehicleDetails().apply { this.vehicleId = vehicleId }, object : IResult<BaseRsp<VehicleDetailsBean>> {
            override fun onSuccess(baseRsp: BaseRsp<VehicleDetailsBean>) {
                if (baseRsp.success()) {
                    setValue("onVehicleDetail", baseRsp.data)
                } else {
                    showDialogToast(baseRsp.msg)
                }
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    fun queryReceptionSubleaseApp(){
        execute(true, ReqReceptionSublease(),object:IResult<BaseRsp<ReceptionSublease>>{
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(rsp: BaseRsp<ReceptionSublease>) {
                if (rsp.success()){
                    setValue("OnReqReceptionSublease",rsp.data)
                }else{
                    // On a business failure this shows resultMsg from the response data, not the
                    // top-level msg used by most other methods here.
                    showDialogToast(rsp.data?.resultMsg)
                }
            }
        })
    }

    fun updateOrderVerify(req: ReqUpdateOrderVerify) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()) {
                    // Publishes the key with no payload, so the observer learns only that the
                    // update succeeded.
                    setValue("UpdateOrderVerifySuccess")
                } else {
                    showDialogToast(resultDataBaseRsp.data?.resultMsg)
                }
            }

        })
    }

    fun changeSelectOil(req: ReqChangeSelectOil) {
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()) {
                    // Like updateOrderVerify, success carries no payload and failure shows
                    // data?.resultMsg.
                    setValue("changeSelectOilSuccess")
                } else {
                    showDialogToast(resultDataBaseRsp.data?.resultMsg)
                }
            }

        })
    }

    /**
     * Both success and business-failure responses go to onDeleteVehicleInfo, which needs the
     * Activity and plate number for navigation. Only transport failures are toasted here.
     */
    fun deleteVehicleInfo(activty: Activity, vehicleId: String?, plateNumber: String) {
        val vehicle = ReqCarOwnerDeleteVehicle().apply { this.vehicleId = vehicleId }
        execute(true, vehicle, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                onDeleteVehicleInfo(rspBase, activty, plateNumber)
            }

            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }

        })
    }
    /**
     * Branches on data.resultCode before it checks success. Each of the three listed codes shows a
     * two-button dialog whose OK action navigates away. Any other code, including the case where
     * the response or its data is null, falls through to the success check. For example, code
     * "MV2160002" with plate "X" shows a dialog whose OK opens the waybill search for "X".
     */
    fun onDeleteVehicleInfo(rspBase: BaseRsp<ResultData>?, activty: Activity, plateNumber: String) {
        when (rspBase?.data?.resultCode) {
            "MV2250006" -> {
                showDialog(DialogBuilder().setTitle("提示").setMessageGravity(rspBase?.data?.resultMsg, Gravity.CENTER).setCancelText("知道了").setOKTextColor("去处理", R.color.text_blue).setOkListener { dialog, which ->
                    AMainServer.getPluginServer().jumpDriverManagementActivity(activty)
                    dialog.dismiss()
                })
            }
            "MV2160001" -> { // 提示
                showDialog(DialogBuilder().setTitle("提示").setMessageGravity(rspBase?.data?.resultMsg, Gravity.CENTER).setCancelText("确定").setOKText("添加车辆").setOkListener { dialog, which ->
                    // cached per user: whether the add-vehicle notice no longer needs to be shown
                    val isRead = AppCacheManager.getCache(CommServer.getUserServer().login.userId, Boolean::class.java, false)
                    // The cache lookup is keyed by the user id alone and defaults to false, so a
                    // user with no cached value sees the notice dialog before reaching the
                    // add-vehicle screen.
                    if (isRead) {
                        BossVehicleNewActivity.start(activty)
                    } else {
                        // The HTML notice lists the documents a boss must supply to prove the
                        // vehicle belongs to them. The key "BOSS_ADD_VEHICLE" is passed to the
                        // dialog as it stands.
                        BossNotRemindDialog(activty, Html.fromHtml("所有车辆需由车老板本人添加注册认证，除标准认证信息外，车老板还需提供相关材料，证明其与车辆之间的从属关系，材料如下:<br><br><font color =\"#ff602e\">1.购车证明、贷款买车证明、租车证明、挂靠证明;</font><br><br>2.以上四种里面任意一种可以证明车 辆权属的材料，<font color =\"#ff602e\">该证明中必须要包括车辆的车架号和车牌号，</font>以及车老板姓名和身份证号，企业材料需要加盖公章，个体证明需签字加盖手印。"), "BOSS_ADD_VEHICLE").show()
                    }
                    dialog.dismiss()
                })
            }
            "MV2160002" -> {
                showDialog(DialogBuilder().setTitle("提示").setMessageGravity(rspBase?.data?.resultMsg, Gravity.CENTER).setCancelText("确定").setOKText("查看运单").setOkListener { dialog, which ->
                    AOrderServer.getPluginServer().openWaybillSearch(activty, plateNumber)
                    dialog.dismiss()
                })
            }
            else -> {
                // A null response takes the failure branch. On success the delete event is posted
                // before the Activity finishes, so other listeners learn of the deletion even
                // though this screen closes.
                if (rspBase?.success() == true){
                    postEvent(CarOwnerDeleteVehicleEvent(true))
                    activty.finish()
                }else{
                    showDialogToast(rspBase?.msg)
                }
            }
        }
    }

    /**
     * Unlike addCteVehicle, a transport failure also goes to onUpdateCteVehicleError, so the
     * observer on that key handles both kinds of failure.
     */
    fun updateCteVehicle(reqBoss: ReqBossSubmitVehicle) {
        execute(false, reqBoss, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                if (rspBase.success()) {
                    setValue("onUpdateCteVehicleSuccess", rspBase)
                } else {
                    setValue("onUpdateCteVehicleError", rspBase.msg)
                }
            }

            override fun onFail(e: HandleException) {
                setValue("onUpdateCteVehicleError", e.msg)
            }
        })
    }

    /**
     * Reuses the onUpdateCteVehicleSuccess key, so the observer of that key reacts to both this
     * call and updateCteVehicle. A failure is shown as a dialog toast rather than published.
     */
    fun updateCarPerfect(perfect: ReqCarPerfect) {
        execute(false, perfect) { rsp ->
            if (rsp.success()) {
                setValue("onUpdateCteVehicleSuccess", rsp)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    fun handleCteVehicle(req: ReqHandleVehicle) {
        // Success publishes the full response. Both kinds of failure are only shown as dialog
        // toasts.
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

    //车辆是否存在
    fun vehicleExist(carNumStr: String) {
        // Success publishes OnExistSuccess with no payload. A business failure publishes
        // OnExistError with the full response, while a transport failure publishes the same key
        // with no payload, so the observer must handle both forms.
        execute(ReqVehicleExist(carNumStr), object : IResult<BaseRsp<VehicleExistRsp>> {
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


    /**
     * req.licenseType is sent with both the success and failed keys so the observer knows which
     * licence image was checked. A transport failure only shows a toast, so neither key is
     * published.
     */
    fun checkVehicleOcr(req: ReqCheckVehicleLicenseOcr) {
        execute(true, req, object : IResult<BaseRsp<CheckVehicleOcr>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<CheckVehicleOcr>) {
                if (resultDataBaseRsp.success()) {
                    setValue("onCheckVehicleOcrSuccess", resultDataBaseRsp.data, req.licenseType)
                } else {
                    setValue("onCheckVehicleOcrFailed", req.licenseType)
                }
            }
        })
    }

    /**
     * Every path calls openPhotoBlock exactly once; its default does nothing. The flag is true
     * whenever no transport business number was recognised. For example, a recognised "123" gives
     * (false, "123"), while an empty or missing number, a business failure or a transport failure
     * each give (true, "").
     */
    fun checkVehicleTransportLicenseOcr(req: ReqCheckVehicleTransportLicenseOcr, openPhotoBlock: (isOpen: Boolean, msg: String) -> Unit = { _, _ -> }) {
        execute(true, req, object : IResult<BaseRsp<CheckVehicleTransportLicenseOcr>> {
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
                openPhotoBlock(true, "")
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<CheckVehicleTransportLicenseOcr>) {
                if (resultDataBaseRsp.success()) {
                    // The elvis inside the template turns a null number into "", so msg is never
                    // the text "null".
                    openPhotoBlock(TextUtils.isEmpty(resultDataBaseRsp.data?.transportBusinessNo), "${resultDataBaseRsp.data?.transportBusinessNo ?: ""}")
                } else {
                    openPhotoBlock(true, "")
                }
            }
        })
    }

}
