/*
 * Shows a carrier's vehicles in a paged pull-to-refresh list and turns row taps and each row's
 * action buttons into navigation, confirmation dialogs or view-model requests. initData sets up
 * the adapter, paging and item routing, starts the first load and registers a content observer,
 * which onDestroy unregisters. Every button tap first stores that row's id in the shared vehicleId
 * field, and later asynchronous callbacks such as the boss-relation, sign, emission-standard and
 * trailer flows read it from there. Results come back through LiveDataMatch and RxBusEvent
 * methods, many of which just trigger another auto-refresh of the same list.
 */
package com.zalravo.certificate.vehiclemanage.carrier.fragment

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.ui.dialog.DialogBuilder.DialogInterface
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.adapter.VehicleManagerAdapter
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqCheckChangeVehicleTrailer
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqQueryVehicleExistLocationFlag
import com.zalravo.certificate.vehiclemanage.carowner.req.RspHastenAudit
import com.zalravo.certificate.vehiclemanage.carowner.req.RspVehicleExistLocationFlag
import com.zalravo.certificate.vehiclemanage.carrier.CarrierAdditionalInformationActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleGroupPhotoActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierVehicleNoCertifiedAndThroughActivity
import com.zalravo.certificate.vehiclemanage.carrier.model.VehicleDeatailsModel
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqApplyUnfreezingVehicle
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqCheckExistCarrierBossRelation
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleList
import com.zalravo.certificate.vehiclemanage.carrier.req.RxAddPersonCar
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverCornerMarkerEvent
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverDeleteVehicleEvent
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverSaveOrUpdateVehicleEvent
import com.zalravo.certification.TrailerVehicleActivity
import com.zalravo.certification.carrier.req.QueryMemberSilentSignState
import com.zalravo.certification.carrier.req.ReqQueryMemberSilentSignState
import com.zalravo.certification.carrier.vehicle.CertificationVehicleDetailActivity
import com.zalravo.certification.carrier.vehicle.CertificationVehicleReviewRejectedActivity
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.ERNToNativeEvent
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.req.RspPendingTask
import com.zalravo.comm.socket.ContentObserverListener
import com.zalravo.comm.socket.UriMatcherType
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.widget.MoreButtonLayout
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import android.database.ContentObserver
import kotlin.jvm.JvmStatic
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * The unchecked suppression covers the casts of untyped execute callback results to BaseRsp in
 * nextToSignStep and the unfreeze branch.
 */
@Suppress("UNCHECKED_CAST")
class CarrierVehicleManagementFragment : AbstractLifecycleFragment<VehicleDeatailsModel>() {
    /**
     * One request object is reused for every resubmit tap; its userId is overwritten from the
     * current login just before each send.
     */
    private val reqCheckExistCarrierBossRelation = ReqCheckExistCarrierBossRelation()
    /**
     * Holds the emission-standard picker; a new instance replaces it each time the warning
     * dialog's confirm button is pressed.
     */
    private var optionPickView2: OptionsPickerView<String>? = null
    /**
     * Last label chosen in the emission picker; it is written and read only inside the picker's
     * select listener.
     */
    private var emmotion: String? = null
    override fun getLayout(): Int = R.layout.vehicle_management_fragment
    /**
     * Id of the row whose button was pressed most recently. Callbacks that arrive later read this
     * field rather than a captured value, so a tap on another row before a response arrives
     * changes which vehicle they act on.
     */
    private var vehicleId: String? = null

