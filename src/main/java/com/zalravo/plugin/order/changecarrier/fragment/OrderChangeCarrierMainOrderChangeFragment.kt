/*
 * Lists orders whose carrier can be changed, in a pull-to-refresh list loaded page by page through
 * the view model, and handles the change and cancel buttons on each item. Tapping change remembers
 * the item and asks the view model whether a change is allowed. The LiveData answer then picks one
 * of two screens based on the item's consignor state. Cancelling asks for confirmation, then calls
 * the view model, and the message it returns is shown in a notice whose dismissal refreshes the
 * list. A successful change result or a change-car bus event also triggers a full refresh.
 */
package com.zalravo.plugin.order.changecarrier.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.isTrue
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierChangeActivity
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierShipmentsCarActivity
import com.zalravo.plugin.order.changecarrier.adapter.OrderChangeCarrierMainOrderChangeAdapter
import com.zalravo.plugin.order.changecarrier.bean.OrderChangeData
import com.zalravo.plugin.order.changecarrier.bean.RxEventChangeCar
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierMainOrderChangeModel

class OrderChangeCarrierMainOrderChangeFragment : BaseFragment<OrderChangeCarrierMainOrderChangeModel>() {

    companion object {
        /**
         * Request code that links the change screen's result to onActivityResult. Only this code
         * together with RESULT_OK refreshes the list.
         */
        private const val REQUEST_CHANGE = 52
    }

    private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null

    /**
     * Set when the change button is tapped and read by onCheckOrderCarrierCanChangeSuccess,
     * because that callback receives only an order id and a flag. It holds the last tapped item,
     * so a second tap before the answer arrives replaces it.
     */
    private var currentClickItem: OrderChangeData? = null

    override fun getLayout(): Int {
        return R.layout.order_common_fragment
    }

    override fun bindView(view: View, bundle: Bundle?) {
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout)

        val adapter = OrderChangeCarrierMainOrderChangeAdapter()
        val commEmptyView = CommEmptyView.creatorDef(context)

        swipeRefreshMoreLayout?.apply {
            setAdapter(adapter, true)
            setEmptyView(commEmptyView)
            addItemDecorationSize(ResUtil.dp2px(7f))
            addOnItemListener(onItemClickListener)
            // The layout passes in the page to load. The loaded page comes back through
            // onGetNetInfoSuccess, which hands it to the layout.
            setOnLoadListener2 {
                viewModel?.getNetInfo(it)
            }
        }
    }

    override fun initData() {
        // Starts the first load through the same path that pull-to-refresh uses.
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, such as the user backing out, leaves the list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CHANGE -> swipeRefreshMoreLayout?.onAutoRefresh()
            else -> ""
        }
    }

    @LiveDataMatch
    fun onGetNetInfoSuccess(data: PageList<OrderChangeData>) {
        swipeRefreshMoreLayout?.onRefreshCompale(data)
    }

    @RxBusEvent(from = "变更车辆")
    fun onChangeCarSuccess(s: RxEventChangeCar) {
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    @LiveDataMatch
    fun onCancelCarrierChange(msg: String) {
        DialogBuilder().apply {
            title = "温馨提示"
            message = msg
            okText = "我知道了"
            isHideCancel = true
            setOkListener { dialogInterface: DialogBuilder.DialogInterface, which ->
                dialogInterface.dismiss()
                swipeRefreshMoreLayout?.onAutoRefresh()
            }
            showDialog(this)
        }
    }

    @LiveDataMatch
    fun onCheckOrderCarrierCanChangeSuccess(orderId: String?, isConsignorLimitFlag: String?) {
        // Does nothing if no item has been tapped yet.
        val item = currentClickItem ?: return
        // Only the flag value "0" opens a screen; any other value, including null, does nothing.
        // Inside that branch, state "5" starts the change screen for a result, so returning from
        // it comes back through REQUEST_CHANGE. State "6" starts the shipments screen with no
        // request code, and any other state does nothing. A null orderId is passed on as an empty
        // string.
        if ("0" == isConsignorLimitFlag) {
            if ("5" == item.consignorState) {
                OrderChangeCarrierChangeActivity.start(
                    this@OrderChangeCarrierMainOrderChangeFragment,
                    item.orderId ?: "",
                    item.consignorUserId,
                    item.isLessThanOrder.isTrue,
                    REQUEST_CHANGE
                )
            } else if ("6" == item.consignorState) {
                OrderChangeCarrierShipmentsCarActivity.startUI(
                    context,
                    item.orderId ?: "",
                    item.consignorUserId,
                    item.isLessThanOrder.isTrue
                )
            }
        }
    }

    private val onItemClickListener: OnItemClickListener = object : OnItemClickListener() {

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
            super.onItemChildClick(adapter, view, position)
            // getItem returns an untyped item, so the type check both filters the item and
            // smart-casts it. Non-matching items, and clicks on any other child view, are ignored.
            val item = adapter.getItem(position)
            if (item is OrderChangeData) {
                when (v.id) {
                    R.id.btn_change -> {
                        //变更车辆
                        currentClickItem = item
                        viewModel?.checkOrderCarrierCanChange(item.orderId)
                    }
                    R.id.btn_cancel_change -> {
                        //取消变更
                        DialogBuilder().apply {
                            title = "温馨提示"
                            message = "是否取消变更?"
                            // The cancel request is sent only after the user confirms. Its outcome
                            // comes back through onCancelCarrierChange.
                            setOkListener { dialogInterface, which ->
                                dialogInterface?.dismiss()
                                viewModel?.cancelCarrierChange(
                                    item.orderId,
                                    item.sourceId,
                                    item.consignorUserId
                                )
                            }
                            showDialog(this)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // Taps on the row itself do nothing; only the child buttons act.
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}
    }
}
