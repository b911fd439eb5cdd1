/*
 * Shows a pageable list of carrier-change requests and lets the user agree to or reject each one,
 * copy its order number, call the shipper or open the waybill. Agreeing runs a chain of server
 * checks, and each check can stop the flow with a dialog or send the user to a signing screen
 * whose callback or bus event resumes it. The fields tItem and esignFlag carry the chosen request
 * and the sign flag across those asynchronous steps, so tItem must be set on the agree tap before
 * any later step reads it. View-model results come back through the @LiveDataMatch methods, and
 * web-page results come back through the @RxBusEvent methods. Both paths end in decideChangeAgree,
 * decideChangeTms or decideChangeReject, and onDecideChange then reloads the list.
 */
package com.zalravo.plugin.order.changecarrier.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.CommServer
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.data.ERNToNativeEvent
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AWisdomServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.OrderChangeSignAffiliationActivity
import com.zalravo.plugin.order.changecarrier.OrderChangeSignETCActivity
import com.zalravo.plugin.order.changecarrier.adapter.OrderChangeCarrierMainChangeAgreeAdapter
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeAgreeCar
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeRefuseCar
import com.zalravo.plugin.order.changecarrier.bean.RxEventLingDanCycleCommitmentLetter
import com.zalravo.plugin.order.changecarrier.dialog.ChangeOKDialog
import com.zalravo.plugin.order.changecarrier.dialog.OrderChangeRejectDialog
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierMainChangeHistoryModel
import com.zalravo.plugin.order.changecarrier.req.OrderChangesDetailDto
import com.zalravo.plugin.order.changecarrier.req.Req4decideChange
import com.zalravo.plugin.order.changecarrier.req.getPlateNumberNew
import com.zalravo.plugin.order.changecarrier.req.ReqCheckBackUpReceiveBeforeChange
import com.zalravo.plugin.order.changecarrier.req.ReqCheckOpenAccountState
import com.zalravo.plugin.order.changecarrier.req.ReqCheckPersonVehiclePhoto
import com.zalravo.plugin.order.changecarrier.req.ReqCheckVehicleAffiliatedCompany
import com.zalravo.plugin.order.changecarrier.req.ReqDoCycleCommitmentLetterSign
import com.zalravo.plugin.order.changecarrier.req.ReqQueryCheckBindBankCard
import com.zalravo.plugin.order.changecarrier.req.ReqQueryDelistUserElectronicSignState
import com.zalravo.plugin.order.changecarrier.req.ReqQueryEtcSignFlag
import com.zalravo.plugin.order.changecarrier.req.ReqQueryMemberSilentSignState
import com.zalravo.plugin.order.changecarrier.req.ReqQueryUserElectronicSignByEntity
import com.zalravo.plugin.order.changecarrier.req.ResqCheckOpenAccountState
import com.zalravo.plugin.order.changecarrier.req.RspCheckBindBankCard
import com.zalravo.plugin.order.changecarrier.req.RspCheckPersonVehiclePhoto
import com.zalravo.plugin.order.changecarrier.req.RspCheckVehicleAffiliatedCompany
import com.zalravo.plugin.order.changecarrier.req.RspOrderChangeData
import com.zalravo.plugin.order.changecarrier.req.RspQueryDelistUserElectronicSignState
import com.zalravo.plugin.order.changecarrier.req.RspQueryEtcSignFlag
import com.zalravo.plugin.order.changecarrier.req.RspQueryMemberSilentSignState
import com.zalravo.plugin.order.changecarrier.req.RspQueryUserElectronicSignByEntity
import com.zalravo.plugin.order.source.bean.req.RspQueryHigCargoMoneyOrderRiskControl
import com.zalravo.plugin.order.source.detail.SpeedGoodsDialog
import com.zalravo.plugin.order.source.list.X5WebNoToolBarActivity
import com.zalravo.plugin.order.source.list.model.OrderListViewModel
import com.zalravo.plugin.order.source.pick.PickAntiDraudAction
import com.zalravo.plugin.order.waybill.WaybillCommDetailActivity
import java.util.HashMap

