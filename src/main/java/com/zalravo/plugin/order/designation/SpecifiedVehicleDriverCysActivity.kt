/*
 * Drives a screen where the user assigns a vehicle and a driver to an order, then submits the
 * assignment after a chain of server checks. An embedded car-picking fragment reports each chosen
 * vehicle to checkVehicleInfo. A driver picked on the driver list screen comes back through an
 * RxBus event into checkDriverInfo, and is stored only if that check lets onSuccess run.
 * Submitting runs commitData, which gets a location and asks the view model for a pre-assignment
 * check; its LiveData callback leads to doCommitData, then the cold-chain check, then
 * bigAssignDriverVehicle, whose success callback closes the screen. On start, an
 * electronic-contract check decides whether a contract-signing dialog or an anti-fraud dialog
 * comes first.
 */
package com.zalravo.plugin.order.designation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.data.NowLocationHelper
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity
import com.zalravo.plugin.order.ElectSignContractDialog
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.dialog.OrderLocationAppealDialog
import com.zalravo.plugin.order.changecarrier.req.ReqCarrierLicenseTransitionPeriod
import com.zalravo.plugin.order.changecarrier.req.ReqCheckLocationAppeal
import com.zalravo.plugin.order.designation.model.DesignationVehicleDriverModel
import com.zalravo.plugin.order.designation.req.ExceptionVehicleDto
import com.zalravo.plugin.order.designation.req.PreAssignCheckDto
import com.zalravo.plugin.order.designation.req.ReqBigAssignDriverVehicle
import com.zalravo.plugin.order.designation.req.ReqCheckColdChainTransportation
import com.zalravo.plugin.order.designation.req.ReqPreAssignCheck
import com.zalravo.plugin.order.designation.req.RspDataCheckEletcSignContract
import com.zalravo.plugin.order.designation.req.RspEletcSignContract
import com.zalravo.plugin.order.designation.req.RspGetTempToken
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity
import com.zalravo.plugin.order.source.pick.CheckUserAndVehicleStates
import com.zalravo.plugin.order.source.pick.OrderDriverListActivity
import com.zalravo.plugin.order.source.pick.PickAntiDraudAction
import com.zalravo.plugin.order.source.pick.entity.EDriverUser
import com.zalravo.plugin.order.source.pick.entity.EVehicle
import com.zalravo.plugin.order.source.pick.fragment.OnUserAndVehicleStates

import java.util.HashMap

import kotlin.jvm.JvmStatic

/**
 * des   :指定车辆司机页面
 */
