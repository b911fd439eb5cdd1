/*
 * Lists deposit-management entries for one type in a pull-to-refresh list and lets the carrier
 * reject or accept a deduction on a row. bindView wires OrderExpressMainAdapterV1 into the
 * SwipeRefreshMoreLayout, and each load calls depositManageList with the current type.
 * getNetInfoSuccess passes a received page to the layout. A child click on a row of view type
 * TYPE_0 opens a confirmation dialog; on OK the model sends either a carrierAdjust or a
 * carrierAgree request carrying the row's orderId. carrierAgreeSuccess and carrierAdjustSuccess
 * then reload the list.
 */
package com.zalravo.plugin.order.express.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.express.adapter.OrderExpressMainAdapterV1
import com.zalravo.plugin.order.express.model.OrderExpressMainModel
import com.zalravo.plugin.order.express.model.entity.UserExpressDataWrapperV1
import com.zalravo.plugin.order.express.req.ReqCarrierAdjust
import com.zalravo.plugin.order.express.req.ReqCarrierAgree
import com.zalravo.plugin.order.express.req.money

class OrderExpressMainFragmentV1 : BaseFragment<OrderExpressMainModel>() {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    companion object {
        const val TYPE_0 = 0
        const val TYPE_1 = 1
        private const val REQUEST_ENTRY = 36
    }

    @Type
    private var type = TYPE_0

    /**
     * The load listener reads this field when it fires, so a value set later applies to the next
     * load.
     */
    fun setType(@Type type: Int) {
        this.type = type
    }

    override fun getLayout() = R.layout.order_express_main_fragment

    override fun bindView(view: View, bundle: Bundle?) {

        val adapter = OrderExpressMainAdapterV1()
        val emptyView: View = CommEmptyView.creator(
            context,
            R.drawable.comm_recycler_empty_2_nothing_info,
            R.string.base_recycler_empty_hint_nothing_info
        )
        val swipeRefreshMoreLayout =
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        // Rows are spaced 8dp apart, converted to pixels.
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(8f))
        swipeRefreshMoreLayout.setAdapter(adapter, true)
        swipeRefreshMoreLayout.setEmptyView(emptyView)
        swipeRefreshMoreLayout.addOnItemListener(onItemClickListener)
        // Every load forwards the layout's argument with the current type; nothing is requested
        // while viewModel is null.
        swipeRefreshMoreLayout.setOnLoadListener2 { viewModel?.depositManageList(it, type) }
        // Starts the first refresh after the adapter and listener are attached.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun initData() {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && REQUEST_ENTRY == requestCode) {
            initData()
        }
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        }

        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            super.onItemChildClick(adapter, view, position)
            // Only rows whose view type equals TYPE_0 (0) are handled; every other view type is
            // ignored.
            when (adapter.getItemViewType(position)== TYPE_0) {
                true -> onItemChildClick2(adapter, view, position)
                else -> {}
            }
        }
    }

    private fun onItemChildClick2(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // There is no early return here: when the item or its data is null, the safe calls below
        // put null into both the message and the orderId.
        val item = adapter.getItem(position) as UserExpressDataWrapperV1?
        when (view.id) {
            R.id.tvReject -> {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                // The message asks whether to refuse the deduction and says the platform steps in
                // after a refusal.
                builder.setMessage("是否拒绝扣款，拒绝后平台介入。")
                builder.setGravity(Gravity.CENTER)
                // OK closes the dialog first, then sends the adjust request with the row's
                // orderId.
                builder.setOkListener { di, _ ->
                    di?.dismiss()
                    viewModel?.carrierAdjust(ReqCarrierAdjust(item?.data?.orderId))
                }
                showDialog(builder)
            }
            R.id.tvAgree -> {
                val builder = DialogBuilder()
                builder.setTitle("提示")
                // The message shows the shipper's deduction taken from consignorDeposit and the
                // deposit returned as given by the money() extension on the row data.
                builder.setMessage("是否同意货主扣款${item?.data?.consignorDeposit}元同意后返回押金${item?.data?.money()}")
                builder.setGravity(Gravity.CENTER)
                builder.setOkListener { di, _ ->
                    di?.dismiss()
                    // OK closes the dialog first, then sends the agree request with the row's
                    // orderId.
                    viewModel?.carrierAgree(ReqCarrierAgree(item?.data?.orderId))
                }
                showDialog(builder)
            }
        }
    }

    @LiveDataMatch
    fun getNetInfoSuccess(data: PageList<UserExpressDataWrapperV1>?) {
        val swipeRefreshMoreLayout =
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun carrierAgreeSuccess() {
        val swipeRefreshMoreLayout =
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun carrierAdjustSuccess() {
        val swipeRefreshMoreLayout =
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout.onAutoRefresh()
    }

}
