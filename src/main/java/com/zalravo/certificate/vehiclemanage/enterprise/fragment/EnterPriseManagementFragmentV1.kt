/*
 * Shows a paged list of vehicles filtered by the audit state passed in as an argument, and lets
 * the user act on each vehicle through named row buttons. initData wires the adapter, the page
 * loader and row taps, starts the first load and registers a content observer, which onDestroy
 * removes again. Button presses either open another screen directly or go through a view model,
 * and the results come back into the LiveDataMatch methods. Most of those methods, like the RxBus
 * handlers, only call onAutoRefresh on the swipe layout. The emission-standard flow passes state
 * from a dialog to a picker and then to a stored callback through emmotion and onEmmotionPicked.
 */
package com.zalravo.certificate.vehiclemanage.enterprise.fragment

import android.database.ContentObserver
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import androidx.lifecycle.Lifecycle

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqCheckChangeVehicleTrailer
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqQueryVehicleExistLocationFlag
import com.zalravo.certificate.vehiclemanage.carowner.req.RspHastenAudit
import com.zalravo.certificate.vehiclemanage.carowner.req.RspVehicleExistLocationFlag
import com.zalravo.certificate.vehiclemanage.carrier.model.VehicleDeatailsModel
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqApplyUnfreezingVehicle
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleList
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverCornerMarkerEvent
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverDeleteVehicleEvent
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverSaveOrUpdateVehicleEvent
import com.zalravo.certificate.vehiclemanage.enterprise.adapter.EnterPriseVehicleManagerAdapterV1
import com.zalravo.certificate.vehiclemanage.enterprise.model.EnterPriseVehicleDetailsModelV1
import com.zalravo.certification.TrailerVehicleActivity
import com.zalravo.certification.cys.CysDetailsRevewPassActivity
import com.zalravo.certification.cys.CysVehicleAuditingActivity
import com.zalravo.certification.cys.CysVehicleCarRiskActivity
import com.zalravo.certification.cys.CysVerifyNoPassActivity
import com.zalravo.certification.cys.model.CysVehicleModel
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.ERNToNativeEvent
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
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
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB
import com.zalravo.overdue.cys.CysExpiredCertificateUpdateActivity

/**
 * The type argument is the default view model: getViewModel() without a class is read as a
 * nullable EnterPriseVehicleDetailsModelV1, while the delete, unfreeze and location-check paths
 * fetch other models by class.
 */
class EnterPriseManagementFragmentV1 : AbstractLifecycleFragment<EnterPriseVehicleDetailsModelV1>() {

    companion object {
        private const val TAG = "EnterPriseVehicleManagementFragment"
        /**
         * These values match the literals "0", "1" and "2" used in the row-tap routing, but that
         * routing compares against the literals and not these constants, so editing a constant
         * here does not change where a tap leads.
         */
        const val PRISE_IN_AUDIT = "0"
        const val PRISE_AUDITED = "1"
        const val PRISE_NOT_PASS = "2"

        @JvmStatic
        fun newInstance(examineType: String): EnterPriseManagementFragmentV1 {
            val enterPriseManagementFragment = EnterPriseManagementFragmentV1()
            val arguments = Bundle()
            arguments.putString("examineType", examineType)
            enterPriseManagementFragment.arguments = arguments
            return enterPriseManagementFragment
        }
    }

    /**
     * A new picker is built on every confirmation of the emission dialog, replacing the previous
     * one.
     */
    private var optionPickView2: OptionsPickerView<String>? = null
    private var examineType: String? = null
    /**
     * Holds the label last chosen in the picker. The select listener in initOptionView1 writes it
     * and onEmmotionPicked reads it, and it keeps the old choice between uses.
     */
    private var emmotion: String? = null
    /**
     * Set right after the picker is shown and invoked by its select listener, so a selection made
     * before this assignment would run the previous callback or none.
     */
    private var onEmmotionPicked: (() -> Unit)? = null

