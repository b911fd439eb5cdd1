/*
 * A view model for changing the vehicle on an order. Each method builds a request object, runs it
 * through the inherited execute helper, and reports the result either as a named event through
 * setValue or as a toast or dialog. Some checks chain into the next step.
 * checkPlateNumberBeforeChange leads to vertifyCarType, and checkUnderTwelveVehicleConsignor leads
 * to queryDelistUserElectronicSignState, so the later event fires only after the earlier check
 * passes or the user confirms. Methods that take sourceId and consignorUserId send the same kinds
 * of request keyed by source instead of by order. This object is also the listener for file
 * uploads, so their results come back through onSuccess and onFailure.
 */
package com.zalravo.plugin.order.changecarrier.model

import android.text.TextUtils
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.IResult
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.CommServer
import com.zalravo.comm.file.IFileServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.plugin.order.changecarrier.req.Req3ChangeOne
import com.zalravo.plugin.order.changecarrier.req.Req5QueryChangePageInfo
import com.zalravo.plugin.order.changecarrier.req.ReqChangeOverLoad
import com.zalravo.plugin.order.changecarrier.req.ReqCheckPlateNumberBeforeChange
import com.zalravo.plugin.order.changecarrier.req.ReqEDelistOrderConsignorrConfig
import com.zalravo.plugin.order.changecarrier.req.ReqGetVehicleEmissionStandard
import com.zalravo.plugin.order.changecarrier.req.ReqQueryChangePageInfoNew
import com.zalravo.plugin.order.changecarrier.req.ReqQueryDelistOrderConsignorrConfig
import com.zalravo.plugin.order.changecarrier.req.ReqQueryDelistUserElectronicSignState
import com.zalravo.plugin.order.changecarrier.req.ReqQueryWhTmsUserAndVehicleState
import com.zalravo.plugin.order.changecarrier.req.RspChangeOverLoad
import com.zalravo.plugin.order.changecarrier.req.RspVehicleData
import com.zalravo.plugin.order.changecarrier.req.VertifyCarTypeChangeBeanReq
import com.zalravo.plugin.order.changecarrier.req.VertifyCarTypeChangeBeanResp
import com.zalravo.plugin.order.designation.req.ReqAssignVehicleTransportCheck
import com.zalravo.plugin.order.designation.req.RspAssignVehicleTransportCheck
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckDelistOrderDocumentExpire
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckUnderTwelveVehicleConsignor
import java.io.File

class OrderChangeCarrierShipmentsCarModel : BaseViewModel(), IFileServer.OnFileUploaderListener {

    /**
     * 提交换车
     */
    fun save(orderId: String, car: RspVehicleData, time: String, pic: String, des: String, esignFlag: String) {
        // Builds the change request with changeType "2", the same value saveTms uses. It carries
        // the chosen vehicle's id and plate, the evidence URL string, the actual time and the
        // remarks.
        val one = Req3ChangeOne().apply {
            changeType = "2"
            this.orderId = orderId
            vehicleId = car.vehicleId
            plateNumber = car.plateNumber
            evidenceUrlStr = pic
            actualTime = time
            remarks = des
            this.esignFlag = esignFlag
        }
        // The callback posts the whole response as "onSaveSuccess" without checking success(), so
        // the observer has to inspect the response itself.
        execute(false, one) {
            setValue("onSaveSuccess", it)
        }
    }

    fun saveTms(sourceId: String, car: RspVehicleData, time: String, pic: String, des: String, esignFlag: String, consignorUserId: String) {
        // Same request as in save, but keyed by sourceId and consignorUserId, and no orderId is
        // set.
        val one = Req3ChangeOne().apply {
            changeType = "2"
            this.sourceId = sourceId
            vehicleId = car.vehicleId
            plateNumber = car.plateNumber
            evidenceUrlStr = pic
            actualTime = time
            remarks = des
            this.esignFlag = esignFlag
            this.consignorUserId = consignorUserId
        }
        execute(false, one) {
            setValue("onSaveSuccess", it)
        }
    }

