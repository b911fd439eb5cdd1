/*
 * Lets the user search vehicles by plate number and act on each result. Tapping search stores the
 * typed plate and asks the view model for page 1; the list layout asks for later pages with the
 * same stored plate. View-model results come back through the @LiveDataMatch methods, which hand
 * each page to the list. Tapping a row opens a detail screen chosen by its review fields, and each
 * row button is routed by its label text to a dialog, a picker, a request or another screen.
 * Success callbacks and bus events refresh the list.
 */
package com.zalravo.certificate.vehiclemanage.enterprise

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean
import com.zalravo.certificate.vehiclemanage.carowner.req.RspHastenAudit
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleList
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverCornerMarkerEvent
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverDeleteVehicleEvent
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverSaveOrUpdateVehicleEvent
import com.zalravo.certificate.vehiclemanage.enterprise.adapter.EnterPriseVehicleManagerAdapterV1
import com.zalravo.certificate.vehiclemanage.enterprise.model.EnterPriseVehicleDetailsModelV1
import com.zalravo.certification.cys.CysDetailsRevewPassActivity
import com.zalravo.certification.cys.CysVehicleAuditingActivity
import com.zalravo.certification.cys.CysVehicleCarRiskActivity
import com.zalravo.certification.cys.CysVerifyNoPassActivity
import com.zalravo.certification.cys.model.CysVehicleModel
import com.zalravo.comm.CommServer
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.MoreButtonLayout
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB
import com.zalravo.overdue.cys.CysExpiredCertificateUpdateActivity

/**
 * 企业车辆管理搜索界面
 */
class EnterPriseVehicleSearchActivityV1 : AbstractLifecycleActivity<EnterPriseVehicleDetailsModelV1>() {

    /**
     * These views are looked up on first use, so none of them may be touched before setContentView
     * runs in onCreate.
     */
    private val refreshMoreLayout: SwipeRefreshMoreLayout by lazy { findViewById(R.id.refresh_more_layout) }
    private val etInput: EditTextCloseView by lazy { findViewById(R.id.et_input) }
    private val ivBack: ImageView by lazy { findViewById(R.id.iv_back) }
    private val tvSearch: TextView by lazy { findViewById(R.id.tv_search) }
    /**
     * Created with the activity; initView gives it the button listener and then hands it to the
     * list layout.
     */
    private val vehicleManagerAdapter: EnterPriseVehicleManagerAdapterV1 = EnterPriseVehicleManagerAdapterV1()
    /**
     * Set to 1 on each search; later page numbers come from the layout's load callback, not from
     * this field.
     */
    private var nowPage = 1
    /**
     * The last searched text, null until the first search, and reused by every page load the list
     * layout requests.
     */
    private var plateNumber: String? = null

    //排放标准选择
    private var optionPickView2: OptionsPickerView<String>? = null
    /**
     * Label of the last picked emission standard, written by the picker callback and read by
     * onEmissionPicked; it keeps its value between picks.
     */
    private var emmotion: String? = null
    /**
     * Replaced each time the emission dialog is confirmed, so it submits for the vehicle whose
     * button opened the latest confirmed dialog.
     */
    private var onEmissionPicked: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // Opens the screen with no extras; all input comes from the search box.
            activity.startActivity(Intent(activity, EnterPriseVehicleSearchActivityV1::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.enter_prise_vehicle_search_activity)
        UtilStatus.initStatus(this, -0x1)
        // Must follow setContentView, because initView reads the lazily found views.
        initView()
    }

