/*
 * Shows one paged list of maintenance coupons for the single status held in type, which defaults
 * to unused. bindView wires a SwipeRefreshMoreLayout with the adapter, an empty view and a loader.
 * For each page the loader asks the view model for coupons of that type. The @LiveDataMatch method
 * then hands the result back to the layout. initData starts the first refresh, so it relies on
 * bindView having set swipeRefreshMoreLayout first. A bus event carrying the same type triggers
 * another refresh.
 */
package com.zalravo.plugin.order.coupon.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.ADriverServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.coupon.adapter.MaintenanceCouponMainAdapter
import com.zalravo.plugin.order.coupon.event.RxRefreshCouponList
import com.zalravo.plugin.order.coupon.model.MaintenanceCouponFragmentModel
import com.zalravo.plugin.order.coupon.model.rsp.RspMaintenanceCouponWrapper

/**
 * 维修工具券 主页面 Fragment
 */
class MaintenanceCouponMainFragment : BaseFragment<MaintenanceCouponFragmentModel>() {

    companion object {
        /**
         * 列表类型
         */
        const val TYPE_UN_USED = 0 //未使用

        /**
         * These values must match the item types the adapter registers layouts for.
         */
        const val TYPE_USED = 1 //已使用

        const val TYPE_EXPIRED = 2 //已失效

    }

    /**
     * 列表类型
     * 0：未使用
     * 1：已使用
     * 2：已失效
     */
    @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class Type

    /**
     * Chosen once per fragment. It decides both what is queried and which refresh events this list
     * reacts to.
     */
    @Type
    var type = TYPE_UN_USED //列表类型

    private lateinit var swipeRefreshMoreLayout: SwipeRefreshMoreLayout

    override fun getLayout(): Int {
        return R.layout.order_common_fragment
    }

    override fun bindView(view: View, bundle: Bundle?) {
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout)

        val adapter = MaintenanceCouponMainAdapter()
        val emptyView = CommEmptyView.creatorDef(context)

        swipeRefreshMoreLayout.run {
            setAdapter(adapter, true)
            setEmptyView(emptyView)
            setRecyclerViewBgColor(Color.WHITE)
            addOnItemListener(onItemClickListener)
            setOnLoadListener2(object : OnLoadingListener2 {
                // The layout supplies page. type is read on each load, so the current status is
                // always the one sent.
                override fun onLoadUI(page: Int) {
                    viewModel?.queryMaintenanceCouponList(page, type)
                }
            })
        }
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The cast assumes every adapter item is a wrapper. Only unused coupons (type 0) react
            // to taps, and taps on the other types do nothing.
            val data = adapter.getItem(position) as RspMaintenanceCouponWrapper
            when (data.type) {
                0 -> {
                    //未使用的券 打开券码页面
                    val pluginServer = ADriverServer.getPluginServer() ?: return
                    try {
                        pluginServer.openMaintenanceEncodeActivity(context, data.data.couponCode)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * This is the first load, and it goes through the same loader as a pull-to-refresh.
     */
    override fun initData() {
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun onQueryMaintenanceCouponListSuccess(data: PageList<RspMaintenanceCouponWrapper>?) {
        // The page, possibly null, is passed unchanged to the layout, which ends the load it
        // started.
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    /**
     * 刷新 维修工具券 列表
     */
    @RxBusEvent(from = "刷新 优惠卷 未使用 列表")
    fun onRxRefreshCouponList(data: RxRefreshCouponList) {
        // Events for other statuses are ignored, so only the list whose type matches reloads.
        if (data.type == type) {
            swipeRefreshMoreLayout.onAutoRefresh()
        }
    }


}
