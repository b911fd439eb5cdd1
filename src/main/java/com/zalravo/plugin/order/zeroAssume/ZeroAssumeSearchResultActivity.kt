/*
 * Shows a paged list of carpooling child waybills that match a search request passed in as JSON,
 * and sends each row's actions to detail, navigation, unload, shipment and carrier-change flows.
 * The request is parsed once from the intent and then changed in place. The date dialog rewrites
 * its period fields, and the load listener sets its page before each ZeroAssumeModel search, whose
 * result comes back through a @LiveDataMatch method into the refresh layout. Row buttons mostly
 * start ViewModel calls, whose answers return through the tagged @LiveDataMatch methods, and
 * currentChangeWaybill carries the chosen row from the carrier-change check to its success
 * callback.
 */
package com.zalravo.plugin.order.zeroAssume

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.bill.BillClockInActivity
import com.zalravo.plugin.order.bill.BillNormalActivity
import com.zalravo.plugin.order.bill.BillNormalEditActivity
import com.zalravo.plugin.order.bill.BillSystemActivity
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierChangeActivity
import com.zalravo.plugin.order.databinding.ZeroAssumeSearchResultActivityBinding
import com.zalravo.plugin.order.express.OrderExpressMainActivity
import com.zalravo.plugin.order.navigation.ActionNavigation
import com.zalravo.plugin.order.shipments.ShipmentsActivity
import com.zalravo.plugin.order.source.consignormore.SourceConsignorMoreActivity
import com.zalravo.plugin.order.violate.OrderViolateAddActivity
import com.zalravo.plugin.order.violate.OrderViolateDetailApplyingActivity
import com.zalravo.plugin.order.violate.OrderViolateListActivity
import com.zalravo.plugin.order.waybill.WaybillButtonLayout
import com.zalravo.plugin.order.waybill.WaybillCommDetailActivity
import com.zalravo.plugin.order.waybill.WaybillTransportContractDetailActivity
import com.zalravo.plugin.order.waybill.cyr.ShipmentsSafeActivity
import com.zalravo.plugin.order.waybill.dialog.SelectDateDialog
import com.zalravo.plugin.order.waybill.dialog.WaybillReceiveCheckErrorDialog
import com.zalravo.plugin.order.waybill.entity.EOrderBreachStatus
import com.zalravo.plugin.order.waybill.entity.EWaybill
import com.zalravo.plugin.order.waybill.model.WaybillCyrModel
import com.zalravo.plugin.order.zeroAssume.adapter.ZeroAssumeChildListSearchAdapter
import com.zalravo.plugin.order.zeroAssume.model.ZeroAssumeModel
import com.zalravo.plugin.order.zeroAssume.model.request.ReqSearchOrderCarpoolingChildOrderList

