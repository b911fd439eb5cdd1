/*
 * Lets a carrier search their vehicles by plate number and act on each vehicle according to its
 * state. A search stores the typed plate number, and loadData sends it with a page number to the
 * view model; the returned page reaches queryMemberVehicleList, which fills the
 * SwipeRefreshMoreLayout list. Row buttons are dispatched by their label text to dialogs, other
 * screens or view-model calls (hasten audit, delete, trailer check), and the results of those
 * calls come back to the @LiveDataMatch methods. Row taps open a screen chosen by the vehicle's
 * examineType, and RxBus events or update results make the list refresh itself.
 */
package com.zalravo.certificate.vehiclemanage.carrier

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.R
import com.zalravo.certificate.perfect.VehiclePerfectActivity
import com.zalravo.certificate.vehiclemanage.adapter.VehicleManagerAdapter
import com.zalravo.certificate.vehiclemanage.bean.VehicleBean
import com.zalravo.certificate.vehiclemanage.carowner.req.ReqCheckChangeVehicleTrailer
import com.zalravo.certificate.vehiclemanage.carowner.req.RspHastenAudit
import com.zalravo.certificate.vehiclemanage.carrier.model.VehicleDeatailsModel
import com.zalravo.certificate.vehiclemanage.carrier.req.ReqVehicleList
import com.zalravo.certificate.vehiclemanage.carrier.req.RxAddPersonCar
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverCornerMarkerEvent
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverDeleteVehicleEvent
import com.zalravo.certificate.vehiclemanage.carrier.rxevent.DriverSaveOrUpdateVehicleEvent
import com.zalravo.certification.TrailerVehicleActivity
import com.zalravo.certification.carrier.vehicle.CertificationVehicleDetailActivity
import com.zalravo.certification.carrier.vehicle.CertificationVehicleReviewRejectedActivity
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.http.entity.ResultData
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.widget.EditTextCloseView
import com.zalravo.comm.widget.MoreButtonLayout
import com.zalravo.comm.widget.dialog.ChooseDialogV1
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.overdue.cyr.CyrExpiredCertificateUpdateActivity
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB

class CarrierVehicleSearchActivityV1 : AbstractLifecycleActivity<VehicleDeatailsModel>() {
    /**
     * Last searched plate number, kept so that later pages use the same filter as the search that
     * started the list; it stays null until the search button is first pressed.
     */
    private var plateNumber: String? = null
    /**
     * Adapter for the vehicle rows, created with the activity and given to the refresh layout in
     * initView.
     */
    private val mAdapter = VehicleManagerAdapter()

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, CarrierVehicleSearchActivityV1::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Handles every row button by comparing the button's label text to fixed strings, so a label
     * renamed in the adapter no longer reaches its branch here.
     */
    val onButtonClickListener =
        MoreButtonLayout.OnButtonClickListener<VehicleBean> { view, name, viewBean, position ->
            val vehicleId = viewBean.vehicleId
            // A label that matches no branch does nothing.
            when (name) {
                //去完善
                "去完善" -> {
                    // A vehicle whose status is an expired temporary plate goes to the
                    // expired-certificate update screen instead of the risk screen.
                    if (TextUtils.equals("临牌过期", viewBean.vehicleStatus)) {
                        RspQueryUserExpireLicenseB().let {
                            it.vehicleId = viewBean.vehicleId
                            // The license type is a fixed code passed on unchanged with the
                            // vehicle id.
                            it.licenseType = "200009"
                            CyrExpiredCertificateUpdateActivity.jumpPage(this, it)
                        }
                    } else {
                        // vehicleId is turned into a string, so a null id is passed as the text
                        // "null".
                        CarrierCarRiskActivityV1.jumpPage(this, vehicleId.toString())
                    }
                }
                //完善排放标准
                "完善排放标准" -> {
                    // Shows a warning first, and the emission-standard choices open only after the
                    // user confirms it.
                    DialogBuilder().apply {
                        setTitle("温馨提示")
                        setMessage("请谨慎填写，如因不符合货主要求造成摘单时不能承运，空驶或货主发货延误，均由本人承担损失！")
                        setCancelTextColor("关闭", R.color.text_blue)
                        setOKTextColor("去完善", R.color.text_blue)
                        setOkListener({ dialog, _ ->
                            dialog.dismiss()
                            // Offers six emission standards, newest first, and the chosen text is
                            // stored in emmotion.
                            ChooseDialogV1.instance(
                                mutableListOf(
                                    "国Ⅵ(国六)",
                                    "国Ⅴ(国五)",
                                    "国Ⅳ(国四)",
                                    "国Ⅲ(国三)",
                                    "国Ⅱ(国二)",
                                    "国Ⅰ(国一)"
                                )
                            ).setClick { text, _ -> emmotion = text }
                                .show(this@CarrierVehicleSearchActivityV1)
                        })
                        showDialog(this)
                    }
                }
                //人车合影补录
                "人车合影补录" -> {
                    // The router gets a page name and a JSON data string holding the vehicle id
                    // and mode 3.
                    val hashMap = hashMapOf("page" to "PersonPhotoGroupPage",
                        "data" to JsonUtil.toJson( mapOf("vehicleId" to   viewBean.vehicleId,"mode" to  3)))
                    RouterUtils.skipRouter("zczy://driver/react/page", hashMap)
                }
                "催审核" -> {
                    // The answer arrives in OnVehicleHastenAuditSuccess.
                    viewModel.queryVehicleHastenAudit(vehicleId.toString())
                }
                "删除" -> {
                    // The plate number is read now so that onDeleteVehicleInfo can use it for a
                    // waybill search if the delete is refused.
                    val plateNumber = viewBean.plateNumber
                    // Deleting happens only after the user confirms; the result goes to
                    // onDeleteVehicleInfo.
                    showDialog(DialogBuilder().setTitle("温馨提示")
                        .setMessageGravity("确定要删除该车辆吗?", Gravity.CENTER)
                        .setOkListener { dialog, _ ->
                            viewModel.deleteVehicleInfo(vehicleId.toString(), plateNumber)
                            dialog.dismiss()
                        })
                }
                "车辆冻结原因" -> {
                    (AMainServer.getPluginServer())?.openCountFreeze(this, "2")
                }
                "更换挂车申请" -> {
                    // Warns that this applies only when the tractor stays the same and just the
                    // trailer plate changes, then runs the check on confirm.
                    val builder = DialogBuilder()
                    builder.setTitle("温馨提示")
                    builder.setMessage("当前功能仅适用于牵引车不变，更换车挂车牌号的场景，请确认是否继续操作？")
                    builder.setHideCancel(false)
                    builder.setOKTextListener("确定") { dialog, _ ->
                        dialog.dismiss()
                        val checkChangeVehicleTrailer = ReqCheckChangeVehicleTrailer()
                        checkChangeVehicleTrailer.vehicleId = vehicleId;
                        // The ids and plate number are sent along with the request and come back
                        // in checkChangeVehicleTrailerSuccess, which uses them to open the trailer
                        // screen.
                        viewModel.checkChangeVehicleTrailer(
                            checkChangeVehicleTrailer,
                            vehicleId.toString(),
                            viewBean.plateNumber.toString(),
                            viewBean.trailerVehicleId
                        )
                    }
                    showDialog(builder)
                }
            }
        }

    /**
     * Holds the emission standard last picked in the choice dialog; the value is only set in this
     * activity.
     */
    internal var emmotion: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because initView looks up its views by id.
        setContentView(R.layout.carrier_vehicle_search_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        initView()
    }