    /**
     * Runs once to build the list: the adapter gets onButtonClickListener, rows are spaced 7dp
     * apart, and an empty view is shown when there are no vehicles.
     */
    override fun initData(view: View) {
        val recyclerView =
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).apply {
                setAdapter(VehicleManagerAdapter(onButtonClickListener), true)
                addItemDecorationSize(ResUtil.dp2px(7f))
                setEmptyView(
                    CommEmptyView.creator(
                        context, R.drawable.management_novehicle, R.string.driver_management_novehicle
                    )
                )
                // Each page request becomes a ReqVehicleList of ten rows; for example page 3 is
                // sent as currentPage "3" and pageSize "10", both as strings.
                setOnLoadListener2 { page ->
                    viewModel?.queryVehicleInfo((ReqVehicleList().apply {
                        this.currentPage = page.toString()
                        this.pageSize = "10"
                    }))
                }
            }
        // The item listener is attached before the first auto-refresh.
        initListener()
        recyclerView.onAutoRefresh()
        // The observer is registered here and must be unregistered in onDestroy with the same
        // instance; it refreshes the list when matching pending tasks change.
        UriMatcherType.RefreshAdd.registerContentObserver(context, observable)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same observable instance that initData registered, so no change notifications
        // reach this fragment after destruction.
        UriMatcherType.RefreshAdd.unregisterContentObserver(context, observable)
    }

    /**
     * Routes a row tap by the row's examineType, with examineNewType refining type "1".
     */
    private fun initListener() {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).addOnItemListener { adapter, _, position ->
            val item = adapter.getItem(position) as VehicleBean
            val vehicleId = item.vehicleId
            val examineType = item.examineType
            val examineNewType = item.examineNewType
            // Example: examineType "1" with examineNewType "2" opens the detail page, while "1"
            // with "0" opens the not-certified page and passes "1" along; any type other than "0"
            // to "3" does nothing.
            when (examineType) {
                "0" -> CertificationVehicleDetailActivity.jumpPage(activity, vehicleId)
                "1" -> if (examineNewType == "1" || examineNewType == "2") {
                    CertificationVehicleDetailActivity.jumpPage(activity, vehicleId)
                } else {
                    CarrierVehicleNoCertifiedAndThroughActivity.start(activity, vehicleId, examineType)
                }

                "2" -> CertificationVehicleReviewRejectedActivity.jumpPage(
                    activity, vehicleId
                )

                "3" -> CarrierVehicleNoCertifiedAndThroughActivity.start(activity, vehicleId, examineType)
                else -> {

                }
            }
        }
    }

    /**
     * Opens the rejected-review page for the stored vehicleId, which is the row of the last
     * pressed button, such as the resubmit button that sends checkExistCarrierBossRelation.
     */
    @LiveDataMatch
    fun CheckExistCarrierBossRelationSuccess() {
        CertificationVehicleReviewRejectedActivity.jumpPage(activity, vehicleId)
    }

    @LiveDataMatch
    fun ImmediatelyUnbind() {
        // The ?. call means nothing happens when no main plugin server is available.
        AMainServer.getPluginServer()?.jumpToCarOwnerListActivity(activity, "1")
    }

    /**
     * Queries the user's silent-sign state first; only a successful response leads to either the
     * e-sign prompt or the affiliation signing page.
     */
    private fun nextToSignStep() {
        var reqQueryMemberSilentSignState = ReqQueryMemberSilentSignState(
            CommServer.getUserServer().login.userId
        )
        // The query runs on a generic BaseViewModel rather than on the fragment's own model.
        getViewModel(BaseViewModel::class.java).execute(
            true, reqQueryMemberSilentSignState
        ) {
            val baseRsp = it as BaseRsp<QueryMemberSilentSignState>
            if (baseRsp.success()) {
                // State "1" blocks the flow with a dialog that has only a confirm button; any
                // other state, including a missing one, opens affiliation signing for the stored
                // vehicleId.
                if (TextUtils.equals(
                        "1", baseRsp.data?.silentSignState
                    )
                ) {
                    val message = "您尚未完成电签认证不可进行业务，请优先完成电签认证"
                    val builder = DialogBuilder()
                    builder.setTitle("温馨提示")
                    builder.setMessage(message)
                    builder.setHideCancel(true)
                    builder.setOKTextListener(
                        "前往电签认证"
                    ) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        // The confirm button closes the dialog before switching the main menu with
                        // an openElectorn event.
                        AMainServer.getPluginServer().changeMenuToEvent(
                            context, 5, 500, ERNToNativeEvent("openElectorn")
                        )
                    }
                    showDialog(builder)
                } else {
                    AOrderServer.getPluginServer()?.openOrderChangeSignAffiliation(
                        context, vehicleId, "1", null
                    )
                }
            } else {
                // On failure, the server message is shown as a toast.
                showToast(baseRsp.msg)
            }
        }
    }

    /**
     * Dispatches on the button's label text; a label that matches no branch does nothing.
     */
    val onButtonClickListener = MoreButtonLayout.OnButtonClickListener<VehicleBean> { vm: View?, tag: String?, data: VehicleBean, position: Int ->
            vehicleId = data.vehicleId
            when (tag) {
                "补充资料" -> {
                    CarrierAdditionalInformationActivity.start(activity, data)
                }

                "删除" -> {
                    // The plate is captured now so the delete request carries this row's plate,
                    // whatever later taps do.
                    val plateNumber = data.plateNumber
                    val builder = DialogBuilder()
                    builder.setTitle("温馨提示")
                    val spannableHepler = SpannableHepler()
                    // The whole question, including the plate number, is shown in red #E23131 and
                    // centered.
                    spannableHepler.append(
                        SpannableHepler.Txt(
                            "您是否要删除车牌号为" + data.plateNumber + "的车辆", "#E23131"
                        )
                    )
                    builder.setMessageGravity(spannableHepler.builder(), Gravity.CENTER)
                    // Confirming sends the delete and then closes the dialog; cancelling sends
                    // nothing.
                    builder.setOkListener { dialog: DialogInterface, which: Int ->
                        viewModel?.deleteVehicleInfo(
                            vehicleId.toString(),  plateNumber
                        )
                        dialog.dismiss()
                    }
                    showDialog(builder)
                }

                "重新提交" -> {
                    // Refreshes the userId on the reused request, so a change of login between
                    // taps is picked up.
                    reqCheckExistCarrierBossRelation.userId = CommServer.getUserServer().login.userId
                    viewModel?.checkExistCarrierBossRelation(reqCheckExistCarrierBossRelation)

                }

                "更换挂车申请" -> {
                    // The trailer change check is only sent after the user confirms this warning.
                    val builder = DialogBuilder().apply {
                        setTitle("温馨提示")
                        setMessage("当前功能仅适用于牵引车不变，更换车挂车牌号的场景，请确认是否继续操作？")
                        setHideCancel(false)
                        setOKTextListener("确定") { dialog, which ->
                            dialog.dismiss()
                            val req = ReqCheckChangeVehicleTrailer().apply {
                                // The labelled this is needed because inside apply a bare
                                // this.vehicleId would refer to the request's own property.
                                this.vehicleId = this@CarrierVehicleManagementFragment.vehicleId
                            }
                            viewModel?.checkChangeVehicleTrailer(
                                req, vehicleId, data.plateNumber.toString(), data.trailerVehicleId
                            )
                        }
                    }
                    showDialog(builder)
                }

                "更换挂车详情" -> {
                    // Opens the trailer page directly, without the change check that the apply
                    // branch sends.
                    TrailerVehicleActivity.jumpPage(
                        activity, vehicleId, data.plateNumber.toString(), data.trailerVehicleId
                    )
                }

                "申请解冻" -> {
                    // 先查询车辆是否存在定位，再申请解冻
                    getViewModel(BaseViewModel::class.java).execute(
                        true, ReqQueryVehicleExistLocationFlag(vehicleId)
                    ) { response ->
                        val baseRsp = response as BaseRsp<RspVehicleExistLocationFlag>
                        // A failed location query shows the server message and does not attempt
                        // the unfreeze.
                        if (baseRsp.success()) {
                            // Flag "1" means a location exists, so the unfreeze request is sent
                            // through VehicleDeatailsModel; any other flag, including null, shows
                            // the no-location dialog instead.
                            if (TextUtils.equals("1", baseRsp.data?.existLocationFlag)) { // 存在定位信息
                                getViewModel(VehicleDeatailsModel::class.java).bondVehicle(
                                    ReqApplyUnfreezingVehicle(vehicleId)
                                )
                            } else {
                                showVehicleNoLocationDialog()
                            }
                        } else {
                            showToast(baseRsp.msg)
                        }
                    }
                }

                "人车合影审核中" -> {
                    CarrierVehicleGroupPhotoActivity.jumpPage(context, vehicleId)
                }

                "挂靠声明签署" -> {
                    nextToSignStep()
                }

                "催审核" -> {
                    // Sends the hasten request for the stored id; OnVehicleHastenAuditSuccess
                    // shows its outcome.
                    viewModel?.queryVehicleHastenAudit(vehicleId.toString())
                }

                "更换挂车重新提交" -> {
                    // Same check as the trailer change application but without the confirmation
                    // dialog.
                    val req2 = ReqCheckChangeVehicleTrailer().apply {
                        this.vehicleId = this@CarrierVehicleManagementFragment.vehicleId
                    }
                    viewModel?.checkChangeVehicleTrailer(
                        req2, vehicleId, data.plateNumber.toString(), data.trailerVehicleId
                    )

                }

                "人车合影补录" -> {
                    // The vehicle id and mode 3 are serialized to JSON by JsonUtil and passed as
                    // the data entry next to the page name.
                    val data1 = mapOf<String, Any?>("vehicleId" to data.vehicleId, "mode" to 3)
                    val routeData = mapOf<String, String>("page" to "PersonPhotoGroupPage", "data" to JsonUtil.toJson(data1))
                    // Copied into a mutable HashMap before being handed to the router.
                    val param = HashMap(routeData)
                    RouterUtils.skipRouter("zczy://driver/react/page", param)
                }

                "车辆冻结原因" -> {
                    AMainServer.getPluginServer()?.openCountFreeze(activity, "2");
                }

                "完善排放标准" -> {
                    // A warning must be confirmed before the picker appears; closing it leaves the
                    // emission standard untouched.
                    val builder = DialogBuilder().apply {
                        setTitle("温馨提示")
                        setMessage("请谨慎填写，如因不符合货主要求造成摘单时不能承运，空驶或货主发货延误，均由本人承担损失！")
                        setCancelTextColor("关闭", R.color.text_blue)
                        setOKTextColor("去完善", R.color.text_blue)
                        setOkListener { dialog, which ->
                            dialog.dismiss()
                            // Listed from newest to oldest, so index 0 is 国Ⅵ and index 5 is 国Ⅰ.
                            val newOptionItems = mutableListOf<String>(
                                "国Ⅵ(国六)", "国Ⅴ(国五)", "国Ⅳ(国四)", "国Ⅲ(国三)", "国Ⅱ(国二)", "国Ⅰ(国一)"

                            )
                            optionPickView2 = initOptionView1(newOptionItems)
                            optionPickView2?.show()
                        }
                    }
                    showDialog(builder)
                }

                "证件异常处理" -> {
                    val vehicleData = mapOf<String, Any?>("vehicleId" to data.vehicleId)
                    val routeData = mapOf<String, String>("page" to "VehicleIdCardManagerPage", "data" to JsonUtil.toJson(vehicleData))
                    // A LinkedHashMap keeps the page entry ahead of the data entry.
                    val param = LinkedHashMap(routeData)
                    RouterUtils.skipRouter("zczy://driver/react/page", param)
                }
            }
        }

    /**
     * Builds a single-column picker whose selection is mapped to a numeric mark and submitted for
     * the stored vehicleId. Example: choosing index 2 gives "国Ⅳ(国四)", which becomes mark "4".
     */
    private fun initOptionView1(options1Items: List<String>): OptionsPickerView<String> {
        val optionsPickerView = OptionsPickerBuilder(requireActivity(),
            OnOptionsSelectListener { options1, _, _, _ ->
                emmotion = options1Items[options1]
                if (!TextUtils.isEmpty(emmotion)) {
                    var truckEmissionStandardMark: String? = null
                    // A label outside the six known ones leaves the mark null, and it is still
                    // submitted.
                    when (emmotion) {
                        "国Ⅰ(国一)" -> truckEmissionStandardMark = "1"
                        "国Ⅱ(国二)" -> truckEmissionStandardMark = "2"
                        "国Ⅲ(国三)" -> truckEmissionStandardMark = "3"
                        "国Ⅳ(国四)" -> truckEmissionStandardMark = "4"
                        "国Ⅴ(国五)" -> truckEmissionStandardMark = "5"
                        "国Ⅵ(国六)" -> truckEmissionStandardMark = "6"
                    }
                    // User id and member name are read through safe calls, so a null login sends
                    // nulls instead of throwing.
                    val userInfo = CommServer.getUserServer().login
                    viewModel?.submitEmissionStandardMark(
                        requireActivity(),
                        vehicleId,
                        userInfo?.userId,
                        userInfo?.memberName,
                        truckEmissionStandardMark
                    )
                }
            }).setTitleText("请选择").setContentTextSize(20).setDividerColor(Color.GRAY)
            .setSelectOptions(0, 1).isCenterLabel(false).build<String>()
        // Only one option list is set, so the picker has a single column.
        optionsPickerView.setPicker(options1Items)
        return optionsPickerView
    }

    @LiveDataMatch
    fun onSubmitEmissionStandardMarkSuccess(rspBase: BaseRsp<ResultData>?) {
        // Reloads the list so the newly submitted emission standard shows up.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    /**
     * Branches on the business result code before looking at overall success.
     */
    @LiveDataMatch
    fun onDeleteVehicleInfo(rspBase: BaseRsp<ResultData>, plateNumber: String?) {
        val resultData = rspBase.data
        val resultCode = resultData?.resultCode
        // Code MV2160001 shows the server message with an add-vehicle action that asks the view
        // model whether a vehicle can be added.
        if (resultCode == "MV2160001") {
            val builder = DialogBuilder().apply {
                setTitle("提示")
                setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                setCancelText("确定")
                setOKText("添加车辆")
                setOkListener { dialog, which ->
                    viewModel?.checkCanAddVehicle()
                    dialog.dismiss()
                }
            }
            showDialog(builder)
        } else if (resultCode == "MV2160002") {
            val builder = DialogBuilder().apply {
                setTitle("提示")
                setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                setCancelText("确定")
                setOKText("查看运单")
                setOkListener { dialog, which ->
                    AOrderServer.getPluginServer()?.let { pluginServer ->
                        if (!TextUtils.isEmpty(plateNumber)) {
                            pluginServer.openWaybillSearch(activity, plateNumber)

                        } else {
                            Toast.makeText(activity, "未找到车牌号", Toast.LENGTH_SHORT).show()
                        }
                    }
                    dialog.dismiss()
                }
            }
            showDialog(builder)
        } else {
            // Any other code refreshes the list on success and otherwise shows a dialog with only
            // an acknowledge button.
            if (rspBase.success()) {
                mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
            } else {
                val builder = DialogBuilder().apply {
                    setTitle("提示")
                    setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                    setHideCancel(true)
                    setOKTextColor("我知道了", R.color.text_blue)
                    setMessage(rspBase.msg)
                    setOkListener { dialog, which ->
                        dialog.dismiss()
                    }
                }
                showDialog(builder)
            }
        }
    }


    @LiveDataMatch
    fun OnVehicleHastenAuditSuccess(data: RspHastenAudit?) {
        // A null response shows nothing at all.
        data?.apply {
            when {
                // Codes 0002 and 0003 show fixed messages; any other code shows the server's
                // resultMsg, which may be empty.
                TextUtils.equals(resultCode, "0002") -> {
                    showDialogToast("已催审核，请勿重复操作")
                }

                TextUtils.equals(resultCode, "0003") -> {
                    showDialogToast("未超时，请耐心等待")
                }

                else -> {
                    showDialogToast(resultMsg)
                }
            }
        }
    }

    @LiveDataMatch
    fun checkChangeVehicleTrailerSuccess(
        rspBase: BaseRsp<ResultData>?,
        vehicleId: String,
        plateNumber: String,
        trailerVehicleId: String
    ) {
        // Uses the values passed to this method, not the shared field, so the page opens for the
        // vehicle that was checked.
        TrailerVehicleActivity.jumpPage(activity, vehicleId.toString(), plateNumber, trailerVehicleId)
    }

    @LiveDataMatch(tag = "客服电话")
    fun onShowLineServerPhone() {
        // Opens online customer service through the main plugin server, doing nothing if it is
        // absent.
        AMainServer.getPluginServer()?.openLineServer(context)
    }

    /**
     * Shown when an unfreeze is requested for a vehicle without location data; offers a link to
     * online customer service.
     */
    private fun showVehicleNoLocationDialog() {
        val message = SpannableStringBuilder()
        message.append("未检测到车辆定位，请确认设备是否正常运行，如有疑问请联系")
        val spannableString = SpannableString("在线客服")
        // The colour span covers the whole "在线客服" text, from 0 to its length, and is appended
        // after the plain part so only the link text is blue.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#397DFF")), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        message.append(spannableString)
        val builder = DialogBuilder().apply {
            setTitle("温馨提示")
            setHideCancel(true)
            setMessage(message)
            setOKText("我知道了")
            setOkListener { d: DialogInterface?, which: Int ->
                d?.dismiss()
            }
            // The view listener closes the dialog and then opens online customer service, while
            // the OK button only closes it.
            setViewListener { d: DialogInterface?, which: Int ->
                d?.dismiss()
                AMainServer.getPluginServer()?.openLineServer(context)
            }
        }
        showDialog(builder)

    }

    @LiveDataMatch(tag = "申请解冻")
    fun applyUnfreezingVehicleSuccess() {
        // Reloads the list after an unfreeze so the row's new state is shown.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()

    }

    @LiveDataMatch
    fun queryMemberVehicleList(data: PageList<VehicleBean>) {
        // Hands the page to the list, and a DriverCornerMarkerEvent(true) is posted after every
        // page.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onRefreshCompale(data)
        postEvent(DriverCornerMarkerEvent(true))
    }

    override fun onResume() {
        super.onResume()

        // The list reloads on every resume, in addition to the initial load started in initData.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
        // Forwards ON_RESUME to the lifecycle handling after the refresh has been requested.
        handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    @RxBusEvent(from = "删除发送消息成功")
    fun onRxEvnetDeleteSuccess(event: DriverDeleteVehicleEvent) {
        // Refreshes only when the event's isRefresh flag is set.
        if (event.isRefresh) {
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
        }
    }

    @RxBusEvent(from = "补录人车合影成功")
    fun onRxAddPersonCar(rxAddPersonCar: RxAddPersonCar) {
        // Refreshes only when the photo upload reports success.
        if (rxAddPersonCar.success) {
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
        }
    }

    @RxBusEvent(from = "更新车辆信息成功")
    fun onRxEventSaveUpdateSuccess(event: DriverSaveOrUpdateVehicleEvent) {
        // Same rule as the delete event: no refresh unless isRefresh is true.
        if (event.isRefresh) {
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()

        }
    }

    /**
     * Overload with no arguments that refreshes unconditionally when the live data fires.
     */
    @LiveDataMatch
    fun onRxEventSaveUpdateSuccess() {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    @LiveDataMatch
    fun onEventUpdateCteVehicleSuccess() {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    /**
     * Reads the pending task list on each change and refreshes when a task of type 300 or 401 has
     * a positive count.
     */
    private val observable: ContentObserver = object : ContentObserverListener() {
        override fun onChangeNew(selfChange: Boolean) {
            val it = UriMatcherType.RefreshAdd.getDataList(context, RspPendingTask::class.java)
            for (rspPendingTask in it) {
                // Each matching entry triggers its own refresh, so two matching tasks in one
                // change cause two refresh calls.
                if (("300" == rspPendingTask.taskType || "401" == rspPendingTask.taskType) && rspPendingTask.taskCount > 0) {
                    mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): CarrierVehicleManagementFragment {
            return CarrierVehicleManagementFragment()
        }
    }
}
