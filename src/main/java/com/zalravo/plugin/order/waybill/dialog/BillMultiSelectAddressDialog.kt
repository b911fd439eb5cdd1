/*
 * Shows a bottom sheet of an order's unloading addresses so that one can be opened in the
 * BillMultiPage React Native page. The companion instance() requests the list through the view
 * model. Only on success does it store the order id, load the adapter and show the dialog; on
 * failure it toasts the message. Each row shows its address and, when the entry has a time, an
 * unloaded status with that time. Tapping a row that has a time only shows a warning, while any
 * other row dismisses the sheet and opens the page with orderId and the address id as JSON.
 */
package com.zalravo.plugin.order.waybill.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseDialog
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.waybill.model.request.EDeliverAddrForUpdate
import com.zalravo.plugin.order.waybill.model.request.ReqQueryMultiReceiveAddrList
import com.zalravo.plugin.order.waybill.model.request.RspMultiReceiveAddrList

class BillMultiSelectAddressDialog : BaseDialog() {

    /**
     * Filled by instance() before the dialog is shown; otherwise it stays empty and is sent as an
     * empty value.
     */
    private var mOrderId = ""
    private val mAdapter = AddressAdapter()

    override fun getDialogLayout(): Int {
        return R.layout.order_shipment_multi_select_address_dialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        v.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        val rv = v.findViewById<RecyclerView>(R.id.recycler_view)
        rv.layoutManager = LinearLayoutManager(context)
        rv.isNestedScrollingEnabled = false
        rv.addOnItemTouchListener(onItemTouchListener)
        mAdapter.bindToRecyclerView(rv)
    }

    private val onItemTouchListener: OnItemClickListener =
        object : OnItemClickListener() {

            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Rows that are not EDeliverAddrForUpdate, and taps made without an attached
                // activity, are ignored.
                val item = adapter.getItem(position) as? EDeliverAddrForUpdate ?: return
                val ctx = activity ?: return
                // A non-empty time marks the address as already unloaded, so the dialog stays open
                // and shows a toast; a null or empty time lets the tap go ahead.
                if (!TextUtils.isEmpty(item.time)) {
                    Toast.makeText(context, "此卸货地址已卸货！", Toast.LENGTH_SHORT).show()
                    return
                }
                dismiss()
                val map = HashMap<String, Any?>()
                map["orderId"] = mOrderId
                map["lineId"] = item.addressId
                AMainServer.getPluginServer()
                    ?.openReactNativeActivity(ctx, "BillMultiPage", Gson().toJson(map))
            }
        }

    private inner class AddressAdapter :
        BaseQuickAdapter<EDeliverAddrForUpdate, BaseViewHolder>(R.layout.order_shipment_multi_select_address_item) {

        override fun convert(helper: BaseViewHolder, item: EDeliverAddrForUpdate) {
            // setGone shows ll_status only when time is non-empty; the fixed status text is still
            // set on every row.
            helper.setText(R.id.tv_address, item.address ?: "")
                .setGone(R.id.ll_status, !TextUtils.isEmpty(item.time))
                .setText(R.id.tv_status, "已卸货")
                .setText(R.id.tv_time, item.time ?: "")
        }
    }

    companion object {

        @JvmStatic
        fun instance(
            activity: FragmentActivity,
            orderId: String,
            baseViewModel: BaseViewModel?
        ) {
            baseViewModel ?: return
            baseViewModel.execute(
                true,
                ReqQueryMultiReceiveAddrList(orderId)
            ) {
                if (it.success()) {
                    val dialog = BillMultiSelectAddressDialog()
                    dialog.mOrderId = orderId
                    // Only the unloading list from the response is shown.
                    dialog.mAdapter.setNewData(it.data?.receiveAddrList)
                    dialog.show(activity)
                } else {
                    baseViewModel.showToast(it.msg)
                }
            }
        }
    }

    override fun getDialogTag(): String {
        return "BillMultiSelectAddressDialog"
    }
}