    private fun initView() {
        // Search clicks go through UtilRxView with an interval of 1000.
        UtilRxView.clicks(findViewById<TextView>(R.id.tv_search), 1000) {
            // An empty box gives an empty string rather than null, so the stored filter is then
            // "".
            plateNumber =
                findViewById<EditTextCloseView>(R.id.et_input).text.toString()
            // A new search always starts from page 1, so the list is rebuilt rather than appended
            // to.
            loadData(page = 1, plateNumber = plateNumber)
        }
        UtilRxView.clicks(findViewById<ImageView>(R.id.iv_back), 1000) {
            finish()
        }
        mAdapter.onButtonClickListener = onButtonClickListener
        val refreshMoreLayout =
            findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout)
        // The adapter is attached before the listeners and the first refresh, so the first results
        // have a list to fill.
        refreshMoreLayout.setAdapter(mAdapter, true)
        refreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        refreshMoreLayout.setEmptyView(
            CommEmptyView.creator(refreshMoreLayout.context,
                R.drawable.management_novehicle,
                R.string.driver_management_novehicle)
        )
        // Paging passes the layout's page number with the stored plateNumber, so pages after the
        // first stay on the last search.
        refreshMoreLayout.setOnLoadListener2 { nowPage ->
            loadData(page = nowPage, plateNumber = plateNumber)
        }
        refreshMoreLayout.addOnItemListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = adapter.data
                // Rows are assumed to be VehicleBean; the cast fails for any other item type.
                val viewBean = data[position] as VehicleBean
                val vehicleId = viewBean.vehicleId
                //查看风险
                if (viewBean.isShowRiskBtn()) {
                    // When the risk button is shown, the risk content screen takes the tap and no
                    // examineType routing happens.
                    VehiclePerfectActivity.startContentUI(this@CarrierVehicleSearchActivityV1, vehicleId)
                    return
                }
                val examineType = viewBean.examineType
                val examineNewType = viewBean.examineNewType
                // Picks the screen by review state; an examineType outside "0" to "3", null
                // included, opens nothing.
                when (examineType) {
                    "0" -> {
                        CertificationVehicleDetailActivity.jumpPage(
                            this@CarrierVehicleSearchActivityV1,
                            vehicleId
                        )
                    }
                    "1" -> {
                        // For example, examineType "1" with examineNewType "1" or "2" opens the
                        // certification detail, while any other examineNewType opens the
                        // not-certified screen with examineType "1".
                        if (examineNewType == "1") {
                            CertificationVehicleDetailActivity.jumpPage(
                                this@CarrierVehicleSearchActivityV1,
                                vehicleId
                            )
                        } else if (examineNewType == "2") {
                            CertificationVehicleDetailActivity.jumpPage(
                                this@CarrierVehicleSearchActivityV1,
                                vehicleId
                            )
                        } else {
                            CarrierVehicleNoCertifiedAndThroughActivity.start(
                                this@CarrierVehicleSearchActivityV1,
                                vehicleId,
                                examineType
                            )
                        }
                    }
                    "2" -> {//审核驳回
                        // A rejected vehicle with a null id is passed as an empty string.
                        CertificationVehicleReviewRejectedActivity.jumpPage(
                            this@CarrierVehicleSearchActivityV1,
                            vehicleId ?: ""
                        )
                    }
                    "3" -> {
                        CarrierVehicleNoCertifiedAndThroughActivity.start(
                            this@CarrierVehicleSearchActivityV1,
                            vehicleId,
                            examineType
                        )
                    }
                }
            }
        })
        // Starts the first load as soon as the screen is built.
        refreshMoreLayout.onAutoRefresh()
    }

    private fun loadData(page: Int, plateNumber: String?) {
        // Builds the list request; the page and the fixed page size of 10 are sent as strings.
        ReqVehicleList().run {
            currentPage = page.toString()
            pageSize = "10"
            this.plateNumber = plateNumber
            viewModel?.queryVehicleInfo(this)
        }
    }

    @LiveDataMatch
    fun checkChangeVehicleTrailerSuccess(
        rspBase: BaseRsp<ResultData>?,
        vehicleId: String,
        plateNumber: String,
        trailerVehicleId: String,
    ) {
        // Opens the trailer screen with the values that were sent with the check request in the
        // trailer-change dialog.
        TrailerVehicleActivity.jumpPage(
            this@CarrierVehicleSearchActivityV1,
            vehicleId.toString(),
            plateNumber.toString(),
            trailerVehicleId
        )
    }

    @LiveDataMatch
    fun OnVehicleHastenAuditSuccess(data: RspHastenAudit?) {
        // A null result shows nothing.
        data?.let {
            // The two known result codes get fixed messages, and any other code shows the server's
            // own resultMsg.
            if (TextUtils.equals(it.resultCode, "0002")) {
                showDialogToast("已催审核，请勿重复操作")
            } else if (TextUtils.equals(it.resultCode, "0003")) {
                showDialogToast("未超时，请耐心等待")
            } else {
                showDialogToast(data.resultMsg)
            }
        }
    }

    @LiveDataMatch
    fun queryMemberVehicleList(data: PageList<VehicleBean>?) {
        // Hands the page, which may be null, to the layout so it can finish its refresh or
        // load-more state.
        findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onRefreshCompale(data)
        // Posts a DriverCornerMarkerEvent after every list result, on a page load as well as a
        // refresh.
        postEvent(DriverCornerMarkerEvent(true))
    }

    @RxBusEvent(from = "删除发送消息成功")
    fun onRxEvnetDeleteSuccess(event: DriverDeleteVehicleEvent) {
        // Reloads only when the delete event asks for a refresh.
        if (event.isRefresh)
            findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
    }

    @RxBusEvent(from = "补录人车合影成功")
    fun onRxAddPersonCar(event: RxAddPersonCar) {
        // Reloads only after a successful person-and-vehicle photo upload.
        if (event.success) {
            findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
        }
    }

    @RxBusEvent(from = "更新车辆信息成功")
    fun onRxEventSaveUpdateSuccess(event: DriverSaveOrUpdateVehicleEvent) {
        if (event.isRefresh)
            findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
    }

    @LiveDataMatch
    fun onDeleteVehicleInfo(rspBase: BaseRsp<ResultData?>, plateNumber: String?) {
        // Picks a dialog by the response's result code; a null data body falls through to the else
        // branch.
        when (rspBase.data?.resultCode) {
            "MV2160001" -> {
                // For this code the confirm button checks whether a new vehicle can be added, and
                // the message comes from the server.
                showDialog(
                    DialogBuilder()
                        .setTitle("提示")
                        .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                        .setCancelText("确定")
                        .setOKText("添加车辆")
                        .setOkListener { dialog, _ ->
                            viewModel?.checkCanAddVehicle()
                            dialog.dismiss()
                        }
                )
            }
            "MV2160002" -> {
                // For this code the confirm button opens a waybill search for the deleted
                // vehicle's plate number.
                showDialog(
                    DialogBuilder()
                        .setTitle("提示")
                        .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                        .setCancelText("确定")
                        .setOKText("查看运单")
                        .setOkListener { dialog, _ ->
                            AOrderServer.getPluginServer()?.let {
                                // The search needs the plate number captured when delete was
                                // pressed; without it a short toast appears in its place.
                                if (null != plateNumber) {
                                    it.openWaybillSearch(this, plateNumber);
                                } else {
                                    //车牌号为null,不跳转
                                    Toast.makeText(this, "未找到车牌号", Toast.LENGTH_SHORT).show()
                                }
                            }
                            dialog.dismiss()
                        }
                )
            }
            else -> {
                // On success the user must close the dialog, which cannot be cancelled, and
                // closing it reloads the list so the deleted vehicle is gone.
                if (rspBase.success()) {
                    showDialog(
                        DialogBuilder()
                            .setTitle("提示")
                            .setMessageGravity(rspBase.data?.resultMsg, Gravity.CENTER)
                            .setCancelable(false)
                            .setHideCancel(true)
                            .setOkListener { dialog, _ ->
                                dialog.dismiss()
                                findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
                            }
                    )
                } else {
                    // On failure only the response's msg text is shown, and the list is not
                    // reloaded.
                    showDialogToast(rspBase.msg)
                }
            }
        }


    }

    @LiveDataMatch
    fun onRxEventSaveUpdateSuccess() {
        // Reloads the list when the view model reports a saved or updated vehicle.
        findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
    }

    @LiveDataMatch
    fun onEventUpdateCteVehicleSuccess() {
        // Reloads the list when a vehicle update result arrives from the view model.
        findViewById<SwipeRefreshMoreLayout>(R.id.refresh_more_layout).onAutoRefresh()
    }
}