    private fun initView() {
        // The text is stored before loading so that later page loads reuse it. For example,
        // searching "A123" and then scrolling requests page 2 with "A123". An empty box is sent as
        // an empty string.
        UtilRxView.clicks(tvSearch, 1000L) {
            plateNumber = etInput.text.toString().also {
                nowPage = 1
                loadData(nowPage, it)
            }
        }
        UtilRxView.clicks(ivBack, 1000L) { finish() }

        refreshMoreLayout.run {
            // The listener is set on the adapter before the adapter is handed to the layout.
            vehicleManagerAdapter.setOnButtonClickListener(onButtonClickListener)
            setAdapter(vehicleManagerAdapter, true)
            addItemDecorationSize(ResUtil.dp2px(7f))
            setEmptyView(
                CommEmptyView.creator(
                    context,
                    R.drawable.management_novehicle,
                    R.string.driver_management_novehicle
                )
            )
            // The layout supplies the page number, and plateNumber is read at call time, so each
            // load uses whatever the last search stored.
            setOnLoadListener2 { loadData(it, plateNumber) }
            addOnItemListener(object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // The review fields pick the target screen. examineType "0" opens the auditing
                    // screen and "2" opens the not-passed screen. "1" acts only when
                    // examineNewType is also "1". Any other combination does nothing on tap.
                    val bean = vehicleManagerAdapter.data[position] as VehicleBean
                    //车辆ID
                    val vehicleId = bean.vehicleId
                    val examineType = bean.examineType
                    val examineNewType = bean.examineNewType
                    when (examineType) {
                        "0" -> CysVehicleAuditingActivity.start(
                            this@EnterPriseVehicleSearchActivityV1,
                            vehicleId
                        )
                        "2" -> CysVerifyNoPassActivity.start(
                            this@EnterPriseVehicleSearchActivityV1,
                            vehicleId
                        )
                        "1" -> if (TextUtils.equals(
                                examineNewType,
                                "1"
                            )
                        ) {
                            // A passed vehicle with riskAudit "3" still goes to the auditing
                            // screen; otherwise the pass screen opens with the vehicle's
                            // expireFlag.
                            if (TextUtils.equals("3", bean.riskAudit)) {
                                CysVehicleAuditingActivity.start(
                                    this@EnterPriseVehicleSearchActivityV1,
                                    vehicleId
                                )
                            } else {
                                CysDetailsRevewPassActivity.start(
                                    this@EnterPriseVehicleSearchActivityV1,
                                    vehicleId,
                                    bean.expireFlag
                                )
                            }
                        }
                    }
                }
            })
            // Runs at startup while plateNumber is still null, so any load it starts passes a null
            // plate.
            onAutoRefresh()
        }
    }

    /**
     * Buttons are told apart only by their label text, so a label from the adapter must match a
     * branch here exactly; unmatched labels fall to the empty else.
     */
    var onButtonClickListener: MoreButtonLayout.OnButtonClickListener<VehicleBean> =
        object : MoreButtonLayout.OnButtonClickListener<VehicleBean> {
            override fun onButtonClick(
                view: View,
                markerStr: String,
                bean: VehicleBean,
                position: Int
            ) {
                //车辆id
                val vid = bean.vehicleId
                when (markerStr) {
                    "完善排放标准" -> {
                        DialogBuilder().apply {
                            setTitle("温馨提示")
                            setMessage("请谨慎填写，如因不符合货主要求造成摘单时不能承运，空驶或货主发货延误，均由本人承担损失！")
                            setCancelTextColor("关闭", R.color.text_blue)
                            setOKTextColor("去完善", R.color.text_blue)
                            // Confirming the warning builds a new picker each time rather than
                            // reusing optionPickView2.
                            setOkListener { dialog: DialogBuilder.DialogInterface, _: Int ->
                                dialog.dismiss()
                                optionPickView2 = initOptionView1(ArrayList<String>().apply {
                                    add("国Ⅵ(国六)")
                                    add("国Ⅴ(国五)")
                                    add("国Ⅳ(国四)")
                                    add("国Ⅲ(国三)")
                                    add("国Ⅱ(国二)")
                                    add("国Ⅰ(国一)")
                                })
                                // The picker is shown before onEmissionPicked is assigned. The
                                // select callback only fires after the user picks, so it sees the
                                // new action.
                                optionPickView2?.show()
                                // This block runs after a pick, once the picker's select callback
                                // has stored the picked value in emmotion, and is skipped while
                                // emmotion is still null or empty.
                                onEmissionPicked = { if (!TextUtils.isEmpty(emmotion)) {
                                    var s: String? = null
                                    // Maps the label to its digit; for example "国Ⅳ(国四)" gives "4".
                                    // An unknown label leaves s null, and null is still submitted.
                                    when (emmotion) {
                                        "国Ⅵ(国六)" -> s = "6"
                                        "国Ⅴ(国五)" -> s = "5"
                                        "国Ⅳ(国四)" -> s = "4"
                                        "国Ⅲ(国三)" -> s = "3"
                                        "国Ⅱ(国二)" -> s = "2"
                                        "国Ⅰ(国一)" -> s = "1"
                                        else -> {}
                                    }
                                    // If no user is logged in, a null id and name are passed.
                                    val user = CommServer.getUserServer().login
                                    // Success comes back through
                                    // onSubmitEmissionStandardMarkSuccess, which refreshes the
                                    // list.
                                    viewModel!!.submitEmissionStandardMark(
                                        this@EnterPriseVehicleSearchActivityV1,
                                        vid,
                                        user?.userId,
                                        user?.memberName,
                                        s
                                    )
                                }
                                }
                            }
                        }.let { showDialog(it) }
                    }
                    "车辆冻结原因" -> {
                        // Nothing opens when the plugin server is absent, since the call is made
                        // with ?.
                        AMainServer.getPluginServer()
                            ?.openCountFreeze(this@EnterPriseVehicleSearchActivityV1, "2")
                    }
                    "催审核" -> {
                        // The RspHastenAudit reply is handled by OnVehicleHastenAuditSuccess.
                        viewModel?.queryVehicleHastenAudit(vid)
                    }
                    "删除" -> DialogBuilder()
                        .setTitle("温馨提示")
                        .setMessageGravity("确定要删除该车辆吗", Gravity.CENTER)
                        .setOkListener { dialog: DialogBuilder.DialogInterface, _: Int ->
                            dialog.dismiss()
                            // Deletion goes through a separate CysVehicleModel, not this screen's
                            // view model. The list here refreshes only when a
                            // DriverDeleteVehicleEvent with isRefresh set arrives.
                            getViewModel(CysVehicleModel::class.java)?.apply {
                                deleteVehicleInfo(
                                    this@EnterPriseVehicleSearchActivityV1,
                                    vid,
                                    bean.plateNumber
                                )
                            }
                        }.let { showDialog(it) }
                    "去完善" -> {
                        // A vehicle whose status is "临牌过期" goes to the certificate update screen
                        // with license type "200009". Any other status opens
                        // CysVehicleCarRiskActivity.
                        if (TextUtils.equals(bean.vehicleStatus, "临牌过期")) {
                            val req = RspQueryUserExpireLicenseB()
                            req.licenseType = "200009"
                            req.vehicleId = bean.vehicleId
                            CysExpiredCertificateUpdateActivity.jumpPage(
                                this@EnterPriseVehicleSearchActivityV1,
                                req
                            )
                        } else {
                            CysVehicleCarRiskActivity.start(
                                this@EnterPriseVehicleSearchActivityV1,
                                bean.vehicleId
                            )
                        }
                    }
                    else -> {}
                }
            }
        }

    private fun initOptionView1(options1Items: List<String>): OptionsPickerView<String> {
        // Each pick stores the chosen label first and then runs onEmissionPicked, so the action
        // always reads the new value.
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? ->
            emmotion = options1Items[options1] ?: ""
            onEmissionPicked?.invoke()
        })
            .setTitleText("请选择")
            .setContentTextSize(20)
            .setDividerColor(-0x777778)
            .setSelectOptions(0, 1)
            .isCenterLabel(false)
            .build<String>()
        // Only one column is supplied, so options1 indexes straight into options1Items.
        pvOptions.setPicker(options1Items)
        return pvOptions
    }

    @LiveDataMatch
    fun onSubmitEmissionStandardMarkSuccess(rspBase: BaseRsp<ResultData>) {
        // Reloads after a successful emission submit so the changed vehicle is fetched again.
        refreshMoreLayout.onAutoRefresh()
    }

    /**
     * Builds the request with string-valued page fields; a null plateNumber is passed through as
     * is.
     */
    private fun loadData(nowPage: Int, plateNumber: String?) {
        viewModel?.queryVehicleInfo(
            ReqVehicleList().apply {
                currentPage = nowPage.toString()
                // Ten vehicles per page; for example, page 3 covers items 21 to 30.
                pageSize = "10"
                this.plateNumber = plateNumber
            }
        )
    }

    /**
     * 车辆列表加载成功
     */
    @LiveDataMatch
    fun queryMemberVehicleList(listBean: PageList<VehicleBean>) {
        // The layout takes the whole page result, and a DriverCornerMarkerEvent(true) is posted
        // after every loaded page.
        refreshMoreLayout.onRefreshCompale(listBean)
        postEvent(DriverCornerMarkerEvent(true))
    }


    /**
     * 车辆删除成功后回调
     */
    @RxBusEvent(from = "删除发送消息成功")
    fun onRxEvnetDeleteSuccess(event: DriverDeleteVehicleEvent) {
        // Refreshes only when the event asks for it.
        if (event.isRefresh) {
            refreshMoreLayout.onAutoRefresh()
        }
    }

    @RxBusEvent(from = "更新车辆信息成功")
    fun onRxEventSaveUpdateSuccess(event: DriverSaveOrUpdateVehicleEvent?) {
        // A null event is accepted and then ignored.
        if (event != null && event.isRefresh) {
            refreshMoreLayout.onAutoRefresh()
        }
    }

    /**
     * 催办车辆审核进度信息回调
     */
    @LiveDataMatch
    fun OnVehicleHastenAuditSuccess(bean: RspHastenAudit?) {
        // Codes "0002" and "0003" get fixed messages, any other code shows the server's resultMsg,
        // and a null reply shows nothing.
        if (bean != null) {
            if (TextUtils.equals(bean.resultCode, "0002")) {
                showDialogToast("已催审核，请勿重复操作")
            } else if (TextUtils.equals(bean.resultCode, "0003")) {
                showDialogToast("未超时，请耐心等待")
            } else {
                showDialogToast(bean.resultMsg)
            }
        }
    }

    //补充完善车辆信息成功刷新数据
    @LiveDataMatch
    fun onRxEventSaveUpdateSuccess() {
        // This shares its name with the bus handler above but takes no argument, so the two are
        // separate overloads.
        refreshMoreLayout.onAutoRefresh()
    }

    //保存修改车辆信息成功刷新数据
    @LiveDataMatch
    fun onEventUpdateCteVehicleSuccess() {
        // A successful save reported here reloads the list through the same auto refresh.
        refreshMoreLayout.onAutoRefresh()
    }
}