class SpecifiedVehicleDriverCysActivity : BaseActivity<DesignationVehicleDriverModel>(),
    View.OnClickListener {

    /**
     * Lazily bound, so the view is looked up only after the layout from getLayout is set. Its text
     * also serves as the record that a driver was chosen, because commitData checks it for
     * emptiness.
     */
    private val tvSelectDriver: TextView by lazy {
        findViewById<TextView>(R.id.tv_select_driver)
    }

    private val tvCommit: TextView by lazy {
        findViewById<TextView>(R.id.tv_commit)
    }

    /**
     * Set only inside the onSuccess runnable of checkDriverInfo, and reset to null when the
     * vehicle check clears the selection. The fragment's isOK gate and the final assign request
     * both read its driverId.
     */
    private var driverUser: EDriverUser? = null
    /**
     * Assigned in bindView from the layout's fragment, so initData and every later method rely on
     * bindView having run first.
     */
    private lateinit var pickCarFragment: SpecifiedOrderCarFragmnet
    /**
     * Created in initData and shared with the fragment; onSelectDriverSuccess feeds each accepted
     * driver into it.
     */
    private var checkPersonCar: OnUserAndVehicleStates? = null
    private var orderId = ""
    private var setId = ""
    /**
     * Kept so onEletcSignContract and onGetTempToken can dismiss the signing dialog opened in
     * onCheckEletcSignContractSuccess. It stays null when no dialog was shown, and the safe-call
     * dismiss then does nothing.
     */
    private var dialog: ElectSignContractDialog? = null

    override fun getLayout(): Int {
        return R.layout.specified_vehicle_driver_cys_activity
    }

    override fun bindView(bundle: Bundle?) {
        tvCommit.setOnClickListener(this)
        tvSelectDriver.setOnClickListener(this)
        
        // The fragment is declared in the layout under select_car; the cast throws if that id
        // holds another type.
        pickCarFragment =
            supportFragmentManager.findFragmentById(R.id.select_car) as SpecifiedOrderCarFragmnet
        // Gate the fragment consults before letting the user pick a vehicle. It returns true only
        // when a stored driver has a non-empty driverId; otherwise it shows a toast and blocks, so
        // the driver must be chosen before the vehicle.
        pickCarFragment.setOnEnableSlect(object : SpecifiedOrderCarFragmnet.OnEnableSlect {
            override fun isOK(): Boolean {
                if (driverUser != null && !TextUtils.isEmpty(driverUser?.driverId)){
                    return true
                }
                showToast("请先选择司机")
                return false
            }
        })
    }

    override fun initData() {
        // Missing extras become empty strings; startContentUI always puts both, with setId
        // defaulting to an empty string.
        orderId = intent.getStringExtra("orderId") ?: ""
        setId = intent.getStringExtra("setId") ?: ""
        // Built here rather than in bindView because it needs orderId and setId from the intent.
        checkPersonCar = CheckUserAndVehicleStates(this, viewModel, orderId, setId)
        pickCarFragment.setOnUserAndVehicleStates(checkPersonCar)
        // Every vehicle the fragment reports goes through checkVehicleInfo, which may clear the
        // whole selection again.
        pickCarFragment.setSelectCarCallback {
            checkVehicleInfo(it)
        }
        // The result arrives in onCheckEletcSignContractSuccess, which chooses between the
        // contract dialog and the anti-fraud dialog.
        viewModel.checkEletcSignContract()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_commit -> {
                commitData()
            }
            R.id.tv_select_driver -> {
                // The chosen driver returns through the RxBus event handled by
                // onSelectDriverSuccess, not through an activity result.
                OrderDriverListActivity.startContentUI(this)
            }
            else -> {

            }
        }
    }

    /**
     * 指定车辆
     */
    fun checkVehicleInfo(vehicleInfo: EVehicle) {
        //查询异常车辆状态
        viewModel?.queryExceptionVehicle(vehicleInfo.vehicleId ?: "")

        // The exception-vehicle query above runs separately; its answer is handled in
        // onQueryExceptionVehicleSuccess, while this request is handled in the callback below, so
        // one vehicle can raise two dialogs.
        val params = ReqCarrierLicenseTransitionPeriod()
        params.orderId = orderId
        params.vehicleId = vehicleInfo.vehicleId ?: ""
        params.plateNumber = vehicleInfo.plateNumber ?: ""
        // "1" marks the vehicle-only check; checkDriverInfo sends "0" and adds the driver id.
        params.checkDelistType = "1"

        // The result is handled inside runOnUiThread, so dialogs and view changes happen on the UI
        // thread.
        getViewModel(BaseViewModel::class.java).execute(params) {
            runOnUiThread {
                // Something happens only when vehicleAndCarrierLimitationState is not "0" and
                // nonferrousMetalsLimitationState is "0". With state "2" the selection is kept and
                // a dialog is shown. Any other non-"0" state first clears the driver and the
                // vehicle, then shows a dialog. For example, states "3" and "0" with operationFlag
                // "1" clear both and offer the update button. When the condition is false, no
                // dialog is shown and the vehicle stays selected.
                if (it.success()) {
                    //复合限制状态不为0  有色金属限制状态为0
                    if(!TextUtils.equals("0",it.data?.vehicleAndCarrierLimitationState) &&
                        TextUtils.equals("0",it.data?.nonferrousMetalsLimitationState)){
                        //复合限制状态为2
                        if(TextUtils.equals("2",it.data?.vehicleAndCarrierLimitationState)){
                            //操作标识为2
                            if(TextUtils.equals("2",it.data?.operationFlag)){
                                //弹框提示
                                DialogBuilder().apply {
                                    // Under state "2", operationFlag "2" gives a non-cancelable
                                    // dialog that offers both dismissal and an update jump.
                                    setTitle("提示")
                                    setMessage(it.data?.resultMsg)
                                    setCancelText("知道了")
                                    setCancelable(false)
                                    setCancelListener { dialog, vHolder ->
                                        dialog.dismiss()
                                    }
                                    setOKText("立即更新")
                                    setOkListener { dialog, vHolder ->
                                        dialog.dismiss()
                                        //为1时跳转过期证件管理，否则跳转车辆证件页面
                                        if(TextUtils.equals("1",it.data?.isVehicleAndCarrier)){
                                            // isVehicleAndCarrier "1" opens expired certificate
                                            // management; any other value, including null, routes
                                            // to the vehicle ID card page for this vehicle.
                                            CysExpiredCertificateManagementActivity.jumpPage(this@SpecifiedVehicleDriverCysActivity)
                                        }else{
                                            val map = mutableMapOf<String, String>()
                                            map["page"] = "VehicleIdCardManagerPage"
                                            // The page payload is a JSON object that holds only
                                            // vehicleId, passed under "data" next to the page
                                            // name.
                                            map["data"] = JsonUtil.toJson(mutableMapOf("vehicleId" to vehicleInfo.vehicleId))
                                            RouterUtils.skipRouter("zczy://driver/react/page", map)
                                        }
                                    }
                                }.let { showDialog(it) }
                            }else{
                                //弹框提示
                                DialogBuilder().apply {
                                    setTitle("提示")
                                    setMessage(it.data?.resultMsg)
                                    // Under state "2", any operationFlag other than "2" only
                                    // informs the user, and the selection is kept.
                                    setHideCancel(true)
                                    setCancelable(false)
                                    setOKText("我知道了")
                                    setOkListener { dialog, vHolder ->
                                        dialog.dismiss()
                                    }
                                }.let { showDialog(it) }
                            }
                        }else{
                            /**
                             * 清除已选的车及司机
                             */
                            driverUser = null
                            // Clearing the label matters because commitData treats an empty label
                            // as no driver chosen.
                            tvSelectDriver.text = ""
                            // Dropping the fragment's vehicle makes a later commitData return
                            // early at its vehicleInfo check.
                            pickCarFragment.onClear()

                            // In this clearing branch, operationFlag "1" offers the update jump;
                            // any other flag shows a plain notice.
                            if(TextUtils.equals("1",it.data?.operationFlag)){
                                //弹框提示
                                DialogBuilder().apply {
                                    setTitle("提示")
                                    setMessage(it.data?.resultMsg)
                                    setHideCancel(true)
                                    setOKText("立即更新")
                                    setOkListener { dialog, vHolder ->
                                        dialog.dismiss()
                                        //为1时跳转过期证件管理，否则跳转车辆证件页面
                                        if(TextUtils.equals("1",it.data?.isVehicleAndCarrier)){
                                            CysExpiredCertificateManagementActivity.jumpPage(this@SpecifiedVehicleDriverCysActivity)
                                        }else{
                                            val map = mutableMapOf<String, String>()
                                            map["page"] = "VehicleIdCardManagerPage"
                                            map["data"] = JsonUtil.toJson(mutableMapOf("vehicleId" to vehicleInfo.vehicleId))
                                            RouterUtils.skipRouter("zczy://driver/react/page", map)
                                        }
                                    }
                                }.let { showDialog(it) }
                            }else{
                                //弹框提示
                                DialogBuilder().apply {
                                    setTitle("提示")
                                    setMessage(it.data?.resultMsg)
                                    setHideCancel(true)
                                    setOKText("我知道了")
                                }.let { showDialog(it) }
                            }
                        }
                    }
                }else{
                    showDialogToast(it.msg)
                }
            }
        }
    }

    /**
     *选择完司机再调用一次  指定车辆接口拦截
     */
    fun checkDriverInfo(driverInfo: EDriverUser, onSuccess: Runnable) {
        // Same request as in checkVehicleInfo, but it uses the vehicle bound to the driver and
        // adds the driver id. The caller's onSuccess runs when the condition fails, or under state
        // "2" right after the dialog is shown, not after it is closed.
        val params = ReqCarrierLicenseTransitionPeriod()
        params.orderId = orderId
        params.vehicleId = driverInfo.vehicle?.vehicleId ?: ""
        params.driverUserId = driverInfo.driverId ?: ""
        // "0" tells this driver check apart from the vehicle check's "1".
        params.checkDelistType = "0"

        getViewModel(BaseViewModel::class.java).execute(params) {
            runOnUiThread {
                if (it.success()) {
                    //复合限制状态不为0  有色金属限制状态为0
                    if(!TextUtils.equals("0",it.data?.vehicleAndCarrierLimitationState) &&
                        TextUtils.equals("0",it.data?.nonferrousMetalsLimitationState)){
                        //复合限制状态为2
                        if(TextUtils.equals("2",it.data?.vehicleAndCarrierLimitationState)){
                            //操作标识为1
                            if(TextUtils.equals("1",it.data?.operationFlag)){
                                //弹框提示
                                DialogBuilder().apply {
                                    // Under state "2", operationFlag "1" offers the update jump
                                    // with a cancel button; the vehicle check uses "2" for this
                                    // dialog.
                                    setTitle("提示")
                                    setMessage(it.data?.resultMsg)
                                    setCancelText("知道了")
                                    setCancelListener { dialog, vHolder ->
                                        dialog.dismiss()
                                    }
                                    setOKText("立即更新")
                                    setOkListener { dialog, vHolder ->
                                        dialog.dismiss()
                                        //为1时跳转过期证件管理，否则跳转车辆证件页面
                                        if(TextUtils.equals("1",it.data?.isVehicleAndCarrier)){
                                            CysExpiredCertificateManagementActivity.jumpPage(this@SpecifiedVehicleDriverCysActivity)
                                        }else{
                                            val map = mutableMapOf<String, String>()
                                            map["page"] = "VehicleIdCardManagerPage"
                                            map["data"] = JsonUtil.toJson(mutableMapOf("vehicleId" to (driverInfo.vehicle?.vehicleId ?: "")))
                                            RouterUtils.skipRouter("zczy://driver/react/page", map)
                                        }
                                    }
                                }.let { showDialog(it) }
                            }else{
                                //弹框提示
                                DialogBuilder().apply {
                                    setTitle("提示")
                                    setMessage(it.data?.resultMsg)
                                    setHideCancel(true)
                                    setOKText("我知道了")
                                }.let { showDialog(it) }
                            }
                            // Runs whichever dialog was shown, so a driver under state "2" is
                            // still accepted. For example, state "2" with operationFlag "0" shows
                            // the notice and stores the driver.
                            onSuccess.run()
                        }else{
                            // Any other non-"0" state rejects the driver: onSuccess is never
                            // called, so driverUser and the label keep their previous values.
                            if(TextUtils.equals("1",it.data?.operationFlag)){
                                //弹框提示
                                DialogBuilder().apply {
                                    setTitle("提示")
                                    setMessage(it.data?.resultMsg)
                                    setHideCancel(true)
                                    setOKText("立即更新")
                                    setOkListener { dialog, vHolder ->
                                        dialog.dismiss()
                                        //为1时跳转过期证件管理，否则跳转车辆证件页面
                                        if(TextUtils.equals("1",it.data?.isVehicleAndCarrier)){
                                            CysExpiredCertificateManagementActivity.jumpPage(this@SpecifiedVehicleDriverCysActivity)
                                        }else{
                                            val map = mutableMapOf<String, String>()
                                            map["page"] = "VehicleIdCardManagerPage"
                                            map["data"] = JsonUtil.toJson(mutableMapOf("vehicleId" to (driverInfo.vehicle?.vehicleId ?: "")))
                                            RouterUtils.skipRouter("zczy://driver/react/page", map)
                                        }
                                    }
                                }.let { showDialog(it) }
                            }else{
                                //弹框提示
                                DialogBuilder().apply {
                                    setTitle("提示")
                                    setMessage(it.data?.resultMsg)
                                    setHideCancel(true)
                                    setOKText("我知道了")
                                }.let { showDialog(it) }
                            }
                        }
                    }else{
                        // Reached when the state is "0" or the nonferrous state is not "0"; the
                        // driver is accepted with no dialog.
                        onSuccess.run()
                    }
                }else{
                    // On request failure the driver is not stored.
                    showDialogToast(it.msg)
                }
            }
        }
    }

    /**
     * 前置校检
     */
    fun commitData() {
        // Without a picked vehicle it returns with no message.
        val vehicleInfo: EVehicle = pickCarFragment.vehicleInfo ?: return

        // Driver presence is read from the label text, which only onSelectDriverSuccess fills and
        // checkVehicleInfo clears.
        if (TextUtils.isEmpty(tvSelectDriver.text)) {
            showDialogToast("请选择司机!")
            return
        }

        //发起前置校验
        val reqParams = ReqPreAssignCheck()
        reqParams.orderId = orderId
        // An empty setId is sent as null rather than as an empty string.
        reqParams.setId = if(!TextUtils.isEmpty(setId)) setId else null
        reqParams.vehicleId = vehicleInfo.vehicleId ?: ""
        reqParams.plateNumber = vehicleInfo.plateNumber ?: ""
        reqParams.operationType = "6"

        // A new location helper is made for each submit, and it is torn down inside its own
        // callback once the check has been sent.
        val nowLocationHelper = NowLocationHelper(this)
        nowLocationHelper.start { errorCode: Int, location: NowLocationHelper.ELocation? ->
            if (errorCode == 200) {
                // Only errorCode 200 attaches coordinates; any other code still sends the check
                // without them. Both paths answer in onPreAssignCheckSuccess.
                reqParams.appLongitude = location?.longitude
                reqParams.appLatitude = location?.latitude
                viewModel?.preAssignCheck(reqParams)
            } else {
                viewModel?.preAssignCheck(reqParams)
            }
            nowLocationHelper.onDestroy()
        }
    }

    /**
     * Second stage, reached after the pre-check passes. It reads the vehicle again because dialogs
     * in between can clear the selection, and then nothing is sent.
     */
    private fun doCommitData() {
        val vehicleInfo = pickCarFragment.vehicleInfo ?: return
        // The cold-chain check is keyed by vehicle and order; the driver id joins only in the
        // later assign request.
        val reqData = ReqCheckColdChainTransportation()
        reqData.vehicleId = vehicleInfo.vehicleId ?: ""
        reqData.orderId = orderId
        queryCheckColdChainTransportation(this, reqData, vehicleInfo)
    }


    /**
     * 查询 冷链流向计划
     */
    private fun queryCheckColdChainTransportation(context: Context, reqData: ReqCheckColdChainTransportation, vehicleInfo: EVehicle) {

        // controlCarFlag "0" assigns at once and "1" blocks with a notice. Any other value,
        // including null, shows resultMsg and assigns only if the user taps continue.
        viewModel.execute(true, reqData) {
            if (it.success()) {
                // 是否管控车辆【0-不管控，1-管控】
                if (TextUtils.equals("0", it.data?.controlCarFlag)) {

                    val req = ReqBigAssignDriverVehicle()
                    req.orderId = orderId
                    req.vehicleId = vehicleInfo.vehicleId
                    // Empty string when no driver is stored.
                    req.driverUserId = driverUser?.driverId ?: ""

                    // Success arrives in bigAssignDriverVehicleSuccess.
                    viewModel?.bigAssignDriverVehicle(req)
                } else if (TextUtils.equals("1", it.data?.controlCarFlag)) {
                    DialogBuilder().apply {
                        setTitle("提示")
                        setMessage(it.data?.resultMsg)
                        setHideCancel(true)
                        setCancelable(false)
                        setOKText("我知道了")
                        setOkListener { dialog, vHolder ->
                            dialog.dismiss()
                        }
                    }.let { showDialog(it) }

                } else {
                    DialogBuilder().apply {
                        setTitle("提示")
                        setMessage(it.data?.resultMsg)
                        setHideCancel(true)
                        setCancelable(false)
                        setOKText("我已知晓, 继续指派")
                        setOkListener { dialog, vHolder ->
                            dialog.dismiss()
                            // Same request as in the "0" branch, built only after the user
                            // confirms.
                            val req = ReqBigAssignDriverVehicle()
                            req.orderId = orderId
                            req.vehicleId = vehicleInfo.vehicleId
                            req.driverUserId = driverUser?.driverId ?: ""

                            viewModel?.bigAssignDriverVehicle(req)
                        }
                    }.let { showDialog(it) }
                }
            } else {
                // A failed check only shows a notice; nothing is assigned.
                DialogBuilder().apply {
                    setTitle("提示")
                    setMessage(it.data?.resultMsg)
                    setHideCancel(true)
                    setCancelable(false)
                    setOKText("我知道了")
                    setOkListener { dialog, vHolder ->
                        dialog.dismiss()
                    }
                }.let { showDialog(it) }
            }
        }

    }

    /**
     * 司机选择回调
     */
    @RxBusEvent(from = "来自司机选择")
    fun onSelectDriverSuccess(data: EDriverUser) {
        // The driver is stored, shown and passed to the checker only inside onSuccess, so a
        // rejected driver leaves the earlier selection untouched.
        checkDriverInfo(data, Runnable {
            driverUser = data
            tvSelectDriver.setText(driverUser?.driverName)
            // Hands the accepted driver to the shared checker that the fragment also holds.
            checkPersonCar?.onSelectPerson(data)
        })
    }

    /**
     * 指派回调
     */
    @LiveDataMatch(tag = "派单成功")
    fun bigAssignDriverVehicleSuccess(msg: String){
        // Toast first, then finish closes the screen after the assignment succeeds.
        showToast(msg)
        finish()
    }

    /**
     * 查询异常车辆回调
     */
    @LiveDataMatch(tag = "查询异常车辆状态")
    fun onQueryExceptionVehicleSuccess(data: ExceptionVehicleDto?){
        // Null data, or any isExceptionVehicle other than "1", shows nothing.
        if (data != null){
            // 是否异常车,0否1是
            data.isExceptionVehicle?.let {
                if (TextUtils.equals("1",it)){
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    // Falls back to a default text when resultMsg is null.
                    builder.message = data.resultMsg ?: "该车辆定位存在异常"
                    builder.setCancelText("暂不指派")
                    builder.setOKText("继续指派")
                    // Continue re-enters commitData, the full submit path, which still asks for a
                    // driver if the label is empty; cancel clears the vehicle from the fragment.
                    builder.setOkListener { dialog, vHolder ->
                        dialog.dismiss()
                        commitData()
                    }
                    builder.setCancelListener { dialog, vHolder ->
                        dialog.dismiss()
                        pickCarFragment.onClear()
                    }
                    showDialog(builder)
                }
            }

        }
    }

    /**
     * 前置校验回调
     */
    @LiveDataMatch(tag = "前置校验回调")
    fun onPreAssignCheckSuccess(data: PreAssignCheckDto?) {

        // Only resultCode "0000" proceeds. delistLimitRadiusState "0" submits at once and "2"
        // opens the location appeal dialog and stops. Any other value shows resultMsg and submits
        // when OK is tapped, or submits at once if resultMsg is empty. For example, "1" with a
        // message shows a dialog and then runs doCommitData.
        if (data != null) {
            if (TextUtils.equals("0000", data.resultCode)) {
                if (TextUtils.equals("0", data.delistLimitRadiusState)) {
                    doCommitData()
                } else if (TextUtils.equals("2", data.delistLimitRadiusState)) {
                    showLocationAppealDialog(data.plateColor)
                } else {
                    if (!TextUtils.isEmpty(data.resultMsg)) {
                        val builder = DialogBuilder()
                        builder.setTitle("提示")
                        builder.message = data.resultMsg
                        builder.setHideCancel(true)
                        builder.setOKText("我知道了")
                        builder.setOkListener { dialog, vHolder ->

                            dialog.dismiss()
                            doCommitData()
                        }
                        showDialog(builder)
                    } else {
                        doCommitData()
                    }
                }
            } else {
                // A code other than "0000" shows resultMsg, with a location-failure text as
                // fallback; null data gets the same fallback.
                if (!TextUtils.isEmpty(data.resultMsg)) {
                    showDialogToast(data.resultMsg)
                } else {
                    showDialogToast("获取定位失败")
                }
            }
        } else {
            showDialogToast("获取定位失败")
        }
    }

    /**
     * 车辆定位异常申诉弹窗
     */
    private fun showLocationAppealDialog(plateColor: String?) {

        // Changing car only clears the fragment's selection; submitting an appeal first checks
        // whether one already exists.
        val dialog = OrderLocationAppealDialog()
        dialog.plateNumber = pickCarFragment.vehicleInfo?.plateNumber ?: ""
        dialog.plateColor = plateColor ?: ""
        dialog.onChangeCarListener = fun () {
            pickCarFragment.onClear()
        }
        dialog.onSubmitAppealListener = fun () {
            checkLocationAppealExist()
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * 检查当前车辆定位异常申诉状态
     * hasAppeal：当前车牌是否有申诉的异常【0没有 1有】
     */
    private fun checkLocationAppealExist() {
        // With no plate number, the existence check is skipped and the submit page opens directly.
        val plateNumber = pickCarFragment.vehicleInfo?.plateNumber ?: ""
        if (TextUtils.isEmpty(plateNumber)) {
            skipToLocationAppealSubmitPage()
            return
        }
        val req = ReqCheckLocationAppeal(plateNumber)
        getViewModel(BaseViewModel::class.java).execute(true, req) {
            if (it.success()) {
                // hasAppeal 1 blocks with a notice; 0 or null opens the submit page.
                if (it.data?.hasAppeal == 1) {
                    //弹框提示
                    DialogBuilder().apply {
                        setTitle("提示")
                        setMessage("当前车辆已经提交过车辆定位异常申诉，请耐心等待审核结果或更换其它车辆，如有疑问请联系在线客服。")
                        setHideCancel(true)
                        setOKText("我知道了")
                        setOkListener { dialog, vHolder ->
                            dialog.dismiss()
                        }
                    }.let { showDialog(it) }
                } else {
                    skipToLocationAppealSubmitPage()
                }

            } else {
                // A failed check only shows the message; no page opens.
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * 跳转至车辆定位异常申诉提交页面
     */
    private fun skipToLocationAppealSubmitPage() {
        val map = HashMap<String, String>()
        map["page"] = "LocationAppealSubmitPage"
        // orderType is "2" for order ids starting with "90" or "91", else "1". For example,
        // "9100123" gives "2", while "1200456" or an empty orderId gives "1".
        val orderType = if (orderId.startsWith("90")
                || orderId.startsWith("91")) "2" else "1"
        val plateNumber = pickCarFragment.vehicleInfo?.plateNumber ?: ""
        // The payload is the JSON of orderId, orderType and plateNumber, passed under "data" with
        // the page name.
        map["data"] = JsonUtil.toJson(
            mapOf(
                "orderId" to orderId,
                "orderType" to orderType,
                "plateNumber" to plateNumber
            )
        )
        RouterUtils.skipRouter("zczy://driver/react/page", map)
    }

    /**
     * 是否增加电子签-是否在签合同校验
     */
    @LiveDataMatch
    fun onCheckEletcSignContractSuccess(data: RspDataCheckEletcSignContract?) {
        //在途合同签署标识为0时弹出电子签合同弹窗
        with(data){
            // underWayContractSignState "0" opens the signing dialog; anything else, including
            // null data, shows the anti-fraud dialog with type "3" instead.
            if ((this != null)&&(TextUtils.equals("0",this.underWayContractSignState))){
                // The first callback forwards non-null signing data to eletcSignContract, answered
                // in onEletcSignContract; the second callback closes the screen.
                dialog = ElectSignContractDialog(this,false,viewModel,{
                    if (it != null){
                        viewModel.eletcSignContract(it)
                    }
                },{
                    finish()
                }).apply {
                    show(this@SpecifiedVehicleDriverCysActivity)
                }
            }else{
                // The anti-fraud dialog is bound to this order and set, and is given an empty
                // callback.
                PickAntiDraudAction(this@SpecifiedVehicleDriverCysActivity,getViewModel(DesignationVehicleDriverModel::class.java),"3")
                    .setOrderId(orderId).setSetId(setId).showAntiDraudDialog({ })

            }
        }
    }

    /**
     * 是否增加电子签-发起电子签订回调
     */
    @LiveDataMatch
    fun onEletcSignContract(data: RspEletcSignContract?) {
        with(data){
            if (this != null){
                // An empty redirectUrl dismisses the dialog, closes the screen and shows a toast
                // that the SMS link was sent. Otherwise a temporary token is requested for the
                // URL, answered in onGetTempToken.
                if (TextUtils.isEmpty(data?.redirectUrl)){
                    dialog?.dismiss()
                    finish()
                    showToast("发起签署成功，短信链接已发送到该手机号")
                }else{
                    // Inside with, redirectUrl resolves to the property of the non-null data.
                    viewModel.getTempToken(redirectUrl)
                }
            }
        }
    }

    /**
     * 获取临时token
     */
    @LiveDataMatch
    fun onGetTempToken(data: RspGetTempToken?,url:String){
        with(data){
            if (this != null){
                dialog?.dismiss()
                // The URL is url, then the token, then a fixed originFrom suffix; by Kotlin string
                // templates a null token appears as the text "null".
                X5WebNoToolBarActivity.startContentUI(this@SpecifiedVehicleDriverCysActivity,
                    "${url}${data?.token}${"&originFrom=app_android"}")

                // After the web page opens, the anti-fraud dialog is shown, as in the path with no
                // pending contract. The SMS path in onEletcSignContract finishes the screen
                // instead.
                PickAntiDraudAction(this@SpecifiedVehicleDriverCysActivity,getViewModel(DesignationVehicleDriverModel::class.java),"3")
                    .setOrderId(orderId).setSetId(setId).showAntiDraudDialog({ })
            }
        }
    }

    companion object {
        /**
         * Static for Java callers; a null setId is stored as an empty string, so initData always
         * reads a value.
         */
        @JvmStatic
        fun startContentUI(context: Context,orderId: String,setId: String?="") {
            val intent = Intent(context, SpecifiedVehicleDriverCysActivity::class.java)
            intent.putExtra("orderId",orderId)
            intent.putExtra("setId",setId?:"")
            context.startActivity(intent)
        }
    }

}
