/*
 * Runs the screen where a user changes the carrier, the vehicle, or both on one order, then
 * submits that change through a long chain of server checks. Selections arrive from the carrier
 * list page and the vehicle picker (onActivityResult) and from @LiveDataMatch callbacks, and each
 * one writes into the shared `req` and `reqVertifyCarType` objects. Pressing commit runs
 * queryCarrierDelistLimitRadius, then continueChange, whose role-specific checks end in
 * `vertifyCarType`. vertifyCarTypeSuccess then leads to continueLogic, which picks the change type
 * and routes it to the plate, overweight or e-sign check. On overweight success, `req` gets its
 * evidence URLs and `esignFlag` before `changeOne`, and onChangeOne finishes the screen with
 * RESULT_OK.
 */
package com.zalravo.plugin.order.changecarrier

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.certificate.vehiclemanage.carrier.CarrierCarRiskActivityV1
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.ERNToNativeEvent
import com.zalravo.comm.data.NowLocationHelper
import com.zalravo.comm.data.entity.EImage
import com.zalravo.comm.data.entity.EProcessFile
import com.zalravo.comm.data.help.getLoginInfo
import com.zalravo.comm.data.role.IRelation
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView
import com.zalravo.comm.utils.imageselector.ImageSelector
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.comm.widget.pickerview.TimePickerUtil
import com.zalravo.comm.x5.X5WebActivity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.overdue.boss.BossExpiredCertificateManagementActivity
import com.zalravo.overdue.cyr.CyrExpiredCertificateManagementActivity
import com.zalravo.overdue.cys.CysExpiredCertificateManagementActivity
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.bean.RxEventChange
import com.zalravo.plugin.order.changecarrier.dialog.OrderCarrierChooseCarNewDialog
import com.zalravo.plugin.order.changecarrier.dialog.OrderLocationAppealDialog
import com.zalravo.plugin.order.changecarrier.dialog.WeightIsOutDialog
import com.zalravo.plugin.order.changecarrier.fragment.OrderPickOfferOilView
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierChangeModel
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierMainChangeHistoryModel
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierShipmentsCarModel
import com.zalravo.plugin.order.changecarrier.req.Req3ChangeOne
import com.zalravo.plugin.order.changecarrier.req.ReqCarrierLicenseTransitionPeriod
import com.zalravo.plugin.order.changecarrier.req.ReqCheckCarrierOverWeightLimit
import com.zalravo.plugin.order.changecarrier.req.ReqCheckLocationAppeal
import com.zalravo.plugin.order.changecarrier.req.ReqCheckPersonVehiclePhoto
import com.zalravo.plugin.order.changecarrier.req.ReqCheckPlateNumberBeforeChange
import com.zalravo.plugin.order.changecarrier.req.ReqCheckVehicleAffiliatedCompany
import com.zalravo.plugin.order.changecarrier.req.ReqCheckVehicleCarpooling
import com.zalravo.plugin.order.changecarrier.req.ReqEDelistOrderConsignorrConfig
import com.zalravo.plugin.order.changecarrier.req.ReqQueryCompulsoryOilData
import com.zalravo.plugin.order.changecarrier.req.ReqQueryDelistOrderConsignorrConfig
import com.zalravo.plugin.order.changecarrier.req.ReqQueryDelistSpecialOrderInfo
import com.zalravo.plugin.order.changecarrier.req.ReqQueryEtcSignFlag
import com.zalravo.plugin.order.changecarrier.req.ReqQueryMemberSilentSignState
import com.zalravo.plugin.order.changecarrier.req.ReqQueryTmsChangeCarJinxiCheck
import com.zalravo.plugin.order.changecarrier.req.ReqSpecialPreDealCheckForHJ
import com.zalravo.plugin.order.changecarrier.req.Rsp3ChangeOne
import com.zalravo.plugin.order.changecarrier.req.RspChangeOverLoad
import com.zalravo.plugin.order.changecarrier.req.RspCheckCarrierOverWeightLimit
import com.zalravo.plugin.order.changecarrier.req.RspPageCar
import com.zalravo.plugin.order.changecarrier.req.RspQueryBeforeChangeDriverAndVehicle
import com.zalravo.plugin.order.changecarrier.req.RspVehicleData
import com.zalravo.plugin.order.changecarrier.req.RspVehicleEmissionStandard
import com.zalravo.plugin.order.changecarrier.req.VertifyCarTypeBeanReq
import com.zalravo.plugin.order.changecarrier.req.VertifyCarTypeChangeBeanResp
import com.zalravo.plugin.order.designation.req.ReqAssignVehicleTransportCheck
import com.zalravo.plugin.order.designation.req.ReqCheckColdChainTransportation
import com.zalravo.plugin.order.designation.req.ReqPreAssignCheck
import com.zalravo.plugin.order.source.pick.model.request.ReqCheckDelistOrderDocumentExpire
import com.zalravo.plugin.order.source.pick.model.request.RspCheckDelistOrderDocumentExpire
import com.zalravo.plugin.order.violate.OrderViolateMainActivity
import io.reactivex.Observable
import java.io.File
import java.math.RoundingMode

/**
 * 变更承运页
 */
class OrderChangeCarrierChangeActivity : BaseActivity<OrderChangeCarrierChangeModel>() {

    /**
     * Holds the vehicle-choosing dialog passed to the choose listener in onQueryChangePageInfo.
     * onGetVehicleEmissionStandard uses it to close that dialog later. It stays null until a
     * vehicle has been picked through that dialog.
     */
    private var dialog: BaseDialog? = null
    /**
     * Read lazily from the launching intent, with an empty string when the extra is missing.
     * initData copies it into req.orderId, and almost every request on this screen sends it.
     */
    private val mOrderId: String by lazy {
        intent.getStringExtra(EXTRA_ORDER_ID) ?: ""
    }
    /**
     * Passed in by every start variant. continueLogic copies it into req.consignorUserId just
     * before it decides the change type.
     */
    private val consignorUserId: String by lazy {
        intent.getStringExtra("consignorUserId") ?: ""
    }
    /**
     * The one change request built up over the screen's life. Selection handlers write
     * plateNumber, vehicleId and friendId, and the remark watcher writes remarks. continueLogic
     * sets changeType, and onCheckCarrierOverWeightLimitSuccess sets evidenceUrlStr and esignFlag
     * just before changeOne. Any code that changes or clears the vehicle here also updates
     * reqVertifyCarType.vehicleId so the two stay in step.
     */
    internal val req: Req3ChangeOne = Req3ChangeOne()
    /**
     * Supplies vehicleId and driverUserId to every vertifyCarType call. vehicleId is written
     * wherever req.vehicleId is written; driverUserId is set only when a carrier comes back from
     * the carrier list.
     */
    private val reqVertifyCarType = VertifyCarTypeBeanReq()
    private val mAppToolber: AppToolber by lazy { findViewById<AppToolber>(R.id.appToolber) }
    private val viewHelp: View by lazy { findViewById<View>(R.id.view_help) }
    private val chooseCarrier: InputViewClick by lazy { findViewById<InputViewClick>(R.id.choose_carrier) }
    private val chooseCar: InputViewClick by lazy { findViewById<InputViewClick>(R.id.choose_car) }
    private val btnCommit: TextView by lazy { findViewById<TextView>(R.id.btn_commit) }

    private val tvOverLoad: TextView by lazy { findViewById<TextView>(R.id.tv_over_load) }
    private val tvIconColdView: TextView by lazy { findViewById<TextView>(R.id.tv_icon_cold_view) }
    /**
     * Hint view that bindView shows only when the logged-in relation is a carrier.
     */
    private val viewHInt: View by lazy { findViewById<View>(R.id.view_hint) }
    /**
     * 超载信息
     */
    private var rspChangeOverLoad: RspChangeOverLoad = RspChangeOverLoad()
    /**
     * When true, bindView hides the changemine tab for carriers. It also makes a vehicle pass
     * checkVehicleCarpooling before it is accepted, both in onActivityResult and in
     * selectCarStep0.
     */
    private val isZeroAssume: Boolean by lazy {
        intent.getBooleanExtra("isZeroAssume", false)
    }
    /**
     * Compared against "5" throughout the screen. When it equals "5", the time, picture and remark
     * sections are shown and the commit button also needs a time. The oil-card handling for a
     * changed vehicle is skipped in that case. Only start2 puts this extra, so the other start
     * variants leave it empty.
     */
    private val orderQueryType: String by lazy {
        intent.getStringExtra("orderQueryType") ?: ""
    }

    /**
     * Nullable because findViewById returns null when the id is not in the inflated layout, so
     * every use goes through a safe call.
     */
    private val orderPickOfferOilView: OrderPickOfferOilView? by lazy { findViewById<OrderPickOfferOilView>(R.id.orderPickOfferOilView) }
    /**
     * Holds the evidence images. Upload start, success and failure are reported to it by file
     * path, and onCheckCarrierOverWeightLimitSuccess joins its dataList into req.evidenceUrlStr.
     */
    private val chooseImageSelectView: ImageSelectProgressView by lazy { findViewById<ImageSelectProgressView>(R.id.choose_image_select_view) }


    /**
     * 车辆标准
     */
    private var standard: String = ""
    /**
     * 电子签标志位
     */
    private var esignFlag: String = "0"


    /**
     * Taken from the login when the activity object is constructed. bindView does not use this
     * field; it reads its own null-safe copy.
     */
    var relation: IRelation = CommServer.getUserServer().login.relation
    override fun getLayout() = R.layout.order_change_carrier_change_activity

