/*
 * Runs the screen where an order owner assigns a driver and vehicle to an order and then pushes
 * the choice through a chain of server checks before the assignment is sent. On start the screen
 * loads the prepayment option and wires the embedded vehicle-picking fragment. Picking a driver or
 * vehicle triggers license checks at once. Pressing commit validates the selection, gets a
 * location, and runs a pre-assign check. A passing check starts a strictly ordered chain of
 * callbacks: photos, affiliation, cold chain, ETC, and then e-sign, which opens a web contract
 * page. The assignment request is sent only when the web page posts its bus event, and a success
 * tag closes the screen.
 */
package com.zalravo.plugin.order.designation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.NowLocationHelper
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.OrderChangeSignAffiliationActivity
import com.zalravo.plugin.order.changecarrier.OrderChangeSignETCActivity
import com.zalravo.plugin.order.changecarrier.bean.RxEventPointCar
import com.zalravo.plugin.order.changecarrier.dialog.OrderLocationAppealDialog
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierMainChangeHistoryModel
import com.zalravo.plugin.order.changecarrier.req.ReqCarrierLicenseTransitionPeriod
import com.zalravo.plugin.order.changecarrier.req.ReqCheckLocationAppeal
import com.zalravo.plugin.order.changecarrier.req.ReqCheckPersonVehiclePhoto
import com.zalravo.plugin.order.changecarrier.req.ReqCheckVehicleAffiliatedCompany
import com.zalravo.plugin.order.changecarrier.req.ReqQueryDelistUserElectronicSignState
import com.zalravo.plugin.order.changecarrier.req.ReqQueryEtcSignFlag
import com.zalravo.plugin.order.changecarrier.req.RspCheckLocationAppeal
import com.zalravo.plugin.order.designation.model.DesignationVehicleDriverModel
import com.zalravo.plugin.order.designation.req.ExceptionVehicleDto
import com.zalravo.plugin.order.designation.req.PreAssignCheckDto
import com.zalravo.plugin.order.designation.req.ReqCheckColdChainTransportation
import com.zalravo.plugin.order.designation.req.ReqPreAssignCheck
import com.zalravo.plugin.order.designation.req.ReqSpecidiedVehichleDriver
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity
import com.zalravo.plugin.order.source.pick.CheckUserAndVehicleStates
import com.zalravo.plugin.order.source.pick.OrderDriverListActivity
import com.zalravo.plugin.order.source.pick.PickAntiDraudAction
import com.zalravo.plugin.order.source.pick.entity.DelistPrePayStatus
import com.zalravo.plugin.order.source.pick.entity.EDriverUser
import com.zalravo.plugin.order.source.pick.entity.EVehicle
import com.zalravo.plugin.order.source.pick.fragment.OnUserAndVehicleStates
import com.zalravo.plugin.order.source.pick.fragment.OrderPickOfferCarFragmnetV1
import com.zalravo.plugin.order.source.pick.model.request.ReqBossDelistPrePayStatus
import com.zalravo.plugin.order.source.pick.wight.PrePaidDiaolog

import kotlin.jvm.JvmStatic

class SpecifiedVehicleDriverActivity : BaseActivity<DesignationVehicleDriverModel>(), View.OnClickListener {
    /**
     * Built in initData from the view model and the order/set ids, then handed to the fragment and
     * told about each driver pick.
     */
    private var checkPersonCar: OnUserAndVehicleStates? = null
    /**
     * Assigned in bindView; initData and every selection callback use it, so bindView has to run
     * before initData or the lateinit access throws.
     */
    private lateinit var pickCarFragment: OrderPickOfferCarFragmnetV1
    /**
     * Set only by the driver-picker bus event and cleared when the license check rejects the
     * selection; the fragment's enable gate reads it.
     */
    private var driverUser: EDriverUser? = null// 司机数据
    /**
     * Set when the fragment reports a vehicle, cleared on rejection or appeal; every step after
     * the pre-assign check reads the vehicle from here.
     */
    private var selectedCar: EVehicle? = null// 选择车辆
    private val tvMoney: TextView by lazy { findViewById(R.id.tv_money) }
    private val rbOpen: CheckBox by lazy { findViewById(R.id.rb_open) }
    private val cbXieYi: CheckBox by lazy { findViewById(R.id.cb_xieyi) }

