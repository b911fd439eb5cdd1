/*
 * Shows one status tab of the user's coupon list, picked by `type`, in a pull-to-refresh list with
 * load-more paging. bindView builds the adapter and empty view, and hooks the refresh and
 * load-more callbacks to the view model's queryUserCouponList. The result comes back through
 * onQueryUserCouponListSuccess, which passes the page to the layout. `type` must be set before
 * bindView runs. The layout field is only assigned there, so initData, the result callback and the
 * bus event all depend on bindView running first.
 */
package com.zalravo.plugin.order.coupon.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.ADriverServer
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.coupon.adapter.OrderCouponMainAdapter
import com.zalravo.plugin.order.coupon.event.RxRefreshCouponList
import com.zalravo.plugin.order.coupon.model.OrderCouponMainFragmentModel
import com.zalravo.plugin.order.coupon.model.rsp.RspUserCoupon
import com.zalravo.plugin.order.coupon.model.rsp.fetchUserTypes
import com.zalravo.plugin.order.coupon.model.rsp.fetchUserTypesOil
import kotlin.annotation.AnnotationRetention

/**
 * 优惠卷列表
 */
class OrderCouponMainFragment : BaseFragment<OrderCouponMainFragmentModel>() {

    /**
     * Status values used as this fragment's tab type; the view model sends them to the server plus
     * one.
     */
    companion object {
        // 未使用
        const val TYPE_UN_USED = 0
        // 已使用
        const val TYPE_USED = 1
        // 已过期
        const val TYPE_EXPIRED = 2
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /**
     * Read when the adapter is built and again on every page request, so it has to be set before
     * the view is bound.
     */
    @Type
    var type = 0

    private lateinit var swipeRefreshMoreLayout: SwipeRefreshMoreLayout

    override fun getLayout(): Int {
        return R.layout.order_common_fragment
    }

    override fun bindView(view: View, bundle: Bundle?) {
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout)
        val adapter = OrderCouponMainAdapter()
        // The adapter gets its own copy at bind time, so changing `type` afterwards does not
        // change how rows are drawn.
        adapter.itemViewType = type
        val emptyView = CommEmptyView.creatorDef(context)
        swipeRefreshMoreLayout.setAdapter(adapter, true)
        swipeRefreshMoreLayout.setEmptyView(emptyView)
        swipeRefreshMoreLayout.setRecyclerViewBgColor(Color.WHITE)
        swipeRefreshMoreLayout.addOnItemListener(onItemClickListener)
        // Refresh and load-more send the same query; only the page number that the layout passes
        // in differs.
        swipeRefreshMoreLayout.setOnLoadListener(object : OnLoadingListener {
            override fun onRefreshUI(nowPage: Int) {
                viewModel?.queryUserCouponList(nowPage, type)
            }

            override fun onLoadMoreUI(nowPage: Int) {
                viewModel?.queryUserCouponList(nowPage, type)
            }
        })
    }

    override fun initData() {
        // Starts the first load through the layout, so it goes through onRefreshUI like a manual
        // pull.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    /**
     * The name matches the key the view model passes to setValue; a failed or unsuccessful request
     * arrives here with no data.
     */
    @LiveDataMatch
    fun onQueryUserCouponListSuccess(data: PageList<RspUserCoupon>?) {
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    private val onItemClickListener: OnItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val coupon = adapter.getItem(position) as RspUserCoupon
            // Only the unused tab reacts to taps; taps on used or expired coupons do nothing.
            if (type === TYPE_UN_USED) {
                // Unused coupons whose isUse flag is not true cannot be tapped.
                if (!StringUtil.isTrue(coupon.isUse)) {
                    return
                }
                // A couponTypeId of "5", or fetchUserTypesOil() being true, sends the tap to the
                // driver plugin. Merchant type "1" or "3" opens the merchant screen with the
                // coupon's type id and record code; any other merchant type opens
                // openOilEncodeActivity.
                if (TextUtils.equals("5", coupon.couponTypeId) || coupon.fetchUserTypesOil()) {
                    // May be null; in that case neither driver screen opens.
                    val pluginServer = ADriverServer.getPluginServer()
                    if (TextUtils.equals("1", coupon.merchantType) || TextUtils.equals("3", coupon.merchantType)) {
                        if (pluginServer != null) {
                            pluginServer.openOilMerchantActivityUI(context,coupon.couponTypeId,coupon.couponRecordCode)
                        }
                    }else{
                            pluginServer?.openOilEncodeActivity(context)
                    }
                } else if (coupon.fetchUserTypes()) {
                    // Exceptions from the main plugin's jump are caught and printed so the tap
                    // does not crash the list; a null server skips the jump.
                    AMainServer.getPluginServer()?.let {
                        try {
                            it.jumpToFine(context)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // Every other usable coupon type falls through to the order screen.
                    AMainServer.getPluginServer()?.let {
                        try {
                            it.jumpToOrder(context)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * All coupon tabs receive this event, and only the one whose type matches reloads, so the
     * other tabs keep their lists.
     */
    @RxBusEvent(from = "刷新 优惠卷 未使用 列表")
    fun onRxRefreshCouponList(data: RxRefreshCouponList) {
        if (data.type == type) {
            swipeRefreshMoreLayout.onAutoRefresh()
        }
    }
}
