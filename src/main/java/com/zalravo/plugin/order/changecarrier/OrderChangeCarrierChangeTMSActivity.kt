/*
 * Runs the screen where a user starts a carrier or vehicle change for one order in the TMS flow.
 * The order id, consignor id and billing flag come from the launch intent. One Req3ChangeOne is
 * filled as picks arrive: the carrier comes back through onActivityResult, and the car comes
 * through a ViewModel query and then either a dialog or a full list screen. Commit checks the
 * agreement, sets changeType and asks the ViewModel for the user and vehicle state. The
 * @LiveDataMatch methods take each ViewModel reply in turn: confirm and submit, open an H5
 * contract page, or send the user to certificate or violation pages.
 */
package com.zalravo.plugin.order.changecarrier

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierCarRiskActivityV1
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.entity.EAgreement
import com.zalravo.comm.data.help.getLoginInfo
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AgreementView
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.bean.RxEventChange
import com.zalravo.plugin.order.changecarrier.dialog.OrderCarrierChooseCarDialog
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierChangeModel
import com.zalravo.plugin.order.changecarrier.req.Req3ChangeOne
import com.zalravo.plugin.order.changecarrier.req.ReqQueryWhTmsUserAndVehicleState
import com.zalravo.plugin.order.changecarrier.req.Rsp3ChangeOne
import com.zalravo.plugin.order.changecarrier.req.RspChangeOverLoad
import com.zalravo.plugin.order.changecarrier.req.RspPageCar
import com.zalravo.plugin.order.changecarrier.req.RspVehicleData
import com.zalravo.plugin.order.changecarrier.req.RspWhTmsUserAndVehicleState
import com.zalravo.plugin.order.changecarrier.req.VertifyCarTypeBeanReq
import com.zalravo.plugin.order.designation.req.ReqAssignVehicleTransportCheck
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity
import com.zalravo.plugin.order.violate.OrderViolateMainActivity
import io.reactivex.Observable
import java.math.BigDecimal

/**
 * 发起变更
 */
class OrderChangeCarrierChangeTMSActivity : BaseActivity<OrderChangeCarrierChangeModel>() {

    companion object {
        private const val EXTRA_ORDER_ID = "extra_order_id"
        /**
         * Request codes that onActivityResult uses to tell a carrier pick from a full-list car
         * pick.
         */
        private const val REQUEST_CARRIER = 0x32
        private const val REQUEST_CAR = 0x33

        /**
         * Launches with startActivity, so this screen's RESULT_OK never reaches the caller on this
         * path.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, sourceId: String, consignorUserId: String, isBill: Boolean, requestCode: Int = -1) {
            Intent(context, OrderChangeCarrierChangeTMSActivity::class.java).apply {
                putExtra(EXTRA_ORDER_ID, sourceId)
                putExtra("consignorUserId", consignorUserId)
                putExtra("isBill", isBill)
            }.also {
                context.startActivity(it)
            }
        }

        /**
         * Fragment variant: launches through startActivityForResult, so the fragment can react to
         * the RESULT_OK set in onChangeOne.
         */
        @JvmStatic
        @JvmOverloads
        fun start(fragment: Fragment, sourceId: String, consignorUserId: String, isBill: Boolean, requestCode: Int = -1) {
            Intent(fragment.context, OrderChangeCarrierChangeTMSActivity::class.java).apply {
                putExtra(EXTRA_ORDER_ID, sourceId)
                putExtra("consignorUserId", consignorUserId)
                putExtra("isBill", isBill)
            }.also {
                fragment.startActivityForResult(it, requestCode)
            }
        }
    }