    override fun getLayout(): Int {
        return R.layout.vehicle_management_fragment
    }

    /**
     * One adapter lives for the whole fragment, and initData tells it which audit state it is
     * showing through setListStatus.
     */
    private val vehicleManagerAdapter =EnterPriseVehicleManagerAdapterV1()


    /**
     * Each change reads the current pending-task list and refreshes once for every task of type
     * "302" or "401" whose count is above zero. For example, tasks 302 with count 2 and 401 with
     * count 0 give one refresh, and both with positive counts give two.
     */
    private val observable: ContentObserver = object : ContentObserverListener() {
        override fun onChangeNew(selfChange: Boolean) {
            val pendingTasks =
                UriMatcherType.RefreshAdd.getDataList(context, RspPendingTask::class.java)
            for (task in pendingTasks) {
                when (task.taskType) {
                    "302", "401" -> if (task.taskCount > 0) {
                        val swipeRefreshMoreLayout1 =
                            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
                        swipeRefreshMoreLayout1.onAutoRefresh()
                    }
                }
            }
        }
    }

    override fun initData(view: View) {
        // Without arguments this is null, and null is then handed to the adapter and to every page
        // request.
        examineType = arguments?.getString("examineType")
        val swipeRefreshMoreLayout = mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)

        vehicleManagerAdapter.setListStatus(examineType)
        vehicleManagerAdapter.setOnButtonClickListener(onButtonClickListener)
        swipeRefreshMoreLayout.setAdapter(vehicleManagerAdapter, true)
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        swipeRefreshMoreLayout.setEmptyView(
            CommEmptyView.creator(
                swipeRefreshMoreLayout.context,
                R.drawable.management_novehicle,
                R.string.driver_management_novehicle
            )
        )
        // The layout supplies the page index, which is sent as text together with a fixed page
        // size of "10". If no view model is available, no request is made for that page.
        swipeRefreshMoreLayout.setOnLoadListener2 { pageIndex ->
            val reqVehicleList = ReqVehicleList()
            reqVehicleList.examineType = examineType
            reqVehicleList.currentPage = pageIndex.toString()
            reqVehicleList.pageSize = "10"
            val viewModel: EnterPriseVehicleDetailsModelV1? = getViewModel()
            if (viewModel != null) {
                viewModel.queryVehicleInfo(reqVehicleList)
            }
        }
        // Routing uses the vehicle's own examineType, not the fragment's. State "1" opens the
        // passed-review page only when examineNewType is also "1", and any other state does
        // nothing. The cast with as throws if an adapter item is not a VehicleBean.
        swipeRefreshMoreLayout.addOnItemListener { _, _, position ->
            val vehicleBean: VehicleBean = vehicleManagerAdapter.data[position] as VehicleBean
            val vehicleId = vehicleBean.vehicleId
            when (vehicleBean.examineType) {
                "0" -> {
                    //review
                    CysVehicleAuditingActivity.start(activity, vehicleId)
                }
                "1" -> {
                    // TextUtils.equals also treats a null examineNewType as not equal to "1", so
                    // such rows are not opened.
                    if (TextUtils.equals(vehicleBean.examineNewType, "1")) {
                        CysDetailsRevewPassActivity.start(
                            activity,
                            vehicleId,
                            vehicleBean.expireFlag
                        )
                    }
                }
                "2" -> {
                    CysVerifyNoPassActivity.start(activity, vehicleId)
                }
            }
        }
        // The first load starts before the observer is registered, so pending-task changes only
        // trigger refreshes after this point.
        swipeRefreshMoreLayout.onAutoRefresh()
        UriMatcherType.RefreshAdd.registerContentObserver(context, observable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here pairs with the registration at the end of initData, and uses the same
        // observer instance so the right listener is removed.
        UriMatcherType.RefreshAdd.unregisterContentObserver(context, observable)
    }


