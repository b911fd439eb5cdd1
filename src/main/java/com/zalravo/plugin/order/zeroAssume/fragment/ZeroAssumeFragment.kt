/*
 * Shows a paged, pull-to-refresh list of grouped orders filtered by the query type passed in the
 * arguments. Each row can expand to show its child waybills, and every row, child and button click
 * is routed to a screen or a view-model call. initData wires the adapter and load listener. The
 * model answers through @LiveDataMatch methods, and getOrderCarpoolingList hands each page to the
 * refresh layout. Multi-step actions split into a request in a click handler and a callback that
 * finishes it. For example, currentChangeWaybill is stored before the carrier-change check and
 * read when the result arrives, and the merge queries set zeroType before WaybillCyrModel acts.
 * RxBus events and a successful result for request code 10001 re-run the list load.
 */
package com.zalravo.plugin.order.zeroAssume.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleFragment
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.data.entity.EBoss
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.bill.BillClockInActivity
import com.zalravo.plugin.order.bill.BillNormalActivity
import com.zalravo.plugin.order.bill.BillNormalEditActivity
import com.zalravo.plugin.order.bill.BillSystemActivity
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierChangeActivity
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierShipmentsCarActivity
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeCar
import com.zalravo.plugin.order.express.OrderExpressMainActivity
import com.zalravo.plugin.order.navigation.ActionNavigation
import com.zalravo.plugin.order.shipments.ShipmentsActivity
import com.zalravo.plugin.order.shipments.entity.RxEventShipmentsBillSuccess
import com.zalravo.plugin.order.source.consignormore.SourceConsignorMoreActivity
import com.zalravo.plugin.order.source.pick.entity.RxCancleOffer
import com.zalravo.plugin.order.source.pick.entity.RxEventPickOffer
import com.zalravo.plugin.order.violate.OrderViolateAddActivity
import com.zalravo.plugin.order.violate.OrderViolateDetailApplyingActivity
import com.zalravo.plugin.order.violate.OrderViolateListActivity
import com.zalravo.plugin.order.waybill.ExceptionListViewAdapterListener
import com.zalravo.plugin.order.waybill.WaybillButtonLayout
import com.zalravo.plugin.order.waybill.WaybillCommDetailActivity
import com.zalravo.plugin.order.waybill.WaybillTransportContractDetailActivity
import com.zalravo.plugin.order.waybill.cyr.BargainMoneyDialog
import com.zalravo.plugin.order.waybill.cyr.DisagreeReconsiderActivity
import com.zalravo.plugin.order.waybill.cyr.ShipmentsSafeActivity
import com.zalravo.plugin.order.waybill.dialog.WaybillReceiveCheckErrorDialog
import com.zalravo.plugin.order.waybill.entity.EExceptionInfo
import com.zalravo.plugin.order.waybill.entity.EOrderBreachStatus
import com.zalravo.plugin.order.waybill.entity.EReconsiderInfo
import com.zalravo.plugin.order.waybill.entity.EWaybill
import com.zalravo.plugin.order.waybill.model.WaybillCyrModel
import com.zalravo.plugin.order.zeroAssume.ZeroShipmentToastDialog
import com.zalravo.plugin.order.zeroAssume.adapter.ChildListClickListener
import com.zalravo.plugin.order.zeroAssume.adapter.ZeroAssumeListAdapter
import com.zalravo.plugin.order.zeroAssume.model.ZeroAssumeModel
import com.zalravo.plugin.order.zeroAssume.model.request.RspZeroAssumeList

/**
 * 零担承运
 */
