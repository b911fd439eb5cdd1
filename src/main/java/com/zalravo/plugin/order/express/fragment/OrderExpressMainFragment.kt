/*
 * Shows a paged pull-to-refresh list of express entries for one list type and turns taps on
 * buttons inside rows into actions. bindView wires the adapter, empty view and item listener into
 * the SwipeRefreshMoreLayout and starts a refresh. Each load asks OrderExpressMainModel.getNetInfo
 * for a page with the current type, and getNetInfoSuccess hands a received page to the layout.
 * Child clicks are routed by the row's view type: type 0 rows can start entry after the camera
 * permission is granted, dial the driver, or confirm offline delivery, and type 1 rows can
 * re-enter or open the detail screen.
 */
package com.zalravo.plugin.order.express.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.express.OrderExpressDetailActivity
import com.zalravo.plugin.order.express.OrderExpressEntryActivity
import com.zalravo.plugin.order.express.adapter.OrderExpressMainAdapter
import com.zalravo.plugin.order.express.model.OrderExpressEntryModel
import com.zalravo.plugin.order.express.model.OrderExpressMainModel
import com.zalravo.plugin.order.express.model.entity.UserExpressDataWrapper

class OrderExpressMainFragment : BaseFragment<OrderExpressMainModel>() {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    companion object {
        const val TYPE_0 = 0
        const val TYPE_1 = 1
        /**
         * Request code for starting OrderExpressEntryActivity; onActivityResult acts only when it
         * matches and the result is RESULT_OK.
         */
        private const val REQUEST_ENTRY = 36
    }

    @Type
    private var type = TYPE_0

    /**
     * The load listener reads this field each time it fires, so a value set later applies to the
     * next load.
     */
    fun setType(@Type type: Int) {
        this.type = type
    }

    override fun getLayout() = R.layout.order_express_main_fragment

    override fun bindView(view: View, bundle: Bundle?) {

        val adapter = OrderExpressMainAdapter()
        val emptyView: View = CommEmptyView.creator(
            context,
            R.drawable.comm_recycler_empty_2_nothing_info,
            R.string.base_recycler_empty_hint_nothing_info
        )
        // Found through requireView(), so the fragment's view must exist; the result handlers
        // repeat the same lookup instead of keeping it in a field.
        val swipeRefreshMoreLayout =
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        // Spacing between rows is 8dp, converted to pixels.
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(8f))
        swipeRefreshMoreLayout.setAdapter(adapter, true)
        swipeRefreshMoreLayout.setEmptyView(emptyView)
        swipeRefreshMoreLayout.addOnItemListener(onItemClickListener)
        // Each load passes the layout's argument with the current type to getNetInfo; because
        // viewModel is nullable, nothing is requested while it is null.
        swipeRefreshMoreLayout.setOnLoadListener2 { viewModel?.getNetInfo(it, type) }
        // Starts the first refresh once the adapter and load listener above are in place.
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
            // The view type at the tapped position picks the handler: 0 and 1 have their own, and
            // any other type is ignored.
            when (adapter.getItemViewType(position)) {
                0 -> onItemChildClick0(adapter, view, position)
                1 -> onItemChildClick1(adapter, view, position)
            }
        }
    }

    private fun onItemChildClick0(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)
        // Rows that are not UserExpressDataWrapper are skipped.
        if (item !is UserExpressDataWrapper) {
            return
        }
        val entity = item.data
        when (view.id) {
            R.id.btn_input -> {
                // The entry screen opens only from onHasPermission, so if camera permission is
                // refused nothing opens; the message explains that the camera is used for QR code
                // scanning during entry.
                PermissionUtil.checkPermissions(
                    requireContext(),
                    "示例物流需申请您的摄像头拍摄权限,以便为您提供二维码识别、实现快递录入服务。拒绝或取消授权不影响使用其他服务",
                    arrayOf<String>(
                        Manifest.permission.CAMERA
                    ),
                    object : PermissionCallBack() {
                        override fun onHasPermission() {
                            // Started for a result with REQUEST_ENTRY so that onActivityResult can
                            // recognise the return.
                            OrderExpressEntryActivity.start(this@OrderExpressMainFragment, entity, REQUEST_ENTRY)
                        }
                    })
            }

            R.id.btn_call -> {
                // Dials the driver's mobile number stored on the row.
                PhoneUtil.callPhone(view.context, entity.driverMobile)
            }
            R.id.btn_under_line_gain ->{
                // Offline delivery is registered only after the user accepts the confirmation
                // dialog.
                val builder = DialogBuilder()
                builder.setMessage("请确认是否线下送达？")
                builder.setOkListener { dialog: DialogBuilder.DialogInterface, which: Int ->
                    dialog.dismiss()
                    // The request goes through OrderExpressEntryModel rather than this fragment's
                    // own model.
                    getViewModel(OrderExpressEntryModel::class.java).underLineGain(entity.orderId)
                }
                showDialog(builder)
            }
        }
    }


    private fun onItemChildClick1(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A null item ends the handler, and a null data field makes both buttons do nothing.
        val item = adapter.getItem(position) as UserExpressDataWrapper? ?: return
        when (view.id) {
            R.id.btn_re_input -> item.data?.let { OrderExpressEntryActivity.start(this, it, REQUEST_ENTRY) }
            R.id.btn_query -> item.data?.let { OrderExpressDetailActivity.start(this, it) }
        }
    }


    @LiveDataMatch
    fun onUnderLineGainSuccess() {
        showToast("已经登记为线下已送达")
        val swipeRefreshMoreLayout =
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout.onAutoRefresh()
    }


    @LiveDataMatch
    fun getNetInfoSuccess(data: PageList<UserExpressDataWrapper>?) {
        val swipeRefreshMoreLayout =
            requireView().findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

}
