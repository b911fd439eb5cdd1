/*
 * Wraps the server calls behind a carrier-change screen. Each method builds or receives a request
 * object and runs it through the inherited execute. On completion it either passes the result to
 * setValue under a string key, hands it to a caller-supplied callback, or shows a toast or dialog.
 * Submission is staged: checkPlateNumberBeforeChange either returns the Req3ChangeOne under
 * onChangeOnReturn or continues into esignCheck. changeOne and changeOneTms then submit the change
 * and turn failure codes into dialogs that can open vehicle or certificate screens. No state is
 * shared between calls except what travels in the request objects and setValue keys.
 */
package com.zalravo.plugin.order.changecarrier.model

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.vehiclemanage.carowner.CarOwnerVehicleManagementActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleManagementActivity
import com.zalravo.certificate.vehiclemanage.enterprise.EnterPriseVehicleManagementActivityV1
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.ACertificateServer
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity
import com.zalravo.plugin.order.changecarrier.req.Req3ChangeOne
import com.zalravo.plugin.order.changecarrier.req.Req5QueryChangePageInfo
import com.zalravo.plugin.order.changecarrier.req.ReqChangeOverLoad
import com.zalravo.plugin.order.changecarrier.req.ReqCheckCarrierOverWeightLimit
import com.zalravo.plugin.order.changecarrier.req.ReqCheckPlateNumberBeforeChange
import com.zalravo.plugin.order.changecarrier.req.ReqCheckVehicleCarpooling
import com.zalravo.plugin.order.changecarrier.req.ReqGetVehicleEmissionStandard
import com.zalravo.plugin.order.changecarrier.req.ReqQueryBeforeChangeDriverAndVehicle
import com.zalravo.plugin.order.changecarrier.req.ReqQueryChangePageInfoNew
import com.zalravo.plugin.order.changecarrier.req.ReqQueryDelistOrderConsignorrConfig
import com.zalravo.plugin.order.changecarrier.req.ReqQueryDelistUserElectronicSignState
import com.zalravo.plugin.order.changecarrier.req.ReqQueryWhTmsUserAndVehicleState
import com.zalravo.plugin.order.changecarrier.req.RspCheckVehicleCarpooling
import com.zalravo.plugin.order.changecarrier.req.RspVehicleData
import com.zalravo.plugin.order.changecarrier.req.VertifyCarTypeChangeBeanReq
import com.zalravo.plugin.order.designation.req.ReqAssignVehicleTransportCheck
import com.zalravo.plugin.order.designation.req.RspAssignVehicleTransportCheck
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckDelistOrderDocumentExpire

/**
 * Declares no fields, so every method is independent and may be called in any order; results reach
 * the screen only through setValue keys or the lambdas passed in.
 */
class OrderChangeCarrierChangeModel : BaseViewModel() {

