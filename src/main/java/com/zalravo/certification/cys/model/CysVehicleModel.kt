/*
 * Wraps the vehicle certification requests in a view model. Each public method sends one request
 * or file upload and turns the reply into a keyed value passed to setValue for an observing
 * screen, a toast, or a dialog. Replies are checked with success(), and most onFail handlers show
 * a toast built from the exception message. Deletion has the only flow with more branching: two
 * result codes open dialogs leading to other screens, and only after those does the plain success
 * check run.
 */
package com.zalravo.certification.cys.model

import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity

import androidx.fragment.app.FragmentActivity

import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.driver.req.CheckVehicleOcr
import com.zalravo.certificate.driver.req.ReqCheckVehicleLicenseOcr
import com.zalravo.certificate.request.ReqUploadExpireDateLicense
import com.zalravo.certificate.vehiclemanage.ReqVehicleExist
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCarPerfect
import com.zalravo.certificate.vehiclemanage.carrier.req.VehicleDetailsBean
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverDeleteVehicleEvent
import com.zalravo.certificate.vehiclemanage.enterprise.req.ReqEnterPriseDeleteVehicle
import com.zalravo.certificate.vehiclemanage.enterprise.req.ReqEnterPriseNewVehicle
import com.zalravo.certificate.vehiclemanage.enterprise.req.ReqEnterPriseVehicleDetails
import com.zalravo.certificate.vehiclemanage.enterprise.req.ReqEnterPriseVehicleSubmit
import com.zalravo.certificate.vehiclemanage.enterprise.req.ReqUpdateOrderVerify
import com.zalravo.certificate.vehiclemanage.wight.EnterPriseRemindDialogV1
import com.zalravo.certification.carrier.req.ReqQueryDictConfigV3
import com.zalravo.certification.cys.CysVehicleNewActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AOrderServer

import java.io.File

class CysVehicleModel : BaseViewModel(){

