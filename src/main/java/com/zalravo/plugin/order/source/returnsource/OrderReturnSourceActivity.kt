/*
 * Shows a paged list of goods sources fetched by a view model using the device's coordinates, and
 * opens the right detail screen when a row is tapped. initData asks for location permission and
 * either fixes the position before triggering an auto refresh or refreshes without it. The refresh
 * layout's load listener passes each page number and the current coordinates to the model. The
 * model's result reaches onGetNetInfoSuccess, which hands the page back to the layout.
 */
package com.zalravo.plugin.order.source.returnsource

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.data.help.isLogin
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.pluginserver.AOrderServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.detail.OrderSourceSetDetailActivity
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter
import com.zalravo.plugin.order.source.list.comm.SourceType
import com.zalravo.plugin.order.source.returnsource.model.OrderReturnSourceModel

class OrderReturnSourceActivity : BaseActivity<OrderReturnSourceModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, node: String) {
            context.startActivity(Intent(context, OrderReturnSourceActivity::class.java))
        }
    }

    private val swipeRefreshMoreLayout: SwipeRefreshMoreLayout? by lazy {
        findViewById(R.id.swipe_refresh_layout)
    }
    private var adapter = OrderListCommAdapter(SourceType.专属货源推荐)
    /**
     * Latitude and longitude stay as empty strings until a fix succeeds, so any query sent before
     * then carries empty coordinates.
     */
    private var currentLng = ""
    private var currentLat = ""
    /**
     * Created only on the first permission grant; later grants restart this same client rather
     * than building a new one.
     */
    private var mLocationClient: AMapLocationClient? = null

    override fun getLayout(): Int = R.layout.order_return_source_activity

    override fun bindView(savedInstanceState: Bundle?) {
        swipeRefreshMoreLayout?.let {
            it.addItemDecorationSize(ResUtil.dp2px(8f))
            it.setEmptyView(View.inflate(it.context, R.layout.order_source_return_recycler_empty, null))
            it.setAdapter(adapter, true)
            // Each page request reads currentLng and currentLat at the moment it fires, so pages
            // load with whatever position was known then.
            it.setOnLoadListener2 { page ->
                getViewModel(OrderReturnSourceModel::class.java).let { m -> m.queryReturnGoodsSource(page, currentLng, currentLat) }
            }
        }
        // A missing login or relation counts as not senior VIP and shows a dialog whose action
        // opens user authentication. Senior VIPs pass through isLogin, then rows with a non-empty
        // setId open set detail and the rest open waybill details, with the flag true only when
        // sourceType is "2".
        adapter.setOnItemClickListener { _, _, i ->
            val item = adapter.getItem(i)
            val login = CommServer.getUserServer().login
            val seniorVip = login?.relation?.isSeniorVip ?: false
            if (!seniorVip) {
                AOrderServer.getPluginServer()?.openOrderSourceDialog(this@OrderReturnSourceActivity) {
                    AMainServer.getPluginServer()?.userAuthent(this@OrderReturnSourceActivity)
                }
            } else {
                isLogin {
                    if (!TextUtils.isEmpty(item?.setId)) {
                        OrderSourceSetDetailActivity.start(this@OrderReturnSourceActivity, item?.setId, false)
                    } else {
                        AOrderServer.getPluginServer()?.openWaybillDetails(
                            this@OrderReturnSourceActivity,
                            "2" == item?.sourceType,
                            item?.orderId,
                            false,
                            item?.presetPlanType,
                            "",
                            "0"
                        )
                    }
                }
            }
        }
    }

    override fun initData() {
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                if (mLocationClient == null) {
                    // Coordinates are stored only when errorCode equals LOCATION_SUCCESS, but the
                    // refresh runs either way, so a failed fix still loads the list with the
                    // previous or empty coordinates.
                    mLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication()) { aMapLocation: AMapLocation? ->
                        hideLoading()
                        aMapLocation?.let { location ->
                            if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                                currentLat = "${location.latitude}"
                                currentLng = "${location.longitude}"
                            }
                        }
                        swipeRefreshMoreLayout?.onAutoRefresh()
                    }
                } else {
                    mLocationClient?.startLocation()
                }
            }

            // Without permission the list still loads, using empty coordinates.
            override fun onFailedPermission() {
                super.onFailedPermission()
                swipeRefreshMoreLayout?.onAutoRefresh()
            }
        })
    }

    /**
     * Marked for the base view-model wiring to deliver query results here; the !! throws if the
     * refresh layout was not found in the layout.
     */
    @LiveDataMatch
    fun onGetNetInfoSuccess(data: PageList<EGoods>) {
        swipeRefreshMoreLayout!!.onRefreshCompale(data)
    }

}
