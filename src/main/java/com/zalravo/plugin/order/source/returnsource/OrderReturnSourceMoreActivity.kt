/*
 * Shows a paged list of return-trip cargo sources for a node, filtered by a distance chosen in the
 * header view and by the device's coordinates. On start it asks for location permission, and the
 * location callback fills the coordinate fields before triggering the first auto refresh. A denied
 * permission refreshes at once without coordinates. Each refresh or load-more passes the page,
 * node, distance and coordinates to the view model, and the LiveDataMatch-annotated methods
 * receive the results.
 */
package com.zalravo.plugin.order.source.returnsource

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener
import com.zalravo.plugin.order.source.list.comm.SourceType
import com.zalravo.plugin.order.source.returnsource.model.OrderReturnSourceModel
import com.zalravo.plugin.order.source.returnsource.req.RspSourceOfGoodsReturnMore
import com.zalravo.plugin.order.source.returnsource.widget.OrderReturnSourceMoreHeadView

class OrderReturnSourceMoreActivity : BaseActivity<OrderReturnSourceModel>() {

    companion object {

        private const val EXTRA_NODE = "extra_node"

        @JvmStatic
        fun start(context: Context?, node: String) {
            // With a null context nothing is started.
            context?.let {
                val intent = Intent(context, OrderReturnSourceMoreActivity::class.java)
                intent.putExtra(EXTRA_NODE, node)
                context.startActivity(intent)
            }
        }

    }

    private val eNode: String by lazy {
        // A missing extra gives an empty node, which is still sent with every query.
        intent?.getStringExtra(EXTRA_NODE) ?: ""
    }

    private val swipeRefreshMoreLayout by lazy {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)
    }

    private val headView by lazy {
        findViewById<OrderReturnSourceMoreHeadView>(R.id.head_view)
    }
    internal var mLocationClient: AMapLocationClient? = null
    private val orderListAdapter = OrderListCommAdapter(SourceType.回程货源更多)
    /**
     * Sent with each query until the header reports a different choice.
     */
    private var nearByDistance = 100
    /**
     * Both coordinates stay empty until a fix arrives with errorCode 0, so earlier queries send
     * them empty.
     */
    internal var currentLng = ""
    internal var currentLat = ""

    override fun getLayout(): Int {
        return R.layout.order_return_source_more_activity
    }

    override fun bindView(bundle: Bundle?) {
        headView.apply {
            onItemChooseListener = {
                nearByDistance = it
                swipeRefreshMoreLayout.onAutoRefresh()
            }
            // The header is hidden until the first response arrives in onGetNetInfoSuccess.
            ViewUtil.setVisible(this, false)
        }
        swipeRefreshMoreLayout?.let {
            it.addItemDecorationSize(ResUtil.dp2px(8f))
            it.setAdapter(orderListAdapter, true)
            it.setEmptyView(CommEmptyView.creatorDef(this))
            // Any exception from finding swipe_target or adding the listener is ignored, so the
            // list still works and only the scroll-to-hide behaviour is lost.
            try {
                // Close the distance picker as soon as the list scrolls
                it.findViewById<RecyclerView>(R.id.swipe_target).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        headView.hideChooseView()
                    }
                })
            } catch (e: Exception) {
            }
            // Refresh and load-more send the same query and differ only in the page number the
            // layout supplies.
            it.setOnLoadListener(object : OnLoadingListener {
                override fun onRefreshUI(nowPage: Int) {
                    viewModel?.querySourceOfGoodsMore(nowPage, eNode, nearByDistance, currentLng, currentLat)
                }

                override fun onLoadMoreUI(nowPage: Int) {
                    viewModel?.querySourceOfGoodsMore(nowPage, eNode, nearByDistance, currentLng, currentLat)
                }
            })
            it.addOnItemListener(OrderListCommListener(SourceType.回程货源更多, viewModel))
        }
    }

    override fun initData() {
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                // The client is built only once; a later permission grant calls startLocation on
                // the existing client.
                if (mLocationClient == null) {
                    mLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication(), AMapLocationListener { aMapLocation ->
                        hideLoading()
                        // A null or failed fix still refreshes the list, keeping whatever
                        // coordinates were stored before.
                        if (aMapLocation != null) {
                            if (aMapLocation.errorCode == 0) {
                                currentLat = "" + aMapLocation.latitude.toString()
                                currentLng = "" + aMapLocation.longitude.toString()
                            }
                        }
                        swipeRefreshMoreLayout?.onAutoRefresh()
                    })
                } else {
                    mLocationClient?.startLocation()
                }
            }

            // Without permission the list still loads, using the current coordinate values.
            override fun onFailedPermission() {
                super.onFailedPermission()
                swipeRefreshMoreLayout?.onAutoRefresh()
            }
        })


    }

    /**
     * Runs for each query result: it sets the header's two places, reveals the header and passes
     * the possibly null response to the layout to end the refresh.
     */
    @LiveDataMatch
    fun onGetNetInfoSuccess(info: RspSourceOfGoodsReturnMore?) {
        headView.setAddress(info?.despatchPlace, info?.deliverPlace)
        ViewUtil.setVisible(headView,true)
        swipeRefreshMoreLayout.onRefreshCompale(info)
    }

    /**
     * Dials the number the view model delivers, for example after a list item's call action.
     */
    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String) {
        PhoneUtil.callPhone(this, mobile)
    }
}