    private val tvSelectDriver: TextView by lazy { findViewById(R.id.tv_select_driver) }
    private val tvCommit: TextView by lazy { findViewById(R.id.tv_commit) }
    private val tvRead: TextView by lazy { findViewById(R.id.tv_read) }
    private val clMoney: ConstraintLayout by lazy { findViewById(R.id.cl_money) }
    private val clXieYi: ConstraintLayout by lazy { findViewById(R.id.cl_xieyi) }


    /**
     * Replaced by the prepayment-status result and shown in the terms dialog opened from tv_read.
     */
    private var mData: DelistPrePayStatus = DelistPrePayStatus()
    private var orderId: String = ""
    private var setId: String = ""
    private var orderType: String = ""
    /**
     * Computed by queryElectronicSignState and copied into the assignment request only when the
     * web contract page reports back.
     */
    private var esignFlag: String = "0" // 电子签署类型
    /**
     * Built up across the whole commit chain: commitData fills ids and isAdvance, and
     * onRxEventBusH5 adds esignFlag and sends it, so it keeps the values from the last commit
     * press.
     */
    private var mReqSpecidiedVehichleDriver: ReqSpecidiedVehichleDriver = ReqSpecidiedVehichleDriver()

    override fun getLayout(): Int = R.layout.specified_vehicle_driver_activity
    /**
     * Missing extras become empty strings, so the requests below always get non-null ids.
     */
    override fun initData() {
        orderId = intent.getStringExtra("orderId") ?: ""
        setId = intent.getStringExtra("setId") ?: ""
        orderType = intent.getStringExtra("orderType") ?: ""

        // The response arrives later through the tagged onBossDelistPrePayStatus callback, not as
        // a return value.
        getViewModel()?.queryBossDelistPrePayStatus(ReqBossDelistPrePayStatus().apply {
            this.orderId = this@SpecifiedVehicleDriverActivity.orderId
            this.orderType = this@SpecifiedVehicleDriverActivity.orderType
        })

        pickCarFragment.queryCarrierBossRelationList(orderId)

        checkPersonCar = CheckUserAndVehicleStates(
            this,
            getViewModel(),
            orderId,
            setId
        )
        pickCarFragment.setOnUserAndVehicleStates(checkPersonCar)
        pickCarFragment.setOrderId(orderId)

        // Each vehicle the fragment hands back goes through the exception-vehicle and license
        // checks before any commit.
        pickCarFragment.setSelectCarCallback {
            checkVehicleInfo(it)
        }

        // Anti-fraud dialog for this screen's scene code; its completion callback is empty, so
        // nothing here waits on it.
        PickAntiDraudAction(
            this,
            getViewModel(DesignationVehicleDriverModel::class.java),
            "3"
        )
            .setOrderId(orderId)
            .setSetId(setId)
            .showAntiDraudDialog {
            }
    }

    companion object {
        @JvmStatic
        fun startContentUI(context: Context, orderId: String, orderType: String, setId: String? = "") {
            // A null setId is stored as an empty string, which commitData later sends as null in
            // the pre-assign request.
            context.startActivity(Intent(context, SpecifiedVehicleDriverActivity::class.java).run {
                putExtra("orderId", orderId)
                putExtra("orderType", orderType)
                putExtra("setId", setId ?: "")
                return@run this
            })
        }
    }