    /**
     * A missing extra becomes an empty string, so later request fields and URLs never get null
     * here.
     */
    private val sourceId by lazy {
        intent.getStringExtra(EXTRA_ORDER_ID) ?: ""
    }
    private val consignorUserId by lazy {
        intent.getStringExtra("consignorUserId") ?: ""
    }
    /**
     * The one request object that the pickers, the mode switch and onActivityResult all write to;
     * onRxEventBusH5 and the confirm dialogs submit it as it stands at that moment, so every reset
     * has to clear plateNumber, vehicleId and friendId together.
     */
    private val req = Req3ChangeOne()
    /**
     * Holds the same vehicleId as req, plus the driverUserId from a carrier pick; every path that
     * sets or clears req.vehicleId does the same here.
     */
    private val reqVertifyCarType = VertifyCarTypeBeanReq()
    private val mAppToolber by lazy {
        findViewById<AppToolber>(R.id.appToolber)
    }
    private val viewHelp by lazy {
        findViewById<View>(R.id.view_help)
    }
    private val chooseCarrier by lazy {
        findViewById<InputViewClick>(R.id.choose_carrier)
    }
    private val chooseCar by lazy {
        findViewById<InputViewClick>(R.id.choose_car)
    }
    private val btnCommit by lazy {
        findViewById<TextView>(R.id.btn_commit)
    }
    private val tvOverLoad by lazy {
        findViewById<TextView>(R.id.tv_over_load)
    }
    private val viewHInt by lazy {
        findViewById<View>(R.id.view_hint)
    }
    /**
     * Stays a default instance until onChangeOverLoad replaces it with the reply to the request
     * made in initData; setTvOverLoad reads its cargoCategory and weight.
     */
    private var rspChangeOverLoad = RspChangeOverLoad()
    private val isBill by lazy {
        intent.getBooleanExtra("isBill", false)
    }
    private val ly_noChoose_carrier by lazy {
        findViewById<View>(R.id.ly_noChoose_carrier)
    }

    private val agreementView by lazy {
        findViewById<AgreementView>(R.id.agreementView)
    }

    /**
     * Stays "0" in this class and is copied into req just before the e-sign event submits.
     */
    private var esignFlag = "0"

    /**
     * Read once when the activity is built; bindView and the result handlers use these values, not
     * a fresh lookup.
     */
    var login = CommServer.getUserServer().login
    var relation = login.relation

    override fun getLayout(): Int = R.layout.order_change_carrier_change_tms_activity