    /**
     * 判断货主车辆型号
     */
    fun checkUnderTwelveVehicleConsignor(orderId: String, consignorUserId: String?, car: RspVehicleData, time: String, pic: String, des: String) {
        val consignor = ReqCheckUnderTwelveVehicleConsignor().apply {
            vehicleId = car.vehicleId
            this.consignorUserId = consignorUserId
        }
        execute(true, consignor, object : IResult<BaseRsp<ResultData>> {
            // A thrown failure shows the exception message.
            override fun onFail(e: HandleException) {
                showDialogToast(e.message)
            }

            override fun onSuccess(resultDataBaseRsp: BaseRsp<ResultData>) {
                if (resultDataBaseRsp.success()) {
                    queryDelistUserElectronicSignState(orderId)
                } else {
                    // On a business failure the message comes from data.resultMsg rather than from
                    // the response msg, and the sign-state query is skipped.
                    showDialogToast(resultDataBaseRsp.data?.resultMsg)
                }
            }
        })
    }


    fun queryChangePageInfo(orderId: String) {
        // The userId comes from the logged-in user, and the request always asks for page 1 with 10
        // items, so a caller cannot page further through this method.
        val userId = CommServer.getUserServer().getLogin().userId
        execute(true, ReqQueryChangePageInfoNew(userId, orderId = orderId, nowPage = 1, pageSize = 10)) {
            if (it.success()) setValue("onCarSuccess", it.data) else showDialogToast(it.msg)
        }
    }

    fun queryChangePageInfoTMS(sourceId: String, consignorUserId: String) {
        val userId = CommServer.getUserServer().getLogin().userId
        execute(true, Req5QueryChangePageInfo(sourceId,sourceId, consignorUserId, userId, nowPage = 1, pageSize = 10)) {
            if (it.success()) setValue("onCarSuccess", it.data) else showDialogToast(it.msg)
        }
    }

    /**
     * Starts one upload per path. Each callback carries its File, so the observer can match each
     * returned URL or error to its path.
     */
    fun upFile(file: List<String>) {
        for (s in file) {
            upFile(s)
        }
    }

    fun upFile(file: String) {
        // The upload subscription is handed to putDisposable so this view model keeps track of it.
        putDisposable(CommServer.getFileServer().update(File(file), this))
    }

    override fun onSuccess(tag: File, url: String) {
        setValue("onFileSuccess", tag, url)
    }

    override fun onFailure(tag: File, error: String) {
        // The error is both shown as a toast and posted as "onFileFailure", so the screen can undo
        // per-file state as well.
        showToast(error)
        setValue("onFileFailure", tag, error)
    }


    fun onChangeOverLoad(orderId: String) {
        execute(true, ReqChangeOverLoad().apply {
            this.orderId = orderId
        }) {
            // There are three outcomes. Success posts data as "onChangeOverLoadSuccess". Code
            // "2222" posts data.resultMsg (null if data is null) as "onChangeOverLoadError" for
            // the screen to handle. Any other code shows msg in a dialog toast.
            if (it.success()) {
                setValue("onChangeOverLoadSuccess", it.data)
            } else {
                if (TextUtils.equals("2222", it.code)) {
                    setValue("onChangeOverLoadError", it.data?.resultMsg)
                } else {
                    showDialogToast(it.msg)
                }
            }
        }
    }

    fun onChangeOverLoadTMS(sourceId: String, consignorUserId: String) {
        execute(true, ReqChangeOverLoad().apply {
            this.sourceId = sourceId
            this.consignorUserId = consignorUserId
            // orderId is also set to sourceId, so the request carries the source id in both
            // fields.
            this.orderId = sourceId
        }) {
            if (it.success()) {
                setValue("onChangeOverLoadSuccess", it.data)
            } else {
                if (TextUtils.equals("2222", it.code)) {
                    setValue("onChangeOverLoadError", it.data?.resultMsg)
                } else {
                    showDialogToast(it.msg)
                }
            }
        }
    }


    fun vertifyCarType(orderId: String?, vehicleId: String?, driverUserId: String?) {
        execute(true, VertifyCarTypeChangeBeanReq().apply {
            // Each `!!` throws a NullPointerException before the request is built if its argument
            // is null, so callers must pass all three ids.
            this.orderId = orderId!!
            this.vehicleId = vehicleId!!
            this.driverUserId = driverUserId!!
        },
            object : IResult<BaseRsp<VertifyCarTypeChangeBeanResp>> {
                override fun onFail(e: HandleException) {
                    showDialogToast(e.message)
                }

                override fun onSuccess(resultDataBaseRsp: BaseRsp<VertifyCarTypeChangeBeanResp>) {
                    if (resultDataBaseRsp.success()) {
                        setValue("vertifyCarTypeSuccess", resultDataBaseRsp.data)
                    } else {
                        showDialogToast(resultDataBaseRsp.msg)
                    }
                }
            })
    }