    /**
     * Builds a two-part message: plain text followed by a coloured contact label. The OK button
     * only closes the dialog, while the view listener also opens the online service line.
     */
    private fun showVehicleNoLocationDialog() {

        val txt0 = "未检测到车辆定位，请确认设备是否正常运行，如有疑问请联系"
        val txt1 = "在线客服"

        val text = SpannableStringBuilder()
        text.append(txt0)

        val textColorSpan2: Spannable = SpannableString(txt1)
        // The span covers the whole second segment, from 0 to its length, and the exclusive flags
        // keep text appended later from taking the colour.
        textColorSpan2.setSpan(
            ForegroundColorSpan(Color.parseColor("#397DFF")),
            0,
            textColorSpan2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.append(textColorSpan2)


        val dialogBuilder = DialogBuilder()
            .setTitle("温馨提示")
            .setHideCancel(true)
            .setMessage(text)
        dialogBuilder.setOKText("我知道了")
        dialogBuilder.setOkListener { dialog, _ ->
            dialog.dismiss()
        }
        dialogBuilder.setViewListener { dialog, _ ->
            dialog.dismiss()
            AMainServer.getPluginServer()?.openLineServer(context)
        }
        showDialog(dialogBuilder)

    }

    /**
     * Dispatch goes by the exact button label text passed in as name, so a label that matches no
     * branch does nothing.
     */
    var onButtonClickListener: MoreButtonLayout.OnButtonClickListener<VehicleBean> =
        MoreButtonLayout.OnButtonClickListener { _, name, vehicleBean, _ ->
            val vehicleId = vehicleBean.vehicleId
            when (name) {
                "更换挂车申请" -> {
                    // The check only runs after the user confirms. A successful check comes back
                    // through checkChangeVehicleTrailerSuccess with the same three strings passed
                    // here, and that method opens the trailer page.
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setTitle("温馨提示")
                    dialogBuilder.setMessage("当前功能仅适用于牵引车不变，更换车挂车牌号的场景，请确认是否继续操作？")
                    dialogBuilder.setHideCancel(false)
                    dialogBuilder.setOKTextListener("确定") { dialog, _ ->
                        dialog.dismiss()

                        val req = ReqCheckChangeVehicleTrailer()
                        req.vehicleId = vehicleId
                        getViewModel()?.checkChangeVehicleTrailer(
                            req,
                            vehicleId.toString(),
                            vehicleBean.plateNumber.toString(),
                            vehicleBean.trailerVehicleId.toString()
                        )
                    }
                    showDialog(dialogBuilder)

                }
                "更换挂车重新提交" -> {
                    // The resubmit button skips the confirmation dialog and goes straight to the
                    // same check.
                    val req = ReqCheckChangeVehicleTrailer()
                    req.vehicleId = vehicleId
                    getViewModel()?.checkChangeVehicleTrailer(
                        req,
                        vehicleId.toString(),
                        vehicleBean.plateNumber.toString(),
                        vehicleBean.trailerVehicleId.toString()
                    )
                }

                "证件异常处理" -> {
                    // The LinkedHashMap keeps page before data. The data entry is a JSON object
                    // whose only key is vehicleId.
                    val map = LinkedHashMap<String, String>()
                    map["page"] = "VehicleIdCardManagerPage"
                    val mapParams = mapOf(
                        "vehicleId" to vehicleBean.vehicleId
                    )
                    map["data"] = JsonUtil.toJson(mapParams)
                    RouterUtils.skipRouter("zczy://driver/react/page", map)
                }

                "去完善" -> {
                    // This is an exact text comparison on the status. On a match the
                    // expired-certificate page gets the fixed license type together with the
                    // vehicle id as the license code, and any other status opens the risk page
                    // instead.
                    if (vehicleBean.vehicleStatus == "临牌过期") {
                        CysExpiredCertificateUpdateActivity.jumpPage(
                            activity, RspQueryUserExpireLicenseB(
                                licenseType = "200009",
                                licenseCode = vehicleId
                            )
                        )
                    } else {
                        CysVehicleCarRiskActivity.start(activity, vehicleBean.vehicleId)
                    }
                }

                "删除" -> {

                    // The confirmation shows the plate number in red, centred. The delete is only
                    // requested while the fragment is attached to an activity, and it uses
                    // CysVehicleModel rather than the default model.
                    val dialogBuilder = DialogBuilder().setTitle("温馨提示")
                        .setMessageGravity(
                            SpannableHepler().append(
                                SpannableHepler.Txt(
                                    "您是否要删除车牌号为${vehicleBean.plateNumber}的车辆",
                                    "#E23131"
                                )
                            ).builder(), Gravity.CENTER
                        )
                    dialogBuilder.setOkListener { dialog, view ->
                        dialog.dismiss()
                        activity?.let {
                            getViewModel(CysVehicleModel::class.java).deleteVehicleInfo(
                                it,
                                vehicleId,
                                vehicleBean.plateNumber
                            )
                        }
                    }
                    showDialog(dialogBuilder)


                }

                "车辆冻结原因" -> {
                    AMainServer.getPluginServer()?.openCountFreeze(activity, "2")
                }
                "重新提交" -> {
                    CysVerifyNoPassActivity.start(
                        activity,
                        vehicleId
                    )
                }
                "完善排放标准" -> {
                    // Confirming the warning opens the level picker. The submission happens later,
                    // inside onEmmotionPicked, once the user picks a level.
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setTitle("温馨提示")
                    dialogBuilder.setMessage("请谨慎填写，如因不符合货主要求造成摘单时不能承运，空驶或货主发货延误，均由本人承担损失！")
                    dialogBuilder.setCancelTextColor("关闭", R.color.text_blue)
                    dialogBuilder.setOKTextColor("去完善", R.color.text_blue)
                    dialogBuilder.setOkListener { dialog, _ ->
                        dialog.dismiss()
                        // Picker indexes map onto this list in this order, and the mapping below
                        // matches on this same text, so labels must be edited in both places
                        // together.
                        val arrayList: ArrayList<String> = ArrayList<String>()
                        arrayList.add("国Ⅵ(国六)")
                        arrayList.add("国Ⅴ(国五)")
                        arrayList.add("国Ⅳ(国四)")
                        arrayList.add("国Ⅲ(国三)")
                        arrayList.add("国Ⅱ(国二)")
                        arrayList.add("国Ⅰ(国一)")
                        optionPickView2 = initOptionView1(arrayList)
                        optionPickView2?.show()

                        // This runs once a level is picked in the picker, so emmotion holds the
                        // new choice.
                        onEmmotionPicked = {
                        if (!TextUtils.isEmpty(emmotion)) {

                            // Picking the third entry, for example, sets emmotion to its label and
                            // gives emmotionId "4". Text outside the six labels gives null, which
                            // is passed on unchanged.
                            val emmotionId = when (emmotion.toString()) {
                                "国Ⅵ(国六)" -> "6"
                                "国Ⅴ(国五)" -> "5"
                                "国Ⅳ(国四)" -> "4"
                                "国Ⅲ(国三)" -> "3"
                                "国Ⅱ(国二)" -> "2"
                                "国Ⅰ(国一)" -> "1"
                                else -> null
                            }

                            // With no logged-in user, both the user id and the member name are
                            // passed as null.
                            var user = CommServer.getUserServer().login
                            getViewModel()?.submitEmissionStandardMark(
                                requireActivity(),
                                vehicleId,
                                user?.userId,
                                user?.memberName,
                                emmotionId
                            )
                        }
                        }
                    }
                    showDialog(dialogBuilder)
                }

                "催审核" -> {
                    // The outcome arrives in OnVehicleHastenAuditSuccess, which turns the result
                    // code into a toast.
                    getViewModel()?.queryVehicleHastenAudit(vehicleId)
                }

                "更换挂车详情" -> {
                    // Unlike the change request, viewing trailer details opens the page directly
                    // with no server check.
                    TrailerVehicleActivity.jumpPage(
                        activity,
                        vehicleId.toString(),
                        vehicleBean.plateNumber.toString(),
                        vehicleBean.trailerVehicleId.toString()
                    )
                }
                "冷机信息" -> {
                    // These three vehicle fields are serialised by Gson into the JSON parameter of
                    // the native-bridge page. An ERNToNativeEvent later triggers a list refresh in
                    // onRefreshEnterPriseManagement.
                    val map = LinkedHashMap<String, String>()
                    map["vehicleId"] = vehicleBean.vehicleId
                    map["compartmentTemperature"] = vehicleBean.compartmentTemperature
                    map["coldMachineBrand"] = vehicleBean.coldMachineBrand
                    AMainServer.getPluginServer()?.openReactNativeActivity(
                        activity,
                        "RefrigeratorInfoPage",
                        Gson().toJson(map)
                    )
                }
                "申请解冻" ->{
                    // Unfreezing is a two-step flow: first ask whether the vehicle has a location,
                    // then apply. A failed query shows the server message as a toast.
                    getViewModel(BaseViewModel::class.java).execute(true,ReqQueryVehicleExistLocationFlag(vehicleId)){
                        if (it.success()){
                            // Only a flag of exactly "1" leads to the apply request. Any other
                            // flag, or data of another type (which as? turns into null), shows the
                            // no-location dialog instead.
                            if (TextUtils.equals("1",(it.data as? RspVehicleExistLocationFlag)?.existLocationFlag)){
                                //直接申请
                                getViewModel(VehicleDeatailsModel::class.java).bondVehicle(
                                    ReqApplyUnfreezingVehicle(vehicleId)
                                )
                            }else{
                                showVehicleNoLocationDialog()
                            }
                        }else{
                            showToast(it.msg)
                        }
                    }
                }
            }
        }

    /**
     * Reloads the list after the unfreeze request succeeds, matched by the same tag text as the
     * button.
     */
    @com.calvidor.lib.mvvm.annotation.LiveDataMatch(tag = "申请解冻")
    fun applyUnfreezingVehicleSuccess() {
        val swipeRefreshMoreLayout1 =
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout1.onAutoRefresh()
    }

    @com.calvidor.lib.mvvm.annotation.LiveDataMatch(tag = "客服电话")
    fun onShowLineServerPhone(){
        AMainServer.getPluginServer()?.openLineServer(context)
    }

    /**
     * Reloads the list after the emission standard is saved, so rows show the new level. The
     * response itself is not read.
     */
    @com.calvidor.lib.mvvm.annotation.LiveDataMatch()
    fun onSubmitEmissionStandardMarkSuccess(rspBase: BaseRsp<ResultData>) {
        val swipeRefreshMoreLayout1 =
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout1.onAutoRefresh()
    }

    /**
     * The three strings are the ones given to checkChangeVehicleTrailer and are forwarded
     * unchanged to the trailer page. rspBase is not read.
     */
    @com.calvidor.lib.mvvm.annotation.LiveDataMatch()
    fun checkChangeVehicleTrailerSuccess(
        rspBase: BaseRsp<ResultData?>?,
        vehicleId: String,
        plateNumber: String,
        trailerVehicleId: String
    ) {
        TrailerVehicleActivity.jumpPage(
            activity,
            vehicleId.toString(),
            plateNumber.toString(),
            trailerVehicleId.toString()
        )
    }

    /**
     * The picker has a single column, so only options1 matters: it indexes into the same list
     * given to setPicker. A null element becomes an empty string, which the callback then ignores
     * because of its isEmpty check.
     */
    private fun initOptionView1(list: ArrayList<String>): OptionsPickerView<String> {
        val optionsPickerView = OptionsPickerBuilder(requireContext(),
            OnOptionsSelectListener { options1, option2, options3, v ->
                emmotion = list[options1] ?: ""
                // The stored callback runs after emmotion has been written, so it always sees the
                // label just chosen.
                onEmmotionPicked?.invoke()
            })
            .setTitleText("请选择")
            .setContentTextSize(20)
            .setDividerColor(-7829368)
            .setSelectOptions(0, 1)
            .isCenterLabel(false)
            .build<String>()
        // This must be the same list the listener indexes into, or picks would map to the wrong
        // label.
        optionsPickerView.setPicker(list)
        return optionsPickerView
    }

    /**
     * A null result shows nothing. Codes other than the two handled ones show the server's own
     * message.
     */
    @com.calvidor.lib.mvvm.annotation.LiveDataMatch()
    fun OnVehicleHastenAuditSuccess(data: RspHastenAudit?) {
        if (data == null) return
        when {
            TextUtils.equals(data.resultCode, "0002") -> {//0002：已催审核，请勿重复操作
                showDialogToast("已催审核，请勿重复操作")
            }
            TextUtils.equals(data.resultCode, "0003") -> {//0003：未超时，请耐心等待
                showDialogToast("未超时，请耐心等待")
            }
            else -> {
                showDialogToast(data.resultMsg)
            }
        }
    }


    /**
     * Hands each loaded page to the swipe layout, then posts a corner-marker event on every page
     * delivery, first pages and later pages alike.
     */
    @com.calvidor.lib.mvvm.annotation.LiveDataMatch()
    fun queryMemberVehicleList(data: PageList<VehicleBean>) {
        val swipeRefreshMoreLayout1 =
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout1.onRefreshCompale(data)
        postEvent(DriverCornerMarkerEvent(true))
    }

    /**
     * Forwards ON_RESUME through handleLifecycleEvent after the normal resume handling.
     */
    override fun onResume() {
        super.onResume()
        handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    /**
     * A delete event refreshes the list only when isRefresh is set.
     */
    @com.calvidor.lib.event.RxBusEvent(from = "删除发送消息成功")
    fun onRxEvnetDeleteSuccess(event: DriverDeleteVehicleEvent) {
        if (event.isRefresh) {
            val swipeRefreshMoreLayout1 =
                mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            swipeRefreshMoreLayout1.onAutoRefresh()
        }
    }

    /**
     * A null event, or one with isRefresh unset, leaves the list as it is.
     */
    @com.calvidor.lib.event.RxBusEvent(from = "更新车辆信息成功")
    fun onRxEventSaveUpdateSuccess(event: DriverSaveOrUpdateVehicleEvent?) {
        if (event != null) {
            if (event.isRefresh) {
                val swipeRefreshMoreLayout1 =
                    mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
                swipeRefreshMoreLayout1.onAutoRefresh()
            }
        }
    }

    @com.calvidor.lib.event.RxBusEvent(from = "RN-接受RN冷机信息保存成功的消息")
    fun onRefreshEnterPriseManagement(event: ERNToNativeEvent) {
        val swipeRefreshMoreLayout1 =
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout1.onAutoRefresh()
    }


    /**
     * This shares its name with the RxBus handler above but takes no parameter, so it is a
     * separate overload reached through LiveDataMatch.
     */
    @com.calvidor.lib.mvvm.annotation.LiveDataMatch()
    fun onRxEventSaveUpdateSuccess() {
        val swipeRefreshMoreLayout1 =
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout1.onAutoRefresh()
    }

    @com.calvidor.lib.mvvm.annotation.LiveDataMatch()
    fun onEventUpdateCteVehicleSuccess() {
        val swipeRefreshMoreLayout =
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout.onAutoRefresh()
    }


}