    override fun bindView(bundle: Bundle?) {
        tvCommit.setOnClickListener(this)
        tvSelectDriver.setOnClickListener(this)
        tvRead.setOnClickListener(this)
        pickCarFragment =
            supportFragmentManager.findFragmentById(R.id.select_car) as OrderPickOfferCarFragmnetV1
        // The fragment asks this gate before letting a vehicle be picked, so a vehicle can only be
        // chosen after a driver with a non-empty driverId exists.
        pickCarFragment.setOnEnableSlect(object : OrderPickOfferCarFragmnetV1.OnEnableSlect {
            override fun isOK(): Boolean {
                return if (driverUser != null && !TextUtils.isEmpty(driverUser?.driverId)) {
                    true
                } else {
                    showToast("请先选择司机")
                    false
                }
            }
        })
    }

    /**
     * Attached only for preStatus "2". Unchecking asks for confirmation: the cancel button leaves
     * the box unchecked, and OK re-checks it, which fires this listener again with true and shows
     * the terms row.
     */
    val listener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            clXieYi.visibility = View.VISIBLE
        } else {
            DialogBuilder().apply {
                setCancelable(false)
                setTitle("提示")
                message = "放弃使用运费预付服务,将无法收到预付运费"
                setCancelText("放弃使用")
                setOKText("继续使用")
                setCancelListener { dialog, _ ->
                    clXieYi.visibility = View.VISIBLE
                    dialog.dismiss()
                }
                setOkListener { dialog, _ ->
                    rbOpen.isChecked = true
                    dialog.dismiss()
                }
            }.let { showDialog(it) }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_commit -> {
                commitData()
            }
            R.id.tv_select_driver -> {
                OrderDriverListActivity.startContentUI(this)
            }
            R.id.tv_read -> {
                // mData starts as an empty DelistPrePayStatus, so before the status query returns
                // the dialog shows default values.
                if (mData != null) {
                    PrePaidDiaolog().setData(mData).show(this)
                }
            }
        }
    }

    /**
     * checkDelistType "0" is sent after a driver pick and "1" after a vehicle pick; both current
     * ids go along, blank when unset.
     */
    private fun queryCarrierLicenseTransitionPeriod(checkDelistType: String) { // 0 校验司机  1 校验车辆
        ReqCarrierLicenseTransitionPeriod().apply {
            this.orderId = this@SpecifiedVehicleDriverActivity.orderId
            this.vehicleId = selectedCar?.vehicleId ?: ""
            this.driverUserId = driverUser?.driverId ?: ""
            this.checkDelistType = checkDelistType
        }.run {
            queryCarrierLicenseTransitionPeriod(this@SpecifiedVehicleDriverActivity, this)
        }
    }

    /**
     * Starts the commit flow and returns silently or with a toast at the first failed check; the
     * rest runs asynchronously through the pre-assign callback.
     */
    fun commitData() {
        // 数据提交前校验
        mReqSpecidiedVehichleDriver.orderId = orderId
        // With no vehicle chosen the fragment shows 请选择车辆 and gives none.
        val checkCarInfo = pickCarFragment.vehicleInfo ?: return
        if (TextUtils.isEmpty(checkCarInfo.vehicleId)) {
            return
        }
        mReqSpecidiedVehichleDriver.vehicleId = checkCarInfo.vehicleId
        if (driverUser == null || TextUtils.isEmpty(driverUser!!.driverId)) {
            showDialogToast("请选择司机!")
            return
        }
        mReqSpecidiedVehichleDriver.driverUserId = driverUser?.driverId ?: ""
        // With prepayment on, the terms box must also be ticked, and isAdvance becomes "1". With
        // it off, isAdvance is "0" and the terms box is ignored.
        if (rbOpen.isChecked) {
            if (!cbXieYi.isChecked) {
                showDialogToast("请勾选《预付服务说明》")
                return
            }
            mReqSpecidiedVehichleDriver.isAdvance = "1"
        } else {
            mReqSpecidiedVehichleDriver.isAdvance = "0"
        }
        val req = ReqPreAssignCheck()
        req.orderId = orderId
        // An empty set id is sent as null rather than an empty string.
        req.setId = if (!TextUtils.isEmpty(setId)) setId else null
        req.vehicleId = checkCarInfo.vehicleId
        req.plateNumber = checkCarInfo.plateNumber ?: ""
        req.operationType = "5"

        val helper = NowLocationHelper(this)
        // The pre-assign check is sent whether or not the fix succeeds; only code 200 attaches
        // coordinates. The helper is released inside the callback once a result arrives.
        helper.start { code, location ->
            if (code == 200) {
                req.appLongitude = location.longitude
                req.appLatitude = location.latitude
                getViewModel()?.preAssignCheck(req)
            } else {
                getViewModel()?.preAssignCheck(req)
            }
            helper.onDestroy()
        }
    }

    /**
     * Each step starts the next only from its own success callback: photo check, then affiliation,
     * then cold chain, then ETC, then e-sign. Any failure shows the message and ends the chain.
     */
    private fun doCommitData() {
        // Held as a Runnable so the affiliation-signing screen can resume the chain after signing.
        val coldChainStep = Runnable {
            val req = ReqCheckColdChainTransportation()
            req.vehicleId = selectedCar?.vehicleId ?: ""
            req.orderId = orderId
            queryCheckColdChainTransportation(this@SpecifiedVehicleDriverActivity, req)
        }
        // Needs an attachment signature when needSignAttachment is "1"; the signing activity then
        // receives coldChainStep to continue. Otherwise the chain goes straight on.
        val affiliatedStep = Runnable {
            getViewModel(OrderChangeCarrierMainChangeHistoryModel::class.java).execute(
                true,
                ReqCheckVehicleAffiliatedCompany(
                    orderId,
                    "1",
                    vehicleId = selectedCar?.vehicleId ?: "",
                    plateNumber = selectedCar?.plateNumber ?: ""
                )
            ) { rsp ->
                if (rsp.success()) {
                    if (TextUtils.equals(
                            "1",
                            rsp.data?.needSignAttachment
                        )
                    ) {
                        OrderChangeSignAffiliationActivity.start(this, selectedCar?.vehicleId ?: "", "0", coldChainStep)
                    } else {
                        coldChainStep.run()
                    }
                } else {
                    showDialogToast(rsp.msg)
                }
            }
        }

        getViewModel(OrderChangeCarrierMainChangeHistoryModel::class.java).execute(
            true,
            ReqCheckPersonVehiclePhoto(
                orderId,
                "1",
                vehicleId = selectedCar?.vehicleId ?: "",
                plateNumber = selectedCar?.plateNumber ?: ""
            )
        ) {
            if (it.success()) {
                // canContinueFlag "1" means photos are lacking but the user may choose: the upload
                // button routes to the photo page with the returned vehicleId and stops the chain,
                // while the other button continues with the affiliation step.
                if (TextUtils.equals("1", it.data?.canContinueFlag)) {
                    DialogBuilder().apply {
                        setTitle("提示")
                        message = it.msg
                        setCancelTextListener("立刻上传") { dialog, _ ->
                            dialog.dismiss()
                            RouterUtils.skipRouter(
                                "zczy://driver/react/page",
                                hashMapOf(
                                    "page" to "PersonPhotoGroupPage",
                                    "data" to JsonUtil.toJson(
                                        mapOf(
                                            "vehicleId" to (it.data?.vehicleId ?: ""),
                                            "mode" to 3
                                        )
                                    )
                                )
                            )
                        }
                        setOKText("")
                        setOKTextListener("继续摘单") { dialog, _ ->
                            dialog.dismiss()
                            affiliatedStep.run()
                        }
                    }.let { showDialog(it) }
                } else {
                    affiliatedStep.run()
                }
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    /**
     * signFlag "1" first opens ETC signing and continues only when that screen calls back; any
     * other value goes straight to the e-sign query.
     */
    private fun queryEtc() {
        getViewModel<BaseViewModel>(BaseViewModel::class.java)
            .execute(ReqQueryEtcSignFlag(orderId, selectedCar?.plateNumber)) {
                if (it.success()) {
                    if (TextUtils.equals("1", it.data?.signFlag)) {
                        OrderChangeSignETCActivity.start(this) {
                            queryElectronicSignState()
                        }
                    } else {
                        queryElectronicSignState()
                    }
                } else {
                    showToast(it.msg)
                }
            }
    }

    /**
     * controlCarFlag "0" passes silently, "1" blocks with a notice and ends the chain, and any
     * other value warns but lets the user continue to ETC.
     */
    private fun queryCheckColdChainTransportation(context: Context, req: ReqCheckColdChainTransportation) {
        getViewModel().execute(true, req) {
            if (it.success()) {
                if (TextUtils.equals("0", it.data?.controlCarFlag)) {
                    queryEtc()
                } else if (TextUtils.equals("1", it.data?.controlCarFlag)) {
                    DialogBuilder().apply {
                        setTitle("提示")
                        message =
                            it.data?.resultMsg
                        isHideCancel = true
                        isCancelable = false
                        setOKText("我知道了")
                        setOkListener { dialog, _ ->
                            dialog.dismiss()
                        }
                    }.let { showDialog(it) }
                } else {
                    DialogBuilder().apply {
                        setTitle("提示")
                        message =
                            it.data?.resultMsg
                        isHideCancel = true
                        isCancelable = false
                        setOKText("我已知晓, 继续指派")

                        setOkListener { dialog, _ ->
                            dialog.dismiss()
                            queryEtc()
                        }
                    }.let { showDialog(it) }
                }

            } else {
                DialogBuilder().apply {
                    setTitle("提示")
                    message =
                        it.data?.resultMsg
                    isHideCancel = true
                    isCancelable = false
                    setOKText("我知道了")
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                    }
                }.let { showDialog(it) }
            }
        }
    }

    /**
     * Picks which web contract page to open and records esignFlag. The assignment is only sent
     * when that page posts the event handled by onRxEventBusH5.
     */
    private fun queryElectronicSignState() {
        getViewModel().execute(true, ReqQueryDelistUserElectronicSignState(orderId)) {
            if (it.success()) {
                it.data?.run {
                    // Both states "1" give esignFlag "2" and the cycle commitment page. For
                    // example, electronicSignState "0" with cycleState "0" gives "0", "0" with "1"
                    // gives "1", and "1" with "0" gives "1". All three open the carBoss page.
                    if (TextUtils.equals("1", electronicSignState) && TextUtils.equals("1", cycleState)) {
                        esignFlag = "2"
                        X5WebNoToolBarActivity.startContentUI(
                            this@SpecifiedVehicleDriverActivity,
                            "${HttpURLConfig.getWebUrl()}/form_h5/contract/index.html?_t=${System.currentTimeMillis()}#/cycleCommitmentLetter?userType=10&biddingMoney=&plateNumber=${selectedCar?.plateNumber}&heavy=&orderId=$orderId",
                            "3"
                        )
                    } else {
                        if (TextUtils.equals("0", electronicSignState)) {
                            if (TextUtils.equals("0", cycleState)) {
                                esignFlag = "0"
                            } else {
                                esignFlag = "1"
                            }
                        } else {
                            esignFlag = "1"
                        }
                        X5WebNoToolBarActivity.startContentUI(
                            this@SpecifiedVehicleDriverActivity,
                            "${HttpURLConfig.getWebUrl()}/form_h5/contract/index.html?_t=${System.currentTimeMillis()}#/carBoss?isSign=1&biddingMoney=&plateNumber=${selectedCar?.plateNumber}&heavy=&orderId=$orderId",
                            "3"
                        )
                    }
                }
            } else {
                showDialogToast(it.msg)
            }
        }
    }

    //司机选择成功 for 来自司机选择
    @RxBusEvent(from = "来自司机选择")
    fun onSelectDriverSuccess(data: EDriverUser) {
        // Stores the driver and runs the driver license check ("0") before the vehicle step, so a
        // rejection can clear this pick at once.
        driverUser = data
        tvSelectDriver.text = data.driverName
        checkPersonCar?.onSelectPerson(data)

        queryCarrierLicenseTransitionPeriod("0")

        // 司机自带车辆时直接选中该车辆
        val vehicle = data.vehicle
        // A driver carrying a vehicle with a non-empty id has it pushed into the fragment
        // directly, instead of the user picking it.
        if (vehicle != null && !TextUtils.isEmpty(vehicle.vehicleId)) {
            pickCarFragment.onSelectCar(vehicle, false)
        }
    }

    /**
     * Two independent async checks start here; the exception result comes back via
     * onQueryExceptionVehicleSuccess and the license result via its own callback, in either order.
     */
    private fun checkVehicleInfo(vehicleInfo: EVehicle) {
        selectedCar = vehicleInfo
        getViewModel()?.queryExceptionVehicle(vehicleInfo.vehicleId ?: "")

        queryCarrierLicenseTransitionPeriod("1")
    }

    @LiveDataMatch(tag = "查询异常车辆状态")
    fun onQueryExceptionVehicleSuccess(data: ExceptionVehicleDto?) {
        // Only an explicit "1" shows the warning; null data or other values accept the vehicle
        // silently.
        if (data != null && TextUtils.equals("1", data.isExceptionVehicle)) {
            DialogBuilder().apply {
                setTitle("提示")
                message = data.resultMsg ?: "该车辆定位存在异常"
                setCancelText("暂不指派")
                setOKText("继续指派")
                // Continue re-enters commitData, which starts the full commit flow right away.
                // Stop clears the vehicle from both this screen and the fragment.
                setOkListener { dialog, _ ->
                    dialog.dismiss()
                    commitData()
                }
                setCancelListener { dialog, _ ->
                    dialog.dismiss()
                    selectedCar = null
                    pickCarFragment.onClear()
                }
            }.let { showDialog(it) }
        }
    }

    @LiveDataMatch(tag = "派单成功")
    fun specifiedSuccess(msg:String) {
        // Final step of the chain, reached after getNetInfo succeeds; the screen closes after the
        // toast.
        showToast(msg)
        finish()
    }

    /**
     * 前置校验回调
     */
    @LiveDataMatch(tag = "前置校验回调")
    fun onPreAssignCheckSuccess(data: PreAssignCheckDto?) {
        // Only resultCode "0000" can proceed. Among those, radius state "0" commits, "2" offers a
        // location appeal, and any other state shows resultMsg first when present. A null payload
        // or non-empty failure without a message falls back to the location-failure text.
        if (data != null) {
            if (TextUtils.equals("0000", data.resultCode)) {
                if (TextUtils.equals("0", data.delistLimitRadiusState)) { // 可以摘单
                    doCommitData()
                } else if (TextUtils.equals("2", data.delistLimitRadiusState)) { // 提示限制区域申诉
                    showLocationAppealDialog(data.plateColor)
                } else { // 其他状态：有提示信息时先提示，确认后继续
                    if (!TextUtils.isEmpty(data.resultMsg)) {
                        DialogBuilder().apply {
                            setTitle("提示")
                            message = data.resultMsg
                            isHideCancel = true
                            setOKText("我知道了")
                            setOkListener { dialog, _ ->
                                dialog.dismiss()
                                doCommitData()
                            }
                        }.let { showDialog(it) }
                    } else {
                        doCommitData()
                    }
                }
            } else {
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
     * The plate comes from the selected vehicle and the color from the pre-assign result; choosing
     * another vehicle clears the selection so the user must pick again and recommit.
     */
    private fun showLocationAppealDialog(plateColor: String?) {
        OrderLocationAppealDialog().apply {
            plateNumber = selectedCar?.plateNumber ?: ""
            this.plateColor = plateColor ?: ""
            onChangeCarListener = {
                selectedCar = null
                pickCarFragment.onClear()
            }
            onSubmitAppealListener = {
                checkLocationAppealExist()
            }
        }.show(supportFragmentManager)
    }

    /**
     * With no plate there is nothing to look up, so the submit page opens directly. Otherwise
     * hasAppeal 1 blocks with a notice, and 0 or null data opens the submit page.
     */
    private fun checkLocationAppealExist() {
        val plateNumber = selectedCar?.plateNumber ?: ""
        if (TextUtils.isEmpty(plateNumber)) {
            skipToLocationAppealSubmitPage()
            return
        }
        getViewModel<BaseViewModel>(BaseViewModel::class.java)
            .execute(true, ReqCheckLocationAppeal(plateNumber)) { rsp ->
                if (rsp.success()) {
                    val data = rsp.data as RspCheckLocationAppeal?
                    if (data != null && data.hasAppeal == 1) {
                        DialogBuilder().apply {
                            setTitle("提示")
                            message = "当前车辆已经提交过车辆定位异常申诉，请耐心等待审核结果或更换其它车辆，如有疑问请联系在线客服。"
                            isHideCancel = true
                            setOKText("我知道了")
                            setOkListener { dialog, _ ->
                                dialog.dismiss()
                            }
                        }.let { showDialog(it) }
                    } else {
                        skipToLocationAppealSubmitPage()
                    }
                } else {
                    showDialogToast(rsp.msg)
                }
            }
    }

    /**
     * Passes order id, order type and the current plate, or empty, as JSON in the router data.
     */
    private fun skipToLocationAppealSubmitPage() {
        RouterUtils.skipRouter(
            "zczy://driver/react/page",
            hashMapOf(
                "page" to "LocationAppealSubmitPage",
                "data" to JsonUtil.toJson(
                    mapOf(
                        "orderId" to orderId,
                        "orderType" to orderType,
                        "plateNumber" to (selectedCar?.plateNumber ?: "")
                    )
                )
            )
        )
    }

    /**
     * 查询是否支持预付款服务
     */
    @LiveDataMatch(tag = "查询是否支持预付款服务")
    fun onBossDelistPrePayStatus(data: DelistPrePayStatus) {
        // Drives the prepayment UI: "0" hides the fee and terms rows, "2" checks the box with the
        // confirm-on-uncheck listener, and "1" checks it with no listener, so unticking takes
        // effect with no prompt. Other values change only the fee text.
        mData = data

        tvMoney.text = "服务费预估金额" + mData.serviceMoney + "元"
        //是否显示预付款
        if (TextUtils.equals(data.preStatus, "0")) {
            clMoney.visibility = View.GONE
            clXieYi.visibility = View.GONE
        } else if (TextUtils.equals(data.preStatus, "2")) {//默认开通，取消时弹窗确认
            clMoney.visibility = View.VISIBLE

            // Detaching first stops the programmatic check from firing the listener; it is
            // reattached afterwards so only user changes reach it.
            rbOpen.setOnCheckedChangeListener(null)
            rbOpen.isChecked = true
            clXieYi.visibility = View.VISIBLE
            rbOpen.setOnCheckedChangeListener(listener)

        } else if (TextUtils.equals(mData.preStatus, "1")) {//开通可更改默认开通状态
            clMoney.visibility = View.VISIBLE
            clXieYi.visibility = View.VISIBLE
            rbOpen.isChecked = true
        }
    }

    /**
     * 电子签车协议成功回调
     */
    @RxBusEvent(from = "电子签车老板发起指派")
    fun onRxEventBusH5(type: RxEventPointCar) {
        // Triggered by the web contract page, which completes the chain. The request still holds
        // the values commitData stored, plus the esignFlag computed just before the page opened.
        mReqSpecidiedVehichleDriver.esignFlag = esignFlag
        getViewModel()?.getNetInfo(mReqSpecidiedVehichleDriver)
    }

    /**
     * Checks whether the driver's or vehicle's credentials are in a restricted period and reacts
     * in one of three ways, shown in the branches below.
     */
    fun queryCarrierLicenseTransitionPeriod(
        context: Context,
        req: ReqCarrierLicenseTransitionPeriod
    ) {
        getViewModel().execute(true, req){
            if (it.success()) {
                // No action at all when the vehicle/carrier state is "0", or when the nonferrous
                // state is anything but "0", including null.
                if (TextUtils.equals("0", it.data?.vehicleAndCarrierLimitationState) ||
                    !TextUtils.equals("0", it.data?.nonferrousMetalsLimitationState)){
                    return@execute
                }else if (TextUtils.equals("2", it.data?.vehicleAndCarrierLimitationState)){
                    // State "2" is a warning only: the selection is kept. operationFlag "1" adds
                    // an update button that routes to certificate management when
                    // isVehicleAndCarrier is "1", or else to the vehicle page.
                    if (TextUtils.equals("1", it.data?.operationFlag)) {
                        //添加入口判断
                        DialogBuilder().apply {
                            setTitle("提示")
                            message = it.data?.resultMsg
                            setCancelable(false)
                            setCancelText("知道了")
                            setCancelListener { dialog, _ ->
                                dialog.dismiss()
                            }
                            setOKText("立即更新")
                            setOkListener { dialog, _ ->
                                dialog.dismiss()
                                if (TextUtils.equals("1", it.data?.isVehicleAndCarrier)) {
                                    BossExpiredCertificateManagementActivity.jumpPage(context)
                                }else{
                                    RouterUtils.skipRouter(
                                        "zczy://driver/react/page",
                                        linkedMapOf(
                                            "page" to "VehicleIdCardManagerPage",
                                            "data" to JsonUtil.toJson(mapOf("vehicleId" to req.vehicleId))
                                        )
                                    )
                                }
                            }
                        }.let { showDialog(it) }
                    }else{
                        //没有入口
                        DialogBuilder().apply {
                            setTitle("提示")
                            message = it.data?.resultMsg
                            isHideCancel = true
                            isCancelable = false
                            setOKText("我知道了")
                            setOkListener { dialog, _ ->
                                dialog.dismiss()
                            }
                        }.let { showDialog(it) }
                    }
                }else {

                    // Any other state rejects the selection, so the vehicle id is captured before
                    // the driver, vehicle, label and request ids are wiped, letting the update
                    // button still route with it.
                    val vehicleId = req.vehicleId
                    //清空已选司机和车辆
                    driverUser = null
                    selectedCar = null
                    pickCarFragment.onClear()
                    tvSelectDriver.text = ""
                    req.driverUserId = ""
                    req.vehicleId = ""

                    // Same update routing as the warning branch, but this dialog cannot be
                    // dismissed by a cancel button; without operationFlag "1" only an
                    // acknowledgement is offered.
                    if (TextUtils.equals("1", it.data?.operationFlag)) {
                        //添加入口判断
                        DialogBuilder().apply {
                            setTitle("提示")
                            message = it.data?.resultMsg
                            isHideCancel = true
                            setOKText("立即更新")
                            setOkListener { dialog, _ ->
                                dialog.dismiss()
                                if (TextUtils.equals("1", it.data?.isVehicleAndCarrier)) {
                                    BossExpiredCertificateManagementActivity.jumpPage(context)
                                }else{
                                    RouterUtils.skipRouter(
                                        "zczy://driver/react/page",
                                        linkedMapOf(
                                            "page" to "VehicleIdCardManagerPage",
                                            "data" to JsonUtil.toJson(mapOf("vehicleId" to vehicleId))
                                        )
                                    )
                                }
                            }
                        }.let { showDialog(it) }
                    }else{
                        //没有入口
                        DialogBuilder().apply {
                            setTitle("提示")
                            message = it.data?.resultMsg
                            isHideCancel = true
                            setOKText("我知道了")
                        }.let { showDialog(it) }
                    }

                }
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
