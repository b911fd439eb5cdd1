/*
 * Shows one vehicle owner's paged vehicle list, filtered by the examineType argument, and sends
 * each row tap or row button to a detail screen, a confirmation dialog or a view-model request.
 * Pages load through the SwipeRefreshMoreLayout page callback, which sends ReqVehicleList to
 * CarOwnerVehicleModel, and the page comes back into queryMemberVehicleList. Most other
 * @LiveDataMatch and @RxBusEvent handlers, the pending-task content observer and onResume do one
 * thing: they call onAutoRefresh to reload the list. The vehicleId field is shared state: the
 * button listener writes it, and the sign step, the emission picker and the trailer checks read it
 * later.
 */
package com.zalravo.certificate.vehiclemanage.carowner.fragment

import android.database.ContentObserver
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Lifecycle

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.adapter.CarOwnerVehicleManagerAdapter
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean
import com.zalravo.certificate.vehiclemanage.carowner.model.CarOwnerVehicleModel
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqCheckChangeVehicleTrailer
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqHandleVehicle
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqQueryVehicleExistLocationFlag
import com.zalravo.certificate.vehiclemanage.carowner.req.RspVehicleExistLocationFlag
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerAddVehicleEvent
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerDeleteVehicleEvent
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerRefreshVehicleEvent
import com.zalravo.certificate.vehiclemanage.carowner.rxevent.CarOwnerUpdateAttributeEvent
import com.zalravo.certificate.vehiclemanage.carrier.model.VehicleDeatailsModel
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqApplyUnfreezingVehicle
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleList
import com.zalravo.certificate.vehiclemanage.wight.BossNotRemindDialog
import com.zalravo.certification.TrailerVehicleActivity
import com.zalravo.certification.boss.BossVehicleInfoActivity
import com.zalravo.certification.boss.BossVehicleInfoPassActivity
import com.zalravo.certification.boss.BossVehicleNewActivity
import com.zalravo.certification.boss.BossVehicleNoPassActivity
import com.zalravo.certification.boss.BossVehicleReviewThroughActivity
import com.zalravo.certification.boss.BossVehicleVertifyFinalJudgmentActivity
import com.zalravo.certification.carrier.req.QueryMemberSilentSignState
import com.zalravo.certification.carrier.req.ReqQueryMemberSilentSignState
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
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.MoreButtonLayout
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout

/**
 * The type argument makes viewModel a nullable CarOwnerVehicleModel, so every request goes through
 * viewModel?. and is skipped when the model is absent.
 */
class CarOwnerVehicleManagementFragment : AbstractLifecycleFragment<CarOwnerVehicleModel?>() {
    /**
     * Read from the arguments in initData. It is sent with every page request and decides whether
     * the title and the reminder view are visible. It stays null if the fragment was built without
     * newInstance.
     */
    private var examineType: String? = null
    /**
     * Created in init, so the adapter exists before initData attaches it to the layout and gives
     * it the button listener.
     */
    private val vehicleManagerAdapter: CarOwnerVehicleManagerAdapter
    /**
     * Holds the emission-standard picker. A new picker is built each time the user confirms the
     * emission dialog.
     */
    private var optionPickView2: OptionsPickerView<String>? = null

    init {
        vehicleManagerAdapter = CarOwnerVehicleManagerAdapter()
    }

    override fun getLayout(): Int {
        return R.layout.vehicle_management_fragment
    }

