/*
 * Shows a refreshable list of goods for one route, identified by the route id passed in the launch
 * intent. The top toolbar picks outbound or return goods, which sets the view model's type. The
 * tab bar picks normal or batch goods, which sets the view model's isHuge. Each choice waits 1000
 * ms and then auto-refreshes the list, which calls queryList with the route id. Results come back
 * through onQueryData into the same refresh layout.
 */
package com.zalravo.plugin.order.source.convection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.convection.model.OrderConvectionModel
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener
import com.zalravo.plugin.order.source.list.comm.SourceType
import com.zalravo.plugin.order.source.view.CommTabToolbar

//对流热门线路
class OrderConvectionActivity : BaseActivity<OrderConvectionModel>() {

    private val tabToolbar by lazy { findViewById<CommTabToolbar>(R.id.comm_tab_toolbar) }
    private val tabLayout by lazy { findViewById<CommonTabLayout>(R.id.common_tab_layout) }
    private val swipeRefresh by lazy { findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh) }
    /**
     * This is an empty string when the extra is absent, including when start was called with a
     * null routeId.
     */
    private val eRouteId: String by lazy {
        intent.getStringExtra(EXT_ROUTE_ID) ?: ""
    }

    /**
     * The same SourceType value goes to the item listener below, so both the adapter and the
     * listener treat rows as this source.
     */
    private val orderListAdapter = OrderListCommAdapter(SourceType.热门对流路线)

    /**
     * The order of the tabs matters: onTabSelect maps position 0 to normal goods (isHuge false)
     * and position 1 to batch goods (isHuge true).
     */
    private val tabEntities: ArrayList<CustomTabEntity> by lazy {
        val list = ArrayList<CustomTabEntity>()
        list.add(CommonTabEntity().apply { this.title = "普通货" })
        list.add(CommonTabEntity().apply { this.title = "批量货" })
        list
    }

    override fun getLayout(): Int {
        return R.layout.order_source_convection_activity
    }

    override fun bindView(bundle: Bundle?) {
        tabToolbar.setLeftBtn()
        tabToolbar.setData(listOf("去程货", "返程货"))
        tabToolbar.mListener = object : CommTabToolbar.Listener() {
            override fun onClickLeft(v: View) {
                finish()
            }

            // This matches on the title text, so the strings must equal those passed to setData
            // above. Any other title changes nothing and does not refresh.
            override fun onChoose(index: Int, title: String) {
                when (title) {
                    "去程货" -> {
                        viewModel?.type = "1"
                        // The type is written first, so the refresh that fires 1000 ms later
                        // queries with the new value.
                        tabToolbar.postDelayed({ swipeRefresh?.onAutoRefresh() } , 1000)
                    }
                    "返程货" -> {
                        viewModel?.type = "2"
                        tabToolbar.postDelayed({ swipeRefresh?.onAutoRefresh() } , 1000)
                    }
                }
            }

        }

        tabLayout.apply {
            setTabData(tabEntities)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    when(position) {
                        0 -> {
                            viewModel?.isHuge = false
                            postDelayed({ swipeRefresh?.onAutoRefresh() } , 1000)
                        }
                        1 -> {
                            viewModel?.isHuge = true
                            postDelayed({ swipeRefresh?.onAutoRefresh() } , 1000)
                        }
                    }
                }

                // Reselecting the current tab only reloads the list and leaves isHuge unchanged.
                override fun onTabReselect(position: Int) {
                    postDelayed({ swipeRefresh?.onAutoRefresh() } , 1000)
                }

            })
        }

        swipeRefresh.apply {
            addItemDecorationSize(ResUtil.dp2px(8f))
            setAdapter(orderListAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            // Each load passes the listener's argument plus the route id. The type and isHuge
            // filters come from the view model's current state.
            setOnLoadListener2 {
                viewModel?.queryList(it, eRouteId)
            }
            addOnItemListener(OrderListCommListener(SourceType.热门对流路线, viewModel))
        }
    }

    /**
     * The first load uses whatever type and isHuge the view model starts with, before the user
     * makes any choice.
     */
    override fun initData() {
        swipeRefresh?.onAutoRefresh()
    }

    companion object {
        private const val EXT_ROUTE_ID = "ext_route_id"

        @JvmStatic
        fun start(context: Context?, routeId: String?) {
            if (context == null) return
            val intent = Intent(context, OrderConvectionActivity::class.java)
            intent.putExtra(EXT_ROUTE_ID , routeId)
            context.startActivity(intent)
        }
    }

    /**
     * This may receive null. The value is handed straight to the refresh layout, which finishes
     * the refresh or load-more.
     */
    @LiveDataMatch
    fun onQueryData(data: PageList<EGoods>?) {
        swipeRefresh?.onRefreshCompale(data)
    }

}
