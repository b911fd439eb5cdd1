/*
 * Loads an order's delivery address list and shows it in a bottom dialog; tapping an address
 * closes the dialog and opens a React Native page. The static instance method picks the query
 * request by isUpdate and runs it through the given view model. Only on success does it build the
 * dialog, copy the order id, mode and page name into its fields, and fill the adapter before
 * showing. bindView then attaches that adapter and the click listener to the list.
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
import com.zalravo.plugin.order.BaseOrderRequest
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.waybill.model.request.EDeliverAddrForUpdate
import com.zalravo.plugin.order.waybill.model.request.ReqQueryMultiDeliverAddrList
import com.zalravo.plugin.order.waybill.model.request.ReqQueryMultiDeliverAddrListForUpdate
import com.zalravo.plugin.order.waybill.model.request.RspMultiDeliverAddrList
import com.zalravo.comm.http.entity.BaseRsp

class ShipmentMultiSelectAddressDialog : BaseDialog() {

    companion object {
        @JvmStatic
        fun instance(activity: FragmentActivity, orderId: String, isUpdate: Boolean, baseViewModel: BaseViewModel?, rnPageName: String) {
            val orderRequest: BaseOrderRequest<BaseRsp<RspMultiDeliverAddrList>> = if (isUpdate) {
                ReqQueryMultiDeliverAddrListForUpdate(orderId)
            } else {
                ReqQueryMultiDeliverAddrList(orderId)
            }
            // With a null view model no request runs and no dialog appears; a failed result shows
            // its message as a toast instead.
            baseViewModel?.execute(true, orderRequest) { result ->
                if (!result.success()) {
                    baseViewModel.showToast(result.msg)
                    return@execute
                }
                val dialog = ShipmentMultiSelectAddressDialog()
                dialog.mOrderId = orderId
                dialog.mIsUpdate = isUpdate
                dialog.mRnPageName = rnPageName
                // The list is loaded before show, so bindView only has to attach the filled
                // adapter.
                dialog.mAdapter.setNewData(result.data?.deliverAddrList)
                dialog.show(activity)
            }
        }
    }

    override fun getDialogLayout(): Int {
        return R.layout.order_shipment_multi_select_address_dialog
    }

    override fun getDialogType(): DialogType {
        return DialogType.bottom
    }

    private var mOrderId = ""
    private var mIsUpdate = false
    private var mRnPageName = ""
    private val mAdapter = AddressAdapter()

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.addOnItemTouchListener(mOnItemTouchListener)
        mAdapter.bindToRecyclerView(recyclerView)
    }

    override fun getDialogTag(): String {
        return "ShipmentMultiSelectAddressDialog"
    }

    private class AddressAdapter : BaseQuickAdapter<EDeliverAddrForUpdate, BaseViewHolder>(R.layout.order_shipment_multi_select_address_item) {
        override fun convert(helper: BaseViewHolder, item: EDeliverAddrForUpdate) {
            // The status row is hidden when time is non-empty and shown when it is empty; a null
            // address or time renders as empty text.
            helper.setText(R.id.tv_address, item.address ?: "")
                .setGone(R.id.ll_status, !TextUtils.isEmpty(item.time))
                .setText(R.id.tv_time, item.time ?: "")
        }
    }

    private val mOnItemTouchListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            //点击地址后跳转RN页面
            val address = adapter.getItem(position) as EDeliverAddrForUpdate? ?: return
            // Does nothing if the dialog is no longer attached to an activity.
            val activity = activity ?: return
            // Only non-update mode blocks an address with a non-empty time; in update mode every
            // address opens the page.
            if (!mIsUpdate) {
                if (!TextUtils.isEmpty(address.time)) {
                    Toast.makeText(context, "此发货地址已发货！", Toast.LENGTH_SHORT).show()
                    return
                }
            }
            // The activity was captured above, so it stays usable after the dialog is dismissed
            // here.
            dismiss()
            // The page gets orderId and lineId as one JSON object, e.g. orderId "A1" with
            // addressId "7" gives {"orderId":"A1","lineId":"7"}.
            val map: MutableMap<String, String?> = HashMap()
            map["orderId"] = mOrderId
            map["lineId"] = address.addressId
            AMainServer.getPluginServer()?.openReactNativeActivity(activity, mRnPageName, Gson().toJson(map))
        }
    }

}