    override fun initData(view: View) {
        this.examineType = arguments?.getString("examineType")
        // The title appears only on the AUDITED tab. For example, newInstance("1") shows it and
        // newInstance("0") hides it.
        if (TextUtils.equals(AUDITED, examineType)) {
            view.findViewById<View>(R.id.tv_title).visibility = View.VISIBLE
        } else {
            view.findViewById<View>(R.id.tv_title).visibility = View.GONE
        }
        // The property initializer of onButtonClickListener runs during construction, so the
        // listener is already non-null when initData reads it here.
        vehicleManagerAdapter.onButtonClickListener = onButtonClickListener
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .setAdapter(vehicleManagerAdapter, true)
        val view1 = CommEmptyView.creator(
            context,
            R.drawable.management_novehicle,
            R.string.driver_management_novehicle
        )
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).setEmptyView(view1)
        // The layout supplies the page index. For example, page 2 sends currentPage "2" with a
        // fixed pageSize of "10", together with this tab's examineType.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .setOnLoadListener2 { pageIndex ->
                val reqVehicleList = ReqVehicleList()
                reqVehicleList.examineType = examineType
                reqVehicleList.currentPage = pageIndex.toString()
                reqVehicleList.pageSize = "10"
                viewModel?.queryVehicleList(reqVehicleList)
            }
        // Routing works by priority. The final-examine flag wins first, then examineNewType, and
        // only after that examineType. A row that matches none of the examineType branches opens
        // nothing.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .addOnItemListener { adapter, itemView, position ->
                val data = vehicleManagerAdapter.data[position] as VehicleBean
                val examineType1 = data.examineType
                val examineNewType = data.examineNewType
                // This local val shadows the vehicleId field, so tapping a row never changes the
                // shared id that the buttons use.
                val vehicleId = data.vehicleId
                // When this flag is set, the no-pass screen opens whatever the two type values
                // are.
                if (data.isShowFinalExamineBtn) {
                    BossVehicleNoPassActivity.start(activity, vehicleId)
                } else {

                    // Example: examineNewType "4" opens the review-through screen with the row's
                    // expireFlag, even when examineType is "2".
                    if (TextUtils.equals(examineNewType, AUDITED)
                        || TextUtils.equals(examineNewType, UNCERTIFIED)
                    ) {
                        BossVehicleReviewThroughActivity.start(
                            activity,
                            vehicleId,
                            data.expireFlag
                        )
                    } else if (TextUtils.equals(examineNewType, "5")) {
                        BossVehicleNoPassActivity.start(
                            activity,
                            vehicleId
                        )
                    } else {
                        // The fallback on examineType works like this: "0" or "4" opens the info
                        // screen, "1" or "5" opens the pass screen, and "2" opens the no-pass
                        // screen.
                        if (TextUtils.equals(examineType1, INAUDIT)) {
                            BossVehicleInfoActivity.start(activity, data.vehicleId)
                        } else if (TextUtils.equals(examineType1, UNCERTIFIED)) {
                            BossVehicleInfoActivity.start(
                                activity,
                                data.vehicleId
                            )
                        } else if (TextUtils.equals(examineType1, AUDITED)
                            || TextUtils.equals(examineType1, "5")
                        ) {
                            BossVehicleInfoPassActivity.start(
                                activity,
                                data.vehicleId
                            )
                        } else if (TextUtils.equals(examineType1, NOTPASS)) {
                            BossVehicleNoPassActivity.start(
                                activity,
                                vehicleId
                            )
                        }
                    }
                }
            }
        // Starts the first load as soon as the list is wired up.
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
        // Registered here and unregistered in onDestroy. The observer is a property initialized at
        // construction, so it is non-null at this point.
        UriMatcherType.RefreshAdd.registerContentObserver(context, observable)
        // The literal "1" equals AUDITED, so the reminder view follows the same tab rule as the
        // title.
        if (examineType == "1") {
            ViewUtil.setVisible(mRoot.findViewById(R.id.viewRemind), true)
        } else {
            ViewUtil.setVisible(mRoot.findViewById(R.id.viewRemind), false)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData, so the observer stops reacting after the
        // fragment is destroyed.
        UriMatcherType.RefreshAdd.unregisterContentObserver(context, observable)
    }

    /**
     * Shown only when the unfreeze precheck does not report existLocationFlag "1". The message
     * ends with a link-coloured span, the single OK button just dismisses the dialog, and the view
     * listener dismisses it and opens the online service.
     */
    private fun showVehicleNoLocationDialog() {
        val builder = SpannableStringBuilder()
        builder.append("未检测到车辆定位，请确认设备是否正常运行，如有疑问请联系")
        val text = SpannableString("在线客服")
        text.setSpan(
            ForegroundColorSpan(Color.parseColor("#397DFF")),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(text)
        val builder3 = DialogBuilder()
            .setTitle("温馨提示")
            .setHideCancel(true)
            .setMessage(builder)
        builder3.setOKText("我知道了")
        builder3.setOkListener { di, which -> di.dismiss() }
        builder3.setViewListener { dialog, v ->
            dialog.dismiss()
            AMainServer.getPluginServer()?.openLineServer(context)
        }
        showDialog(builder3)
    }

    /**
     * Looks up the logged-in user's silent-sign state before opening the sign-affiliation flow.
     * State "1" shows a dialog that redirects to the signing menu. Any other state, including null
     * data, opens the affiliation screen with the shared vehicleId and "1". A failed response only
     * shows its message.
     */
    private fun nextToSignStep() {
        getViewModel(BaseViewModel::class.java).execute(
            true, ReqQueryMemberSilentSignState(
                CommServer.getUserServer().login.userId
            )
        ) { rspBase: BaseRsp<QueryMemberSilentSignState?> ->
            if (rspBase.success()) {
                if (TextUtils.equals("1", rspBase.data?.silentSignState)) {
                    val builder = DialogBuilder()
                    builder.setTitle("温馨提示")
                    builder.setMessage("您尚未完成电签认证不可进行业务，请优先完成电签认证")
                    builder.setHideCancel(true)
                    builder.setOKTextListener("前往电签认证") { dialog, which ->
                        dialog.dismiss()
                        AMainServer.getPluginServer()
                            .changeMenuToEvent(context, 5, 500, ERNToNativeEvent("openElectorn"))
                    }
                    showDialog(builder)
                } else {
                    val pluginServer = AOrderServer.getPluginServer()
                    pluginServer?.openOrderChangeSignAffiliation(context, vehicleId, "1", null)
                }
            } else {
                showToast(rspBase.msg)
            }
        }
    }

    /**
     * Runs when the view model posts data under the matching tag, and opens the online service
     * through the main plugin server.
     */
    @LiveDataMatch(tag = "客服电话")
    fun onShowLineServerPhone() {
        val pluginServer = AMainServer.getPluginServer()
        pluginServer?.openLineServer(context)
    }

    /**
     * Dispatches on the button's label text s. A label with no branch here does nothing. vehicleId
     * is written first, so every dialog and callback started from this click uses that row's id.
     */
    var onButtonClickListener =
        MoreButtonLayout.OnButtonClickListener<VehicleBean> { v, s, data, position ->
            val examineType = data.examineType
            val examineNewType = data.examineNewType
            vehicleId = data.vehicleId
            when (s) {
                "重新提交" -> if (TextUtils.equals(examineNewType, "5")) {
                    BossVehicleNoPassActivity.start(requireActivity(), vehicleId.toString())
                } else if (TextUtils.equals(examineType, NOTPASS)) {
                    BossVehicleNoPassActivity.start(requireActivity(), vehicleId.toString())
                }
                "删除" -> {
                    // Inside apply, this is the plate string. The OK listener's lambda has no
                    // receiver of its own, so that string is what gets passed as the third
                    // argument of deleteVehicleInfo.
                    data.plateNumber.apply {
                        showDialog(
                            DialogBuilder().setTitle("温馨提示").setMessageGravity(
                                SpannableHepler().append(
                                    SpannableHepler.Txt(
                                        "您是否要删除车牌号为${data.plateNumber}的车辆",
                                        "#E23131"
                                    )
                                ).builder(), Gravity.CENTER
                            )
                                .setOkListener { dialog, which ->
                                    viewModel?.deleteVehicleInfo(requireActivity(), vehicleId, this)
                                    dialog.dismiss()
                                }
                        )
                    }
                }
                "同意" -> {
                    val builder = DialogBuilder()
                    builder.setTitle("确定同意关联该车辆么？")
                    builder.setOKText("确认")
                    builder.setCancelText("取消")
                    builder.setOkListener { dialog, which ->
                        BossVehicleVertifyFinalJudgmentActivity.start(
                            requireActivity(), vehicleId.toString(), "1"
                        )
                        dialog.dismiss()
                    }
                    showDialog(builder)
                }
                "拒绝" -> {
                    // Refusing sends a request of type "2" at once, without the confirmation that
                    // the agree branch shows.
                    val handle = ReqHandleVehicle()
                    handle.vehicleId = vehicleId
                    handle.type = "2"
                    viewModel?.handleCteVehicle(handle)
                }
                "证件异常处理" -> {
                    // Routes to a page by name. The data parameter is JSON text holding a single
                    // vehicleId entry built from the row.
                    RouterUtils.skipRouter(
                        "zczy://driver/react/page",
                        mutableMapOf<String, String?>().apply {
                            put("page", "VehicleIdCardManagerPage")
                            put("data", JsonUtil.toJson(mapOf("vehicleId" to data.vehicleId)))
                        })
                }
                "车辆冻结原因" -> {
                    AMainServer.getPluginServer()?.openCountFreeze(activity, "2")
                }
                "申请解冻" -> {
                    // Unfreezing takes two steps. First the location flag is checked. Only "1"
                    // sends ReqApplyUnfreezingVehicle through VehicleDeatailsModel. Any other
                    // flag, including null data, shows the no-location dialog instead, and a
                    // failed check shows a toast.
                    getViewModel(BaseViewModel::class.java).execute(true, ReqQueryVehicleExistLocationFlag(vehicleId))
                    { rspBase: BaseRsp<RspVehicleExistLocationFlag?> ->
                        if (rspBase.success()) {
                            if (TextUtils.equals(
                                    "1",
                                    rspBase.data?.existLocationFlag
                                )
                            ) {
                                getViewModel(VehicleDeatailsModel::class.java).bondVehicle(
                                    ReqApplyUnfreezingVehicle(vehicleId)
                                )
                            } else {
                                showVehicleNoLocationDialog()
                            }
                        } else {
                            showToast(rspBase.msg)
                        }
                    }
                }
                "催审核" -> {
                    viewModel?.queryVehicleHastenAudit(vehicleId)
                }
                "挂靠声明签署" -> {
                    nextToSignStep()
                }
                "更换挂车申请" -> {
                    // Unlike the other confirmation dialogs, this one explicitly keeps the cancel
                    // button visible. The trailer check runs only after the user presses the OK
                    // button.
                    val builder = DialogBuilder()
                        .setTitle("温馨提示")
                        .setMessage("当前功能仅适用于牵引车不变，更换车挂车牌号的场景，请确认是否继续操作？")
                    builder.setHideCancel(false)
                    builder.setOKTextListener("确定") { dialog, which ->
                        dialog.dismiss()
                        viewModel?.checkChangeVehicleTrailer(
                            ReqCheckChangeVehicleTrailer().apply {
                                // The qualified this is required: inside apply, a bare vehicleId
                                // would resolve to the request's own property, not to the
                                // fragment's shared field.
                                this.vehicleId = this@CarOwnerVehicleManagementFragment.vehicleId
                            },
                            vehicleId.toString(),
                            data.plateNumber.toString(),
                            data.trailerVehicleId
                        )
                    }
                    showDialog(builder)
                }
                "更换挂车详情" -> {
                    // The details page opens directly, with no check request first.
                    TrailerVehicleActivity.jumpPage(
                        activity, vehicleId.toString(), data.plateNumber.toString(),
                        data.trailerVehicleId
                    )
                }
                "更换挂车重新提交" -> {
                    // Resubmitting runs the same trailer check as the apply branch, but without
                    // the warning dialog.
                    viewModel?.checkChangeVehicleTrailer(
                        ReqCheckChangeVehicleTrailer().apply {
                            this.vehicleId = this@CarOwnerVehicleManagementFragment.vehicleId
                        },
                        vehicleId.toString(),
                        data.plateNumber.toString(),
                        data.trailerVehicleId
                    )
                }
                "完善排放标准" -> {
                    // A warning dialog comes first. The picker is built and shown only when the
                    // user presses the OK button.
                    DialogBuilder().run {
                        setTitle("温馨提示")
                        setMessage("请谨慎填写，如因不符合货主要求造成摘单时不能承运，空驶或货主发货延误，均由本人承担损失！")
                        setCancelTextColor("关闭", R.color.text_blue)
                        setOKTextColor("去完善", R.color.text_blue)
                        setOkListener { dialog, which ->
                            dialog.dismiss()
                            // The list is ordered from 国Ⅵ down to 国Ⅰ, so picker index 0 is 国Ⅵ.
                            // initOptionView1 maps each label back to its code.
                            val listOptionAventurine = ArrayList<String>()
                            listOptionAventurine.add("国Ⅵ(国六)")
                            listOptionAventurine.add("国Ⅴ(国五)")
                            listOptionAventurine.add("国Ⅳ(国四)")
                            listOptionAventurine.add("国Ⅲ(国三)")
                            listOptionAventurine.add("国Ⅱ(国二)")
                            listOptionAventurine.add("国Ⅰ(国一)")
                            optionPickView2 = initOptionView1(listOptionAventurine)
                            optionPickView2?.show()
                        }
                        showDialog(this)
                    }
                }
            }
        }
    /**
     * Holds the last label picked in the emission picker. Only the picker callback reads it.
     */
    private var emmotion: String? = null

    /**
     * Builds a single-level picker. On selection, the picked label is mapped to a code from "1" to
     * "6", and the code is submitted with the shared vehicleId and the logged-in user's id and
     * member name. Example: index 0 of the caller's list is "国Ⅵ(国六)", which maps to code "6". A
     * label outside the mapping submits a null code.
     */
    private fun initOptionView1(options1Items: List<String>): OptionsPickerView<String> {
        val optionsPickerView =
            OptionsPickerBuilder(context) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                emmotion = options1Items[options1] ?: ""
                // Skips the submit when the picked label is empty.
                if (!TextUtils.isEmpty(emmotion)) {
                    val emissionStdCode = when (emmotion) {
                        "国Ⅰ(国一)" -> "1"
                        "国Ⅱ(国二)" -> "2"
                        "国Ⅲ(国三)" -> "3"
                        "国Ⅳ(国四)" -> "4"
                        "国Ⅴ(国五)" -> "5"
                        "国Ⅵ(国六)" -> "6"
                        else -> null
                    }
                    val login = CommServer.getUserServer().login
                    viewModel?.submitEmissionStandardMark(
                        requireActivity(),
                        vehicleId,
                        login?.userId,
                        login?.memberName,
                        emissionStdCode
                    )
                }
            }
                .setTitleText("请选择")
                .setContentTextSize(20)
                .setDividerColor(Color.GRAY)
                .setSelectOptions(0, 1)
                .isCenterLabel(false) //是否只显示中间选中项的lable文字，false则每项item全部都带有lable
                .build<String>()
        // Only the first level is filled, so the second and third option indexes in the callback
        // are not used here.
        optionsPickerView.setPicker(options1Items)
        return optionsPickerView
    }

    /**
     * Matches the tag that the unfreeze request posts under, and reloads the list so the row's new
     * freeze state shows.
     */
    @LiveDataMatch(tag = "申请解冻")
    fun applyUnfreezingVehicleSuccess() {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .onAutoRefresh()
    }

    /**
     * Reloads only when the string payload equals the same text as the event name. Any other
     * payload is ignored.
     */
    @RxBusEvent(from = "转租成功返回")
    fun onSubletSuccess(string: String?) {
        if (TextUtils.equals("转租成功返回", string)) {
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
                .onAutoRefresh()
        }
    }

    @LiveDataMatch
    fun handleCteVehicleSuccess(rspBase: BaseRsp<ResultData?>) {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .onAutoRefresh()
    }

    @LiveDataMatch
    fun onSubmitEmissionStandardMarkSuccess(rspBase: BaseRsp<ResultData?>) {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .onAutoRefresh()
    }

    /**
     * Receives the id, plate and trailer id that were passed to checkChangeVehicleTrailer, and
     * opens the trailer page with them. The vehicleId parameter shadows the shared field.
     */
    @LiveDataMatch
    fun checkChangeVehicleTrailerSuccess(
        rspBase: BaseRsp<ResultData?>,
        vehicleId: String,
        plateNumber: String,
        trailerVehicleId: String,
    ) {
        TrailerVehicleActivity.jumpPage(
            activity, vehicleId,
            plateNumber, trailerVehicleId
        )
    }

    /**
     * Written only by the button listener. It is read later by nextToSignStep, by the emission
     * picker callback and by the trailer check requests, each time holding the id of the row whose
     * button was pressed last.
     */
    private var vehicleId: String? = null

    /**
     * Hands the returned page to the layout to display, then posts a refresh event with true on
     * the bus.
     */
    @LiveDataMatch
    fun queryMemberVehicleList(pageList: PageList<VehicleBean?>) {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .onRefreshCompale(pageList)
        postEvent(CarOwnerRefreshVehicleEvent(true))
    }

    /**
     * Forwards ON_RESUME to the lifecycle handling and reloads, so the list is fetched again each
     * time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()

    }

    @LiveDataMatch
    fun onDeleteSuccess() {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .onAutoRefresh()
    }

    /**
     * The event's isRefresh flag decides whether to reload. A false flag leaves the list
     * unchanged.
     */
    @RxBusEvent(from = "删除车辆发送消息成功")
    fun onDeleteVehicleInfoEventSuccess(data: CarOwnerDeleteVehicleEvent) {
        if (data.isRefresh) {
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
                .onAutoRefresh()
        }
    }

    /**
     * Dispatches on the server's resultCode. The three listed codes each show a dialog with the
     * server's resultMsg and their own action button. Any other code, or null data, reloads on
     * success or shows the message on failure.
     */
    @LiveDataMatch
    fun onDeleteVehicleInfo(rspBase: BaseRsp<ResultData?>, plateNumber: String) {
        when (rspBase.data?.resultCode) {
            "MV2160001" -> {
                showDialog(
                    DialogBuilder().setTitle("提示")
                        .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                        .setCancelText("确定")
                        .setOKText("添加车辆")
                        .setOkListener { dialog, which ->
                            dialog.dismiss()
                            // Reads a Boolean cached under the user id, with false as the default
                            // when nothing is stored. True opens the add-vehicle screen directly;
                            // false shows the notice dialog with the "BOSS_ADD_VEHICLE" key
                            // instead.
                            AppCacheManager.getCache(
                                CommServer.getUserServer().login.userId,
                                Boolean::class.java, false
                            ).apply {
                                if (this) {
                                    BossVehicleNewActivity.start(activity)
                                } else {
                                    BossNotRemindDialog(
                                        activity, Html.fromHtml(
                                            "所有车辆需由车老板本人添加注册认证，除标准认证信息外，车" +
                                                    "老板还需提供相关材料，证明其与车辆之间的从属关系，材料如下" +
                                                    ":<br><br><font color =\"#ff602e\">1.购车证明、贷款买车证明、租车证明、挂靠证明;</font><br>" +
                                                    "<br>2.以上四种里面任意一种可以证明车 辆权属的材料，<font color =\"#ff602e\">该证明中必须要包括车辆的车架号和车牌号，</font>以及车老板姓名和身份证号，企业材料需要加盖公章，个体证明需签字加盖手印。"
                                        ), "BOSS_ADD_VEHICLE"
                                    ).show()
                                }
                            }
                        })
            }
            "MV2160002" -> {
                showDialog(
                    DialogBuilder().setTitle("提示")
                        .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                        .setCancelText("确定")
                        .setOKText("查看运单")
                        .setOkListener { dialog, which ->
                            val pluginServer = AOrderServer.getPluginServer()
                            // With no order plugin, the dialog only dismisses. With an empty
                            // plate, a toast replaces the waybill search.
                            pluginServer?.apply {
                                if (!TextUtils.isEmpty(plateNumber)) {
                                    openWaybillSearch(activity, plateNumber)
                                } else {
                                    Toast.makeText(activity, "未找到车牌号", Toast.LENGTH_SHORT).show()
                                }
                            }
                            dialog.dismiss()
                        })
            }
            "MV2250006" -> {
                showDialog(
                    DialogBuilder().setTitle("提示")
                        .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                        .setCancelText("知道了")
                        .setOKText("去处理")
                        .setOkListener { dialog, which ->
                            AMainServer.getPluginServer().jumpDriverManagementActivity(activity)
                            dialog.dismiss()
                        })
            }
            else -> {
                // Only reached when resultCode is none of the three codes above.
                if (rspBase.success()) {
                    //刷新
                    mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
                        .onAutoRefresh()
                } else {
                    showDialogToast(rspBase.msg)
                }
            }
        }
    }

    @LiveDataMatch
    fun updateEventCteVehicle() {
        mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .onAutoRefresh()
    }

    /**
     * Reloads only when the attribute event carries isRefresh true.
     */
    @RxBusEvent(from = "更新车辆属性成功")
    fun updateEventAttributeEventSuccess(data: CarOwnerUpdateAttributeEvent) {
        if (data.isRefresh) {
            //刷新
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
                .onAutoRefresh()
        }
    }

    /**
     * Reloads only when the add-vehicle event carries isRefresh true.
     */
    @RxBusEvent(from = "车老板新增车辆消息发送成功")
    fun addVehicleEventSuccess(addVehicleEvent: CarOwnerAddVehicleEvent) {
        if (addVehicleEvent.isRefresh) {
            //刷新
            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
                .onAutoRefresh()
        }
    }


    /**
     * On each change, reads the pending-task list and reloads once for every task of type "301" or
     * "401" whose count is above zero. Example: two such tasks with counts 3 and 1 trigger two
     * reloads.
     */
    private val observable: ContentObserver = object : ContentObserverListener() {
        override fun onChangeNew(selfChange: Boolean) {
            val pendingTaskList = UriMatcherType.RefreshAdd.getDataList(context, RspPendingTask::class.java)
            for (task in pendingTaskList!!) {
                when (task.taskType) {
                    "301", "401" -> {
                        if (task.taskCount > 0) {
                            mRoot.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
                                .onAutoRefresh()
                        }
                    }
                }
            }
        }
    }

    /**
     * The status codes used in the comparisons above. The KDoc below lists the tab each one stands
     * for.
     */
    companion object {
        const val INAUDIT = "0"
        const val AUDITED = "1"
        const val NOTPASS = "2"
        const val UNCERTIFIED = "4"
        private const val TAG = "CarrierVehicleManagementFragment"

        /**
         * 1:已认证, 0:待认证, 2:未通过, 4:未认证
         * */
        @JvmStatic
        fun newInstance(examineType: String?): CarOwnerVehicleManagementFragment {
            val carrierVehicleManagementFragment = CarOwnerVehicleManagementFragment()
            val bundle = Bundle()
            bundle.putString("examineType", examineType)
            carrierVehicleManagementFragment.arguments = bundle
            return carrierVehicleManagementFragment
        }
    }
}