    /**
     * Starts in the changemine mode: that tab is selected, changother is not, and both the carrier
     * picker and the boss driver hint are hidden. The rest of the method wires the tabs, pickers,
     * toolbar, commit-button enabling rule, image picker and remark counter.
     */
    override fun bindView(bundle: Bundle?) {
        findViewById<TextView>(R.id.changemine).isSelected = true
        findViewById<TextView>(R.id.changother).isSelected = false
        findViewById<InputViewClick>(R.id.choose_carrier).visibility = View.GONE
        findViewById<TextView>(R.id.tv_boss_select_driver).visibility = View.GONE

        // The lookup is null-safe here. With no relation the hint is hidden and changemine keeps
        // its layout visibility.
        val relation = CommServer.getUserServer()?.login?.relation
        if (relation != null) {
            ViewUtil.setVisible(viewHInt, relation.isCarrier)
            // For a carrier on a zero-assume order, changemine is deselected and hidden.
            // changother is not selected either, so no tab is selected until the user taps
            // changother.
            if (isZeroAssume && relation.isCarrier) {
                findViewById<TextView>(R.id.changemine).isSelected = false
                ViewUtil.setVisible(findViewById<TextView>(R.id.changemine), false)
            } else {
                ViewUtil.setVisible(findViewById<TextView>(R.id.changemine), true)
            }
        } else {
            ViewUtil.setVisible(viewHInt, false)
        }
        chooseCarrier.apply {
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            setListener(listener)
        }
        chooseCar.apply {
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            setListener(listener)
        }
        // A tap on the tab that is already selected returns early, so the current selection is not
        // wiped. Switching clears the carrier and car text, the vehicle and friend fields in both
        // request objects, and the oil-card view, because a selection made in the other mode does
        // not carry over.
        findViewById<TextView>(R.id.changemine).setOnClickListener {
            if (findViewById<TextView>(R.id.changemine).isSelected) {
                return@setOnClickListener
            }
            findViewById<TextView>(R.id.changemine).isSelected = true
            findViewById<TextView>(R.id.changother).isSelected = false
            findViewById<InputViewClick>(R.id.choose_carrier).visibility = View.GONE
            chooseCar.content = ""
            chooseCarrier.content = ""
            req.plateNumber = ""
            req.vehicleId = ""
            req.friendId = ""
            reqVertifyCarType.vehicleId = ""
            orderPickOfferOilView?.clear()
            //报价油卡样式初始化
            orderPickOfferOilView?.visibility = View.GONE
        }

        // Does the same reset as changemine, but shows the carrier picker. It then asks the view
        // model for the order's current driver and vehicle; onQueryBeforeChangeDriverAndVehicle
        // uses that answer to prefill the car field.
        findViewById<TextView>(R.id.changother).setOnClickListener {
            if (findViewById<TextView>(R.id.changother).isSelected) {
                return@setOnClickListener
            }
            findViewById<TextView>(R.id.changemine).isSelected = false
            findViewById<TextView>(R.id.changother).isSelected = true
            findViewById<InputViewClick>(R.id.choose_carrier).visibility = View.VISIBLE
            chooseCar.content = ""
            chooseCarrier.content = ""
            req.plateNumber = ""
            req.vehicleId = ""
            req.friendId = ""
            reqVertifyCarType.vehicleId = ""
            orderPickOfferOilView?.clear()
            //报价油卡样式初始化
            orderPickOfferOilView?.visibility = View.GONE
            viewModel.queryBeforeChangeDriverAndVehicle(mOrderId)
            ZStatistics.onViewClick("ydybgcy", "ydybgcy_click01")
        }
        // Opens online service with a JSON parameter string and records a click statistic.
        mAppToolber.setRightOnClickListener {
            AMainServer.getPluginServer()?.openLineServerHaveParams(this, "{\"customField12\":\"变更承运\"}")
            ZStatistics.onViewClick(this, "ChangeTransfer_service")
        }
        mAppToolber.setLeftOnClickListener{
            ZStatistics.onViewClick(this, "ChangeTransfer_back")
            finish()
        }
        // The time picker, picture block and remark block all follow one rule: visible only when
        // orderQueryType is "5".
        ViewUtil.setVisible(findViewById<InputViewClick>(R.id.choose_time), TextUtils.equals("5", orderQueryType))
        ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.cl_pic), TextUtils.equals("5", orderQueryType))
        ViewUtil.setVisible(findViewById<ConstraintLayout>(R.id.cl_remark), TextUtils.equals("5", orderQueryType))
        findViewById<InputViewClick>(R.id.choose_time).setListener(listener)
        // Clicks on the commit button and the help view are handled by id in onSingleClick.
        bindClickEvent(btnCommit)
        bindClickEvent(viewHelp)

        // Decides whether commit is enabled from the carrier text (t1), car text (t2) and time
        // text (t3). With changother selected it needs t1 and t2, plus t3 when the type is "5".
        // Otherwise, for type "5" it needs t2 and t3, and for other types either t1 or t2 is
        // enough. Example: changemine, type "", car "A", no carrier gives false || true, so the
        // button is enabled. The tab state is read inside the combiner, so the rule is
        // re-evaluated only when one of the three texts changes.
        val combineLatest = Observable.combineLatest(RxTextView.textChanges(chooseCarrier.contentView),
                RxTextView.textChanges(chooseCar.contentView), RxTextView.textChanges(findViewById<InputViewClick>(R.id.choose_time).contentView)) { t1, t2, t3 ->
            if (findViewById<TextView>(R.id.changother).isSelected) {
                if (TextUtils.equals("5", orderQueryType)) {
                    t1.isNotEmpty() && t2.isNotEmpty() && t3.isNotEmpty()
                } else {
                    t1.isNotEmpty() && t2.isNotEmpty()
                }
            } else {
                if (TextUtils.equals("5", orderQueryType)) {
                    t2.isNotEmpty() && t3.isNotEmpty()
                } else {
                    t1.isNotEmpty() || t2.isNotEmpty()
                }
            }
        }.subscribe { t -> btnCommit.isEnabled = t }
        putDisposable(
                combineLatest
        )

        // Connects the evidence image grid to the picker, the uploader, the preview page and a
        // delete confirmation.
        chooseImageSelectView.setOnItemSelectListener(object : ImageSelectProgressView.OnItemSelectListener {
            // Opens the image selector for at most `surplus` more images. Request code 52 is the
            // one matched in onActivityResult.
            override fun onSelectImageClick(surplus: Int) {
                ImageSelector.open(
                        this@OrderChangeCarrierChangeActivity,
                        surplus,
                        true,
                        52
                )
            }

            // Uploads a single file through the shipments-car view model, the same model used for
            // a batch after picking.
            override fun onUpImageClick(file: String) {
                getViewModel(OrderChangeCarrierShipmentsCarModel::class.java).upFile(file)
            }

            // Turns each file's stored imagUrl into a full image URL with
            // HttpURLConfig.getUrlImage, then opens the preview at the tapped position.
            override fun onLookImageClick(file: List<EProcessFile>, position: Int) {
                val list = mutableListOf<EImage>()
                file.forEach {
                    val eImage = EImage()
                    val urlImage = HttpURLConfig.getUrlImage(it.imagUrl)
                    eImage.netUrl = urlImage
                    list.add(eImage)
                }
                ImagePreviewActivity.start(this@OrderChangeCarrierChangeActivity, list, position)
            }

            // Asks for confirmation first; the image at `position` is removed only from the OK
            // listener.
            override fun onDelateClick(position: Int) {
                DialogBuilder().apply {
                    setMessage("确定删除当前图片吗？")
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        this@OrderChangeCarrierChangeActivity.chooseImageSelectView.deleteImage(position)
                    }
                    this@OrderChangeCarrierChangeActivity.showDialog(this)
                }
            }
        })
        // Keeps the counter and req.remarks in step on every edit. Example: typing "abc" shows
        // "3/200"; clearing the text shows "(0/200)" and stores an empty remark.
        findViewById<EditText>(R.id.et_content).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    findViewById<TextView>(R.id.tv_size).text = "(0/200)"
                } else {
                    findViewById<TextView>(R.id.tv_size).text = String.format("%s/200", s.toString().length)
                }
                req.remarks = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

    }

    /**
     * req.orderId is set here, before any check can read it. The overload query fills
     * rspChangeOverLoad through onChangeOverLoad, and setTvOverLoad needs that data before it can
     * show anything.
     */
    override fun initData() {
        req.orderId = mOrderId
        viewModel?.onChangeOverLoad(mOrderId)
    }

    /**
     * Commit records a statistic and starts the submit chain. The help view opens the help web
     * page.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.view_help -> {
                gotoHelp()
            }
            R.id.btn_commit -> {// 提交
                ZStatistics.onViewClick("ydybgcy", "ydybgcy_click04")
                onClickChange()
            }
            else -> {
            }
        }
    }

    /**
     * Shared by the carrier, car and time pickers, told apart by viewId.
     */
    private val listener = object : InputViewClick.Listener() {
        override fun onClick(viewId: Int, view: InputViewClick, content: String) {
            when (viewId) {
                R.id.choose_carrier -> run {// 选择承运方
                    // The chosen carrier comes back in onActivityResult under REQUEST_CARRIER.
                    OrderChangeCarrierPeopleListActivity.start(this@OrderChangeCarrierChangeActivity, mOrderId, REQUEST_CARRIER)
                    ZStatistics.onViewClick("ydybgcy", "ydybgcy_click02")
                }
                R.id.choose_car -> run {// 选择车辆
                    // Lists vehicles for friendId, which is the chosen carrier or the logged-in
                    // user when no carrier is chosen. The list is shown by onQueryChangePageInfo.
                    viewModel?.queryChangePageInfo(mOrderId, friendId, 1)
                    ZStatistics.onViewClick("ydybgcy", "ydybgcy_click03")
                }

                R.id.choose_time -> run {
                    // Setting the picked time as the field content also feeds the third source of
                    // the commit-button rule.
                    TimePickerUtil.showComm(this@OrderChangeCarrierChangeActivity, "",
                            System.currentTimeMillis()) {
                        findViewById<InputViewClick>(R.id.choose_time).content = it.toString()
                    }
                }
            }
        }
    }

    /**
     * 点击提交
     */
    private fun onClickChange() {
        // Submit runs the delist radius check first; continueChange only runs if that check lets
        // the flow go on.
        queryCarrierDelistLimitRadius(Runnable {
            continueChange()
        })
    }

    /**
     * 点击换车检查完后的继续执行
     */
    private fun continueChange() {
        // Copies the oil-card choice into req unless orderQueryType is "5".
        if (!TextUtils.equals("5", orderQueryType)) {
            orderPickOfferOilView?.setReqOilData(req)
        }
        // A Cys user goes through checkHengJiPreDeal and then straight to vertifyCarType. The
        // photo, affiliation, cold-chain, ETC and silent-sign steps are skipped.
        if (CommServer.getUserServer().login.relation.isCys) {
            checkHengJiPreDeal(req.orderId, req.vehicleId, Runnable {
                viewModel?.vertifyCarType(mOrderId, reqVertifyCarType.vehicleId, reqVertifyCarType.driverUserId)
            })
            return
        }
        // A carrier changing to another party runs checkHengJiPreDeal and the Jinxi check through
        // checkTmsChangeCar, then vertifyCarType.
        if (CommServer.getUserServer().login.relation.isCarrier
                && findViewById<TextView>(R.id.changother).isSelected) {
            checkTmsChangeCar(Runnable {
                viewModel?.vertifyCarType(mOrderId, reqVertifyCarType.vehicleId, reqVertifyCarType.driverUserId)
            })
            return
        }

        // For everyone else the order is: checkTmsChangeCar, the person-vehicle photo check,
        // nextCheck (affiliation), nextStep (cold chain), queryEtc, changeOrder, and finally
        // vertifyCarType. nextStep and nextCheck are built first because the lambdas that run
        // later call them.
        val nextStep = Runnable {
            // 冷链运输校验
            val coldReq = ReqCheckColdChainTransportation()
            coldReq.vehicleId = reqVertifyCarType.vehicleId
            coldReq.orderId = mOrderId
            queryCheckColdChainTransportation(this, coldReq)
        }
        // If the server says needSignAttachment is "1", the sign-affiliation page opens with
        // nextStep as its continuation. Otherwise nextStep runs at once, and a failed request
        // stops the chain with a toast.
        val nextCheck = Runnable {
            // 车辆挂靠校验
            getViewModel(OrderChangeCarrierMainChangeHistoryModel::class.java).let {
                it.execute(true, ReqCheckVehicleAffiliatedCompany(
                        req.orderId, "2", req.changeType, req.friendId, req.vehicleId, req.plateNumber
                )) { rsp ->
                    if (rsp.success()) {
                        if (TextUtils.equals(rsp.data?.needSignAttachment, "1")) {
                            OrderChangeSignAffiliationActivity.start(this@OrderChangeCarrierChangeActivity, req.vehicleId, "0", nextStep)
                        } else {
                            nextStep.run()
                        }
                    } else showDialogToast(rsp.msg)
                }
            }
        }
        // When canContinueFlag is "1", a dialog offers either uploading photos, which leaves the
        // chain, or continuing, which runs nextCheck. Any other flag goes straight on to
        // nextCheck.
        checkTmsChangeCar(Runnable {
            // 人车照片校验
            getViewModel(OrderChangeCarrierMainChangeHistoryModel::class.java).let {
                it.execute(true, ReqCheckPersonVehiclePhoto(
                        req.orderId, "2", req.changeType, req.friendId, req.vehicleId, req.plateNumber
                )) { rsp ->
                    if (rsp.success()) {
                        if (TextUtils.equals("1", rsp.data?.canContinueFlag)) {
                            val dialogBuilder = DialogBuilder()
                            dialogBuilder.setTitle("提示")
                            dialogBuilder.setMessage(rsp.msg)
                            dialogBuilder.setCancelTextListener("立刻上传") { dialog, id ->
                                dialog.dismiss()
                                val map = HashMap<String, String>()
                                map["page"] = "PersonPhotoGroupPage"
                                // The photo page gets the vehicleId from the response, not from
                                // req, together with mode 3.
                                map["data"] = JsonUtil.toJson(mapOf("vehicleId" to rsp.data?.vehicleId, "mode" to 3))
                                RouterUtils.skipRouter("zczy://driver/react/page", map)
                            }
                            dialogBuilder.setOKText("")
                            dialogBuilder.setOKTextListener("继续摘单") { dialog, id ->
                                dialog.dismiss()
                                nextCheck.run()
                            }
                            showDialog(dialogBuilder)
                        } else {
                            nextCheck.run()
                        }
                    } else showDialogToast(rsp.msg)
                }
            }
        })

    }

    /**
     * 检查车是否被承运商禁止摘单
     */
    private fun queryCarrierDelistLimitRadius(next: Runnable) {
        // With no vehicle or no plate selected (for example a carrier-only change), the radius
        // check is skipped and the flow goes on at once.
        if (TextUtils.isEmpty(this.req.vehicleId) || TextUtils.isEmpty(this.req.plateNumber)) {
            next.run()
            return
        }
        val req = ReqPreAssignCheck()
        req.orderId = mOrderId
        req.vehicleId = this.req.vehicleId
        req.plateNumber = this.req.plateNumber
        req.operationType = "7"
        // Coordinates are added only when the locator reports errCode 200; otherwise the check is
        // sent without them. The helper is destroyed in the first callback before the request goes
        // out.
        val nowLocationHelper = NowLocationHelper(this)
        nowLocationHelper.start { errCode, location ->
            if (errCode == 200) {
                req.apply {
                    appLongitude = location.longitude
                    appLatitude = location.latitude
                }
            }
            nowLocationHelper.onDestroy()
            getViewModel(BaseViewModel::class.java).execute(true, req) { rsp ->
                if (rsp.success()) {
                    val data = rsp.data
                    // Any resultCode other than "0000" stops the chain and shows resultMsg,
                    // falling back to the response message when resultMsg is empty.
                    if (!TextUtils.equals("0000", data?.resultCode)) {
                        if (TextUtils.isEmpty(data?.resultMsg)) {
                            showDialogToast(rsp.msg)
                        } else {
                            showDialogToast(data?.resultMsg ?: "")
                        }
                        return@execute
                    }
                    // State "0" goes on. State "2" opens the location appeal dialog, and the chain
                    // stops there. For any other state, an empty resultMsg goes on; otherwise a
                    // tip dialog is shown and its OK button resumes. Example: state "1" with a
                    // message shows the tip, and OK calls next.
                    if (data?.delistLimitRadiusState == "0") {
                        // 没有限制 继续
                        next.run()
                    } else if (data?.delistLimitRadiusState == "2") {
                        // 定位异常，提示申诉
                        showLocationAppealDialog(data.plateColor)
                    } else if (TextUtils.isEmpty(data?.resultMsg)) {
                        next.run()
                    } else {
                        // 有限制提示，确认后继续
                        showDelistLimitRadiusTipDialog(data?.resultMsg, next)
                    }
                } else {
                    showDialogToast(rsp.msg)
                }
            }
        }
    }

    /**
     * 提示限制摘单提示弹窗
     */
    private fun showDelistLimitRadiusTipDialog(message: String?, next: Runnable) {
        // The cancel button is hidden, so OK is the only button and it resumes the submit chain.
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage(message);
        dialogBuilder.setHideCancel(true);
        dialogBuilder.setOKText("我知道了");
        dialogBuilder.setOkListener { dialog, index ->
            dialog.dismiss();
            next.run();
        }
        showDialog(dialogBuilder);
    }

    /**
     * 摘单显示位置异常申述提示弹出
     */
    private fun showLocationAppealDialog(plateColor: String?) {
        // Neither dialog action resumes the submit: changing the car only shows a toast, and
        // submitting goes to checkLocationAppealExist.
        val dialog = OrderLocationAppealDialog()
        dialog.plateNumber = req.plateNumber
        dialog.plateColor = plateColor?:""
        dialog.onChangeCarListener = {
            showDialogToast("请重新选择车辆")
        }
        dialog.onSubmitAppealListener = {
            checkLocationAppealExist()
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * 提交申述之前的检查
     */
    private fun checkLocationAppealExist() {
        // With no plate it opens the appeal page directly. Otherwise a hasAppeal of 1 shows a
        // notice instead of opening the page again.
        val plateNumber = req.plateNumber
        if (TextUtils.isEmpty(plateNumber)) {
            skipToLocationAppealSubmitPage()
            return
        }
        getViewModel(BaseViewModel::class.java).execute(true, ReqCheckLocationAppeal(plateNumber)
        ) { rsp ->
            if (rsp.success()) {
                if (rsp.data?.hasAppeal?.toInt() == 1) {
                    //已经申述过 提示
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setTitle("提示")
                    dialogBuilder.setMessage("当前车辆已经提交过车辆定位异常申诉，请耐心等待审核结果或更换其它车辆，如有疑问请联系在线客服。")
                    dialogBuilder.setHideCancel(true)
                    dialogBuilder.setOKText("我知道了")
                    dialogBuilder.setOkListener { dialog, index -> dialog.dismiss() }
                    showDialog(dialogBuilder)
                } else {// 跳转填写提交页面
                    skipToLocationAppealSubmitPage()
                }
            } else {
                showDialogToast(rsp.msg)
            }

        }
    }

    /**
     * 跳转摘单位置异常申述页面
     */
    private fun skipToLocationAppealSubmitPage() {
        val map = HashMap<String, String>()
        map["page"] = "LocationAppealSubmitPage"
        // orderType is derived from the order id prefix. Example: an id starting with "90" or "91"
        // gives "2"; one starting with "80" gives "1".
        val orderType = if (mOrderId.startsWith("90") || mOrderId.startsWith("91")) "2" else "1"
        map["data"] = JsonUtil.toJson(mapOf("orderId" to mOrderId, "orderType" to orderType, "plateNumber" to req.plateNumber))
        RouterUtils.skipRouter("zczy://driver/react/page", map)
    }

    /**
     * 变更检车：横纪预录单及进溪校验
     */
    private fun checkTmsChangeCar(nextStep1: Runnable) {
        // checkHengJiPreDeal runs first and the Jinxi check runs only if it passes, so a failure
        // in either stops the chain.
        checkHengJiPreDeal(req.orderId, req.vehicleId, Runnable {
            checkTmsChangeCarJinxi(nextStep1)
        })
    }

    /**
     * 检查横纪预录单 1-横纪预录单,0-否
     */
    private fun checkHengJiPreDeal(orderId: String?, vehicleId: String?, onPass: Runnable) {
        // The pre-deal check for this order and vehicle runs only when the first query succeeds
        // and specialOrderType is "1". If the first query fails or returns another type, it counts
        // as a pass.
        val model = getViewModel(OrderChangeCarrierShipmentsCarModel::class.java)
        model.execute(true, ReqQueryDelistSpecialOrderInfo(orderId)) { rsp ->
            if (rsp.success() && TextUtils.equals("1", rsp.data?.specialOrderType)) {
                val model2 = getViewModel(OrderChangeCarrierShipmentsCarModel::class.java)
                model2.execute(true,
                        ReqSpecialPreDealCheckForHJ(orderId, vehicleId)
                ) { rsp2 ->
                    if (rsp2.success()) {
                        onPass.run()
                    } else {
                        showDialogToast(rsp2.msg)
                    }
                }
            } else {
                onPass.run()
            }
        }
    }

    /**
     * 检车进溪
     */
    private fun checkTmsChangeCarJinxi(nextStep1: Runnable) {
        val model = getViewModel(OrderChangeCarrierShipmentsCarModel::class.java)
        // A flag of "1" shows a notice whose single button goes on. Any other flag goes on
        // silently, and a failed request stops the chain with a toast.
        model.execute(true, ReqQueryTmsChangeCarJinxiCheck(req.orderId, req.vehicleId, req.plateNumber)) { rsp ->
            if (rsp.success()) {
                if (TextUtils.equals("1", rsp.data?.isTmsChangeJinxiFlag)) {
                    // 提示
                    val dialogBuilder = DialogBuilder()
                    dialogBuilder.setTitle("提示")
                    dialogBuilder.message = rsp.msg
                    dialogBuilder.setHideCancel(true)
                    dialogBuilder.setOKText("我知道了，继续提交")
                    dialogBuilder.setOkListener { dialog, id ->
                        dialog?.dismiss()
                        nextStep1.run()
                    }
                    showDialog(dialogBuilder)
                } else {
                    nextStep1.run()
                }
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * Only boss users are asked for the ETC sign flag. If it is true, the ETC sign page opens with
     * changeOrder as its callback. Every other case goes to changeOrder, except a failed flag
     * query, which shows a toast.
     */
    private fun queryEtc() {
        if (CommServer.getUserServer().login.relation.isBoss) {
            getViewModel(BaseViewModel::class.java).execute(ReqQueryEtcSignFlag(req.orderId, req.plateNumber)) { rsp ->
                if (rsp.success()) {
                    if (StringUtil.isTrue(rsp.data?.signFlag)) {
                        OrderChangeSignETCActivity.start(this@OrderChangeCarrierChangeActivity) {
                            changeOrder(this)
                        }
                    } else {
                        changeOrder(this)
                    }
                } else {
                    showToast(rsp.msg)
                }
            }
        } else {
            changeOrder(this)
        }
    }

    /**
     * 冷储温区检车接口
     */
    private fun queryCheckColdChainTransportation(context: Context, req: ReqCheckColdChainTransportation) {
        // controlCarFlag "0" goes on to queryEtc. "1" shows a blocking notice and stops. Any other
        // value shows a warning whose OK goes on. A failed request shows a notice and stops.
        viewModel.execute(true, req) { rsp ->
            if (rsp.success()) {
                if (TextUtils.equals("0", rsp.data?.controlCarFlag)) {
                    queryEtc()
                } else if (TextUtils.equals("1", rsp.data?.controlCarFlag)) {
                    DialogBuilder().apply {
                        this.title = "提示"
                        this.message = rsp.data?.resultMsg
                        this.setHideCancel(true)
                        this.setCancelable(false)
                        this.setOKText("我知道了")
                        this.setOkListener { dialog, id ->
                            dialog.dismiss()
                        }
                    }.also {
                        showDialog(it)
                    }

                } else {
                    DialogBuilder().apply {
                        this.title = "提示"
                        this.message = rsp.data?.resultMsg
                        this.setHideCancel(true)
                        this.setCancelable(false)
                        this.setOKText("我已知晓, 继续指派")
                        this.setOkListener { dialog, id ->
                            dialog.dismiss()
                            queryEtc()
                        }
                    }.also {
                        showDialog(it)
                    }
                }
            } else {
                DialogBuilder().apply {
                    this.title = "提示"
                    this.message = rsp.data?.resultMsg
                    this.setHideCancel(true)
                    this.setCancelable(false)
                    this.setOKText("我知道了")
                    this.setOkListener { dialog, id ->
                        dialog.dismiss()
                    }
                }.also {
                    showDialog(it)
                }
            }
        }
    }

    /**
     * A silentSignState of "1" stops the flow with a dialog leading to e-sign. Any other state
     * calls vertifyCarType with the order and the vehicle and driver held in reqVertifyCarType.
     */
    private fun changeOrder(activity: OrderChangeCarrierChangeActivity) {
        activity.getViewModel(BaseViewModel::class.java).execute(true, ReqQueryMemberSilentSignState(CommServer.getUserServer().login.userId)) { rsp ->
            if (rsp.success()) {
                if (TextUtils.equals("1", rsp.data?.silentSignState)) {
                    DialogBuilder().apply {
                        title = "温馨提示"
                        message = "您尚未完成电签认证不可进行业务，请优先完成电签认证"
                        setHideCancel(true)
                        setOKTextListener("前往电签认证") { dialog1, _ ->
                            dialog1.dismiss()
                            AMainServer.getPluginServer().changeMenuToEvent(this@OrderChangeCarrierChangeActivity, 5, 500, ERNToNativeEvent("openElectorn"))
                        }
                    }.let { dialog ->
                        activity.showDialog(dialog)
                    }
                } else {
                    activity.viewModel?.vertifyCarType(activity.mOrderId, activity.reqVertifyCarType.vehicleId, activity.reqVertifyCarType.driverUserId)
                }
            } else {
                activity.showToast(rsp.msg)
            }
        }
    }


    /**
     * Only RESULT_OK results are handled; a cancelled picker leaves the selection unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Stores the carrier as req.friendId and as the driver for vehicle verification.
                // For a boss, the driver hint is shown when carrierFinalPass is "0". Boss and Cys
                // users get the document-expiry query for the carrier, and the carrier's license
                // transition period is checked. queryChangePageInfoV2 then re-checks the current
                // plate against this carrier's vehicles in onQueryChangePageInfoV2.
                REQUEST_CARRIER -> {
                    val obtainData = OrderChangeCarrierPeopleListActivity.obtainData(data)
                    req.friendId = obtainData.friendId
                    chooseCarrier.content = obtainData.customerName

                    reqVertifyCarType.driverUserId = obtainData.friendId

                    val relation = CommServer.getUserServer().login.relation
                    if (relation.isBoss) {
                        //老板选运输双方校验
                        if (TextUtils.equals("0", obtainData.carrierFinalPass)) {
                            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_boss_select_driver), true)
                        } else {
                            ViewUtil.setVisible(findViewById<TextView>(R.id.tv_boss_select_driver), false)
                        }

                    } else {
                        ViewUtil.setVisible(findViewById<TextView>(R.id.tv_boss_select_driver), false)

                    }

                    //车辆拼单
                    if (relation.isBoss || relation.isCys) {
                        viewModel?.queryCarrierOrderCarpooling(ReqCheckDelistOrderDocumentExpire(obtainData.friendId))
                    }

                    //证照过渡期校验(承运方)
                    queryCarrierLicenseTransitionPeriod(obtainData.friendId, "", "")

                    viewModel?.queryChangePageInfoV2(mOrderId, obtainData.friendId, 1)
                }
                // A null picker result becomes empty strings for the car text and both vehicle
                // ids.
                REQUEST_CAR -> {
                    val obtainData = OrderChangeCarrierChooseAllCarActivity.obtainData(data)
                    chooseCar.content = obtainData?.plateNumber ?: ""
                    req.plateNumber = obtainData?.plateNumber ?: ""
                    req.vehicleId = obtainData?.vehicleId ?: ""//车辆id
                    reqVertifyCarType.vehicleId = obtainData?.vehicleId ?: ""//车辆id

                    //判断是否是冷藏车
                    setTvIconColdView(obtainData?.backup5 ?: "")
                    // On zero-assume orders the carpooling check comes first. Its result is
                    // handled inside runOnUiThread so the dialog and views are touched on the main
                    // thread. A true batchPromptFlag shows a notice that only closes, and in that
                    // case the document-expiry query is not sent.
                    if (isZeroAssume) {
                        getViewModel(OrderChangeCarrierChangeModel::class.java)
                                .checkVehicleCarpooling(ReqCheckVehicleCarpooling(mOrderId, obtainData?.plateNumber)) {
                                    runOnUiThread {
                                        if (StringUtil.isTrue(it.batchPromptFlag)) {
                                            val dialog = DialogBuilder()
                                            dialog.setTitle("提示")
                                            dialog.setMessage(it.resultMsg)
                                            dialog.setGravity(Gravity.CENTER)
                                            dialog.setHideCancel(true)
                                            dialog.setCancelText("好的")
                                            dialog.setOKText("确定")
                                            dialog.setOkListener { dialog, _ ->
                                                dialog?.dismiss()
                                            }
                                            showDialog(dialog)
                                        } else {
                                            viewModel?.queryCarrierOrderCarpooling(ReqCheckDelistOrderDocumentExpire(null, obtainData?.vehicleId ?: "", 1))
                                        }
                                    }
                                }
                    } else {
                        viewModel?.queryCarrierOrderCarpooling(ReqCheckDelistOrderDocumentExpire(null, obtainData?.vehicleId ?: "", 1))
                    }

                    // The oil-card and compulsory-oil refresh is skipped when orderQueryType is
                    // "5".
                    if (!TextUtils.equals("5", orderQueryType)) {
                        orderPickOfferOilView?.changeCar(viewModel, mOrderId, obtainData?.fuelType ?: "", obtainData?.fuelTypeStr ?: "")
                        queryCompulsoryOilDataAndShow(mOrderId, obtainData?.vehicleId ?: "", obtainData?.fuelTypeStr ?: "")
                    }

                    //证照过渡期校验(车辆)
                    queryCarrierLicenseTransitionPeriod("", obtainData?.vehicleId ?: "", obtainData?.plateNumber ?: "")
                }
                // Every picked path is validated before anything is uploaded. An empty path, a
                // missing or unreadable file, or a file of 1024 bytes or less shows a toast and
                // returns, which drops the whole batch. Example: three photos where one is 800
                // bytes means none are uploaded.
                52 -> {
                    val pathResult = ImageSelector.obtainPathResult(data)
                    if (pathResult == null || pathResult.isEmpty()) {
                        return
                    }
                    pathResult.forEach {
                        if (TextUtils.isEmpty(it)) {
                            showToast("图片损坏或图片不存在,请重新上传")
                            return
                        } else {
                            val file = File(it)
                            if (!file.exists() || !file.canRead()
                                    || file.length() <= 1024) {
                                showToast("图片损坏或图片不存在,请重新上传")
                                return
                            }
                        }
                    }
                    chooseImageSelectView.onUpLoadStart(pathResult)
                    getViewModel(OrderChangeCarrierShipmentsCarModel::class.java).upFile(pathResult)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Adds the current time as the `_t` query value, so each open requests a different URL.
     */
    private fun gotoHelp() {
        val url = HttpURLConfig.getWebUrl() + "form_h5/order/index.html?_t=" + System.currentTimeMillis() + "#/changeCarrierHelp"
        X5WebActivity.start(this, url, "使用帮助")
    }

    /**
     * Shows a notice only when the vehicle documents or the user documents are flagged as expired;
     * nothing happens otherwise.
     */
    @LiveDataMatch
    fun queryCarrierOrderCarpoolingSuccess(data: RspCheckDelistOrderDocumentExpire) {
        if (StringUtil.isTrue(data.vehicleDocumentExpire) || StringUtil.isTrue(data.userDocumentExpire)) {
            DialogBuilder().run {
                title = ("提示")
                message = data.resultMsg
                gravity = (Gravity.CENTER)
                setHideCancel(true)
                setOKTextListener("我知道了") { dialog, _ ->
                    dialog.dismiss()
                }
                showDialog(this)
            }
        }
    }

    /**
     * 查询车辆标准成功回调
     */
    @LiveDataMatch
    fun onGetVehicleEmissionStandard(data: RspVehicleEmissionStandard?, vehicle: RspVehicleData?) {
        // Closes the vehicle dialog, applies the vehicle to the car field and both requests, then
        // refreshes the overload tag, the cold-storage label, the document-expiry query and the
        // vehicle's license transition check.
        if (dialog != null) {
            dialog?.dismiss()
        }
        chooseCar.content = vehicle?.plateNumber.toString()
        req.plateNumber = vehicle?.plateNumber.toString()
        req.vehicleId = vehicle?.vehicleId.toString()
        reqVertifyCarType.vehicleId = vehicle?.vehicleId.toString()
        vehicle?.vehicleLoad?.let { setTvOverLoad(it) }
        vehicle?.backup5?.let { setTvIconColdView(it) }
        viewModel?.queryCarrierOrderCarpooling(ReqCheckDelistOrderDocumentExpire(null, vehicle?.vehicleId, 1))

        // 证照过渡期校验
        vehicle?.let {
            queryCarrierLicenseTransitionPeriod("", it.vehicleId, it.plateNumber)
        }
    }

    /**
     * 选择承运方后按当前车牌匹配车辆
     */
    @LiveDataMatch
    fun onQueryChangePageInfoV2(data: RspPageCar?) {
        // After a carrier change, looks up the current plate in the new carrier's vehicle list. On
        // a match it adopts that entry's vehicleId and refreshes the oil data (unless type "5").
        // With no match the car selection and oil view are cleared. Null data or a null list
        // leaves everything as it was.
        if (data != null && data?.getRootArray() != null) {
            val currentVehicle = data?.getRootArray()?.find {
                it.plateNumber == req.plateNumber
            }
            if (currentVehicle != null) {
                req.vehicleId = currentVehicle?.vehicleId ?: ""
                reqVertifyCarType.vehicleId = currentVehicle?.vehicleId ?: ""

                if (!TextUtils.equals("5", orderQueryType)) {
                    orderPickOfferOilView?.changeCar(viewModel, mOrderId, currentVehicle?.fuelType ?: "", currentVehicle?.fuelTypeStr ?: "")
                    queryCompulsoryOilDataAndShow(mOrderId, currentVehicle?.vehicleId ?: "", currentVehicle?.fuelTypeStr ?: "")
                }

            } else {
                chooseCar.content = ""
                req.plateNumber = ""
                req.vehicleId = ""
                reqVertifyCarType.vehicleId = ""
                orderPickOfferOilView?.clear()
                //报价油卡样式初始化
                orderPickOfferOilView?.visibility = View.GONE
            }
        }


    }

    @LiveDataMatch
    fun onQueryChangePageInfo(data: RspPageCar?) {
        // An empty or null vehicle list shows the no-vehicle alert. Otherwise the dialog opens
        // with the current req.vehicleId preselected.
        if (data != null) {
            if (data.rootArray.isNullOrEmpty()) {
                showAlerDialog()
                return
            }
            val chooseCar = data.getRootArray()?.find {
                it.vehicleId == req.vehicleId
            }
            OrderCarrierChooseCarNewDialog
                    .instance(getViewModel(OrderChangeCarrierChangeModel::class.java), friendId, mOrderId, data)
                    .setSelectItem(chooseCar)
                    .setChooseListener { t, dialog ->
                        this.dialog = dialog
                        // Carriers go straight to selectCarStep0. Other users first run
                        // assignVehicleTransportCheck on the plate. isContinueAssign true shows a
                        // close/add-vehicle dialog and stops; false goes on to selectCarStep0; a
                        // failed response shows its message. The second callback also goes on to
                        // selectCarStep0.
                        if (CommServer.getUserServer().login.relation.isCarrier) {
                            selectCarStep0(t, dialog);
                        } else {
                            val reqAssignVehicleTransportCheck = ReqAssignVehicleTransportCheck();
                            reqAssignVehicleTransportCheck.plateNumber = t.plateNumber;
                            viewModel.assignVehicleTransportCheck(reqAssignVehicleTransportCheck, {
                                if (it.success()) {
                                    if (it.data.isContinueAssign) {
                                        val dialogBuilder = DialogBuilder();
                                        dialogBuilder.setOKTextListener("关闭") { dialogInterface, id ->
                                            dialogInterface.dismiss();
                                        };
                                        dialogBuilder.setCancelTextListener("添加车辆") { dialogInterface, id ->
                                            dialogInterface?.dismiss();
                                            AOrderServer.getPluginServer()?.gotoVehicleManagement(this@OrderChangeCarrierChangeActivity)
                                        }
                                        showDialog(dialogBuilder);
                                    } else {
                                        selectCarStep0(t, dialog);
                                    }
                                } else {
                                    val dialogBuilder = DialogBuilder();
                                    dialogBuilder.setMessage(it.msg);
                                    dialogBuilder.setHideOk(true);
                                    dialogBuilder.setCancelTextListener("关闭") { dialogInterface, id ->
                                        dialogInterface?.dismiss();
                                    };
                                    showDialog(dialogBuilder);
                                }
                            }, {
                                selectCarStep0(t, dialog);
                            })

                        }
                    }
                    .show(this)

        } else {
            showAlerDialog()
        }
    }

    /**
     * The message follows the selected tab: changother asks the user to contact the carrier, and
     * changemine offers to open vehicle management.
     */
    private fun showAlerDialog() {
        if (findViewById<TextView>(R.id.changother).isSelected) {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setTitle("提示")
            dialogBuilder.setMessage("无可用车辆，请先联系对应承运方添加车辆！")
            dialogBuilder.setGravity(Gravity.CENTER)
            dialogBuilder.setHideCancel(true)
            dialogBuilder.setOKTextListener("我知道了") { dialog, id ->
                dialog.dismiss()
            }
            showDialog(dialogBuilder)
        }

        if (findViewById<TextView>(R.id.changemine).isSelected) {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setTitle("提示")
            dialogBuilder.setMessage("无可用车辆，请先添加车辆！")
            dialogBuilder.setGravity(Gravity.CENTER)
            dialogBuilder.setCancelText("关闭")
            dialogBuilder.setOKTextListener("添加车辆") { dialog, id ->
                dialog.dismiss()
                AOrderServer.getPluginServer()?.gotoVehicleManagement(this)
            }
            showDialog(dialogBuilder)
        }

    }

    /**
     * On zero-assume orders the carpooling check runs first. Unlike the branch in
     * onActivityResult, here the notice's OK button goes on to queryEmissionStandard, so the
     * vehicle is still applied.
     */
    internal fun selectCarStep0(s: RspVehicleData, dialog: BaseDialog) {
        if (isZeroAssume) {
            getViewModel(OrderChangeCarrierChangeModel::class.java)
                    .checkVehicleCarpooling(ReqCheckVehicleCarpooling(mOrderId, s.plateNumber)) {
                        runOnUiThread {
                            if (StringUtil.isTrue(it.batchPromptFlag)) {
                                val dialogBuilder = DialogBuilder()
                                dialogBuilder.setTitle("提示")
                                dialogBuilder.setMessage(it.resultMsg)
                                dialogBuilder.setGravity(Gravity.CENTER)
                                dialogBuilder.setHideCancel(true)
                                dialogBuilder.setCancelText("好的")
                                dialogBuilder.setOKText("确定")
                                dialogBuilder.setOkListener { di, _ ->
                                    di.dismiss()
                                    queryEmissionStandard(s, dialog)
                                }
                                showDialog(dialogBuilder)
                            } else {
                                queryEmissionStandard(s, dialog)
                            }
                        }
                    }
        } else {
            queryEmissionStandard(s, dialog)
        }
    }

    private fun queryEmissionStandard(s: RspVehicleData, dialog: BaseDialog) {
        // `standard` is filled from the consignor config before selectCarStep1 applies the
        // vehicle. The oil view update below starts right away and does not wait for that
        // callback.
        val req = ReqQueryDelistOrderConsignorrConfig(mOrderId, null, s?.fuelType, s?.newEnergyType)
        viewModel?.ReqQueryDelistOrderConsignorrConfig(req) {
            standard = it ?: ""
            selectCarStep1(s, dialog)
        }
        orderPickOfferOilView?.changeCar(viewModel, mOrderId, s?.fuelType ?: "", s?.fuelTypeStr ?: "")
        queryCompulsoryOilDataAndShow(mOrderId, s?.vehicleId ?: "", s?.fuelTypeStr ?: "")
    }

    /**
     * 查询并展示强制油卡信息
     * @param orderId 运单ID
     * @param vehicleId 车辆ID
     * @param fuelType 燃料类型
     */
    private fun queryCompulsoryOilDataAndShow(orderId: String, vehicleId: String, fuelType: String) {
        // Returns without a request when either id is empty. The request is sent inside the
        // observable's map; only a successful response updates the oil view, and a failure leaves
        // it unchanged.
        if (orderId.isEmpty() || vehicleId.isEmpty()) return
        viewModel?.execute(false, Observable.just(ReqQueryCompulsoryOilData(orderId, vehicleId)).map { it.sendRequest() }) {
            if (it.success()) {
                orderPickOfferOilView?.showCompulsoryOilData(fuelType, it.data?.oilData)
            }
        }
    }

    /**
     * Closes the vehicle dialog, writes the vehicle into the car field and both requests, then
     * refreshes the overload tag, the cold-storage label, the document-expiry query and the
     * license transition check.
     */
    private fun selectCarStep1(s: RspVehicleData, dialog: BaseDialog) {
        dialog.dismiss()

        chooseCar.content = s.plateNumber
        req.plateNumber = s.plateNumber
        req.vehicleId = s.vehicleId//车辆id
        reqVertifyCarType.vehicleId = s.vehicleId//车辆id

        setTvOverLoad(s.vehicleLoad)
        setTvIconColdView(s.backup5)
        viewModel?.queryCarrierOrderCarpooling(ReqCheckDelistOrderDocumentExpire(null, s.vehicleId, 1))

        //证照过渡期校验(车辆)
        queryCarrierLicenseTransitionPeriod("", s.vehicleId, s.plateNumber)
    }

    @LiveDataMatch
    fun onChangeOne() {
        // The launching page gets RESULT_OK once the change has been submitted successfully.
        setResult(Activity.RESULT_OK)
        finish()
    }

    @LiveDataMatch
    fun onQueryDelistOrderConsignorrConfig(data: ReqEDelistOrderConsignorrConfig?) {
        // A null config keeps the current `standard`.
        if (data != null) {
            standard = data.allowDieselCarWithSpecifiedStandardsForTransport
        }
    }

    /**
     * 变更承运失败处理
     */
    @LiveDataMatch
    fun onChangeOneError(data: Rsp3ChangeOne?, msg: String) {
        // orderBreachType "1" to "3" show a notice with a button leading to the violation page;
        // they differ only in the button text. Type "4" is notice only. Each of these returns.
        // Otherwise isShowUploadFlag "1" offers the qualification upload page, and anything else
        // is a plain notice. Null data shows nothing.
        if (data != null) {
            when (data.orderBreachType) {
                "1" -> {
                    DialogBuilder().apply {
                        this.title = "提示"
                        this.message = msg
                        this.gravity = Gravity.CENTER
                        this.setCancelable(false)
                        this.setHideCancel(false)
                        this.cancelText = "好的"
                        this.setOKText("去取消")
                        this.setCancelListener { dialog, id ->
                            // 关闭
                            dialog?.dismiss()
                        }
                        this.setOkListener { dialog, id ->
                            // 去取消
                            dialog?.dismiss()
                            OrderViolateMainActivity.start(this@OrderChangeCarrierChangeActivity)
                        }
                    }.also {
                        showDialog(it)
                    }
                    return
                }
                "2" -> {
                    DialogBuilder().apply {
                        this.title = "提示"
                        this.message = msg
                        this.gravity = Gravity.CENTER
                        this.setCancelable(false)
                        this.setHideCancel(false)
                        this.cancelText = "好的"
                        this.setOKText("去处理")
                        this.setCancelListener { dialog, id ->
                            // 关闭
                            dialog?.dismiss()
                        }
                        this.setOkListener { dialog, id ->
                            dialog?.dismiss()
                            OrderViolateMainActivity.start(this@OrderChangeCarrierChangeActivity)
                        }
                    }.also {
                        showDialog(it)
                    }
                    return
                }
                "3" -> {
                    DialogBuilder().apply {
                        this.title = "提示"
                        this.message = msg
                        this.gravity = Gravity.CENTER
                        this.setCancelable(false)
                        this.setHideCancel(false)
                        this.cancelText = "好的"
                        this.setOKText("查看详情")
                        this.setCancelListener { dialog, id ->
                            // 关闭
                            dialog?.dismiss()
                        }
                        this.setOkListener { dialog, id ->
                            dialog?.dismiss()
                            OrderViolateMainActivity.start(this@OrderChangeCarrierChangeActivity)
                        }
                    }.also {
                        showDialog(it)
                    }
                    return
                }
                "4" -> {
                    DialogBuilder().apply {
                        this.title = "提示"
                        this.message = msg
                        this.gravity = Gravity.CENTER
                        this.setCancelable(false)
                        this.setHideCancel(true)
                        this.setOKText("我知道了")
                        this.setOkListener { dialog, id ->
                            dialog?.dismiss()
                        }
                    }.also {
                        showDialog(it)
                    }
                    return
                }
                else -> {
                }
            }

            if (data.isShowUploadFlag == "1") {
                DialogBuilder().apply {
                    title = "温馨提示"
                    message = msg
                    gravity = Gravity.CENTER
                    setHideCancel(true)
                    setOKText("上传从业资格证")
                    setOkListener { dialog, _ ->
                        dialog.dismiss()
                        AMainServer.getPluginServer().openReactNativeActivity(this@OrderChangeCarrierChangeActivity, "DriverEmploymentRiskPage")
                    }

                }.also {
                    showDialog(it)
                }
            } else {
                DialogBuilder().apply {
                    this.title = "提示"
                    this.message = msg
                    this.gravity = Gravity.CENTER
                    this.setCancelable(false)
                    this.setHideCancel(true)
                    this.setOKText("我知道了")
                    this.setOkListener { dialog, id ->
                        dialog?.dismiss()
                    }
                }.also {
                    showDialog(it)
                }
            }

        }
    }

    @LiveDataMatch
    fun onCheckErrorState(data: Rsp3ChangeOne, msg: String) {
        // User error states are checked before vehicle ones, and the first match sets the button.
        // User state "1" opens the risk page when userVehicleType is "2", or user authentication
        // otherwise. Vehicle state "1" opens the vehicle risk page for req.vehicleId. State "2"
        // opens online service. With no state, only the cancel button is hidden.
        DialogBuilder().apply {
            title = "提示"
            message = msg
            val userErrorState = data.userErrorState
            val vehicleErrorState = data.vehicleErrorState
            if (userErrorState == "1") run {
                setOKTextListener("去完善") { dialog, _ ->
                    dialog.dismiss()
                    if (TextUtils.equals("2", data.userVehicleType)) {
                        AMainServer.getPluginServer().openReactNativeActivity(this@OrderChangeCarrierChangeActivity, "DriverEmploymentRiskPage")
                    } else {
                        UserAuthentActivity.start(this@OrderChangeCarrierChangeActivity)
                    }
                }
            } else if (userErrorState == "2") run {
                setOKTextListener("联系客服") { dialog, _ ->
                    dialog.dismiss()
                    AMainServer.getPluginServer().openLineServer(this@OrderChangeCarrierChangeActivity)
                }
            } else if (vehicleErrorState == "1") run {
                setOKTextListener("去完善") { dialog, _ ->
                    dialog.dismiss()
                    CarrierCarRiskActivityV1.jumpPage(this@OrderChangeCarrierChangeActivity, req.vehicleId)
                }
            } else if (vehicleErrorState == "2") run {
                setOKTextListener("联系客服") { dialog, _ ->
                    dialog.dismiss()
                    AMainServer.getPluginServer().openLineServer(this@OrderChangeCarrierChangeActivity)
                }
            } else {
                setHideCancel(true)
            }

        }.also {
            showDialog(it)
        }

    }

    @LiveDataMatch
    fun vertifyCarTypeSuccess(resp: VertifyCarTypeChangeBeanResp) {
        // checkVehicleType "2" asks the user to confirm the vehicle first; any other value goes
        // straight to continueLogic.
        if (TextUtils.equals("2", resp.checkVehicleType)) {
            showCommDialog(resp.resultMsg)
        } else {
            continueLogic()
        }
    }

    /**
     * 确认车辆提示弹窗
     */
    private fun showCommDialog(message: String) {
        // "确认车辆" goes on to continueLogic. "重新选择" reloads the vehicle list for friendId, which
        // reopens the choose dialog through onQueryChangePageInfo.
        DialogBuilder().apply {
            setCancelable(false)
            setHideCancel(false)
            title = "提示"
            setMessage(message)
            setMessageGravity(message, Gravity.CENTER)
            setOKText("确认车辆")
            setOkListener { dialog, _ ->
                dialog.dismiss()
                continueLogic()
            }
            setCancelText("重新选择")
            setCancelListener { dialog, _ ->
                viewModel?.queryChangePageInfo(mOrderId, friendId, 1)
                ZStatistics.onViewClick(this@OrderChangeCarrierChangeActivity, "ChangeTransfer_change2")
                dialog.dismiss()

            }
        }.let {
            showDialog(it)
        }
    }

    /**
     * 获取选择承运方id 未选中承运方时取登录人id
     */
    private val friendId: String
        get() {
            // Example: with no carrier text this returns the login user id, or an empty string
            // when there is no login. Once a carrier is picked it returns req.friendId.
            val content = chooseCarrier.content
            if (content.isEmpty()) {
                return getLoginInfo()?.userId ?: ""
            }
            return req.friendId
        }

    private fun continueLogic() {
        // A carrier must be involved when the user is Cys, or a carrier working in changother
        // mode.
        var needSelectPerson =
                CommServer.getUserServer().login.relation.isCys
                        || (CommServer.getUserServer().login.relation.isCarrier
                        && findViewById<TextView>(R.id.changother).isSelected)
        req.consignorUserId = consignorUserId
        // changeType follows the two fields. Car only gives "2", carrier only gives "1", and both
        // give "3". With neither, a toast is shown and nothing is sent or recorded.
        if (chooseCarrier.content.isEmpty() && chooseCar.content.isEmpty()) {
            showToast("必须输入一项")
            return
        }
        if (chooseCarrier.content.isEmpty()) {
            req.changeType = "2"//仅修改车辆
        } else {
            if (chooseCar.content.isEmpty()) {
                req.changeType = "1"//仅修改承运方
            } else {
                req.changeType = "3"//修改承运方和车辆
            }
        }
        // A car-only change goes through the plate pre-check. Other changes go to the overweight
        // check when a carrier is involved, and to the e-sign check otherwise.
        if (TextUtils.equals("2", req.changeType)) {
            // 仅修改车辆 检测车牌号变更前置检测
            viewModel?.checkPlateNumberBeforeChange(this,
                    ReqCheckPlateNumberBeforeChange(req.changeType, req.plateNumber, req.orderId ?: ""),
                    req, needSelectPerson
            )

        } else {
            if (needSelectPerson) {
                val reqWeight = ReqCheckCarrierOverWeightLimit()
                reqWeight.orderId = req.orderId
                reqWeight.changeType = req.changeType
                reqWeight.newCarrierUserId = req.friendId
                reqWeight.vehicleId = req.vehicleId
                viewModel?.checkCarrierOverWeightLimit(reqWeight)
            } else {
                viewModel?.esignCheck(this, req)
            }
        }

        ZStatistics.onViewClick(this, "ChangeTransfer_confirm")
    }

    /**
     * 换车时的超载信息
     */
    @LiveDataMatch
    fun onChangeOverLoad(data: RspChangeOverLoad){
        // Stored for setTvOverLoad to compare against each selected vehicle's load.
        this.rspChangeOverLoad = data
    }

    @LiveDataMatch
    fun onClearCar(){
        // Clears the car text and the vehicle in both requests; the carrier selection is kept.
        chooseCar.content = ""
        req.plateNumber = ""
        req.vehicleId = ""
        reqVertifyCarType.vehicleId = ""
    }

    /**
     * 修改当前电子签的状态
     * @param esignFlag 电子签标志位
     */
    @LiveDataMatch
    fun onSetEsignFlag(esignFlag: String?){
        // Null or empty values are ignored, so the previous flag (initially "0") stays until a
        // real value arrives. It is copied into req just before changeOne.
        if (!TextUtils.isEmpty(esignFlag)) {
            this.esignFlag = esignFlag ?: "0"
        }
    }

    /**
     * 展示是否是冷冻车
     */
    private fun setTvIconColdView(backup5: String) {
        // The label is shown only when backup5 is "2".
        if(TextUtils.equals("2",backup5)){
            tvIconColdView.visibility = View.VISIBLE
            tvIconColdView.text = "冷藏车"
        }else{
            tvIconColdView.visibility = View.GONE
        }
    }

    /**
     * 判断是否超载
     */
    fun setTvOverLoad(vehicleLoad: String){
        val cargoCategory = rspChangeOverLoad.cargoCategory
        if(TextUtils.isEmpty(cargoCategory)){
            return
        }
        if(!TextUtils.equals("1",cargoCategory)){
            return
        }
        val weight = rspChangeOverLoad.weight
        if(TextUtils.isEmpty(weight)){
            return
        }
        if(TextUtils.isEmpty(weight)){
            return
        }

        if(TextUtils.isEmpty(vehicleLoad)){
            return
        }
        val weightDouble = weight!!.toDouble()
        val vehicleLoadDouble = vehicleLoad.toDouble()
        val result = weightDouble - vehicleLoadDouble
        // Example: weight 13 and load 10 give result 3 and divide gives 30, so "超载30%" is shown in
        // the lighter colours. Weight 14 gives 40, which is above 30 and uses the red style. A
        // weight at or below the load, or a load of 0, hides the tag.
        if (result > 0.0 && vehicleLoadDouble != 0.0) {
            tvOverLoad.visibility = View.VISIBLE
            val divide = divide(result, vehicleLoadDouble, 2)
            if(divide > 30L){
                tvOverLoad.text  = "超载$divide%"
                tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb4040))
                tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff4f8_rtg)
            }else{
                tvOverLoad.text  = "超载$divide%"
                tvOverLoad.setTextColor(ResUtil.getResColor(R.color.color_fb6b40))
                tvOverLoad.setBackgroundResource(R.drawable.file_over_load_fff3f1_rtg)
            }

        } else {
            tvOverLoad.visibility = View.GONE
        }
    }


    private fun divide(a: Double, b: Double, scale: Int): Long {
        // Divides with BigDecimal to two decimals, rounding half up, then scales to a whole
        // percent. Example: a=1, b=3 gives 0.33, which becomes 33. A zero b would throw, which is
        // why setTvOverLoad checks the load first.
        return Math.round(a.toBigDecimal().divide(b.toBigDecimal(), scale, RoundingMode.HALF_UP).toDouble() * 100.0)
    }


    /**
     * Event posted after e-sign finishes. It resumes the submit at the overweight check using the
     * current req.
     */
    @RxBusEvent(from = "电子签后发起变更")
    fun onRxEventBusH5(data: RxEventChange) {
        val reqWeight = ReqCheckCarrierOverWeightLimit()
        reqWeight.orderId = req.orderId
        reqWeight.changeType = req.changeType
        reqWeight.newCarrierUserId = req.friendId
        reqWeight.vehicleId = req.vehicleId
        viewModel?.checkCarrierOverWeightLimit(reqWeight)
    }

    /**
     * A non-empty driverUserId checks the carrier (type "0"); otherwise the vehicle is checked by
     * id and plate (type "1"). A dialog appears only when vehicleAndCarrierLimitationState is not
     * "0" and nonferrousMetalsLimitationState is "0". State "2" warns and keeps the selection; any
     * other non-zero state clears the carrier and car first. Codes "2001" and "1113" show
     * resultMsg in a notice, and other failures show a toast.
     */
    private fun queryCarrierLicenseTransitionPeriod(driverUserId: String, vehicleId: String, plateNumber: String) {
        val periodReq = ReqCarrierLicenseTransitionPeriod()
        periodReq.orderId = mOrderId
        if (!TextUtils.isEmpty(driverUserId)) {
            periodReq.checkDelistType = "0"
            periodReq.driverUserId = driverUserId
        } else {
            periodReq.checkDelistType = "1"
            periodReq.vehicleId = vehicleId
            periodReq.plateNumber = plateNumber
        }
        viewModel.execute(true, periodReq) { rsp ->
            if (rsp.success()) {
                if (!TextUtils.equals("0", rsp.data?.vehicleAndCarrierLimitationState)
                        && TextUtils.equals("0", rsp.data?.nonferrousMetalsLimitationState)) {
                    if (TextUtils.equals("2", rsp.data?.vehicleAndCarrierLimitationState)) {
                        if (TextUtils.equals("1", rsp.data?.operationFlag)) {
                            // 可以去更新
                            val dialogBuilder = DialogBuilder()
                            dialogBuilder.setTitle("提示")
                            dialogBuilder.setMessage(rsp.data?.resultMsg)
                            dialogBuilder.setCancelable(false)
                            dialogBuilder.setCancelText("知道了")
                            dialogBuilder.setCancelListener { dialog, _ -> dialog.dismiss() }
                            dialogBuilder.setOKText("立即更新")
                            dialogBuilder.setOkListener { dialog, _ ->
                                dialog.dismiss()
                                // isVehicleAndCarrier "1" opens expired-certificate management for
                                // the user's role; otherwise the vehicle ID page opens for the
                                // vehicleId given to this method.
                                if (TextUtils.equals("1", rsp.data?.isVehicleAndCarrier)) {// 跳转过期证件管理
                                    gotoExpiredCertificateManagementActivity()
                                } else {// 车辆过期
                                    val map = LinkedHashMap<String, String>()
                                    map["page"] = "VehicleIdCardManagerPage"
                                    map["data"] = JsonUtil.toJson(mapOf("vehicleId" to vehicleId))
                                    RouterUtils.skipRouter("zczy://driver/react/page", map)
                                }
                            }
                            showDialog(dialogBuilder)
                        } else {// 不可以去更新
                            val dialogBuilder = DialogBuilder()
                            dialogBuilder.setTitle("提示")
                            dialogBuilder.setMessage(rsp.data?.resultMsg)
                            dialogBuilder.setHideCancel(true)
                            dialogBuilder.setCancelable(false)
                            dialogBuilder.setOKText("我知道了")
                            dialogBuilder.setOkListener { dialog, _ ->
                                dialog.dismiss()
                            }
                            showDialog(dialogBuilder)
                        }
                    } else {

                        // Both the carrier and the vehicle are removed from the fields and
                        // requests before the dialog, so the user has to pick again.
                        chooseCar.content = ""
                        chooseCarrier.content = ""
                        req.plateNumber = ""
                        req.vehicleId = ""
                        req.friendId = ""
                        reqVertifyCarType.vehicleId = ""
                        if (TextUtils.equals("1", rsp.data?.operationFlag)) {
                            // 可以去更新
                            val dialogBuilder = DialogBuilder()
                            dialogBuilder.setTitle("提示")
                            dialogBuilder.setMessage(rsp.data?.resultMsg)
                            dialogBuilder.setHideCancel(true)
                            dialogBuilder.setOKText("立即更新")
                            dialogBuilder.setOkListener { dialog, _ ->
                                dialog.dismiss()
                                if (TextUtils.equals(rsp.data?.isVehicleAndCarrier, "1")) { // 跳转过期证件管理
                                    gotoExpiredCertificateManagementActivity()
                                } else {// 车辆过期
                                    val map = LinkedHashMap<String, String>()
                                    map["page"] = "VehicleIdCardManagerPage"
                                    map["data"] = JsonUtil.toJson(mapOf("vehicleId" to vehicleId))
                                    RouterUtils.skipRouter("zczy://driver/react/page", map)
                                }
                            }
                            showDialog(dialogBuilder)
                        } else {// 不可以去更新
                            val dialogBuilder = DialogBuilder()
                            dialogBuilder.setTitle("提示")
                            dialogBuilder.setMessage(rsp.data?.resultMsg)
                            dialogBuilder.setHideCancel(true)
                            dialogBuilder.setOKText("我知道了")
                            showDialog(dialogBuilder)
                        }
                    }
                }
            } else if (TextUtils.equals("2001", rsp.code) || TextUtils.equals("1113", rsp.code)) {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setTitle("提示")
                dialogBuilder.setMessage(rsp.data?.resultMsg)
                dialogBuilder.setHideCancel(true)
                dialogBuilder.setOKText("我知道了")
                dialogBuilder.setOkListener { dialog, _ ->
                    dialog.dismiss()
                }
                showDialog(dialogBuilder)
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 跳转过期证件管理
     */
    fun gotoExpiredCertificateManagementActivity() {
        // The first matching role wins; with no matching role nothing opens.
        val relation = CommServer.getUserServer().login.relation
        if (relation.isCarrier) {
            CyrExpiredCertificateManagementActivity.jumpPage(this)
        } else if (relation.isBoss) {
            BossExpiredCertificateManagementActivity.jumpPage(this)
        } else if (relation.isCys) {
            CysExpiredCertificateManagementActivity.jumpPage(this)
        }
    }

    @LiveDataMatch
    fun onQueryBeforeChangeDriverAndVehicle(data: RspQueryBeforeChangeDriverAndVehicle?) {
        // Prefills the car from the order's current vehicle. The oil data is refreshed only when a
        // vehicleId came back and orderQueryType is not "5"; fuelType is read from vehicleDto and
        // fuelTypeStr from the top level.
        chooseCar.content = data?.plateNumber ?: ""
        req.plateNumber = data?.plateNumber ?: ""
        req.vehicleId = data?.vehicleId ?: ""
        reqVertifyCarType.vehicleId = data?.vehicleId ?: ""
        if (!TextUtils.equals("5", orderQueryType) && !TextUtils.isEmpty(data?.vehicleId)) {
            orderPickOfferOilView?.changeCar(viewModel, mOrderId, data?.vehicleDto?.fuelType ?: "", data?.fuelTypeStr ?: "")
            queryCompulsoryOilDataAndShow(mOrderId, data?.vehicleId ?: "", data?.fuelTypeStr ?: "")
        }
    }

    @LiveDataMatch(tag = "上传文件成功")
    fun onFileSuccess(tag: File, url: String) {
        // Upload results are matched to grid items by the file's absolute path.
        chooseImageSelectView.onUpLoadFileSuccess(tag.absolutePath, url)
    }

    @LiveDataMatch(tag = "上传文件失败")
    fun onFileFailure(tag: File, error: String) {
        chooseImageSelectView.onUpLoadFileError(tag.absolutePath)
    }

    @LiveDataMatch
    fun onCheckCarrierOverWeightLimitError(data: RspCheckCarrierOverWeightLimit?) {
        if (data != null) {
            // Shows the server message together with the plate, total weight and vehicle load;
            // missing values become empty strings. A null response shows nothing.
            val weightIsOutDialog = WeightIsOutDialog.instance(data.resultMsg, data.plateNumber ?: "", data.totalWeight ?: "", data.vehicleLoad ?: "")
            weightIsOutDialog.show(supportFragmentManager)
        }


    }

    @LiveDataMatch
    fun onCheckCarrierOverWeightLimitSuccess(data: RspCheckCarrierOverWeightLimit?) {
        // Joins the uploaded image URLs with commas and drops the trailing comma. Example: "a" and
        // "b" give "a,b"; an empty grid gives "". esignFlag is then copied and the change is
        // submitted.
        val list = chooseImageSelectView.dataList
        var urlData = ""
        if (!list.isNullOrEmpty()) {
            val builder = StringBuilder(100)
            list.forEach {
                builder.append(it.imagUrl)
                builder.append(",")
            }
            urlData = builder.substring(0, builder.length - 1)
        }

        req.evidenceUrlStr = urlData
        req.esignFlag = esignFlag
        viewModel?.changeOne(this, req)

    }

    @LiveDataMatch
    fun onChangeOnReturn(data: Req3ChangeOne) {
        // The passed request is not read; the overweight check is rebuilt from the current req.
        val reqWeight = ReqCheckCarrierOverWeightLimit()
        reqWeight.orderId = req.orderId
        reqWeight.changeType = req.changeType
        reqWeight.newCarrierUserId = req.friendId
        reqWeight.vehicleId = req.vehicleId
        viewModel?.checkCarrierOverWeightLimit(reqWeight)
    }


    companion object {

        /**
         * REQUEST_CARRIER and REQUEST_CAR are matched in onActivityResult. Image picking uses the
         * literal 52, and EXTRA_ORDER_ID is the key mOrderId reads.
         */
        private const val REQUEST_CARRIER = 50
        private const val REQUEST_CAR = 51
        private const val EXTRA_ORDER_ID = "extra_order_id"
        /**
         * An Activity context launches for a result with requestCode, which defaults to -1; a
         * negative code gives no result back. Any other context uses a plain startActivity.
         * orderQueryType is not set.
         */
        @JvmStatic
        @JvmOverloads
        fun start(c: Context, orderId: String, consignorUserId: String, isZeroAssume: Boolean, requestCode: Int = -1) {
            val i = Intent(c, OrderChangeCarrierChangeActivity::class.java)
            i.putExtra(EXTRA_ORDER_ID, orderId)
            i.putExtra("consignorUserId", consignorUserId)
            i.putExtra("isZeroAssume", isZeroAssume)
            if (c is Activity) {
                c.startActivityForResult(i, requestCode)
            } else {
                c.startActivity(i)
            }
        }

        /**
         * Launches from a fragment so the result goes to that fragment; orderQueryType is left
         * unset.
         */
        @JvmStatic
        @JvmOverloads
        fun start(fragment: Fragment, orderId: String, consignorUserId: String, isZeroAssume: Boolean, requestCode: Int = -1) {
            val i = Intent(fragment.context, OrderChangeCarrierChangeActivity::class.java)
            i.putExtra(EXTRA_ORDER_ID, orderId)
            i.putExtra("consignorUserId", consignorUserId)
            i.putExtra("isZeroAssume", isZeroAssume)
            fragment.startActivityForResult(i, requestCode)
        }

        /**
         * The only launcher that passes orderQueryType, which turns on the "5"-type sections and
         * rules.
         */
        @JvmStatic
        @JvmOverloads
        fun start2(fragment: Fragment, orderId: String, consignorUserId: String, isZeroAssume: Boolean, orderQueryType: String, requestCode: Int = -1) {
            val i = Intent(fragment.context, OrderChangeCarrierChangeActivity::class.java)
            i.putExtra(EXTRA_ORDER_ID, orderId)
            i.putExtra("consignorUserId", consignorUserId)
            i.putExtra("isZeroAssume", isZeroAssume)
            i.putExtra("orderQueryType", orderQueryType)

            fragment.startActivityForResult(i, requestCode)
        }
    }

}