    /**
     * Sends friendId, orderId and nowPage in a ReqQueryChangePageInfoNew. On success the data goes
     * to setValue under onQueryChangePageInfo, the same key queryChangePageInfoTMS uses, so one
     * observer receives both. On failure the server message is shown with showDialogToast and
     * nothing is emitted.
     */
    fun queryChangePageInfo(orderId: String, friendId: String, nowPage: Int) {
        execute(
            true,
            ReqQueryChangePageInfoNew(friendId, orderId = orderId, nowPage = nowPage)
        ) {
            if (it.success()) {
                setValue("onQueryChangePageInfo", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Builds a Req5QueryChangePageInfo with orderId in the first position and friendId and nowPage
     * by name. It emits under its own key, onQueryChangePageInfoV2, so its observer is separate
     * from the other two page queries.
     */
    fun queryChangePageInfoV2(orderId: String, friendId: String, nowPage: Int) {
        execute(
            true,
            Req5QueryChangePageInfo(orderId, friendId = friendId, nowPage = nowPage)
        ) {
            if (it.success()) {
                setValue("onQueryChangePageInfoV2", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun queryChangePageInfoTMS(
        sourceId: String,
        friendId: String,
        consignorUserId: String,
        nowPage: Int
    ) {
        // Passes sourceId positionally in both of the first two slots of Req5QueryChangePageInfo,
        // followed by consignorUserId, friendId and nowPage. Reordering these arguments would
        // silently send values into the wrong request fields.
        execute(true, Req5QueryChangePageInfo(sourceId, sourceId, consignorUserId, friendId, nowPage)) {
            if (it.success()) {
                setValue("onQueryChangePageInfo", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Only a successful check emits vertifyCarTypeSuccess. This key is shared with
     * vertifyCarTypeTMS, so the observer cannot tell which variant produced the data. A failure
     * shows the server message and emits nothing.
     */
    fun vertifyCarType(orderId: String, vehicleId: String, driverUserId: String) {
        execute(
            true,
            VertifyCarTypeChangeBeanReq(orderId, vehicleId = vehicleId, driverUserId = driverUserId)
        ) {
            if (it.success()) {
                setValue("vertifyCarTypeSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    fun vertifyCarTypeTMS(
        sourceId: String,
        vehicleId: String,
        driverUserId: String,
        consignorUserId: String
    ) {
        // Builds the same request type as vertifyCarType, but fills sourceId and consignorUserId
        // by name instead of an orderId.
        execute(
            true,
            VertifyCarTypeChangeBeanReq(
                sourceId = sourceId,
                consignorUserId = consignorUserId,
                vehicleId = vehicleId,
                driverUserId = driverUserId
            )
        ) {
            if (it.success()) {
                setValue("vertifyCarTypeSuccess", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Shows a confirmation dialog first; the change request is sent only from its OK listener, so
     * cancelling sends nothing. The response is checked in a fixed order: success, then
     * data.resultCode "1114", then data.resultCode "2001" or "1113", then response code "1116",
     * then "1112", and finally every other failure goes to onChangeOneError. The first three are
     * read from rsp.data, so a null data skips them. The last two are read from rsp.code.
     */
    fun changeOne(context: Context, data: Req3ChangeOne) {
        val dialog = DialogBuilder()
        dialog.setMessage("是否确认要发起变更")
        // The prompt is dismissed before the request starts. Here execute gets false as its first
        // argument, whereas most of the query methods pass true.
        dialog.setOkListener { d,w ->
            d.dismiss()
            execute(false, data) { rsp ->
                if (rsp.success()) {
                    // On success the server message is shown as a toast, and then onChangeOne is
                    // emitted with no payload.
                    showToast(rsp.msg)
                    setValue("onChangeOne")
                } else if (TextUtils.equals("1114",rsp.data?.resultCode)) {
                    // The dialog that offers a route to complete the vehicle details appears only
                    // when improveButton is "1". Any other value, including null, just shows the
                    // message.
                    if (TextUtils.equals("1",rsp.data?.improveButton)){
                        DialogBuilder().apply {
                            setTitle("温馨提示")
                            setMessage("该运单对车辆“排放标准”有限制要求，请完善“排放标准”后继续摘单")
                            setGravity(Gravity.CENTER)
                            setCancelText("放弃摘单")
                            setOKTextListener("去完善") { d, w ->
                                d.dismiss()
                                // The login relation picks the vehicle screen: a carrier gets the
                                // carrier screen, a boss gets the car-owner screen, and every
                                // other role falls to the enterprise screen.
                                val userType =
                                    CommServer.getUserServer().login.relation
                                if (userType.isCarrier) {
                                    CarrierVehicleManagementActivity.start(context)
                                } else if (userType.isBoss) {
                                    CarOwnerVehicleManagementActivity.start(context)
                                } else {
                                    EnterPriseVehicleManagementActivityV1.start(context)
                                }
                            }
                            // Giving up only dismisses the dialog and emits onClearCar with no
                            // payload; no request is sent.
                            setCancelTextListener("放弃摘单") {d,w->
                                d.dismiss()
                                setValue("onClearCar")
                            }
                            showDialog(this)
                        }
                    } else {
                        showDialogToast(rsp.msg)
                    }
                } else if (rsp.data?.resultCode == "2001" || rsp.data?.resultCode == "1113") {
                    if (rsp.data?.carrierLicenseState == "1") {//即将到期
                        DialogBuilder().apply {
                            setTitle("提示")
                            setMessage(rsp.data?.resultMsg)
                            // When updateLicenseFlag is "1", two buttons are shown. Cancel still
                            // completes the flow by emitting onChangeOne, while OK opens
                            // certificate management and emits nothing. Without the flag, a single
                            // OK button dismisses and emits onChangeOne.
                            if (rsp.data?.updateLicenseFlag=="1"){
                                setCancelText("我知道了")
                                setOKText("立即更新")
                                setCancelListener { d, w ->
                                    d.dismiss()
                                    setValue("onChangeOne")
                                }
                                setOkListener { d, w ->
                                    d.dismiss()
                                    // This role check has no final else. A relation that is none
                                    // of carrier, boss or cys only dismisses the dialog and opens
                                    // no screen.
                                    val userType =
                                        CommServer.getUserServer().login.relation
                                    if (userType.isCarrier) {
                                        CyrExpiredCertificateManagementActivity.jumpPage(context)
                                    } else if (userType.isBoss) {
                                        BossExpiredCertificateManagementActivity.jumpPage(context)
                                    } else if (userType.isCys) {
                                        CysExpiredCertificateManagementActivity.jumpPage(context)
                                    }
                                }
                            }else{
                                setOKText("我知道了")
                                setHideCancel(true)
                                setOkListener { d, w ->
                                    d.dismiss()
                                    setValue("onChangeOne")
                                }
                            }
                            showDialog(this)
                        }
                    } else if (rsp.data?.carrierLicenseState == "2") {//已过期
                        DialogBuilder().apply {
                            setTitle("提示")
                            setMessage(rsp.data?.resultMsg)
                            if (rsp.data?.updateLicenseFlag=="1"){
                                setOKText("立即更新")
                                setHideCancel(true)
                                setOkListener { d, w ->
                                    d.dismiss()
                                    val userType =
                                        CommServer.getUserServer().login.relation
                                    if (userType.isCarrier) {
                                        CyrExpiredCertificateManagementActivity.jumpPage(context)
                                    } else if (userType.isBoss) {
                                        BossExpiredCertificateManagementActivity.jumpPage(context)
                                    } else if (userType.isCys) {
                                        CysExpiredCertificateManagementActivity.jumpPage(context)
                                    }
                                }
                            }else{
                                setOKText("我知道了")
                                setHideCancel(true)
                                setOkListener { d, w ->
                                    d.dismiss()
                                }
                            }
                            showDialog(this)
                        }
                    }
                }  else if (TextUtils.equals("1116",rsp.code)) {
                    if (TextUtils.equals("1",rsp.data?.uploadRoadLicense)) {
                        DialogBuilder().apply {
                            setMessage(rsp.msg)
                            setOKTextListener("去处理") { d, w ->
                                d.dismiss()
                                ACertificateServer.getPluginServer().startOverdueExpiredUI(
                                    context,
                                    data.vehicleId,
                                    data.plateNumber,
                                    rsp.data?.licenseState
                                )
                            }
                            showDialog(this)
                        }
                    } else {
                        showDialogToast(rsp.msg)
                    }
                }else if (TextUtils.equals("1112",rsp.code)) {
                   // Passes both the data and the message, either of which may be null, so the
                   // observer can show the check error.
                   setValue("onCheckErrorState",rsp.data,rsp.msg)
                }
                else {
                    // Failures that match none of the earlier codes emit onChangeOneError with the
                    // data and message.
                    setValue("onChangeOneError",rsp.data,rsp.msg)
                }
            }
        }
        // The confirmation dialog is shown straight away. The request runs later, only if OK is
        // pressed.
        showDialog(dialog)
    }

    /**
     * Performs the same response dispatch as changeOne but submits immediately, with no
     * confirmation prompt. A change to any branch in one method needs the same change in the other
     * to keep both paths alike.
     */
    fun changeOneTms(context: Context, data: Req3ChangeOne) {
        // Runs as soon as the method is called. The context is only captured here for the
        // navigation buttons in the dialogs.
        execute(false, data) { rsp ->
            if (rsp.success()) {
                showToast(rsp.msg)
                setValue("onChangeOne")
            } else if (TextUtils.equals("1114",rsp.data?.resultCode)) {
                if (TextUtils.equals("1",rsp.data?.improveButton)){
                    DialogBuilder().apply {
                        setTitle("温馨提示")
                        setMessage("该运单对车辆“排放标准”有限制要求，请完善“排放标准”后继续摘单")
                        setGravity(Gravity.CENTER)
                        setCancelText("放弃摘单")
                        setOKTextListener("去完善") { d, w ->
                            d.dismiss()
                            val userType =
                                CommServer.getUserServer().login.relation
                            if (userType.isCarrier) {
                                CarrierVehicleManagementActivity.start(context)
                            } else if (userType.isBoss) {
                                CarOwnerVehicleManagementActivity.start(context)
                            } else {
                                EnterPriseVehicleManagementActivityV1.start(context)
                            }
                        }
                        setCancelTextListener("放弃摘单") {d,w->
                            d.dismiss()
                            setValue("onClearCar")
                        }
                        showDialog(this)
                    }
                } else {
                    showDialogToast(rsp.msg)
                }
            } else if (rsp.data?.resultCode == "2001" || rsp.data?.resultCode == "1113") {
                // Handles license state "1" in the same way as changeOne: the update flag decides
                // whether a cancel button emits onChangeOne or a single OK button does.
                if (rsp.data?.carrierLicenseState == "1") {//即将到期
                    DialogBuilder().apply {
                        setTitle("提示")
                        setMessage(rsp.data?.resultMsg)
                        if (rsp.data?.updateLicenseFlag=="1"){
                            setCancelText("我知道了")
                            setOKText("立即更新")
                            setCancelListener { d, w ->
                                d.dismiss()
                                setValue("onChangeOne")
                            }
                            setOkListener { d, w ->
                                d.dismiss()
                                val userType =
                                    CommServer.getUserServer().login.relation
                                if (userType.isCarrier) {
                                    CyrExpiredCertificateManagementActivity.jumpPage(context)
                                } else if (userType.isBoss) {
                                    BossExpiredCertificateManagementActivity.jumpPage(context)
                                } else if (userType.isCys) {
                                    CysExpiredCertificateManagementActivity.jumpPage(context)
                                }
                            }
                        }else{
                            setOKText("我知道了")
                            setHideCancel(true)
                            setOkListener { d, w ->
                                d.dismiss()
                                setValue("onChangeOne")
                            }
                        }
                        showDialog(this)
                    }
                } else if (rsp.data?.carrierLicenseState == "2") {//已过期
                    DialogBuilder().apply {
                        setTitle("提示")
                        setMessage(rsp.data?.resultMsg)
                        if (rsp.data?.updateLicenseFlag=="1"){
                            setOKText("立即更新")
                            setHideCancel(true)
                            setOkListener { d, w ->
                                d.dismiss()
                                val userType =
                                    CommServer.getUserServer().login.relation
                                if (userType.isCarrier) {
                                    CyrExpiredCertificateManagementActivity.jumpPage(context)
                                } else if (userType.isBoss) {
                                    BossExpiredCertificateManagementActivity.jumpPage(context)
                                } else if (userType.isCys) {
                                    CysExpiredCertificateManagementActivity.jumpPage(context)
                                }
                            }
                        }else{
                            setOKText("我知道了")
                            setHideCancel(true)
                            setOkListener { d, w ->
                                d.dismiss()
                            }
                        }
                        showDialog(this)
                    }
                }
            } else if (TextUtils.equals("1116",rsp.code)) {
                if (TextUtils.equals("1",rsp.data?.uploadRoadLicense)) {
                    DialogBuilder().apply {
                        setMessage(rsp.msg)
                        setOKTextListener("去处理") { d, w ->
                            d.dismiss()
                            ACertificateServer.getPluginServer().startOverdueExpiredUI(
                                context,
                                data.vehicleId,
                                data.plateNumber,
                                rsp.data?.licenseState
                            )
                        }
                        showDialog(this)
                    }
                } else {
                    showDialogToast(rsp.msg)
                }
            }else if (TextUtils.equals("1112",rsp.code)) {
                setValue("onCheckErrorState",rsp.data,rsp.msg)
            }
            else {
                setValue("onChangeOneError",rsp.data,rsp.msg)
            }
        }
    }


    /**
     * Response code "1111" shows the message, and its OK button continues exactly as success does.
     * Any other failure stops with a dialog toast. On continuing, a true eSignFlag sends the
     * original change request back under onChangeOnReturn and skips esignCheck. A false one runs
     * esignCheck with the same context and request.
     */
    fun checkPlateNumberBeforeChange(
        context: Context, check: ReqCheckPlateNumberBeforeChange, req: Req3ChangeOne,
        eSignFlag: Boolean
    ) {
        execute(true, check) { rsp ->
            if (rsp.success()) {
                if (eSignFlag) {
                    setValue("onChangeOnReturn", req)
                } else {
                    esignCheck(context, req)
                }
            } else if (TextUtils.equals("1111",rsp.code)) {
                DialogBuilder().apply {
                    setMessage(rsp.msg)
                    setOkListener { d, w ->
                        d.dismiss()
                        if (eSignFlag) {
                            setValue("onChangeOnReturn", req)
                        } else {
                            esignCheck(context, req)
                        }
                    }
                    showDialog(this)

                }
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * Queries the signing state for req.orderId. When the call succeeds with non-null data, it
     * always opens a contract web page and then emits onSetEsignFlag. The flag works out as
     * follows: electronicSignState "1" and cycleState "1" give "2", both "0" give "0", and any
     * other pair gives "1". For example, electronicSignState "1" with cycleState "0" opens the
     * href page and emits "1".
     */
    fun esignCheck(context: Context, req: Req3ChangeOne) {
        var esignFlag = "0"
        // A successful response with null data takes the else branch and only shows a toast.
        execute(true, ReqQueryDelistUserElectronicSignState(orderId = req.orderId)) {
            if (it.success() && it.data != null) {
                val href: String
                val userType: String
                // A carrier gets the driver href and userType "2". Everyone else gets the carBoss
                // href, with userType "10" for a boss and "3" otherwise. The href is only used by
                // the non-cycle page, and userType only by the cycle page.
                if (CommServer.getUserServer().getLogin().getRelation().isCarrier) {
                    href = "#/driver?platform=XXX&isSign=1"
                    userType = "2"
                } else {
                    userType = if (CommServer.getUserServer().getLogin().getRelation().isBoss) {
                        "10"
                    } else {
                        "3"
                    }
                    href = "#/carBoss?isSign=1"
                }

                // Only when both states equal "1" does the code take the cycle commitment page,
                // which is built with userType instead of href.
                if (TextUtils.equals("1", it.data!!.electronicSignState)
                    && TextUtils.equals("1", it.data!!.cycleState)
                ) {
                    // System.currentTimeMillis makes the _t value differ on each call.
                    // biddingMoney and heavy are sent empty, and changeFlag is always 1.
                    // plateNumber and orderId are concatenated unescaped.
                    X5WebNoToolBarActivity.startContentUI(
                        context,
                        HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" +
                                System.currentTimeMillis() + "#/cycleCommitmentLetter?userType=" +
                                userType + "&biddingMoney=&plateNumber=" +
                                req.plateNumber + "&heavy=&orderId=" + req.orderId +
                                "&changeFlag=1",
                        "1"
                    )
                    esignFlag = "2"
                } else {
                    X5WebNoToolBarActivity.startContentUI(
                        context,
                        HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis() +
                                href + "&biddingMoney=&plateNumber=" + req.plateNumber + "&heavy=&orderId=" + req.orderId + "&changeFlag=1",
                        "1"
                    )
                    // The flag is "0" only when both states are "0"; every other combination
                    // reaching here yields "1".
                    if (TextUtils.equals("0", it.data!!.electronicSignState)) {
                        if (TextUtils.equals("0", it.data!!.cycleState)) {
                            esignFlag = "0"
                        } else {
                            esignFlag = "1"
                        }
                    } else {
                        esignFlag = "1"
                    }
                }
                // The flag is emitted right after the page is launched. It reflects the server's
                // states, not anything the user does on the page.
                setValue("onSetEsignFlag", esignFlag)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**
     * Sends a fresh ReqChangeOverLoad with only orderId set and emits the data under
     * onChangeOverLoad.
     */
    fun onChangeOverLoad(orderId: String) {
        val load = ReqChangeOverLoad()
        load.orderId=orderId
        execute(true,load) {
            if (it.success()) {
                setValue("onChangeOverLoad", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Also copies sourceId into orderId, so the request carries the same value in both fields
     * along with consignorUserId. It shares the onChangeOverLoad key with the non-TMS variant.
     */
    fun onChangeOverLoadTMS(sourceId: String, consignorUserId: String) {
        val load = ReqChangeOverLoad()
        load.sourceId=sourceId
        load.consignorUserId=consignorUserId
        load.orderId=sourceId
        execute(true,load) {
            if (it.success()) {
                setValue("onChangeOverLoad", it.data)
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * Named the same as its request type. On success, next receives only
     * allowDieselCarWithSpecifiedStandardsForTransport, which is null when data is null. On
     * failure it shows a toast and never calls next. The default next does nothing.
     */
    fun ReqQueryDelistOrderConsignorrConfig(req: ReqQueryDelistOrderConsignorrConfig,
                                            next: (String?) -> Unit = {}) {
        execute(true, req) {
            if (it.success()) {
                next(it.data?.allowDieselCarWithSpecifiedStandardsForTransport)
            } else {
                showToast(it.msg)
            }
        }
    }


    /***
     * 摘单前对运单进行校验
     */
    fun queryCarrierOrderCarpooling(req: ReqCheckDelistOrderDocumentExpire) {
        // Uses the execute overload without the leading boolean. Success emits the data under
        // queryCarrierOrderCarpoolingSuccess, and failure shows a toast.
        execute(req) {
            if (it.success()) {
                setValue("queryCarrierOrderCarpoolingSuccess",it.data)
            } else {
                showToast(it.msg)
            }
        }
    }

    /**获取车辆排放标准**/
    fun getVehicleEmissionStandard(allowType: String?, vehicle: RspVehicleData?) {
        // Emits on every response, including failures, passing the possibly null data together
        // with the vehicle argument so the observer can match the result to its vehicle. A null
        // vehicle sends a null vehicleId.
        execute(true, ReqGetVehicleEmissionStandard(allowType,vehicle?.vehicleId)) {
            setValue("onGetVehicleEmissionStandard", it.data,vehicle)
        }
    }

    /**  当前车辆是否处于拼车或拼仓中*/
    fun checkVehicleCarpooling(req: ReqCheckVehicleCarpooling, block: (RspCheckVehicleCarpooling) -> Unit) {
        // block runs only on success with non-null data. A success with null data does nothing at
        // all.
        execute(req) {
            if (it.success()) {
                it.data?.let(block)
            } else
                showToast(it.msg)
        }
    }

    fun assignVehicleTransportCheck(req: ReqAssignVehicleTransportCheck,
                                    next: (BaseRsp<RspAssignVehicleTransportCheck>) -> Unit = {},
                                    nextFail: () -> Unit = {}) {
        // Shows nothing on failure, leaving all handling to the callbacks. next receives the whole
        // BaseRsp, while nextFail gets no information about the response.
        execute(false, req) {
            if (it.success()) {
                next(it)
            } else {
                nextFail()
            }
        }

    }

    /**
     * On success the data goes out under onQueryWhTmsUserAndVehicleState; on failure the message
     * is shown as a toast.
     */
    fun queryWhTmsUserAndVehicleState(req: ReqQueryWhTmsUserAndVehicleState){
        execute(true,req){
            if (it.success()){
                setValue("onQueryWhTmsUserAndVehicleState",it.data)
            }else{
                showToast(it.msg)
            }
        }
    }

    fun queryBeforeChangeDriverAndVehicle(orderId: String?) {
        // Passes orderId, which may be null, straight into the request.
        execute(true, ReqQueryBeforeChangeDriverAndVehicle(orderId)) {
            if (it.success()){
                setValue("onQueryBeforeChangeDriverAndVehicle",it.data)
            }else{
                showToast(it.msg)
            }
        }
    }

    /**
     * Code "2222" is kept apart from other failures: it emits onCheckCarrierOverWeightLimitError
     * with the data instead of showing a toast. Any other failure only shows the message.
     */
    fun checkCarrierOverWeightLimit(req: ReqCheckCarrierOverWeightLimit) {
        execute(true, req) {
            if (it.success()) {
                setValue("onCheckCarrierOverWeightLimitSuccess", it.data)
            }else if (TextUtils.equals("2222", it.code)){
                setValue("onCheckCarrierOverWeightLimitError", it.data)
            } else {
                showToast(it.msg)
            }
        }
    }
}