    /**
     * 换车之前校验车牌号
     */
    fun checkPlateNumberBeforeChange(orderId: String, vehicleId: String?, driverUserId: String?, plateNumber: String) {
        // Uses the same change type "2" as the save requests. The vehicle and driver ids are not
        // sent here; they are only passed on to vertifyCarType.
        val req = ReqCheckPlateNumberBeforeChange("2", plateNumber, orderId)
        execute(true, req) {
            if (it.success()) {
                vertifyCarType(orderId, vehicleId, driverUserId)
            } else {
                // Code "1111" asks the user to confirm. The type check continues only when OK is
                // tapped. Any other failure code ends the flow with a dialog toast.
                if (TextUtils.equals("1111", it.code)) {
                    val builder = DialogBuilder()
                    builder.message = it.msg
                    builder.setOkListener { dialogInterface: DialogBuilder.DialogInterface, _: Int ->
                        dialogInterface.dismiss()
                        vertifyCarType(orderId, vehicleId, driverUserId)
                    }
                    showDialog(builder)
                } else {
                    showDialogToast(it.msg)
                }
            }
        }
    }

    /**
     * 查询车单是否存在拼车状态
     */
    fun queryCarrierOrderCarpooling(req: ReqCheckDelistOrderDocumentExpire) {
        // Uses the execute overload without the boolean flag, and failures show a plain toast
        // instead of a dialog.
        execute(req) {
            if (it.success()) {
                setValue("queryCarrierOrderCarpoolingSuccess", it.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * 车辆排放标准校验
     */
    fun ReqQueryDelistOrderConsignorrConfig(req: ReqQueryDelistOrderConsignorrConfig, next: (allowType: String?) -> Unit = {}) {
        // next runs only on success. It receives the allowed-diesel-standard value, which is null
        // when data is null. That value has the same type as the allowType parameter of
        // getVehicleEmissionStandard. With the default next, a successful response has no effect.
        execute(true, req) {
            if (it.success()) {
                next(it.data?.allowDieselCarWithSpecifiedStandardsForTransport)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 获取车辆的排放标准
     */
    fun getVehicleEmissionStandard(allowType: String?, vehicle: RspVehicleData?) {
        // Posts data together with the vehicle passed in, whether or not the call succeeded, so
        // the observer can tie the standard to that vehicle. A null vehicle sends a null
        // vehicleId.
        execute(true, ReqGetVehicleEmissionStandard(allowType, vehicle?.vehicleId)) {
            setValue("onGetVehicleEmissionStandard", it.data, vehicle)
        }
    }

    /**
     * 查询车单电子签章是否生效
     */
    fun queryDelistUserElectronicSignState(orderId: String) {
        execute(true, ReqQueryDelistUserElectronicSignState(orderId)) {
            if (it.success()) {
                // This event is also the end of the checkUnderTwelveVehicleConsignor chain.
                setValue("onQueryDelistUserElectronicSignState", it.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * 指派运输前校验
     */
    fun assignVehicleTransportCheck(req: ReqAssignVehicleTransportCheck, next: (BaseRsp<RspAssignVehicleTransportCheck>) -> Unit = {}, nextFail: () -> Unit = {}) {
        // Unlike most checks here, no event or toast is posted. next receives the full response on
        // success, and nextFail is called with nothing on a business failure, so the caller
        // decides what to show.
        execute(false, req) {
            if (it.success()) {
                it?.let(next)
            } else {
                nextFail()
            }
        }

    }

    /**
     * 查询WMS/TMS用户及车辆状态
     */
    fun queryWhTmsUserAndVehicleState(req: ReqQueryWhTmsUserAndVehicleState) {
        execute(true, req) {
            if (it.success()) {
                // Success posts data as "onQueryWhTmsUserAndVehicleState", and failure shows msg
                // as a short toast.
                setValue("onQueryWhTmsUserAndVehicleState", it.data)
            } else {
                showToast(it.msg)
            }
        }
    }
}