    /**
     * On success the whole response goes out under onAddCteVehicleSuccess; a false success flag
     * and a failure both show a dialog toast instead.
     */
    fun addCteVehicle(req: ReqEnterPriseNewVehicle){
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                if (rspBase.success()){
                    setValue("onAddCteVehicleSuccess",  rspBase)
                }else{
                    showDialogToast(rspBase.msg)
                }
            }
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * Builds the detail request inline from the id alone. Only the data payload is passed on, so
     * the observer of onQueryVehicleDetail gets the bean, not the response wrapper.
     */
    fun queryVehicleDetail(vehicleId: String) {
        execute(true,
            ReqEnterPriseVehicleDetails().apply { this.vehicleId =  vehicleId }, object : IResult<BaseRsp<VehicleDetailsBean>> {
                override fun onSuccess(baseRsp: BaseRsp<VehicleDetailsBean>) {
                    if (baseRsp.success()) {
                        setValue("onQueryVehicleDetail",  baseRsp.data)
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
     * Uses the lambda form of execute, which receives only the reply; no failure handler is
     * supplied here.
     */
    fun queryDict(req: ReqQueryDictConfigV3) {
        execute(req){
            if (it.success()){
                setValue("onQueryDictSuccess", it.data)
            }else{
                showToast( it.msg)
            }
        }
    }

    /**
     * Starts one upload per path. Each result is reported on its own with the tag, the File and
     * the returned URL, so a caller matches replies to paths by the File.
     */
    fun upFile(tag: String, file: List<String>){
        for (s in file) {
            upFile(tag, s)
        }
    }

    fun upFile(tag: String, file: String){
        // Empty or null paths are skipped silently and fire no callback, so a caller counting
        // replies can see fewer than the paths it sent.
        if (TextUtils.isEmpty(file)) return
        val disposable = CommServer.getFileServer().update(File(file), object : IFileServer.OnFileUploaderListener {
            override fun onSuccess(tagFile: File, url: String) {
                setValue("onFileSuccess", tag, tagFile,url)
            }
            override fun onFailure(tagFile: File, error: String) {
                showToast( error)
            }
        })
        // Handing the disposable to putDisposable keeps the upload subscription tracked by the
        // model.
        putDisposable(disposable)
    }

    /**
     * The activity and plate number are not part of the request. They are carried through only so
     * onDeleteVehicleInfo can open screens from its dialog buttons.
     */
    fun deleteVehicleInfo(activity: FragmentActivity,vehicleId:String,plateNumber:String){
        execute(true, ReqEnterPriseDeleteVehicle().apply { this.vehicleId = vehicleId }, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                onDeleteVehicleInfo(activity,plateNumber, rspBase)
            }
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * Checks the reply in a fixed order: result code MV2160001 first, then MV2160002, and only
     * then the success flag. A reply carrying either code therefore never posts the deletion
     * event, because each code branch returns after showing its dialog.
     */
    fun onDeleteVehicleInfo(activity: FragmentActivity,plateNumber: String, rspBase: BaseRsp<ResultData>) {
        /**
         *      运单存在逻辑弹窗
         */
        if (rspBase.data != null && rspBase.data?.resultCode.equals("MV2160001")) {
            // The message text comes from the server's resultMsg. Cancel only closes the dialog,
            // while OK leads to adding a vehicle.
            showDialog(DialogBuilder().setTitle("提示")
                    .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                    .setCancelText("确定")
                    .setOKText("添加车辆")
                    .setOkListener { dialog, whichButton ->
                        val first: Boolean = AppCacheManager.getCache(CommServer.getUserServer().login.userId, Boolean::class.java, false)

                        // The flag is read from the app cache, keyed by the logged-in user's id
                        // and defaulting to false. When it is true the new-vehicle screen opens
                        // directly; otherwise a reminder dialog listing the required ownership
                        // material is shown.
                        if (first) {
                            CysVehicleNewActivity.start(activity);
                        }else{
                            // Html.fromHtml turns the br and font tags into line breaks and
                            // coloured spans for the reminder text.
                            val content: Spanned = Html.fromHtml(
                                    "所有车辆需由物流企业添加注册认证，除标准认证信息外，物流企业还需要提供相关材料，证明其与车辆之间的从属关系，材料如下:<br><br>" +
                                    "<font color =\"#ff602e\">1.购车证明、贷款买车证明;</font>" +
                                    "<br><br>2.以上三种里面任意一种可以证明车辆权属的材料，<font color =\"#ff602e\">该证明中必须包括车辆的\n车架号或车牌号，以及物流企业名称。</font>")
                            EnterPriseRemindDialogV1(activity,
                                    content, "PRISE_ADD_VEHICLE").show()
                        }
                        // Dismisses the outer dialog in both branches, after the next screen or
                        // reminder has been started.
                        dialog.dismiss()
                    })
            return
        }

        /**
         *  运单存在并查看运单
         */
        if (rspBase.data != null && rspBase.data?.resultCode.equals("MV2160002")) {
            // Same dialog shape as above, but OK opens waybill search for the plate number through
            // the order plugin server. Because of the safe call, nothing opens if that server is
            // null, yet the dialog still closes.
            showDialog(DialogBuilder().setTitle("提示")
                .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                .setCancelText("确定")
                .setOKText("查看运单")
                .setOkListener { dialog, whichButton ->
                    AOrderServer.getPluginServer()?.openWaybillSearch(activity,plateNumber)
                    dialog.dismiss()
                })
            return
        }

        // Reached only when neither result code matched. A failed reply shows its message, and a
        // successful one posts DriverDeleteVehicleEvent(true) to listeners; this path sets no
        // value on the model.
        if (!rspBase.success()){
            showDialogToast(rspBase.msg)
        }else{
            postEvent(DriverDeleteVehicleEvent(true))
        }
    }

    /**
     * Success is reported by key alone with no payload.
     */
    fun submit(req: ReqUploadExpireDateLicense) {
        execute(req, { rspBase ->
            if (rspBase.success()) {
                setValue("OnSubmitSuccess")
            } else {
                showDialogToast(rspBase.msg)
            }
        })
    }

    /**
     * A failed reply goes out under onSaveOrUpdateError with the full response, so the screen
     * decides how to show it. Only onFail falls back to a toast.
     */
    fun reqEnterPriseVehicleSubmit(req: ReqEnterPriseVehicleSubmit) {
        execute(true, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(rspBase: BaseRsp<ResultData>) {
                if (rspBase.success()) {
                    setValue("onSaveOrUpdateSuccess",  rspBase)
                } else {
                    setValue("onSaveOrUpdateError",  rspBase)
                }
            }
            override fun onFail(e: HandleException) {
                showDialogToast(e.msg)
            }
        })
    }

    /**
     * Uses the same two keys as reqEnterPriseVehicleSubmit, so one observer serves both save
     * paths. This call passes false as the first execute argument.
     */
    fun updateCarPerfect(perfect: ReqCarPerfect) {
        execute(false, perfect) {
            if (it.success()) {
                setValue("onSaveOrUpdateSuccess", it)
            } else {
                setValue("onSaveOrUpdateError", it)
            }
        }
    }

    /**
     * Success carries no data, while a failure passes the response under OnExistError so the
     * caller can read its message.
     */
    fun vehicleExist(carNumStr: String) {
        execute(ReqVehicleExist(carNumStr)) {
            if (it.success()) {
                setValue("OnExistSuccess")
            } else {
                setValue("OnExistError", it)
            }
        }
    }

    /**
     * 核验行驶证识别
     */
    fun checkVehicleOcr(req: ReqCheckVehicleLicenseOcr) {
        // The request's licenseType is attached to both outcomes, so the observer can tell which
        // license each result belongs to.
        execute(true, req, object : IResult<BaseRsp<CheckVehicleOcr>> {
            override fun onSuccess(resultDataBaseRsp: BaseRsp<CheckVehicleOcr>) {
                if (resultDataBaseRsp.success()){
                    setValue("onCheckVehicleOcrSuccess",resultDataBaseRsp.data,req.licenseType);
                }else{
                    setValue("onCheckVehicleOcrFailed",req.licenseType);
                }
            }
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }

    /**
     * 订单下车辆核验
     */
    fun updateOrderVerify(req: ReqUpdateOrderVerify) {
        // On a failed reply the toast shows the payload's resultMsg, which is null when the reply
        // has no data.
        execute(false, req, object : IResult<BaseRsp<ResultData>> {
            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()){
                    setValue("updateOrderVerifySuccess");
                }else{
                    showDialogToast(resultDataBaseRsp.data?.resultMsg);
                }
            }
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }
        })
    }
}