class ZeroAssumeFragment : AbstractLifecycleFragment<ZeroAssumeModel>(), ChildListClickListener
    , WaybillButtonLayout.OnButtonClickListener {

    // Read from the "queryType" argument in initData, or empty when absent. It is sent with every
    // list and child-list request, compared with "2" when expanding a row, and with "3", "11" and
    // "12" when an offer-cancel event arrives.
    private var queryType = ""

    /** 当前需要变更承运的运单 */
    private var currentChangeWaybill: EWaybill? = null

    companion object {
        /**
         * Stores the query type in the arguments Bundle under "queryType", the same key initData
         * reads, so the value survives fragment recreation by the system.
         */
        @JvmStatic
        fun newInstance(queryType: String): ZeroAssumeFragment {
            val args = Bundle()
            args.putString("queryType", queryType)
            val fragment = ZeroAssumeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Created eagerly, but its listeners and query type are set in initData before it is attached
    // to the refresh layout. Until then row clicks have nowhere to go.
    private var adapter: ZeroAssumeListAdapter? = ZeroAssumeListAdapter()

    // The layout must contain swipe_refresh_more_layout, because every refresh and page delivery
    // looks the view up by that id.
    override fun getLayout(): Int {
        return R.layout.zero_assume_list_fragment
    }

    // Called with each page the model posts for a list request. onRefreshCompale lets the layout
    // fill or extend the list. requireView throws if the page arrives after the view is destroyed.
    @LiveDataMatch
    fun getOrderCarpoolingList(data: PageList<RspZeroAssumeList>) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
            .onRefreshCompale(data)
    }


    // Acts only when a waybill was remembered and the flag is exactly "0". Then it shows a notice
    // dialog whose OK button opens the change screen. Any other flag value, including null, shows
    // nothing here.
    @LiveDataMatch
    fun onCheckOrderCarrierCanChangeSuccess(orderId: String?, isConsignorLimitFlag: String?) {
        val waybill = currentChangeWaybill ?: return
        // isConsignorLimitFlag  是否需要对变更承运人进行审核，为0时需要弹框提示
        if ("0" == isConsignorLimitFlag) {
            val dialogBuilder = DialogBuilder()
            dialogBuilder.setTitle("关于变更审核")
            dialogBuilder.setMessage("当承运方发起变更时，如果涉及到变更承运人，首先需要平台审核核实，核实后，需要变更方同意后才能完成变更操作。")
            dialogBuilder.setOKText("我知道了")
            dialogBuilder.setHideCancel(true)
            // The OK handler dismisses the dialog, logs the click, then opens the change screen
            // for the remembered waybill, passing the consignor id as text and true.
            dialogBuilder.setOkListener { dialog, _ ->
                dialog.dismiss()
                ZStatistics.onViewClick(activity, "tv_changeRenge_ok")
                OrderChangeCarrierChangeActivity.start(this, waybill.orderId, waybill.consignorUserId.toString(), true)
            }
            showDialog(dialogBuilder)
        }
    }

    // Handles clicks on views inside a grouped row. A plain tap on the row itself is ignored
    // because onSimpleItemClick is empty.
    private val onItemClickListener: OnItemClickListener =
        object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {

            }

            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                super.onItemChildClick(adapter, view, position)
                // Assumes every adapter item is an RspZeroAssumeList. Any other item type throws
                // ClassCastException here.
                val item = adapter.getItem(position) as RspZeroAssumeList
                when (view.id) {
                    R.id.tv_copy -> {
                        // 复制主运单号
                        UtilTool.setCopyText(context, "运单号", item.orderCarpoolingId)
                        showToast("复制成功")
                    }
                    // Opens the violation form for the group id with request code 1001.
                    // onActivityResult only refreshes on 10001, so this return leaves the list as
                    // is.
                    R.id.tv_apply ->
                        OrderViolateAddActivity.startContentUI(
                            this@ZeroAssumeFragment,
                            item.orderCarpoolingId,
                            true,
                            false,
                            1001
                        )
                    // The child list is fetched first, only to pick the first child's orderId. For
                    // example, children with orderIds ["A", "B"] give "A". A null or empty page
                    // falls back to the group id. The callback switches to the UI thread, and
                    // nothing opens if the fragment has lost its activity by then.
                    R.id.tv_change -> {
                        // 变更承运
                        viewModel?.getOrderCarpoolingChildList(
                            item.orderCarpoolingId,
                            queryType) { page ->
                            val orderId = page?.rootArray?.firstOrNull()?.orderId ?: item.orderCarpoolingId
                            activity?.runOnUiThread {
                                OrderChangeCarrierShipmentsCarActivity.startUI(
                                    activity,
                                    item.orderCarpoolingId ?: "",
                                    true,
                                    orderId
                                )
                            }
                        }
                    }
                    // An open row collapses locally without a request. For queryType "2" a closed
                    // row opens with whatever wayBill list it already holds. Otherwise the
                    // children are fetched and stored, or an empty list when the page is null,
                    // before the row is flipped open. notifyItemChanged redraws only that
                    // position.
                    R.id.tv_open_close ,
                    R.id.iv_open_close -> {
                        // 展开、收起
                        if (item.isOpen) {
                            item.isOpen = !item.isOpen
                            adapter.notifyItemChanged(position)
                        } else if (TextUtils.equals("2",queryType)) {
                            item.isOpen = !item.isOpen
                            adapter.notifyItemChanged(position)
                        }else{
                            viewModel?.getOrderCarpoolingChildList(
                                orderCarpoolingId = item.orderCarpoolingId,
                                queryType = queryType
                            ) {
                                item.wayBill = it?.rootArray ?: arrayListOf()
                                item.isOpen = !item.isOpen
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

    /**
     * 点击运单详情
     */
    override fun onClickChildItem(waybill: EWaybill) {
        // Opens the detail screen with the child's orderId and query type, then logs "on_item"
        // with the orderId.
        WaybillCommDetailActivity.start(context, waybill?.orderId, waybill?.orderQueryType)
        postEvetId("on_item", waybill?.orderId)
    }

    // Handles icon and label clicks inside a child waybill row. Ids not listed are ignored.
    override fun onClickToHandleBtn(view: View, waybill: EWaybill) {
        when (view.id) {
            //复制
            R.id.tv_copy -> {
                UtilTool.setCopyText(context, "运单号", waybill?.orderId)
                showToast("复制成功")
            }
            //调度电话，调度信息
            R.id.iv_dh -> run {
                // Dispatch navigation depends on the child's orderQueryType. "4" uses this
                // fragment's ZeroAssumeModel with flag "1" on the UI thread, and "5" uses
                // WaybillCyrModel with flag "2". Any other value does nothing.
                if (TextUtils.equals("4", waybill?.orderQueryType)) {
                    activity?.let { act ->
                        act.runOnUiThread {
                            if (waybill != null) {
                                viewModel?.let {
                                    ActionNavigation().setEWaybillData(waybill)
                                        .setOrderId(waybill.orderId).setFlag("1")
                                        .start(act, it)
                                }
                            }
                        }
                    }
                } else if (TextUtils.equals("5", waybill?.orderQueryType)) {
                    if (waybill != null) {
                        activity?.let {
                            ActionNavigation().setEWaybillData(waybill)
                                .setOrderId(waybill.orderId).setFlag("2")
                                .start(
                                    it,
                                    getViewModel(
                                        WaybillCyrModel::class.java
                                    )
                                )
                        }
                    }
                }
            }
            // Asks for the receipt bargaining info. The answer is delivered to onReconsiderInfo,
            // tagged "回单议价信息".
            R.id.tv_handle -> getViewModel(WaybillCyrModel::class.java).queryReconsiderInfoByDetailId(
                waybill
            )
        }
    }

    // Dispatches on the button's visible title text, so the titles WaybillButtonLayout shows must
    // match these strings exactly. An unmatched or null title does nothing.
    override fun onButtonClick(view: View, title: String?, waybill: EWaybill?, position: Int) {
        when (title) {
            //取消变更
            "取消变更" -> run {
                val dialogBuilder = DialogBuilder()
                dialogBuilder.setTitle("温馨提示")
                dialogBuilder.setMessage("是否取消变更")
                // Only a confirmed OK sends cancelCarrierChange. The server's message then comes
                // back through onCancelCarrierChange.
                dialogBuilder.setOkListener { dialog, which ->
                    dialog.dismiss()
                    getViewModel(WaybillCyrModel::class.java).cancelCarrierChange(
                        waybill?.orderId,
                        waybill?.sourceId,
                        waybill?.consignorUserId
                    )
                }
                showDialog(dialogBuilder)
            }
            //合同补签
            "合同补签" -> run {
                WaybillTransportContractDetailActivity.start(activity, waybill?.orderId, true)
            }
            //查看评价
            "查看评价" -> run {
                AMainServer.getPluginServer()?.jumpEvaluateDetails(activity, waybill?.orderId)
            }
            //再来一单
            "再来一单" -> run {
                // Falls back to an empty string when the waybill or its consignor id is null.
                val consignorUserId = waybill?.consignorUserId?:""
                SourceConsignorMoreActivity.start(
                    activity,
                    consignorUserId,
                )
            }
            //合并发货
            "确认发货" -> run {
                // Sends the merge query with processFlag "0". The unload branch sends the same
                // query with "1", so the flag keeps shipment and unload requests apart.
                viewModel?.queryMergeByOrderId(waybill, processFlag = "0")
                postEvetId("tv_shipment", waybill?.orderId)
            }

            "卸货拍照" -> {
                BillClockInActivity.start(activity, waybill)
            }

            //只收款 (不查询是否存在多个同货主收货)
            "重新上传", "重新卸货" -> run {
                // zeroType "1" is set by hand because no merge query is made. onUnloadAction only
                // takes its route-page branch for zeroType "2".
                waybill?.zeroType = "1"
                getViewModel(WaybillCyrModel::class.java).confirmUnload(activity, waybill)
            }
            "回单修改" -> run {
                BillNormalEditActivity.startContentUI(
                    activity,
                    waybill?.orderId,
                    waybill?.detailId
                )
            }
            "扫码收货", "确认卸货" -> run {
                viewModel?.queryMergeByOrderId(waybill, processFlag = "1")
            }
            "变更承运" -> run {
                // A waybill sent back by its owner is refused with a toast. Otherwise the waybill
                // is remembered before the check request, so its callback can open the change
                // screen for it.
                if (waybill?.advanceStateOwnerBack() == true) {
                    showDialogToast("当前运单被打回，无法申请变更！")
                } else {
                    currentChangeWaybill = waybill
                    viewModel?.checkOrderCarrierCanChange(orderId = waybill?.orderId)
                    postEvetId("tv_change", waybill?.orderId)
                }
            }
            "取消运单" -> run {
                // A null waybill is ignored. Otherwise WaybillCyrModel runs its check before the
                // event is logged as "tv_violate".
                if (waybill != null) {
                    nospecifyDialog(waybill)
                    postEvetId("tv_violate", waybill.orderId)
                }
            }
            //跳转运单详情
            "运单详情" -> run {
                if (waybill != null) {
                    gotoWaybillStatusUI(waybill)
                    postEvetId("tv_state", waybill.orderId)
                }
            }
            "快递录入" -> run {
                OrderExpressMainActivity.start(this)
            }
        }
    }

    // Thin wrapper: the check and any follow-up dialog are handled by
    // WaybillCyrModel.checkNospecify using the host activity.
    private fun nospecifyDialog(waybill: EWaybill) {
        getViewModel(WaybillCyrModel::class.java).checkNospecify(activity, waybill)
    }

    // queryType is read first because the adapter and the load listener both need it. The adapter
    // is configured before setAdapter. The load listener is set before onAutoRefresh, so the first
    // automatic refresh already issues a request.
    override fun initData(view: View?) {
        queryType = arguments?.getString("queryType") ?: ""
        val emptyView = CommEmptyView.creatorDef(context)
        adapter?.also {
            it.setButtonViewClickListener(this)
            it.setChildListClickListener(this)
            it.setQueryType(queryType)
        }

        view?.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.apply {
            addItemDecorationSize(15)
            setAdapter(adapter, true)
            setEmptyView(emptyView)
            addOnItemListener(onItemClickListener)
            // Each load marks the adapter as first and requests the page argument supplied by the
            // layout, always with the current queryType.
            setOnLoadListener2 {
                adapter?.setIsFirst(true)
                viewModel?.getOrderCarpoolingList(it, queryType)
            }
            onAutoRefresh()
            // Clicks on exception entries are routed by needHandle. "5" opens a routed page with
            // JSON carrying vehicleId and mode 3. "4" opens the violation-applying screen with an
            // empty breach id and the orderId, or empty text when it is null. Other values and
            // "look more" clicks do nothing.
            adapter?.setExceptionListViewAdapterListener(object : ExceptionListViewAdapterListener {
                override fun onClickToHandleBtn(waybill: EWaybill?, item: EExceptionInfo?) {
                    if (TextUtils.equals("5", item?.needHandle)) {
                        val map = hashMapOf(
                            "page" to "PersonPhotoGroupPage",
                            "data" to JsonUtil.toJson(mapOf(Pair("vehicleId", item?.vehicleId), Pair("mode", 3)))
                        )
                        RouterUtils.skipRouter("zczy://driver/react/page", map)

                    } else if (TextUtils.equals("4", item?.needHandle)) {
                        OrderViolateDetailApplyingActivity.start(context, "", waybill?.orderId
                            ?: "", 1001)
                    }
                }

                override fun onClickLookMore(fullText: String?) {

                }
            })
        }
    }

    // Refreshes only for request code 10001 with RESULT_OK. onReconsiderInfo uses that code when
    // it opens DisagreeReconsiderActivity.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
        }
    }

    // Shows the bargaining dialog. Agreeing confirms through WaybillCyrModel. Disagreeing opens
    // the disagree screen for the info's detailId with code 10001, so a successful return
    // refreshes the list.
    @LiveDataMatch(tag = "回单议价信息")
    fun onReconsiderInfo(waybill: EWaybill?, info: EReconsiderInfo) {
        BargainMoneyDialog(this@ZeroAssumeFragment.context, waybill, info) { dialogBox, agree ->
            dialogBox.dismiss()
            if (agree) {
                getViewModel(WaybillCyrModel::class.java).reconsiderConfirmByDetailId(waybill, info)
            } else {
                DisagreeReconsiderActivity.start(
                    this@ZeroAssumeFragment,
                    info.detailId,
                    10001
                )
            }
        }.show()
    }

    // Only instances created with queryType "3", "11" or "12" reload on this event. The others
    // ignore it.
    @RxBusEvent(from = "议价同意，取消报价,刷新我的报价列表")
    fun onEventRefreshSuccess(success: RxCancleOffer?) {
        if (TextUtils.equals(queryType,"3") || TextUtils.equals(queryType,"11")
            || TextUtils.equals(queryType,"12") ) {
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
                .onAutoRefresh()
        }
    }

    //跳转运单状态
    private fun gotoWaybillStatusUI(waybill: EWaybill) {
        WaybillCommDetailActivity.start(activity, waybill.orderId)
    }

    // isRead true opens ShipmentsSafeActivity, and false opens the plain ShipmentsActivity, both
    // with the same waybill.
    @LiveDataMatch(tag = "确认发货")
    fun gotoFahuoAction(waybill: EWaybill?, isRead: Boolean) {
        if (isRead) {
            ShipmentsSafeActivity.start(context, waybill)
        } else {
            ShipmentsActivity.start(context, waybill)
        }
    }

    // Forwards to the two-argument onUnloadAction with risk "2", which only reaches the route page
    // or BillNormalActivity. BillSystemActivity receives no risk value.
    @LiveDataMatch(tag = "确认卸货->备案卸货")
    fun onUnloadCopyAction(waybill: EWaybill?) {
        onUnloadAction(waybill, "2")
    }


    // Same forwarding with an empty risk. Kotlin picks the two-argument overload because two
    // arguments are given.
    @LiveDataMatch(tag = "确认卸货")
    fun onUnloadAction(waybill: EWaybill?) {
        onUnloadAction(waybill, "")
    }

    // Shows the receive-check error dialog for the given orderId, attached to this fragment.
    @LiveDataMatch(tag = "货主账号余额不足,提示余额不足，不能卸货")
    fun onUnloadActionError(orderId: String?) {
        WaybillReceiveCheckErrorDialog()
            .setOrderIdData(orderId)
            .show(this)
    }

    // Shows the server message. Its OK button dismisses the dialog and reloads the list, so the
    // cancelled change disappears from the rows.
    @LiveDataMatch(tag = "取消变更成功")
    fun onCancelCarrierChange(msg: String?) {
        val dialogBuilder = DialogBuilder()
        dialogBuilder.setTitle("温馨提示")
        dialogBuilder.setMessage(msg)
        dialogBuilder.setHideCancel(true)
        dialogBuilder.setOKText("我知道了")
        dialogBuilder.setHideCancel(false)
        dialogBuilder.setOkListener { dialog, which ->
            dialog.dismiss()
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
                .onAutoRefresh()
        }
        showDialog(dialogBuilder)
    }


    // jumpType "1" opens the violation list for the order. "2" opens the pending application by
    // breachApplyId with code 1001. Any other value, including null, opens a new violation form.
    @LiveDataMatch(tag = "违约申请")
    fun onViolateSuccess(status: EOrderBreachStatus, waybill: EWaybill) {
        if (TextUtils.equals("1", status.jumpType)) {
            OrderViolateListActivity.startContentUI(activity, waybill.orderId)
        } else if (TextUtils.equals("2", status.jumpType)) {
            OrderViolateDetailApplyingActivity.start(
                this,
                status.breachApplyId,
                1001
            )
        } else {
            OrderViolateAddActivity.startContentUI(
                this,
                waybill.orderId,
                true,
                1001
            )
        }
    }

    // With merge true, the dialog's button at index 0 sets zeroType "2" and any other button sets
    // "1". Without merge it is "1" directly. For example, merge true and button 0 gives "2", the
    // value onUnloadAction checks to send the unload to the route page.
    @LiveDataMatch(tag = "合并发货提示，卸货")
    fun onQueyMergeBill(merge: Boolean, data: EWaybill?) {
        if (merge) {
            ZeroShipmentToastDialog()
                .setTitle("合并卸货提示")
                .setMsg("当前卸货地存在多个同货主运单,您是否需要一并确认卸货？")
                .setOnClickListener(object : DialogInterface.OnClickListener{
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        if (which == 0){ //合并
                            data?.zeroType = "2"
                        }else{
                            data?.zeroType = "1"
                        }
                        getViewModel(WaybillCyrModel::class.java).confirmUnload(activity, data)
                    }
                })
                .show(activity)
        } else {
            data?.zeroType = "1"
            getViewModel(WaybillCyrModel::class.java).confirmUnload(activity, data)
        }
    }

    // Mirrors onQueyMergeBill for shipping: the same zeroType rule, followed by
    // WaybillCyrModel.shipment instead of confirmUnload.
    @LiveDataMatch(tag = "合并发货提示，发货")
    fun onQueyMergeShipment(merge: Boolean, data: EWaybill?) {
        if (merge) {
            ZeroShipmentToastDialog()
                .setTitle("合并发货提示")
                .setMsg("当前发货地存在多个同货主运单，您是否需要一并确认发货？")
                .setOnClickListener(object : DialogInterface.OnClickListener{
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        if (which == 0){ //合并
                            data?.zeroType = "2"
                        }else{
                            data?.zeroType = "1"
                        }
                        getViewModel(WaybillCyrModel::class.java).shipment(activity, data)
                    }
                })
                .show(activity)
        } else {
            data?.zeroType = "1"
            getViewModel(WaybillCyrModel::class.java).shipment(activity, data)
        }
    }

    // Logs a click with this class's name as the page and "SimpleName#name" as the element, for
    // example "ZeroAssumeFragment#tv_change". A null orderId is logged as empty text.
    fun postEvetId(name: String, orderId: String?) {
        ZStatistics.onViewClick(
            this@ZeroAssumeFragment.javaClass.name,
            "${javaClass.simpleName}#$name",
            "orderId",
            orderId ?: ""
        )
    }

    // A null waybill does nothing. zeroType "2" sends orderId, risk and detailId as JSON to a
    // routed page and stops. Otherwise coderType "2" opens BillSystemActivity without risk, and
    // any other type opens BillNormalActivity with risk. For example, zeroType "1", coderType "1"
    // and risk "2" open BillNormalActivity with risk "2".
    fun onUnloadAction(data: EWaybill?, risk: String) {

        if (data == null) {
            return
        }
        if(TextUtils.equals("2",data.zeroType)){
            val map =  mapOf(Pair("orderId",data.orderId),Pair("risk",risk),Pair("detailId",data.detailId))
            RouterUtils.skipRouter("zczy://driver/react/page",
                mutableMapOf("page" to "BillZeroAssumePage","data" to  JsonUtil.toJson(map)))
            return
        }
        if (TextUtils.equals("2", data.coderType)) {
            BillSystemActivity.startUI(
                context,
                data.orderId,
                data.detailId,
                data.advanceState,
                data.tag,
                true
            )
        } else {
            BillNormalActivity.startContentUI(
                context,
                data.orderId,
                data.detailId,
                data.advanceState,
                risk,
                data.tag,
                true
            )
        }
    }

    // Reloads the list after a successful pick offer. Like the handlers below, it throws through
    // requireView if the event arrives when there is no view.
    @RxBusEvent(from = "摘单议价成功")
    fun onEventPickOfferSuccess(success: RxEventPickOffer) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    // Reloads the list after a shipment succeeds, so the row's buttons reflect its new state.
    @RxBusEvent(from = "发货/发货成功")
    fun onEventShipmentsBillSSuccess(success: RxEventShipmentsBillSuccess?) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }


    // Reloads the list after a vehicle change on a waybill waiting to unload.
    @RxBusEvent(from = "待卸货-变更车辆 ->待卸货 列表")
    fun onChangeCarSuccess(success: RxEventChangeCar?) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    // Reloads the list when the linked boss changes. The name is shared with the next handler, and
    // only the parameter type differs.
    @RxBusEvent(from = "切换关联车老板刷新")
    fun changeBoss(eBoss: EBoss?) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

    // Overload taking RxEventChangeCar. It reloads the list exactly as onChangeCarSuccess does for
    // the same event type.
    @RxBusEvent(from = "待卸货-变更车辆")
    fun changeBoss(eBoss: RxEventChangeCar?) {
        requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout).onAutoRefresh()
    }

}
