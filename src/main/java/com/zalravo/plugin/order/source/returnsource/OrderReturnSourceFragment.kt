/*
 * Lists goods sources of type SourceType.回程货源 for the node passed to instance, and includes the
 * device's coordinates in each query. initData asks for location permission.
 * LocationPermissionCallBack and OnLocationChangedListener then write currentLat and currentLng
 * and call onAutoRefresh. The layout's refresh and load-more callbacks ask the view model for a
 * page, and results come back through onGetNetInfoSuccess into the refresh layout. The first
 * request therefore waits for the location step, whether that step succeeds or fails.
 */
package com.zalravo.plugin.order.source.returnsource

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View

import com.amap.api.location.AMapLocationClient
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener
import com.zalravo.plugin.order.source.list.comm.SourceType
import com.zalravo.plugin.order.source.returnsource.model.OrderReturnSourceModel

class OrderReturnSourceFragment : BaseFragment<OrderReturnSourceModel>() {
    /**
     * This is public so the location helpers can trigger the first refresh, and it stays null
     * until bindView runs.
     */
    var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null
    /**
     * These are empty strings until a fix succeeds and are passed to the query unchanged. A
     * refused permission or failed fix therefore sends the query without coordinates.
     */
    var currentLng = ""
    var currentLat = ""
    var mLocationClient: AMapLocationClient? = null
    private val orderListAdapter = OrderListCommAdapter(SourceType.回程货源)
    /**
     * The node is read once on first use, and a fragment created without the argument uses an
     * empty node.
     */
    private val eNode by lazy { arguments?.getString(EXTRA_NODE) ?: "" }

    companion object {
        private const val EXTRA_NODE = "extra_node"

        @JvmStatic
        fun instance(context: Context, node: String): OrderReturnSourceFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_NODE, node)
            // Storing the node in arguments rather than in a field lets it survive when the
            // framework recreates the fragment.
            return Fragment.instantiate(context, OrderReturnSourceFragment::class.java.name, bundle) as OrderReturnSourceFragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_source_search_result_fragment
    }

    override fun bindView(v: View, savedInstanceState: Bundle?) {
        swipeRefreshMoreLayout = v.findViewById(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout?.apply {
            addItemDecorationSize(ResUtil.dp2px(8f))
            setAdapter(orderListAdapter, true)
            val emptyView = View.inflate(this@OrderReturnSourceFragment.context, R.layout.order_source_return_recycler_empty, null)
            emptyView.findViewById<View>(R.id.btn_message).setOnClickListener {
                OrderReturnSourceMoreActivity.start(this@OrderReturnSourceFragment.context, eNode)
            }
            setEmptyView(emptyView)
            setOnLoadListener(object : OnLoadingListener {
                override fun onRefreshUI(nowPage: Int) {
                    // Refresh and load-more send the same query, and only nowPage, chosen by the
                    // layout, differs.
                    viewModel?.querySourceOfGoods(nowPage, eNode, currentLng, currentLat)
                }

                override fun onLoadMoreUI(nowPage: Int) {
                    viewModel?.querySourceOfGoods(nowPage, eNode, currentLng, currentLat)
                }
            })
            addOnItemListener(OrderListCommListener(SourceType.回程货源, viewModel))
        }
    }

    override fun initData() {
        context?.let {
            PermissionUtil.location(it, LocationPermissionCallBack(this))
        }
    }

    @LiveDataMatch
    fun onGetNetInfoSuccess(data: PageList<EGoods>?) {
        swipeRefreshMoreLayout?.onRefreshCompale(data)
    }

    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String) {
        PhoneUtil.callPhone(context, mobile)
    }

}