class OrderChangeCarrierMainChangeAgreeFragment :
    BaseFragment<OrderChangeCarrierMainChangeHistoryModel>() {
    override fun getLayout(): Int {
        return R.layout.order_common_fragment
    }

    /**
     * Set to the request just before its high-risk check is sent in continueAgreeChange.
     */
    private var mItem: RspOrderChangeData? = null
    /**
     * The request whose agree button was tapped last. onAgreeV2, the risk-check callbacks,
     * driverOrRxEvent and the bus events all read it, and no shown code clears it, so it keeps its
     * value until the next agree tap.
     */
    private var tItem: RspOrderChangeData? = null
    /**
     * Sign flag sent with every decision request. The risk-check success callback sets it to "2"
     * when both e-sign states are "1", to "0" when both are "0", and to "1" otherwise. A path that
     * decides without passing through that callback sends the starting "0".
     */
    private var esignFlag = "0"

    private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null

    /**
     * Wires the list to its adapter, empty view and click listeners. Each page load asks the view
     * model for that page, and the result returns through onGetNetInfoSuccess.
     */
    override fun bindView(view: View, bundle: Bundle?) {
        this.swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout)
        val adapter = OrderChangeCarrierMainChangeAgreeAdapter()
        val emptyView = CommEmptyView.creatorDef(context)
        swipeRefreshMoreLayout?.run {
            setAdapter(adapter, true)
            setEmptyView(emptyView)
            addItemDecorationSize(ResUtil.dp2px(7f))
            addOnItemListener(onItemClickListener)
            addOnItemChildClickListener(onItemChildClickListener)
            // The loader passes only the page number; the second argument is always "1" on this
            // screen.
            setOnLoadListener2 { page ->
                viewModel?.getNetInfo(page, "1")
            }
        }
    }

    override fun initData() {
        // Starts the first page load through the listener set in bindView.
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    private val onItemClickListener: OnItemClickListener =
        object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
            }
        }
    /**
     * The cast assumes every adapter item is an RspOrderChangeData; a different item type would
     * throw here.
     */
    private val onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
        val item = adapter.getItem(position) as RspOrderChangeData
        when (view.id) {
            R.id.tv_ok -> {
                // Stored before anything else because the later asynchronous steps and bus events
                // work on tItem rather than on this local item.
                tItem = item
                checkLingDanCycleCommitmentLetter(item)
            }

            R.id.tv_no -> {
                // The ETC flag is queried only for a carrier whose request has a new plate number.
                // Every other user goes straight to the reject dialog.
                if (CommServer.getUserServer().login.relation.isCarrier
                    && !TextUtils.isEmpty(item.getPlateNumberNew())
                ) {
                    getViewModel(BaseViewModel::class.java)
                        .execute(
                            ReqQueryEtcSignFlag(
                                item.orderId,
                                item.getPlateNumberNew()
                            )
                        ) { rsp: BaseRsp<RspQueryEtcSignFlag?> ->
                            if (rsp.success()) {
                                // When the flag is true the reject dialog opens only after the ETC
                                // signing screen calls back and this screen is shown again; a
                                // failed query shows the message and rejects nothing.
                                if (StringUtil.isTrue(rsp.data?.signFlag)) {
                                    OrderChangeSignETCActivity.start(context) {
                                        lifecycleScope.launchWhenResumed {
                                            changeRefuse(
                                                item
                                            )
                                        }
                                    }
                                } else {
                                    changeRefuse(item)
                                }
                            } else {
                                showToast(rsp.msg)
                            }
                        }
                } else {
                    changeRefuse(item)
                }
            }

            R.id.tv_copy -> {
                // Copies the order id to the clipboard under a fixed label and confirms with a
                // toast.
                UtilTool.setCopyText(requireContext(), "运单号", item.orderId)
                showToast("复制成功")
            }

            // Dials the shipper's mobile number; tv_check opens the waybill detail for the same
            // order id.
            R.id.iv_contact_shippers -> PhoneUtil.callPhone(activity, item.consignorMobile)
            R.id.tv_check -> WaybillCommDetailActivity.start(activity, item.orderId)
        }
    }

    /**
     * 轻载配货单同意变更前，先查询周期承诺函状态：
     * 状态为1时跳转到周期承诺函H5签署，否则直接执行原同意变更流程
     */
    private fun checkLingDanCycleCommitmentLetter(item: RspOrderChangeData) {
        // 非轻载，直接走原流程
        if (!TextUtils.equals("1", item.isLessThanOrder)) {
            // An order whose isLessThanOrder is anything but "1", including null, skips the letter
            // query and starts the agree chain.
            onClickChangeAgree(item)
            return
        }
        val login = CommServer.getUserServer().login
        // Only a successful response with cycleCommitmentLetterState "1" diverts to the letter
        // page. A failed query or any other state still continues to onClickChangeAgree, so this
        // query never blocks agreeing by itself.
        getViewModel(BaseViewModel::class.java).execute(
            ReqQueryUserElectronicSignByEntity(
                login.userId,
                login.udid,
                item.consignorUserId
            )
        ) { rsp: BaseRsp<RspQueryUserElectronicSignByEntity> ->
            var continueAgree = true
            if (rsp.success()) {
                if (TextUtils.equals("1", rsp.data?.cycleCommitmentLetterState)) {
                    // The agree flow is not resumed here; it picks up again in
                    // onLingDanCycleCommitmentLetterSigned once the page posts its bus event.
                    startLingDanCycleCommitmentH5(item)
                    continueAgree = false
                }
            }
            if (continueAgree) onClickChangeAgree(item)
        }
    }

    /**
     * Builds the letter URL from the user's role: carrier gives userType "2", boss gives "10", and
     * anyone else gives "3". The plate is item.plateNumber, not the new plate from the change
     * details. The _t timestamp makes each URL different, and lessThan=1 marks the less-than-order
     * case.
     */
    private fun startLingDanCycleCommitmentH5(item: RspOrderChangeData) {
        CommServer.getUserServer().login.relation.also { relation ->
            val userType: String
            val userInfo = "&biddingMoney=&plateNumber=${item.plateNumber}&heavy="
            when {
                relation.isCarrier -> {
                    userType = "2"
                }

                relation.isBoss -> {
                    userType = "10"
                }

                else -> {
                    userType = "3"
                }
            }
            X5WebNoToolBarActivity.startContentUI(
                context,
                HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis() +
                        "#/cycleCommitmentLetter?userType=${userType}${userInfo}&orderId=${item.orderId}&changeFlag=2&changeId=${item.changeRecordId}&lessThan=1", //&lessThan=1 轻载同意
                "LingDanCycleCommitmentLetter"
            )
        }
    }

    /**
     * Runs the vehicle and account checks in a fixed order: photo check, affiliation check,
     * open-account check, ETC flag, then changeAgree. The Runnables are declared in reverse, so
     * each one can call the step that follows it.
     */
    private fun onClickChangeAgree(item: RspOrderChangeData) {
        // A user for whom isCys is true skips every vehicle, account and ETC check and goes
        // straight to the anti-fraud and bank-card steps.
        if (CommServer.getUserServer().login.relation.isCys) {
            onAgreeChange(item)
            return
        }
        val getSignFlag = Runnable {
            // A non-carrier, or a request with an empty new plate, goes directly to changeAgree
            // without the open-account or ETC checks.
            if (CommServer.getUserServer().login.relation.isCarrier
                && !TextUtils.isEmpty(item.getPlateNumberNew())
            ) {
                val showChangeAgree = Runnable {
                    getViewModel(OrderChangeCarrierMainChangeHistoryModel::class.java).execute(
                        ReqQueryEtcSignFlag(
                            item.orderId,
                            item.getPlateNumberNew()
                        )
                    ) { rsp: BaseRsp<RspQueryEtcSignFlag?> ->
                        if (rsp.success()) {
                            if (StringUtil.isTrue(
                                    rsp.data?.signFlag
                                )
                            ) {
                                // Unlike the reject path, this callback calls changeAgree at once,
                                // without waiting for the fragment to resume.
                                OrderChangeSignETCActivity.start(context) {
                                    changeAgree(item)
                                }
                            } else {
                                changeAgree(item)
                            }
                        } else {
                            showToast(rsp.msg)
                        }
                    }
                }
                // Only modeType "1" or "2" needs the open-account check. Any other mode, including
                // null, goes straight to the ETC query.
                if (TextUtils.equals("1", item.modeType) || TextUtils.equals("2", item.modeType)) {
                    getViewModel(OrderListViewModel::class.java).execute(
                        true,
                        ReqCheckOpenAccountState(
                            item.orderId,
                            item.consignorUserId
                        )
                    ) { rsp: BaseRsp<ResqCheckOpenAccountState?> ->
                        if (rsp.success()) {
                            // operateType "1" lets the flow continue. Any other value shows
                            // SpeedGoodsDialog with the returned channel text, or an empty string
                            // when that text is null.
                            if (TextUtils.equals("1", rsp.data?.operateType)) {
                                if (TextUtils.equals("2", item.modeType)) {
                                    // For modeType "2", confirming this dialog decides through
                                    // decideChangeTms with the current esignFlag. That skips the
                                    // ETC query, the silent-sign check and the anti-fraud and
                                    // bank-card steps.
                                    ChangeOKDialog().setData(
                                        getViewModel(OrderListViewModel::class.java)
                                    ) {
                                        viewModel?.decideChangeTms(
                                            activity,
                                            item.changeRecordId ?: "",
                                            "",
                                            esignFlag,
                                            item.changeOrderSource ?: ""
                                        )
                                    }.show(this)
                                } else {
                                    showChangeAgree.run()
                                }
                            } else {
                                SpeedGoodsDialog().show(this, rsp.data?.channelDesc ?: "")
                            }
                        } else {
                            showDialogToast(rsp.msg)
                        }
                    }
                } else {
                    showChangeAgree.run()
                }
            } else {
                changeAgree(item)
            }
        }

        // The first detail with changeType "1" supplies the new vehicle id and plate for both
        // vehicle checks. When there is no such detail, including when detailList is null, the
        // vehicle checks are skipped.
        val changeCarData = item.detailList?.firstOrNull { it.changeType == "1" }
        if (changeCarData == null) {
            getSignFlag.run()
            return
        }

        // Second vehicle check. needSignAttachment "1" opens the affiliation signing screen for
        // the returned vehicle id, and its callback continues with getSignFlag; any other value
        // continues at once.
        val agree = Runnable {
            getViewModel(
                OrderChangeCarrierMainChangeHistoryModel::class.java
            ).execute(
                true,
                ReqCheckVehicleAffiliatedCompany(
                    orderId = item.orderId,
                    checkSource = "3",
                    vehicleId = changeCarData.newVehicleId ?: "",
                    plateNumber = changeCarData.newValue ?: ""
                )
            ) { rsp: BaseRsp<RspCheckVehicleAffiliatedCompany?> ->
                if (rsp.success()) {
                    if (TextUtils.equals(
                            "1", rsp.data?.needSignAttachment
                        )
                    ) {
                        OrderChangeSignAffiliationActivity.start(
                            context, rsp.data?.vehicleId ?: "", "0"
                        ) {
                            getSignFlag.run()
                        }
                    } else {
                        getSignFlag.run()
                    }
                } else {
                    showDialogToast(rsp.msg)
                }
            }
        }

        // The photo check runs first. A failed response stops the flow with a dialog toast.
        getViewModel(
            OrderChangeCarrierMainChangeHistoryModel::class.java
        ).execute(
            true,
            ReqCheckPersonVehiclePhoto(
                orderId = item.orderId,
                checkSource = "3",
                vehicleId = changeCarData.newVehicleId ?: "",
                plateNumber = changeCarData.newValue ?: ""
            )
        ) { rsp: BaseRsp<RspCheckPersonVehiclePhoto?> ->
            if (rsp.success()) {
                // canContinueFlag "1" asks the user to choose between uploading photos and
                // continuing. Only the continue button resumes the chain through agree.
                if (TextUtils.equals(
                        "1", rsp.data?.canContinueFlag
                    )
                ) {
                    val builder = DialogBuilder()
                    builder.setTitle("提示")
                    builder.setMessage(rsp.msg)
                    builder.setCancelTextListener("立刻上传") { di, _ ->
                        di.dismiss()
                        // The upload button opens the photo page through the router with the
                        // vehicle id and mode 3 as JSON data. The agree flow is not resumed from
                        // there.
                        val param: HashMap<String, Any?> = HashMap()
                        param["page"] = "PersonPhotoGroupPage"
                        val data: Map<String, Any?> = mapOf(
                            "vehicleId" to rsp.data?.vehicleId,
                            "mode" to 3
                        )
                        param["data"] = JsonUtil.toJson(data)
                        RouterUtils.skipRouter("zczy://driver/react/page", param)
                    }
                    builder.setOKText("")
                    builder.setOKTextListener("继续摘单") { di, _ ->
                        di.dismiss()
                        agree.run()
                    }
                    showDialog(builder)
                } else {
                    agree.run()
                }
            } else {
                showDialogToast(rsp.msg)
            }
        }
    }

    /**
     * 拒绝变更
     */
    private fun changeRefuse(item: RspOrderChangeData) {
        // Only the dialog's agree callback sends the rejection with the entered reason; its reject
        // callback does nothing, so closing that way leaves the request untouched.
        OrderChangeRejectDialog().setServiceChargeListener(object :
            OrderChangeRejectDialog.OrderChargeListener {
            override fun agree(reason: String) {
                viewModel?.decideChangeReject(item.changeRecordId, reason, item.changeOrderSource)
            }

            override fun reject() {}
        }).show(
            this@OrderChangeCarrierMainChangeAgreeFragment
        )
    }

    /**
     * 同意变更
     */
    private fun changeAgree(item: RspOrderChangeData) {
        // Requests with changeOrderSource "2" skip the silent-sign check. They either run the
        // account-state check in the view model or go straight to onAgreeV2.
        if (TextUtils.equals("2", item.changeOrderSource)) {
            var accountStateCheck = false
            // The loop visits every detail and only records whether any has changeType "13". For
            // example, types ["1","13"] give true and ["1","7"] give false.
            item.detailList.forEach { rspOrderChangeDetail: OrderChangesDetailDto ->
                if (TextUtils.equals("13", rspOrderChangeDetail.changeType)) {
                    accountStateCheck = true
                }
            }
            if (accountStateCheck) {
                // The outcome is handled outside this method; onCheckHaveAccountState and
                // onOpenAccount both continue with onAgreeV2(tItem).
                viewModel?.checkHaveAccountState(context, item.orderId, item.consignorUserId)
            } else {
                onAgreeV2(item)
            }
            return
        }
        getViewModel(
            BaseViewModel::class.java
        ).execute(
            true,
            ReqQueryMemberSilentSignState(CommServer.getUserServer().login.userId)
        ) { rsp: BaseRsp<RspQueryMemberSilentSignState> ->
            if (rsp.success()) {
                // The !! throws if a successful response has no data. State "1" blocks the agree
                // with a dialog that switches the main menu to the e-sign event, and any other
                // state continues.
                if (TextUtils.equals("1", rsp.data!!.silentSignState)) {
                    val builder = DialogBuilder()
                    builder.setTitle("温馨提示")
                    builder.setMessage("您尚未完成电签认证不可进行业务，请优先完成电签认证")
                    builder.setHideCancel(true)
                    builder.setOKTextListener("前往电签认证") { dialog, _ ->
                        dialog.dismiss()
                        AMainServer.getPluginServer().changeMenuToEvent(
                            activity,
                            5,
                            500,
                            ERNToNativeEvent("openElectorn")
                        )
                    }
                    showDialog(builder)
                } else {
                    onAgreeChange(item)
                }
            } else {
                showToast(rsp.msg)
            }
        }
    }

    /**
     * Runs the anti-fraud dialog when the change details call for it, and continueAgreeChange runs
     * only from that dialog's callback. Otherwise it continues directly.
     */
    fun onAgreeChange(item: RspOrderChangeData) {
        if (shouldShowChangeAntiFraud(item)) {
            showChangeAntiFraudDialog(item.orderId) {
                continueAgreeChange(item)
            }
            return
        }
        continueAgreeChange(item)
    }

    /**
     * An empty detail list shows the dialog. A list that contains any type from
     * CHANGE_TYPES_SKIP_ANTI_FRAUD skips it. For example, types ["1","7"] return false, while
     * ["1","3"] return true.
     */
    private fun shouldShowChangeAntiFraud(item: RspOrderChangeData): Boolean {
        if (item.detailList.isEmpty()) {
            return true
        }
        item.detailList.forEach {
            if (CHANGE_TYPES_SKIP_ANTI_FRAUD.contains(it.changeType)) {
                return false
            }
        }
        return true
    }

    private fun showChangeAntiFraudDialog(orderId: String, next: () -> Unit) {
        val currentActivity = activity
        // Once the fragment is detached there is no activity to host the dialog, so the next step
        // runs without it.
        if (currentActivity == null) {
            next()
            return
        }
        // The dialog is built with source "4" and this request's order id; next runs only from its
        // callback.
        PickAntiDraudAction(
            currentActivity,
            getViewModel(OrderChangeCarrierMainChangeHistoryModel::class.java),
            "4"
        ).setOrderId(orderId).showAntiDraudDialog {
            next()
        }
    }

    /**
     * Checks the bank card before deciding. State "0" continues. States "1" or "2", when
     * operationFlag is "1", offer to bind a card, passing "0" or "1" respectively to openAddBank.
     * Every other combination, and a failed query, shows the customer-service dialog with the
     * response message.
     */
    private fun continueAgreeChange(item: RspOrderChangeData) {
        getViewModel(
            OrderChangeCarrierMainChangeHistoryModel::class.java
        ).execute(true, ReqQueryCheckBindBankCard(item.orderId)) { rsp: BaseRsp<RspCheckBindBankCard?> ->
            if (rsp.success()) {
                if (TextUtils.equals("0", rsp.data?.bindBankCardState)) {
                    // A user for whom isCys is true decides at once with sign flag "0". Everyone
                    // else goes through the high-risk check, whose result arrives in
                    // queryHigCargoMoneyOrderRiskControlSuccess or
                    // queryHigCargoMoneyOrderRiskControlError.
                    if (CommServer.getUserServer().login.relation.isCys) {
                        viewModel?.decideChangeAgree(
                            activity,
                            item.orderId,
                            item.carrierHandleUserId,
                            item.changeRecordId,
                            "",
                            "0",
                            item.changeOrderSource
                        )
                    } else {
                        mItem = item
                        //检验高风险订单
                        viewModel?.queryHigCargoMoneyOrderRiskControl(item)
                    }
                } else if (TextUtils.equals("1", rsp.data?.bindBankCardState) && TextUtils.equals(
                        "1",
                        rsp.data?.operationFlag
                    )
                ) {
                    val builder = DialogBuilder()
                    builder.setTitle("温馨提示")
                    // A null resultMsg leaves the dialog message empty.
                    builder.setMessage(if (rsp.data?.resultMsg != null) rsp.data?.resultMsg else "")
                    builder.setOKText("去绑银行卡")
                    builder.setOkListener { di, _ ->
                        di.dismiss()
                        AWisdomServer.getPluginServer()
                            .openAddBank(context, "0")
                    }
                    builder.setHideCancel(false)
                    builder.setCancelText("联系在线客服")
                    builder.setCancelListener { di, _ ->
                        di.dismiss()
                        AMainServer.getPluginServer()
                            ?.openLineServer(context)
                    }
                    showDialog(builder)
                } else if (TextUtils.equals("2", rsp.data?.bindBankCardState) && TextUtils.equals(
                        "1",
                        rsp.data?.operationFlag
                    )
                ) {
                    val builder = DialogBuilder()
                    builder.setTitle("温馨提示")
                    builder.setMessage(if (rsp.data?.resultMsg != null) rsp.data?.resultMsg else "")
                    builder.setOKText("去绑银行卡")
                    builder.setOkListener { di, _ ->
                        di.dismiss()
                        AWisdomServer.getPluginServer().openAddBank(
                            context,
                            "1"
                        )
                    }
                    builder.setHideCancel(false)
                    builder.setCancelText("联系在线客服")
                    builder.setCancelListener { di, _ ->
                        di.dismiss()
                        AMainServer.getPluginServer()
                            ?.openLineServer(context)
                    }
                    showDialog(builder)
                } else {
                    showContactCustomerDialog(rsp.msg)
                }
            } else {
                showContactCustomerDialog(rsp.msg)
            }
        }
    }

    //强制签署合同
    fun onAgreeV2(item: RspOrderChangeData?) {
        // The request fields come from tItem, and item is used only for the contract URL. The
        // callers pass tItem, so the two are normally the same request.
        if (item == null) return
        // Source "2" sends a decision request carrying the current esignFlag; any other source
        // runs the pre-change check instead. Either way, code OS002009 shows the toast and reloads
        // the list, and every other code opens the contract page.
        if (TextUtils.equals("2", tItem?.changeOrderSource)) {
            getViewModel(BaseViewModel::class.java).execute(
                Req4decideChange(
                    "1",
                    tItem?.changeRecordId,
                    "",
                    "",
                    null,
                    esignFlag,
                    tItem?.changeOrderSource
                )
            ) {
                if (TextUtils.equals("OS002009", it.code)) {
                    showToast("记录不存在或已经被货主撤回，无需处理")
                    swipeRefreshMoreLayout?.onAutoRefresh()
                } else {
                    //跳轉h5 签电子合同
                    startAgreeContractH5(item)
                }
            }
        } else {
            //校验是否可以同意变更
            getViewModel(BaseViewModel::class.java).execute(
                ReqCheckBackUpReceiveBeforeChange(tItem?.changeRecordId ?: "")
            ) {
                if (TextUtils.equals("OS002009", it.code)) {
                    showToast("记录不存在或已经被货主撤回，无需处理")
                    swipeRefreshMoreLayout?.onAutoRefresh()
                } else {
                    //跳轉h5 签电子合同
                    startAgreeContractH5(item)
                }
            }
        }
    }

    /**
     * Opens the contract page with the order id as sourceId, isChange=2 and the shipper's user id,
     * under the page key onAgreeChangelist.
     */
    private fun startAgreeContractH5(item: RspOrderChangeData?) {
        X5WebNoToolBarActivity.startContentUI(
            activity,
            HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis() + "#/tmsContract?sourceId=" + item?.orderId + "&isChange=2&consignorUserId=" + item?.consignorUserId,
            "onAgreeChangelist"
        )
    }

    /**
     * Same route as the less-than-order letter page but without lessThan=1, and with userType and
     * plate number supplied by the risk-check callback.
     */
    private fun startCycleCommitmentH5(item: RspOrderChangeData, userType: String, plateNumber: String) {
        X5WebNoToolBarActivity.startContentUI(
            context,
            HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis() +
                    "#/cycleCommitmentLetter?userType=${userType}&biddingMoney=&plateNumber=${plateNumber}&heavy=&orderId=${item.orderId}&changeFlag=2&changeId=${item.changeRecordId}",
            "onAgreeChangelist"
        )
    }

    /**
     * urlType carries the route itself. For a carrier the URL becomes
     * ...index.html?_t=<ms>#/driver?platform=XXX&isSign=1&biddingMoney=&plateNumber=... and so on.
     */
    private fun startDriverContractH5(item: RspOrderChangeData, urlType: String, plateNumber: String) {
        X5WebNoToolBarActivity.startContentUI(
            context,
            HttpURLConfig.getWebUrl() + "/form_h5/contract/index.html?_t=" + System.currentTimeMillis() +
                    "${urlType}&biddingMoney=&plateNumber=${plateNumber}&heavy=&orderId=${item.orderId}&changeFlag=2&changeId=${item.changeRecordId}",
            "onAgreeChangelist"
        )
    }

    /**
     * Two-button dialog showing the given message. Its OK button opens the online service, and its
     * cancel button only closes the dialog.
     */
    private fun showContactCustomerDialog(msg: String) {
        val builder = DialogBuilder()
        builder.setTitle("温馨提示")
        builder.setMessage(msg)
        builder.setHideCancel(false)
        builder.setOKTextListener("联系在线客服") { di, v ->
            di.dismiss()
            AMainServer.getPluginServer()?.openLineServer(context)
        }
        builder.setCancelText("关闭")
        builder.setCancelListener { di, v ->
            di.dismiss()
        }
        showDialog(builder)
    }


    /**
     * When riskFlag is true, the agree stops at a face-verification dialog that leads to
     * openUserAuthent. Otherwise it queries the e-sign state for the order and picks the next page
     * from that.
     */
    @LiveDataMatch(tag = "高风险校验")
    fun queryHigCargoMoneyOrderRiskControlSuccess(
        data: RspQueryHigCargoMoneyOrderRiskControl,
        item: RspOrderChangeData
    ) {
        if (StringUtil.isTrue(data.riskFlag)) {
            val builder = DialogBuilder()
            builder.setMessage("您当前摘取的运单需进行人脸识别验证！")
            builder.setHideCancel(true)
            builder.setOKTextListener("去处理") { di, _ ->
                di.dismiss()
                openUserAuthent()
            }
            showDialog(builder)
        } else {
            getViewModel(BaseViewModel::class.java).execute(
                true,
                ReqQueryDelistUserElectronicSignState(item.orderId)
            ) { rsp: BaseRsp<RspQueryDelistUserElectronicSignState> ->
                if (rsp.success() && rsp.data != null) {
                    var urlType = ""
                    var userType = ""
                    // Role decides the page: a carrier gets the driver route with userType "2", a
                    // boss gets the boss route with "10", and anyone else gets the boss route with
                    // "3".
                    if (CommServer.getUserServer().login.relation.isCarrier) {
                        urlType = "#/driver?platform=XXX&isSign=1"
                        userType = "2"
                    } else if (CommServer.getUserServer().login.relation.isBoss) {
                        urlType = "#/carBoss?isSign=1"
                        userType = "10"
                    } else {
                        urlType = "#/carBoss?isSign=1"
                        userType = "3"
                    }
                    var plateNumber = ""
                    // The loop keeps overwriting, so the last detail with changeType "1" supplies
                    // the plate; with none, the plate stays empty.
                    for (rspOrderChangeDetail in item.detailList) {
                        if (TextUtils.equals("1", rspOrderChangeDetail.changeType)) {
                            plateNumber = rspOrderChangeDetail.newValue
                        }
                    }
                    // Both states "1" lead to the cycle-letter page with esignFlag "2". The
                    // return@execute then skips the later branch that would otherwise decide a
                    // second time.
                    if (TextUtils.equals("1", rsp.data!!.electronicSignState)
                        && TextUtils.equals("1", rsp.data!!.cycleState)
                    ) {
                        esignFlag = "2"
                        if (TextUtils.equals("2", tItem?.changeOrderSource)) {
                            getViewModel(BaseViewModel::class.java).execute(
                                Req4decideChange(
                                    "1",
                                    tItem?.changeRecordId,
                                    "",
                                    "",
                                    null,
                                    esignFlag,
                                    tItem?.changeOrderSource
                                )
                            ) {
                                //跳轉h5 签电子链接
                                if (TextUtils.equals("OS002009", it.code)) {
                                    showToast("记录不存在或已经被货主撤回，无需处理")
                                    swipeRefreshMoreLayout?.onAutoRefresh()
                                } else {
                                    startCycleCommitmentH5(item, userType, plateNumber)
                                }
                            }
                        } else {
                            getViewModel(BaseViewModel::class.java).execute(
                                ReqCheckBackUpReceiveBeforeChange(tItem?.changeRecordId ?: "")
                            ) {
                                if (TextUtils.equals("OS002009", it.code)) {
                                    showToast("记录不存在或已经被货主撤回，无需处理")
                                    swipeRefreshMoreLayout?.onAutoRefresh()
                                } else {
                                    //跳轉h5 签电子链接
                                    startCycleCommitmentH5(item, userType, plateNumber)
                                }
                            }
                        }
                        return@execute
                    } else if (TextUtils.equals(
                            "0",
                            rsp.data!!.electronicSignState
                        ) && TextUtils.equals("0", rsp.data!!.cycleState)
                    ) {
                        esignFlag = "0"
                    } else {
                        esignFlag = "1"
                    }
                    // For every other state pair, the chosen esignFlag goes through the same
                    // decide or pre-check step, and success continues to driverOrRxEvent.
                    if (TextUtils.equals("2", tItem?.changeOrderSource)) {
                        getViewModel(BaseViewModel::class.java).execute(
                            Req4decideChange(
                                "1",
                                tItem?.changeRecordId,
                                "",
                                "",
                                null,
                                esignFlag,
                                tItem?.changeOrderSource
                            )
                        ) {
                            if (TextUtils.equals("OS002009", it.code)) {
                                showToast("记录不存在或已经被货主撤回，无需处理")
                                swipeRefreshMoreLayout?.onAutoRefresh()
                            } else {
                                //跳轉h5 签电子链接
                                driverOrRxEvent(item, urlType, plateNumber)
                            }
                        }
                    } else {
                        getViewModel(BaseViewModel::class.java).execute(
                            ReqCheckBackUpReceiveBeforeChange(tItem?.changeRecordId ?: "")
                        ) {
                            if (TextUtils.equals("OS002009", it.code)) {
                                showToast("记录不存在或已经被货主撤回，无需处理")
                                swipeRefreshMoreLayout?.onAutoRefresh()
                            } else {
                                //跳轉h5 签电子链接
                                driverOrRxEvent(item, urlType, plateNumber)
                            }
                        }
                    }
                } else {
                    showToast(rsp.msg)
                }
            }
        }
    }

    private fun driverOrRxEvent(item: RspOrderChangeData, urlType: String, plateNumber: String) {
        // For a less-than order, the decision is sent right away through the same handler the
        // signing page's bus event would reach. Any other order opens the driver contract page
        // first.
        if (TextUtils.equals("1", tItem?.isLessThanOrder)) {
            // 轻载单直接发起同意变更
            onRxEventBusH5(RxEventChangeAgreeCar())
        } else {
            startDriverContractH5(item, urlType, plateNumber)
        }
    }

    /**
     * When memberAuditState is true, the dialog's OK button opens user authentication through the
     * main plugin. Otherwise it shows a single-button notice with the returned message.
     */
    @LiveDataMatch(tag = "高风险校验失败")
    fun queryHigCargoMoneyOrderRiskControlError(
        data: RspQueryHigCargoMoneyOrderRiskControl,
        item: RspOrderChangeData
    ) {
        if (StringUtil.isTrue(data.memberAuditState)) {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setMessage(data.resultMsg)
            builder.setCancelText("取消")
            builder.setCancelListener { dialog, _ -> dialog.dismiss() }
            builder.setOKText("去完善")
            builder.setOkListener { di, _ ->
                di?.dismiss()
                AMainServer.getPluginServer().userAuthent(context)
            }
            showDialog(builder)
        } else {
            val builder = DialogBuilder()
            builder.setTitle("提示")
            builder.setMessage(data.resultMsg)
            builder.setHideCancel(true)
            builder.setCancelListener { dialog, _ -> dialog.dismiss() }
            builder.setOKText("确定")
            builder.setOkListener { di, _ -> di?.dismiss() }
            showDialog(builder)
        }
    }

    @LiveDataMatch
    fun onPlayMoney(earnestMoney: String) {
        AWisdomServer.getPluginServer().startWisdomEarnesrBuyActivity(context, earnestMoney)
    }

    @LiveDataMatch
    fun onGetNetInfoSuccess(data: PageList<RspOrderChangeData>?) {
        swipeRefreshMoreLayout?.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onDecideChange() {
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    @LiveDataMatch
    fun openUserAuthent() {
        AMainServer.getPluginServer().changeMenuToEvent(
            activity,
            5,
            500,
            ERNToNativeEvent("openUserAuthent")
        )
    }


    @RxBusEvent(from = "电子签后发起变更")
    fun onRxEventBusH5(data: RxEventChangeAgreeCar) {
        if (tItem != null) {
            if (TextUtils.equals("2", tItem?.changeOrderSource)) {
                viewModel?.decideChangeTms(
                    activity,
                    tItem?.changeRecordId ?: "",
                    "",
                    esignFlag,
                    tItem?.changeOrderSource ?: ""
                )
            } else {
                viewModel?.decideChangeAgree(
                    activity,
                    tItem?.orderId ?: "",
                    tItem?.carrierHandleUserId,
                    tItem?.changeRecordId ?: "",
                    "",
                    esignFlag,
                    tItem?.changeOrderSource ?: ""
                )
            }
        }
    }

    @RxBusEvent(from = "配货单周期承诺函签署完成")
    fun onLingDanCycleCommitmentLetterSigned(data: RxEventLingDanCycleCommitmentLetter) {
        val tItem = tItem ?: return
        getViewModel(BaseViewModel::class.java).execute(
            true,
            ReqDoCycleCommitmentLetterSign(CommServer.getUserServer().login.userId)
        ) { rsp: BaseRsp<Any?> ->
            if (rsp.success()) {
                onClickChangeAgree(tItem)
            } else {
                showToast(rsp.msg)
            }
        }
    }

    @RxBusEvent(from = "电子签后发起变更")
    fun onRefuseRxEventBusH5(data: RxEventChangeRefuseCar) {
        val builder = DialogBuilder()
        builder.setTitle("提示")
        builder.setMessage("拒绝签署则视为不同意运单变更，请确认继续操作么？")
        builder.setOKTextListener("确定") { dialog, _ ->
            dialog.dismiss()
            viewModel?.decideChangeReject(
                tItem?.changeRecordId ?: "",
                "",
                tItem?.changeOrderSource
            )
        }
        showDialog(builder)
    }

    @LiveDataMatch
    fun onCheckHaveAccountState() {
        onAgreeV2(tItem)
    }

    @LiveDataMatch
    fun onOpenAccount() {
        onAgreeV2(tItem)
    }

    /**
     * Holds the change types checked in shouldShowChangeAntiFraud.
     */
    companion object {
        /** 变更明细含这些类型时，同意变更前不弹防诈骗提示 */
        private val CHANGE_TYPES_SKIP_ANTI_FRAUD: Set<String> = setOf("6", "7", "11", "12")
    }
}