    /**
     * The screen opens in "change mine" mode: only the car picker is shown, and the carrier
     * picker, its empty-state view and the boss driver note are hidden.
     */
    override fun bindView(bundle: Bundle?) {
        findViewById<TextView>(R.id.changemine).isSelected = true
        findViewById<TextView>(R.id.changother).isSelected = false
        findViewById<InputViewClick>(R.id.choose_carrier).visibility = View.GONE
        ly_noChoose_carrier.visibility = View.GONE
        findViewById<TextView>(R.id.tv_boss_select_driver).visibility = View.GONE
        // relation is non-null in this branch, and it is checked again when the
        // agreement visibility is decided below.
        if (relation != null) {
            viewHInt.apply {
                ViewUtil.setVisible(viewHInt, relation.isCarrier)
            }
            findViewById<TextView>(R.id.changemine).apply {
                ViewUtil.setVisible(this, true)
            }
        } else {
            viewHInt.apply {
                ViewUtil.setVisible(viewHInt, false)
            }
        }

        // Both pickers share one listener, which tells them apart by view id.
        chooseCarrier.apply {
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            setListener(listener)
        }
        chooseCar.apply {
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            setListener(listener)
        }

        // Switching to "mine" mode hides the carrier picker and clears both pickers and the
        // request fields, so nothing picked in the other mode can be submitted.
        findViewById<TextView>(R.id.changemine).setOnClickListener {
            if (findViewById<TextView>(R.id.changemine).isSelected) return@setOnClickListener
            findViewById<TextView>(R.id.changemine).isSelected = true
            findViewById<TextView>(R.id.changother).isSelected = false
            findViewById<InputViewClick>(R.id.choose_carrier).visibility = View.GONE
            ly_noChoose_carrier.visibility = View.GONE
            chooseCar.content = ""
            chooseCarrier.content = ""
            req.apply {
                plateNumber = ""
                vehicleId = ""
                friendId = ""
            }
            reqVertifyCarType.apply {
                vehicleId = ""
            }
        }
        // Switching to "other" mode shows the carrier picker and clears the same fields as the
        // "mine" switch.
        findViewById<TextView>(R.id.changother).setOnClickListener {
            if (findViewById<TextView>(R.id.changother).isSelected) return@setOnClickListener
            findViewById<TextView>(R.id.changemine).isSelected = false
            findViewById<TextView>(R.id.changother).isSelected = true
            findViewById<InputViewClick>(R.id.choose_carrier).visibility = View.VISIBLE
            chooseCar.content = ""
            chooseCarrier.content = ""
            req.apply {
                plateNumber = ""
                vehicleId = ""
                friendId = ""
            }
            reqVertifyCarType.apply {
                vehicleId = ""
            }
        }
        // The right toolbar action opens the customer line with a JSON parameter naming this
        // scene; each toolbar click is also logged to statistics.
        mAppToolber.apply {
            setRightOnClickListener {
                AMainServer.getPluginServer()
                        ?.openLineServerHaveParams(this@OrderChangeCarrierChangeTMSActivity, "{\"customField12\":\"变更承运\"}")
                ZStatistics.onViewClick(this@OrderChangeCarrierChangeTMSActivity, "ChangeTransfer_service")
            }
            setLeftOnClickListener {
                ZStatistics.onViewClick(this@OrderChangeCarrierChangeTMSActivity, "ChangeTransfer_back")
                finish()
            }
        }
        bindClickEvent(btnCommit)
        bindClickEvent(viewHelp)

        // combineLatest emits only after both text streams have emitted. The mode is read each
        // time, so the button state is only recomputed when either text changes. In "other" mode
        // both carrier and car are needed; in "mine" mode either one is enough. Example: carrier
        // empty and car set gives enabled in "mine" mode and disabled in "other" mode.
        Observable.combineLatest(
                RxTextView.textChanges(chooseCarrier.contentView),
                RxTextView.textChanges(chooseCar.contentView)
        ) { t1, t2 ->
            if (findViewById<TextView>(R.id.changother).isSelected) {
                t1.isNotEmpty() && t2.isNotEmpty()
            } else {
                t1.isNotEmpty() || t2.isNotEmpty()
            }
        }.subscribe {
            btnCommit.isEnabled = it
        }.also {
            putDisposable(it)
        }

        //非车老板且非承运人，或 isBill 时不显示协议
        if (relation == null || (!relation.isBoss && !relation.isCarrier) || isBill) {
            agreementView.visibility = View.GONE
        } else {
            agreementView.visibility = View.VISIBLE
            // On the query result the agreement of type CHANGE_CAR is shown; the callback's
            // agreement argument is not read.
            agreementView.queryAgreement(getViewModel(OrderChangeCarrierChangeModel::class.java), true,
                    { agreement ->
                        agreementView.show(EAgreement.Query.CHANGE_CAR)
                    }, EAgreement.Query.CHANGE_CAR)
        }
    }