class ZeroAssumeSearchResultActivity : BaseActivity<ZeroAssumeModel>(), WaybillButtonLayout.OnButtonClickListener {
    companion object {
        private const val EXTRA_FILTER_DATA = "extra_filter_data"

        @JvmStatic
        fun start(context: Context?,searchReqJson:String) {
            // A null context returns without starting anything; the JSON is stored as is and only
            // parsed later by the lazy searchReq.
            if (context == null) return
            val intent = Intent(context, ZeroAssumeSearchResultActivity::class.java).apply {
                putExtra(EXTRA_FILTER_DATA, searchReqJson)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ZeroAssumeSearchResultActivityBinding
    /**
     * A missing extra, or a null parse result, falls back to a fresh request; this single instance
     * is then mutated by date selection and paging, so a chosen period stays in force for every
     * later page.
     */
    private val searchReq by lazy { intent.getStringExtra(EXTRA_FILTER_DATA)?.let { JsonUtil.toJsonObject(it, ReqSearchOrderCarpoolingChildOrderList::class.java) } ?: ReqSearchOrderCarpoolingChildOrderList() }
    private val swipeRefreshMoreLayout by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout) }
    private val adapter by lazy { ZeroAssumeChildListSearchAdapter() };

    override fun getLayout(): Int = R.layout.zero_assume_search_result_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the view tree already inflated from getLayout() instead of inflating a new one,
        // so the binding and the lazy findViewById lookups point at the same views.
        binding = ZeroAssumeSearchResultActivityBinding.bind((findViewById(android.R.id.content) as ViewGroup).getChildAt(0))
        binding.toolbar.setLeftOnClickListener { finish() }
        selectTime(binding.tvDate)

        adapter.setButtonViewClickListener(this)
        swipeRefreshMoreLayout.let {
            it.setAdapter(adapter, true)
            it.setEmptyView(CommEmptyView.creatorDef(it.context))
            it.addItemDecorationSize(15)
            it.addOnItemListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The safe cast makes a tap on a row whose item is not an EWaybill do nothing.
                    val eWaybill = adapter.getItem(position) as? EWaybill ?: return
                    WaybillCommDetailActivity.start(this@ZeroAssumeSearchResultActivity, eWaybill.orderId, eWaybill.orderQueryType)
                }

                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    super.onItemChildClick(adapter, view, position)
                    val waybill = adapter.getItem(position) as EWaybill
                    when (view.id) {
                        R.id.tv_copy_top -> {
                            UtilTool.setCopyText(it.context, "拼车单号", waybill.orderCarpoolingId)
                            showToast("复制成功")
                        }
                        R.id.tv_copy -> {
                            UtilTool.setCopyText(it.context, "运单号", waybill.orderId)
                            showToast("复制成功")
                        }
                        R.id.iv_dh -> {
                            // The navigation setup depends on orderQueryType: "4" uses this
                            // screen's default ViewModel with flag "1", "5" uses WaybillCyrModel
                            // with flag "2", and any other type does nothing.
                            if (TextUtils.equals("4", waybill.orderQueryType)) {
                                runOnUiThread {
                                    // If no default ViewModel is available, nothing is started.
                                    getViewModel()?.also {
                                        ActionNavigation().setEWaybillData(waybill).setOrderId(waybill.orderId).setFlag("1").start(this@ZeroAssumeSearchResultActivity, it)
                                    }
                                }
                            } else if (TextUtils.equals("5", waybill.orderQueryType)) {
                                ActionNavigation().setEWaybillData(waybill).setOrderId(waybill.orderId).setFlag("2").start(this@ZeroAssumeSearchResultActivity, getViewModel(WaybillCyrModel::class.java))
                            }
                        }
                    }
                }
            })
            it.setOnLoadListener2 {
                // The listener receives the page number to load; it is written into the shared
                // request before the search so the model fetches that page with the current date
                // filters.
                searchReq.nowPage = it
                getViewModel(ZeroAssumeModel::class.java).searchOrderCarpoolingChildOrderList(searchReq)
            }
        }
    }

    override fun initData() {
        // Starts the first load through the refresh layout instead of calling the model directly.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    private fun selectTime(tvTime: TextView) {
        tvTime.setOnClickListener {
            // Index 0 selects a period and any other index a month, and each branch clears the
            // other field so only one filter is sent; for example, picking a month sets
            // queryMonthDate and empties periodFlag, then the list reloads.
            SelectDateDialog().setNeedMonth(true).setSearchUI(true).setOnSelectItem { index, queryDate, showDate ->
                if (index == 0) {
                    searchReq.periodFlag = queryDate
                    searchReq.queryMonthDate = ""
                } else {
                    searchReq.queryMonthDate = queryDate
                    searchReq.periodFlag = ""
                }
                tvTime.text = showDate
                swipeRefreshMoreLayout.onAutoRefresh()
            }.show(this)
        }
    }

    @LiveDataMatch
    fun searchOrderCarpoolingChildOrderList(data: PageList<EWaybill>) {
        // Hands each returned page to the refresh layout, which ends the pending refresh or
        // load-more with it.
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    override fun onButtonClick(v: View?, name: String?, eWaybill: EWaybill?, position: Int) {
        // A null waybill or a blank label is ignored before the label is matched.
        eWaybill ?: return
        if (name.isNullOrBlank()) return

        // Labels are matched as exact strings; an unknown label falls back to the detail screen,
        // but only when orderId is non-empty.
        when (name) {
            "运单详情" -> WaybillCommDetailActivity.start(this, eWaybill.orderId)
            "重新卸货" -> {
                // This label and "重新上传" share the same path: zeroType is set to "1" before
                // confirmUnload receives the row.
                eWaybill.zeroType = "1"
                getViewModel(WaybillCyrModel::class.java).confirmUnload(this, eWaybill)
            }
            "重新上传" -> {
                eWaybill.zeroType = "1"
                getViewModel(WaybillCyrModel::class.java).confirmUnload(this, eWaybill)
            }
            "取消变更" -> {
                DialogBuilder().apply {
                    setTitle("温馨提示")
                    setMessage("是否取消变更")
                    setOkListener { dialog, which ->
                        dialog.dismiss()
                        getViewModel(WaybillCyrModel::class.java).cancelCarrierChange(eWaybill.orderId, eWaybill.sourceId, eWaybill.consignorUserId)
                    }
                }.also {
                    showDialog(it)
                }
            }
            "合同补签" -> WaybillTransportContractDetailActivity.start(this, eWaybill.orderId, true)
            "再来一单" -> SourceConsignorMoreActivity.start(this@ZeroAssumeSearchResultActivity, eWaybill.consignorUserId ?: "")
            "变更承运" -> {
                // Rows for which advanceStateOwnerBack() is true are stopped with a toast before
                // any request is sent.
                if (eWaybill.advanceStateOwnerBack()) {
                    showDialogToast("当前运单被打回，无法申请变更！")
                    return
                }
                // Stored before the check because onCheckOrderCarrierCanChangeSuccess reads the
                // row from this field rather than from its arguments.
                currentChangeWaybill = eWaybill
                getViewModel()?.checkOrderCarrierCanChange(eWaybill.orderId)
            }
            "快递录入" -> OrderExpressMainActivity.start(this)
            "取消运单" -> {
                (getViewModel(WaybillCyrModel::class.java)).checkNospecify(this, eWaybill)
            }
            "查看评价" -> AMainServer.getPluginServer()?.jumpEvaluateDetails(this, eWaybill.orderId)
            "卸货拍照" -> BillClockInActivity.start(this, eWaybill)
            "回单修改" -> BillNormalEditActivity.startContentUI(this, eWaybill.orderId, eWaybill.detailId)
            "扫码收货", "确认卸货" -> getViewModel()?.queryMergeByOrderId(eWaybill, "1")
            "确认发货" -> getViewModel()?.queryMergeByOrderId(eWaybill, "0")
            else -> {
                if (!TextUtils.isEmpty(eWaybill.orderId)) {
                    WaybillCommDetailActivity.start(this, eWaybill.orderId)
                }
            }
        }


    }


    @LiveDataMatch(tag = "确认发货")
    fun gotoFahuoAction(waybill: EWaybill, isShowTipsDialog: Boolean) {
        // The flag picks between two shipment screens: true opens ShipmentsSafeActivity, false
        // opens ShipmentsActivity.
        if (isShowTipsDialog) {
            ShipmentsSafeActivity.start(this, waybill)
        } else {
            ShipmentsActivity.start(this, waybill)
        }
    }

    /**
     * Both tagged unload callbacks end in the private onUnloadAction; this one passes risk "2",
     * the plain one passes an empty string.
     */
    @LiveDataMatch(tag = "确认卸货->备案卸货")
    fun onUnloadCopyAction(waybill: EWaybill) {
        onUnloadAction(waybill, "2")
    }

    @LiveDataMatch(tag = "确认卸货")
    fun onUnloadAction(waybill: EWaybill) {
        onUnloadAction(waybill, "")
    }


    @LiveDataMatch(tag = "货主账号余额不足,提示余额不足，不能卸货")
    fun onUnloadActionError(contractNo: String) {
        // The contract number received with the balance error is handed to the error dialog for
        // display.
        WaybillReceiveCheckErrorDialog().setOrderIdData(contractNo).show(this)
    }

    @LiveDataMatch(tag = "取消变更成功")
    fun onCancelCarrierChange(msg: String) {
        DialogBuilder().apply {
            setTitle("温馨提示")
            setMessage(msg)
            setHideCancel(true)
            setOKText("我知道了")
            setHideCancel(false)
            setOkListener { dialog, which ->
                dialog.dismiss()
                // Reloading after the message is acknowledged lets the list show the row without
                // its pending change.
                swipeRefreshMoreLayout.onAutoRefresh()
            }
        }.also {
            showDialog(it)
        }
    }

    @LiveDataMatch(tag = "违约申请")
    fun onViolateSuccess(status: EOrderBreachStatus, waybill: EWaybill) {
        // jumpType "1" opens the violation list, "2" opens the pending application by
        // breachApplyId, and any other value, null included, opens a new application; the last two
        // pass request code 1001.
        if (TextUtils.equals("1", status.jumpType)) {
            // 跳转至违约申请
            OrderViolateListActivity.startContentUI(this, waybill.orderId)
        } else if (TextUtils.equals("2", status.jumpType)) {
            // 跳转至违约申请查看
            OrderViolateDetailApplyingActivity.start(this, status.breachApplyId, 1001)
        } else {
            // 跳转至新增违约申请
            OrderViolateAddActivity.startContentUI(this, waybill.orderId, 1001, waybill.sourceId
                    ?: "", waybill.consignorUserId ?: "")
        }
    }

    @LiveDataMatch(tag = "合并发货提示，卸货")
    fun onQueyMergeBill(isShow: Boolean, entity: EWaybill?) {
        if (isShow) {
            // Dialog button 0 sets zeroType "2" and any other button sets "1" before
            // confirmUnload; without the dialog zeroType is always "1". A null entity skips the
            // assignment but is still passed on.
            ZeroShipmentToastDialog().setTitle("合并卸货提示")
                    .setMsg("当前卸货地存在多个同货主运单,您是否需要一并确认卸货？")
                    .setOnClickListener(DialogInterface.OnClickListener { dialog, which ->
                        if (which == 0) {
                            entity?.zeroType = "2"
                        } else {
                            entity?.zeroType = "1"
                        }
                        getViewModel(WaybillCyrModel::class.java).confirmUnload(this@ZeroAssumeSearchResultActivity, entity)
                    }).show(this)
        } else {
            entity?.zeroType = "1"
            getViewModel(WaybillCyrModel::class.java).confirmUnload(this@ZeroAssumeSearchResultActivity, entity)
        }

    }

    @LiveDataMatch(tag = "合并发货提示，发货")
    fun onQueyMergeShipment(isShow: Boolean, entity: EWaybill?) {
        if (isShow) {
            // Same choice as the unload prompt, but the chosen zeroType is sent through shipment
            // instead of confirmUnload.
            ZeroShipmentToastDialog().setTitle("合并发货提示")
                    .setMsg("当前发货地存在多个同货主运单，您是否需要一并确认发货？")
                    .setOnClickListener(DialogInterface.OnClickListener { dialog, which ->
                        if (which == 0) {
                            entity?.zeroType = "2"
                        } else {
                            entity?.zeroType = "1"
                        }
                        getViewModel(WaybillCyrModel::class.java).shipment(this, entity)
                    }).show(this)
        } else {
            entity?.zeroType = "1"
            getViewModel(WaybillCyrModel::class.java).shipment(this, entity)
        }
    }

    /**
     * Written only by the "变更承运" button path and not reset afterwards, so a later success callback
     * acts on the last row chosen.
     */
    private var currentChangeWaybill: EWaybill? = null

    @LiveDataMatch
    fun onCheckOrderCarrierCanChangeSuccess(orderId: String?, isConsignorLimitFlag: String?) {
        // Without a stored row the callback does nothing.
        val waybill = currentChangeWaybill ?: return
        // Only the flag "0" shows the review notice and then opens the carrier-change screen; any
        // other value, including null, does nothing here.
        if ("0" == isConsignorLimitFlag) {
            DialogBuilder().apply {
                setTitle("关于变更审核")
                setMessage("当承运方发起变更时，如果涉及到变更承运人，首先需要平台审核核实，核实后，需要变更方同意后才能完成变更操作。")
                setOKText("我知道了")
                setHideCancel(true)
                setOkListener { dialog, which ->
                    dialog.dismiss()
                    OrderChangeCarrierChangeActivity.start(this@ZeroAssumeSearchResultActivity, waybill.orderId, "${waybill.consignorUserId}", true)
                }
            }.also {
                showDialog(it)
            }
        }
    }

    private fun onUnloadAction(data: EWaybill?, risk: String?) {
        if (data == null) return

        // zeroType is checked before coderType, so a row with both set to "2" opens the router
        // page, not BillSystemActivity.
        if (TextUtils.equals("2", data.zeroType)) {//跳转RN卸货页面
            val params = mutableMapOf(
                    "page" to "BillZeroAssumePage",
                    "data" to com.zalravo.comm.utils.JsonUtil.toJson(mapOf("orderId" to data.orderId, "risk" to risk, "detailId" to data.detailId))
            )
            RouterUtils.skipRouter("zczy://driver/react/page", params)
        } else if (TextUtils.equals("2", data.coderType)) {
            BillSystemActivity.startUI(this, data.orderId, data.detailId, data.advanceState, data.tag, true)
        } else {
            BillNormalActivity.startContentUI(this, data.orderId, data.detailId, data.advanceState, risk, data.tag, true)
        }
    }
}
