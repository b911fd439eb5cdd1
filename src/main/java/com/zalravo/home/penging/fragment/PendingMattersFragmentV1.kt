/*
 * Shows the waybill-management pending-matters list, where each item carries a count, and sends a
 * tap to the screen or React Native page that matches the item's title, logging a click statistic
 * for most items. bindView builds the list from the model's initPendingList and sorts it.
 * setDealCount later writes the server counts into the adapter's own items, re-sorts them highest
 * first, and keeps the no-invoice confirmation item last. It also stores taskValue, which the
 * prepaid-rejection tap parses for an orderId. onResume reapplies the last stored counts, so they
 * survive leaving and returning to the page.
 */
package com.zalravo.home.penging.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.home.penging.WaybillAssignHandelActivity
import com.zalravo.home.penging.adapter.PendingMattersAdapter1
import com.zalravo.home.penging.model.PendingMattersModel
import com.zalravo.home.penging.model.req.PendingMattersEnum
import com.zalravo.home.penging.model.req.RspQueryCarrierDealCount
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.shipments.ReapplyTerracePayActivity
import com.zalravo.plugin.order.waybill.WaybillDickerListActivity
import com.zalravo.plugin.order.waybill.entity.EWaybill
import com.zalravo.plugin.order.waybill.entity.RxWaybillTab
import com.zalravo.plugin.order.waybill.model.WaybillCyrModel
import com.zalravo.plugin.order.waybill.model.request.ReqSeniorCarrierOrderDetail
import com.zalravo.plugin.order.waybill.model.request.SeniorCarrierOrderDetail
import com.zalravo.user.exception.WaybillExceptionActivity
import org.json.JSONObject