    /**
     * The order id is also sent as orderId. The overload query started here is what later lets
     * setTvOverLoad show a percentage.
     */
    override fun initData() {
        req.apply {
            sourceId = this@OrderChangeCarrierChangeTMSActivity.sourceId
            orderId = this@OrderChangeCarrierChangeTMSActivity.sourceId
        }
        getViewModel()?.onChangeOverLoadTMS(sourceId, consignorUserId)
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.view_help -> {
                gotoHelp()
            }
            R.id.btn_commit -> {//发起变更
                // The agreement check applies only when the view is visible; for isBill, a null
                // relation, or a role that is neither boss nor carrier, commit goes straight to
                // continueLogic.
                if (agreementView.visibility == View.VISIBLE && !agreementView.checkBox.isChecked) {
                    showDialogToast("请勾选同意协议")
                    return
                }
                continueLogic()
            }

        }
    }

    /**
     * A carrier tap opens the people list and returns through REQUEST_CARRIER. A car tap does not
     * open a screen directly: it asks the ViewModel for page 1 of vehicles for getFriendId(), and
     * the reply arrives in onQueryChangePageInfo.
     */
    private val listener = object : InputViewClick.Listener() {
        override fun onClick(viewId: Int, view: InputViewClick, content: String) {//跳转至选择承运人或车辆
            if (viewId == R.id.choose_carrier) {
                OrderChangeCarrierPeopleListActivity.start(this@OrderChangeCarrierChangeTMSActivity, sourceId, REQUEST_CARRIER, consignorUserId)
                ZStatistics.onViewClick(this@OrderChangeCarrierChangeTMSActivity, "ChangeTransfer_change1")
            } else if (viewId == R.id.choose_car) {
                getViewModel()?.queryChangePageInfoTMS(sourceId, getFriendId(), consignorUserId, 1)

                ZStatistics.onViewClick(this@OrderChangeCarrierChangeTMSActivity, "ChangeTransfer_change2")
            }
        }
    }

    private fun gotoHelp() {
        // The current time is added as a query parameter, so every open of the help page uses a
        // different URL.
        val changeCarrierHelpUrl = HttpURLConfig.getWebUrl() + "form_h5/order/index.html?_t=${System.currentTimeMillis()}#/changeCarrierHelp"
        X5WebActivity.start(this, changeCarrierHelpUrl, "使用帮助")
    }


    @LiveDataMatch
    fun onQueryChangePageInfo(data: RspPageCar?) {//跳转至筛选车辆列表
        // A reply with no rootArray is ignored. vehicleData is the entry matching the current
        // req.vehicleId, so the next screen or dialog can preselect it; it is null when nothing
        // matches.
        if (data != null && data.rootArray != null) {
            val vehicleData: RspVehicleData? = data.rootArray?.firstOrNull { it.vehicleId == req.vehicleId }
            //车辆10辆及以上 直接跳转至全部车辆页面
            if (data.totalSize > 9) {
                // Example: totalSize 10 passes "> 9" and opens the full list for REQUEST_CAR;
                // totalSize 9 shows the dialog below with the rows already received.
                OrderChangeCarrierChooseAllCarTMSActivity.start(this, sourceId, getFriendId(), vehicleData, REQUEST_CAR, findViewById<TextView>(R.id.changemine).isSelected, consignorUserId)
            } else {
                OrderCarrierChooseCarDialog.instance(data.rootArray!!, true, true).apply {
                    setSelectItem(vehicleData)
                    setFlatMap {
                        it.plateNumber
                    }
                    // The warning text is set only when isNeedHandle is "1"; otherwise it is
                    // empty.
                    setToastText(if (TextUtils.equals("1", data.isNeedHandle)) "您本月交易车辆已超出平台当前角色管控要求，请选择可选车辆，如有疑问可咨询平台客服。" else "")
                    // Rows whose isChoose is "0" are marked as not selectable, and only those rows
                    // get the "4" label; all other rows get an empty label.
                    setNoCheck {
                        TextUtils.equals("0", it.isChoose)
                    }
                    setNoCheckTxt {
                        if (TextUtils.equals("0", it.isChoose)) "4" else ""
                    }
                    // Each selection first runs assignVehicleTransportCheck. When isTransportFlag
                    // is "1" the server message is shown, and the selection is applied only after
                    // "我知道了" is tapped. Any other reply, and the failure lambda, apply the
                    // selection directly, so this check never blocks the choice.
                    setChooseListener { data, dialog ->
                        val check = ReqAssignVehicleTransportCheck()
                        check.plateNumber = data.plateNumber
                        getViewModel().assignVehicleTransportCheck(check,
                                {
                                    if (TextUtils.equals("1", it.data?.isTransportFlag)) {
                                        val builder = DialogBuilder()
                                        builder.setTitle("提示")
                                        builder.setMessage(it.msg)
                                        builder.setHideCancel(true)
                                        builder.setOKTextListener("我知道了") { d, id ->
                                            d.dismiss()
                                            selectCarStep1(data, dialog)
                                        }
                                        showDialog(builder)
                                    } else {
                                        selectCarStep1(data, dialog)
                                    }

                                }) {
                            selectCarStep1(data, dialog)
                        }
                    }
                }.show(this)
            }
        }
    }

    /**
     * Closes the picker dialog, then writes the plate and id into both requests and the picker
     * text, and recomputes the overload label from the chosen vehicle's load.
     */
    private fun selectCarStep1(data: RspVehicleData, dialog: BaseDialog) {
        dialog.dismiss()
        chooseCar.content = data.plateNumber
        req.plateNumber = data.plateNumber
        req.vehicleId = data.vehicleId
        reqVertifyCarType.vehicleId = data.vehicleId
        setTvOverLoad(data.vehicleLoad)
    }

    @LiveDataMatch
    fun onChangeOne() {//发起变更
        setResult(Activity.RESULT_OK)
        finish()
    }

    @LiveDataMatch
    fun onChangeOneError(data: Rsp3ChangeOne?, msg: String) {
        data?.let { its ->
            when (its.orderBreachType) {
                "1" -> {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(msg)
                    builder.gravity = Gravity.CENTER
                    builder.isCancelable = false
                    builder.isHideCancel = false
                    builder.cancelText = "好的"
                    builder.okText = "去取消"
                    builder.setCancelListener { d, i ->
                        d?.dismiss()
                    }
                    builder.setOkListener { d, i ->
                        d?.dismiss()
                        OrderViolateMainActivity.start(this)
                    }
                    showDialog(builder)
                    return
                }
                "2" -> {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(msg)
                    builder.gravity = Gravity.CENTER
                    builder.isCancelable = false
                    builder.isHideCancel = false
                    builder.cancelText = "好的"
                    builder.okText = "去处理"
                    builder.setCancelListener { d, i ->
                        d?.dismiss()
                    }
                    builder.setOkListener { d, i ->
                        d?.dismiss()
                        OrderViolateMainActivity.start(this)
                    }
                    showDialog(builder)
                    return
                }
                "3" -> {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(msg)
                    builder.gravity = Gravity.CENTER
                    builder.isCancelable = false
                    builder.isHideCancel = false
                    builder.cancelText = "好的"
                    builder.okText = "查看详情"
                    builder.setCancelListener { d, i ->
                        d?.dismiss()
                    }
                    builder.setOkListener { d, i ->
                        d?.dismiss()
                        OrderViolateMainActivity.start(this)
                    }
                    showDialog(builder)
                    return
                }
                "4" -> {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(msg)
                    builder.gravity = Gravity.CENTER
                    builder.isCancelable = false
                    builder.isHideCancel = true
                    builder.okText = "我知道了"
                    builder.setOkListener { d, i ->
                        d?.dismiss()
                    }
                    showDialog(builder)
                    return
                }
            }
            // isShowUploadFlag "1" shows an upload prompt that opens the React Native page
            // DriverEmploymentRiskPage; any other value shows the server message with a single
            // "我知道了" button.
            if (its.isShowUploadFlag == "1") {
                val builder = DialogBuilder()
                builder.setTitle("温馨提示")
                builder.setMessage(msg)
                builder.gravity = Gravity.CENTER
                builder.isHideCancel = true
                builder.okText = "上传从业资格证"
                builder.setOkListener { dialog, i ->
                    dialog.dismiss()
                    AMainServer.getPluginServer().openReactNativeActivity(this@OrderChangeCarrierChangeTMSActivity, "DriverEmploymentRiskPage")
                }
                showDialog(builder)
            } else {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setMessage(msg)
                builder.gravity = Gravity.CENTER
                builder.isCancelable = false
                builder.isHideCancel = true
                builder.okText = "我知道了"
                builder.setOkListener { d, i ->
                    d?.dismiss()
                }
                showDialog(builder)
            }

        }
    }

    @LiveDataMatch
    fun onCheckErrorState(data: Rsp3ChangeOne, msg: String) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage(msg)
        val userErrorState = data.userErrorState
        val vehicleErrorState = data.vehicleErrorState
        if (userErrorState == "1") {
            builder.setOKTextListener("去完善") { d, i ->
                d.dismiss()
                // A userVehicleType of "2" leads to the React Native risk page; any other value
                // opens user authentication.
                if (TextUtils.equals("2", data.userVehicleType)) {
                    AMainServer.getPluginServer().openReactNativeActivity(this, "DriverEmploymentRiskPage")
                } else {
                    UserAuthentActivity.start(this)
                }
            }
            showDialog(builder)
        } else if (userErrorState == "2") {
            builder.setOKTextListener("联系客服") { d, i ->
                d.dismiss()
                AMainServer.getPluginServer().openLineServer(this)
            }
            showDialog(builder)
        } else if (vehicleErrorState == "1") {
            builder.setOKTextListener("去完善") { d, i ->
                d.dismiss()
                // Opens the vehicle risk page for the vehicle currently held in req, so it depends
                // on that selection still being set.
                CarrierCarRiskActivityV1.jumpPage(
                        this,
                        req.vehicleId
                )
            }
            showDialog(builder)
        } else if (vehicleErrorState == "2") {
            builder.setOKTextListener("联系客服") { d, i ->
                d.dismiss()
                AMainServer.getPluginServer().openLineServer(this)
            }
            showDialog(builder)
        } else {
            builder.isHideCancel = true
            showDialog(builder)
        }
    }

    /**
     * With no carrier picked, the logged-in user's id is used, or an empty string if there is no
     * login info. Otherwise the id comes from the last carrier pick.
     */
    private fun getFriendId(): String {
        if (chooseCarrier.content.isEmpty()) {//车主
            return getLoginInfo()?.userId ?: ""
        }
        return req.friendId
    }

    /**
     * The commit button's enable rule normally prevents both pickers being empty here, but the
     * check stays as a guard. changeType is derived from which pickers are filled: car only gives
     * "2", carrier only gives "1", both give "3". The state query's reply continues in
     * onQueryWhTmsUserAndVehicleState.
     */
    private fun continueLogic() {
        req.consignorUserId = consignorUserId
        if (chooseCarrier.content.isEmpty() && chooseCar.content.isEmpty()) {
            showToast("必须输入一项")
            return
        }
        if (chooseCarrier.content.isEmpty()) {
            req.changeType = "2"
        } else if (chooseCar.content.isEmpty()) {
            req.changeType = "1"
        } else {
            req.changeType = "3"
        }
        val queryWhTmsUserAndVehicleStateReq = ReqQueryWhTmsUserAndVehicleState()
        queryWhTmsUserAndVehicleStateReq.apply {
            vehicleId = req.vehicleId
            driverUserId = req.friendId
            consignorUserId = req.consignorUserId
            sourceId = this@OrderChangeCarrierChangeTMSActivity.sourceId
            changeType = req.changeType
        }
        getViewModel()?.queryWhTmsUserAndVehicleState(queryWhTmsUserAndVehicleStateReq)
        ZStatistics.onViewClick(this@OrderChangeCarrierChangeTMSActivity, "ChangeTransfer_confirm")
    }

    @LiveDataMatch
    fun onChangeOverLoad(data: RspChangeOverLoad) {
        // Stored for setTvOverLoad; the label does not refresh here, only on the next car choice
        // from the dialog.
        rspChangeOverLoad = data
    }

    @LiveDataMatch
    fun onClearCar() {
        chooseCar.content = ""
        req.plateNumber = ""
        req.vehicleId = ""
        reqVertifyCarType.vehicleId = ""
    }

    fun setTvOverLoad(vehicleLoad: String) {
        val cargoCategory = rspChangeOverLoad.cargoCategory
        if (TextUtils.isEmpty(cargoCategory)) {
            return
        }
        if (!TextUtils.equals("1", cargoCategory)) {
            return
        }
        val weight = rspChangeOverLoad.weight
        if (TextUtils.isEmpty(weight)) {
            return
        }
        if (TextUtils.isEmpty(weight)) {
            return
        }
        if (TextUtils.isEmpty(vehicleLoad)) {
            return
        }
        val dWeight = weight.toDouble()
        val dVehicleLoad = vehicleLoad.toDouble()


        // Example: weight 40 and load 30 give sub 10, and divide(10, 30, 2) gives 0.33, so the
        // result is 33 (over 30) and the label reads "超载33%" in the fb4040 style. Weight 35 and
        // load 30 give 5/30 = 0.17, so the result is 17 in the fb6b40 style. Zero load or sub ≤ 0
        // hides the label.
        val sub = dWeight - dVehicleLoad
        if (sub > 0 && dVehicleLoad != 0.0) {
            tvOverLoad.visibility = View.VISIBLE
            val long = divide(sub, dVehicleLoad, 2)
            if (long > 30) {
                tvOverLoad.text = "超载${long}%"
                tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb4040))
                tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff4f8_rtg)
            } else {
                tvOverLoad.text = "超载${long}%"
                tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb6b40))
                tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff3f1_rtg)
            }
        } else {
            tvOverLoad.visibility = View.GONE
        }
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
     * @param divisor 被除数
     * @param dividend 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商乘以100后四舍五入的值
     */
    private fun divide(divisor: Double, dividend: Double, scale: Int): Long {
        // The doubles are passed through toString before making BigDecimal, so the decimal text is
        // divided, not the binary fraction. The quotient is rounded half-up to scale digits before
        // being scaled by 100, so scale 2 yields whole percentages.
        val big = BigDecimal(divisor.toString()).divide(BigDecimal(dividend.toString()), scale, BigDecimal.ROUND_HALF_UP)
        return Math.round(big.toDouble() * 100)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed returns leave all current selections unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CARRIER -> {
                    // The car is cleared only when the returned carrier name differs from the one
                    // shown, so a car picked for the previous carrier is not kept. Picking the
                    // same carrier again keeps the car.
                    val item = OrderChangeCarrierPeopleListActivity.obtainData(data)
                    req.friendId = item.friendId
                    if (!TextUtils.equals(chooseCarrier.content, item.customerName)) {
                        chooseCar.content = ""
                        req.plateNumber = ""
                        req.vehicleId = ""
                        reqVertifyCarType.vehicleId = ""
                    }
                    chooseCarrier.content = item.customerName
                    reqVertifyCarType.driverUserId = item.friendId
                    // The boss driver note is shown only for a boss user whose picked carrier has
                    // carrierFinalPass "0"; every other case hides it.
                    if (CommServer.getUserServer().login.relation.isBoss && TextUtils.equals("0", item.carrierFinalPass)) {
                        ViewUtil.setVisible(findViewById<TextView>(R.id.tv_boss_select_driver), true)
                    } else {
                        ViewUtil.setVisible(findViewById<TextView>(R.id.tv_boss_select_driver), false)
                    }
                }
                REQUEST_CAR -> {
                    // A null item clears the car from the picker and both requests through the ?:
                    // "" defaults.
                    val item = OrderChangeCarrierChooseAllCarActivity.obtainData(data)
                    chooseCar.content = item?.plateNumber ?: ""
                    req.plateNumber = item?.plateNumber ?: ""
                    req.vehicleId = item?.vehicleId ?: ""
                    reqVertifyCarType.vehicleId = item?.vehicleId ?: ""
                }
            }

        }
    }

    @RxBusEvent(from = "电子签后发起变更")
    fun onRxEventBusH5(data: RxEventChange) {
        req.esignFlag = esignFlag
        getViewModel()?.changeOneTms(
                this,
                req,
        )
    }

    @LiveDataMatch
    fun onQueryWhTmsUserAndVehicleState(data: RspWhTmsUserAndVehicleState) {
        // Any userAndVehicleState other than "1" moves toward submission. With both carrier and
        // car filled, one confirm dialog is shown.
        if (!TextUtils.equals("1", data.userAndVehicleState)) {
            if (!TextUtils.isEmpty(chooseCarrier.content) && !TextUtils.isEmpty(chooseCar.content)) {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setMessage("是否确认发起变更")
                builder.setOKTextListener("确认") { d, i ->
                    d.dismiss()
                    // A billed order confirmed by a boss opens the H5 contract page, with the
                    // order, consignor, current user, plate, vehicle and friend ids in the
                    // hash-route query and isChange=1. In that path changeOneTms is not called
                    // from here; every other case submits directly.
                    if (isBill && login.relation.isBoss) {
                        X5WebNoToolBarActivity.startContentUI(
                                this@OrderChangeCarrierChangeTMSActivity,
                                HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#" + "/tmsContract" + "?" +
                                        "sourceId=" +
                                        sourceId +
                                        "&" + "consignorUserId=" +
                                        consignorUserId +
                                        "&carrierUserId=" +
                                        login.userId +
                                        "&" +
                                        "plateNumber=" +
                                        req.plateNumber +
                                        "&" + "vehicleId=" +
                                        req.vehicleId +
                                        "&" + "friendId=" +
                                        req.friendId +
                                        "&" + "isChange=1",
                                "1",
                        )
                    } else {
                        getViewModel()?.changeOneTms(
                                this@OrderChangeCarrierChangeTMSActivity,
                                req,
                        )
                    }
                }
                showDialog(builder)
            } else {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                builder.setMessage("变更需要货主同意确认，是否确认变更")
                // This consignor-consent dialog is shown only when isBill is true, and its confirm
                // opens the same contract page with the same parameters.
                builder.setOKTextListener("确定") { d, i ->
                    d.dismiss()
                    if (isBill) {
                        X5WebNoToolBarActivity.startContentUI(
                                this@OrderChangeCarrierChangeTMSActivity,
                                HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#" + "/tmsContract" + "?" +
                                        "sourceId=" +
                                        sourceId +
                                        "&" + "consignorUserId=" +
                                        consignorUserId +
                                        "&carrierUserId=" +
                                        login.userId +
                                        "&" +
                                        "plateNumber=" +
                                        req.plateNumber +
                                        "&" + "vehicleId=" +
                                        req.vehicleId +
                                        "&" + "friendId=" +
                                        req.friendId +
                                        "&" + "isChange=1",
                                "1",
                        )
                    } else {
                        getViewModel()?.changeOneTms(
                                this@OrderChangeCarrierChangeTMSActivity,
                                req,
                        )
                    }
                }
                if (isBill) showDialog(builder)
                // When not billed, only this second confirmation dialog is shown, and it submits
                // changeOneTms.
                if (!isBill) {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage("是否确认变更?")
                    builder.setOKTextListener("确定") { d, i ->
                        d.dismiss()
                        getViewModel()?.changeOneTms(
                                this@OrderChangeCarrierChangeTMSActivity,
                                req,
                        )
                    }
                    showDialog(builder)
                }
            }
        } else {
            // State "1" with operationFlag "1" offers a way to handle the problem; any other
            // operationFlag only shows resultMsg.
            if (TextUtils.equals("1", data.operationFlag)) {
                val builder = DialogBuilder()
                builder.title = "提示"
                builder.message = data.resultMsg ?: ""
                builder.setHideCancel(true)
                builder.setOKTextListener("去处理") { dialog, which ->
                    val type = if (TextUtils.equals("2", data.userAndVehicleType)) 1 else 0
                    if (relation.isCarrier) {
                        //承运人运力管理
                        CyrExpiredCertificateManagementActivity.jumpPage(
                                this@OrderChangeCarrierChangeTMSActivity,
                                type
                        )
                    } else if (relation.isBoss) {
                        BossExpiredCertificateManagementActivity.jumpPage(
                                this@OrderChangeCarrierChangeTMSActivity,
                                type
                        )
                    } else if (relation.isCys) {
                        CysExpiredCertificateManagementActivity.jumpPage(this@OrderChangeCarrierChangeTMSActivity, type)
                    }
                    if (TextUtils.equals("2", data.userAndVehicleType)) {
                        // The map carries only the current req.vehicleId and is sent under the
                        // event name "event_H5_page".
                        val map: MutableMap<String, Any> = java.util.HashMap()
                        map["vehicleId"] = req.vehicleId
                        AMainServer.getPluginServer()
                                .sendEventBusToRN("event_H5_page", map)
                    }
                }
                showDialog(builder)
            } else {
                showDialogToast(data.resultMsg)
            }

        }

    }
}
