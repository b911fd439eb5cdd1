/*
 * Shows a bottom sheet listing an order's loading and unloading addresses under group headers, so
 * that one can be opened for editing. The companion instance() requests the list through the given
 * view model. Only on success does it build the dialog, fill its adapter and show it; on failure
 * it toasts the message. buildItems flattens the response into one list of headers and addresses,
 * and the single adapter switches each row between its header and address views. Tapping an
 * address dismisses the sheet and opens a React Native edit page chosen by the row's group,
 * passing orderId and the address id as JSON.
 */
package com.zalravo.plugin.order.waybill.dialog

import android.os.Bundle
import android.view.View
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
import com.zalravo.plugin.order.waybill.model.request.ReqQueryMultiReceiveAddrListForUpdate
import com.zalravo.plugin.order.waybill.model.request.RspMultiReceiveAddrListForUpdate

/**
 * 运单信息编辑：合并编辑时，选择地址
 */
class BillMultiEditSelectAddressDialog : BaseDialog() {

    /**
     * Set by instance() before the dialog is shown; a dialog built any other way sends an empty
     * orderId to the edit page.
     */
    private var mOrderId = ""
    /**
     * Created with the dialog so that buildItems can fill it before bindView attaches it to the
     * RecyclerView.
     */
    private val mAdapter = AddressAdapter()

    override fun getDialogLayout(): Int {
        return R.layout.order_bill_multi_edit_select_address_dialog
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
                // Header rows, and anything that is not an AddrItem, do nothing when tapped.
                val item = adapter.getItem(position) as? AddrItem
                if (item is AddrItem.Address) {
                    // 点击地址，打开编辑页
                    val ctx = activity ?: return
                    dismiss()
                    val map = HashMap<String, Any?>()
                    map["orderId"] = mOrderId
                    map["lineId"] = item.addr.addressId
                    // For example, an address from the loading group opens ShipmentsEditMultiPage,
                    // and one from the unloading group opens BillMultiEditPage.
                    val page = if (item.isDeliver) RN_PAGE_DELIVER_EDIT else RN_PAGE_RECEIVE_EDIT
                    AMainServer.getPluginServer()?.openReactNativeActivity(ctx, page, Gson().toJson(map))
                }
            }
        }

    /**
     * Row model: a Header starts each non-empty group, and an Address carries one entry plus the
     * group it came from.
     */
    private sealed class AddrItem {
        data class Header(
            val title: String,
            val isDeliver: Boolean
        ) : AddrItem()

        data class Address(
            val addr: EDeliverAddrForUpdate,
            val isDeliver: Boolean
        ) : AddrItem()
    }

    /**
     * A null response or an empty group adds nothing. With two loading addresses and no unloading
     * ones, the list is the loading header followed by its two addresses, with no unloading
     * header.
     */
    private fun buildItems(data: RspMultiReceiveAddrListForUpdate?) {
        val items = ArrayList<AddrItem>()

        // 装货地址分组
        val deliverAddrList = data?.deliverAddrList ?: emptyList()
        if (deliverAddrList.isNotEmpty()) {
            items.add(AddrItem.Header("装货地址", true))
            deliverAddrList.forEach { items.add(AddrItem.Address(it, true)) }
        }

        // 卸货地址分组
        val receiveAddrList = data?.receiveAddrList ?: emptyList()
        if (receiveAddrList.isNotEmpty()) {
            items.add(AddrItem.Header("卸货地址", false))
            receiveAddrList.forEach { items.add(AddrItem.Address(it, false)) }
        }

        mAdapter.setNewData(items)
    }

    override fun getDialogTag(): String {
        return "BillMultiEditSelectAddressDialog"
    }

    private inner class AddressAdapter :
        BaseQuickAdapter<AddrItem, BaseViewHolder>(R.layout.order_bill_multi_edit_select_address_item) {

        override fun convert(helper: BaseViewHolder, item: AddrItem) {
            // Both kinds share one item layout, so every branch sets the visibility of both
            // ll_header and tv_address; otherwise recycled rows would keep the other kind's views.
            when (item) {
                is AddrItem.Header -> {
                    helper.setGone(R.id.ll_header, true)
                    helper.setGone(R.id.tv_address, false)
                    helper.setText(R.id.tv_badge, if (item.isDeliver) "装" else "卸")
                        .setBackgroundRes(
                            R.id.tv_badge,
                            if (item.isDeliver) R.drawable.order_shape_deliver_badge
                            else R.drawable.order_shape_receive_badge
                        )
                        .setText(R.id.tv_header_title, item.title)
                }

                is AddrItem.Address -> {
                    helper.setGone(R.id.ll_header, false)
                    helper.setGone(R.id.tv_address, true)
                    helper.setText(R.id.tv_address, item.addr.address ?: "")
                }
            }
        }
    }

    companion object {
        // 编辑
        private const val RN_PAGE_DELIVER_EDIT = "ShipmentsEditMultiPage"
        private const val RN_PAGE_RECEIVE_EDIT = "BillMultiEditPage"

        @JvmStatic
        fun instance(
            activity: FragmentActivity,
            orderId: String,
            baseViewModel: BaseViewModel?
        ) {
            // Without a view model, no request is made and no dialog appears.
            baseViewModel ?: return
            baseViewModel.execute(
                true,
                ReqQueryMultiReceiveAddrListForUpdate(orderId)
            ) {
                if (it.success()) {
                    val dialog = BillMultiEditSelectAddressDialog()
                    dialog.mOrderId = orderId
                    dialog.buildItems(it.data)
                    dialog.show(activity)
                } else {
                    baseViewModel.showToast(it.msg)
                }
            }
        }
    }
}