class PendingMattersFragmentV1 : BaseFragment<PendingMattersModel>() {
    /**
     * JSON text read by the prepaid-rejection tap. setDealCount sets it to "" unless
     * shipmentApplyCount > 0 and the server value is non-empty.
     */
    private var taskValue: String? = null
    /**
     * Last counts passed to setDealCount. It starts as a default instance, so an onResume before
     * any server update applies that instance's default counts.
     */
    private var data = RspQueryCarrierDealCount()
    private val mPendingMattersAdapter1 = PendingMattersAdapter1()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ZStatistics.pageTrackMap(this, "dclsx_ydgl")
    }

    override fun getLayout(): Int {
        return R.layout.pending_matters_activity_v1
    }

    override fun initData() {}

    override fun bindView(view: View, bundle: Bundle?) {
        mPendingMattersAdapter1.setOnItemClickListener(object: BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                baseQuickAdapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // Positions change whenever setDealCount re-sorts, so the item is identified by
                // its title, not by where it sits in the list.
                val dataAt = mPendingMattersAdapter1.getData()[position]
                val orderPluginServer = AOrderServer.getPluginServer()
                val bTitle = dataAt.bTitle
                if (bTitle == PendingMattersEnum.摘单定位拦截申诉.bTitle) {
                    AMainServer.getPluginServer().openReactNativeActivity(activity, "LocationAppealPage")
                } else if (bTitle == PendingMattersEnum.派车单待处理.bTitle) {
                    val params: MutableMap<String, Any> = HashMap()
                    // The React Native page receives the tab indices as JSON. Here tab 0 with
                    // sub-tab 1 is used, while the assessment branch below uses tab 1 with sub-tab
                    // 0.
                    params["tabIndex"] = 0
                    params["secondTabIndex"] = 1
                    AMainServer.getPluginServer().openReactNativeActivity(activity, "SignedReceipts", JsonUtil.toJson(params))
                    ZStatistics.onViewClick("dclsx_ydgl", "dclsx_ydgl_pcddcl")
                } else if (bTitle == PendingMattersEnum.回单打回待处理.bTitle) {
                    val pluginServer = AMainServer.getPluginServer()
                    if (pluginServer != null) {
                        // Switches the main menu to index 2, then posts the gotoUnload tab event
                        // 500 ms later rather than immediately. Nothing happens if the plugin
                        // server is null.
                        pluginServer.changeMenu(context, 2)
                        Handler().postDelayed(
                            { postEvent(RxWaybillTab.gotoUnload()) }, 500
                        )
                    }
                    ZStatistics.onViewClick("dclsx_ydgl", "dclsx_ydgl_hddhdcl")
                } else if (bTitle == PendingMattersEnum.议价待处理.bTitle) {
                    WaybillDickerListActivity.startUI(context)
                    ZStatistics.onViewClick("dclsx_ydgl", "dclsx_ydgl_yjdcl")
                } else if (bTitle == PendingMattersEnum.运单异常待处理.bTitle) {
                    WaybillExceptionActivity.startUI(requireContext())
                    ZStatistics.onViewClick("dclsx_ydgl", "dclsx_ydgl_ydycdcl")
                } else if (bTitle == PendingMattersEnum.预付驳回待处理.bTitle) {
                    // With an empty or null taskValue, which setDealCount stores when
                    // shipmentApplyCount is 0, the tap only records the statistic.
                    if (!(taskValue == null || TextUtils.isEmpty(taskValue))) {
                        val jsonObject = JSONObject(taskValue)
                        val orderId = jsonObject.getString("orderId")
                        // Fetches the order detail for the parsed orderId. On success it opens the
                        // "重新预付" scene with the detail, otherwise it shows the response message as
                        // a toast.
                        getViewModel(WaybillCyrModel::class.java)
                            .execute(true, ReqSeniorCarrierOrderDetail(orderId)) { rsp: BaseRsp<SeniorCarrierOrderDetail> ->
                                        if (rsp.success()) getViewModel(WaybillCyrModel::class.java).openSence(activity, "重新预付", rsp.data?.rootArray?.orderDetail) else showDialogToast(rsp.msg)
                                    }
                    }
                    ZStatistics.onViewClick("dclsx_ydgl", "dclsx_ydgl_yfbhdcl")
                } else if (bTitle == PendingMattersEnum.回单押金待处理.bTitle) {
                    // If the order plugin server is null, no screen opens, but the click statistic
                    // is still recorded.
                    if (orderPluginServer != null) {
                        orderPluginServer.openExpressMainActivity(this@PendingMattersFragmentV1)
                    }
                    ZStatistics.onViewClick("dclsx_ydgl", "dclsx_ydgl_hdyjdcl")
                } else if (bTitle == PendingMattersEnum.装卸费待处理.bTitle) {
                    if (orderPluginServer != null) {
                        orderPluginServer.openSteveDoreActivity(activity)
                    }
                    ZStatistics.onViewClick("dclsx_ydgl", "dclsx_ydgl_zxfdcl")
                } else if (bTitle == PendingMattersEnum.运单变更待处理.bTitle) {
                    if (orderPluginServer != null) {
                        orderPluginServer.openOrderChangeCarrier(activity, 1)
                    }
                    ZStatistics.onViewClick("dclsx_ydgl", "dclsx_ydgl_ydbgdcl")
                } else if (bTitle == PendingMattersEnum.违约待处理.bTitle) {
                    if (orderPluginServer != null) {
                        orderPluginServer.openOrderViolateMainActivity(activity)
                    }
                    ZStatistics.onViewClick("dclsx_ydgl", "dclsx_ydgl_wydcl")
                } else if (bTitle == PendingMattersEnum.运单指派待处理.bTitle) {
                    WaybillAssignHandelActivity.jumpPage(context)
                    ZStatistics.onViewClick("dclsx_ydgl", "dclsx_ydgl_ydzpdcl")
                } else if (bTitle == PendingMattersEnum.考核单待处理.bTitle) {
                    val params: MutableMap<String, Any> = HashMap()
                    params["tabIndex"] = 1
                    params["secondTabIndex"] = 0
                    AMainServer.getPluginServer().openReactNativeActivity(activity, "SignedReceipts", JsonUtil.toJson(params))
                    ZStatistics.onViewClick("dclsx_ydgl", "dclsx_ydgl_khddcl")
                } else if (bTitle == PendingMattersEnum.不开票运单订单确认.bTitle) {
                    // This is the only branch that records no click statistic.
                    val serverPlugin = AMainServer.getPluginServer()
                    serverPlugin?.openReactNativeActivity(activity, "DepositIncomeRecordPage", null)
                }
            }
        })

        val mRecyclerView = mRoot.findViewById<RecyclerView>(R.id.recyclerView)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mPendingMattersAdapter1
        // Initial ordering: for example, counts [0, 3, 1] become [0, 1, 3] after sortBy and [3, 1,
        // 0] after reverse.
        var tempData = getViewModel(PendingMattersModel::class.java).initPendingList()

        // The no-invoice confirmation item always stays last; the rest are ordered by count, highest first
        val noInvoiceConfirmItem = PendingMattersEnum.不开票运单订单确认
        // The item is taken out before sorting and re-added at the end unconditionally. It is
        // therefore present even if initPendingList omitted it.
        tempData.remove(noInvoiceConfirmItem)
        // When every count is 0, both the sort and the reverse are skipped, so the model's
        // original order is kept.
        if (tempData.any { it.bCount > 0 }) {
            if (tempData.size > 1) {
                tempData.sortBy { it.bCount }
            }
            tempData.reverse()
        }
        tempData.add(noInvoiceConfirmItem)

        mPendingMattersAdapter1.setNewData(tempData)
    }

    /**
     * Bound by the annotation tag. tempTag chooses between the reapply and first-application start
     * methods, and any other tag does nothing.
     */
    @LiveDataMatch(tag = "预付申请与重新预付")
    fun onDeliverCargoQuerySuccess(tempTag: String?, waybill: EWaybill?) {
        if (tempTag == "重新预付") {
            // Cleared before opening the reapply screen, so a second tap finds no orderId until
            // setDealCount supplies a new value.
            taskValue = ""
            ReapplyTerracePayActivity.start(activity, waybill)
        } else if (tempTag == "预付申请") {
            ReapplyTerracePayActivity.start2(activity, waybill)
        }
    }

    override fun onResume() {
        super.onResume()
        setDealCount(data)
    }

    /**
     * Must run after bindView has filled the adapter, because it updates only the items already in
     * the list. A title with no matching branch keeps its old count.
     */
    fun setDealCount(data: RspQueryCarrierDealCount) {
        this.data = data
        // Changes the adapter's list in place. The sorting below reorders the same list that
        // setNewData then receives.
        val data1 = mPendingMattersAdapter1.data
        for (checkedDatum in data1) {
            val bTitle = checkedDatum.bTitle
            if (bTitle == PendingMattersEnum.派车单待处理.bTitle) {
                checkedDatum.bCount = data.dispatchOrderPending
            } else if (bTitle == PendingMattersEnum.回单打回待处理.bTitle) {
                checkedDatum.bCount = data.receiptDealCount
            } else if (bTitle == PendingMattersEnum.议价待处理.bTitle) {
                checkedDatum.bCount = data.waybillDickerCount
            } else if (bTitle == PendingMattersEnum.运单异常待处理.bTitle) {
                checkedDatum.bCount = data.exceptiondealCount
            } else if (bTitle == PendingMattersEnum.预付驳回待处理.bTitle) {
                checkedDatum.bCount = data.shipmentApplyCount
            } else if (bTitle == PendingMattersEnum.回单押金待处理.bTitle) {
                checkedDatum.bCount = data.expressDealCount
            } else if (bTitle == PendingMattersEnum.装卸费待处理.bTitle) {
                checkedDatum.bCount = data.loadPayDealCount
            } else if (bTitle == PendingMattersEnum.运单变更待处理.bTitle) {
                checkedDatum.bCount = data.changeAgreeHisCount
            } else if (bTitle == PendingMattersEnum.违约待处理.bTitle) {
                checkedDatum.bCount = data.breachApplyCount
            } else if (bTitle == PendingMattersEnum.运单指派待处理.bTitle) {
                checkedDatum.bCount = data.waybillHandCount
            } else if (bTitle == PendingMattersEnum.考核单待处理.bTitle) {
                checkedDatum.bCount = data.assessmentDealCount
            } else if (bTitle == PendingMattersEnum.不开票运单订单确认.bTitle) {
                checkedDatum.bCount = data.noInvoiceOrderConfirmCount
            }
        }

        // Unlike bindView, the item is re-added only if it was already in the list, so this step
        // cannot introduce it.
        val noInvoiceConfirmItem = data1.firstOrNull { it.bTitle == PendingMattersEnum.不开票运单订单确认.bTitle }
        if (noInvoiceConfirmItem != null){
            data1.remove(noInvoiceConfirmItem)
        }

        // The same rule as in bindView applies: an all-zero list keeps its current order. sortBy
        // is stable, so equal counts keep their relative order, and the reverse then flips that
        // order.
        if (data1.any { it.bCount > 0 }) {
            if (data1.size > 1) {
                data1.sortBy { it.bCount }
            }
            data1.reverse()
        }
        if (noInvoiceConfirmItem != null){
            data1.add(noInvoiceConfirmItem)
        }

        mPendingMattersAdapter1.setNewData(data1)
        // The stored task JSON is kept only while there are prepaid-rejection items to handle. In
        // every other case taskValue becomes "", which disables that tap.
        taskValue = if (data.shipmentApplyCount > 0) {
            val taskValue = data.taskValue
            if (!(taskValue == null || taskValue.isEmpty())) taskValue else ""
        } else {
            ""
        }
    }
}
