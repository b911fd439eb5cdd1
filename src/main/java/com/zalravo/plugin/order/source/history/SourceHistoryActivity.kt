/*
 * Shows a carrier's viewed-order history as a pull-to-refresh paged list. On start it asks for
 * location permission, takes a location fix into the shared currentLng and currentLat fields, then
 * triggers an automatic refresh. Each page load passes the page number and those coordinates to
 * SourceHistoryModel.querySourceOfGoods. Results return through onGetNetInfoSuccess, which the
 * model targets by name with setValue.
 */
package com.zalravo.plugin.order.source.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener
import com.zalravo.plugin.order.source.list.comm.SourceType

open class SourceHistoryActivity : BaseActivity<SourceHistoryModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            if (context == null) return
            context.startActivity(Intent(context, SourceHistoryActivity::class.java))
        }
    }

    override fun getLayout(): Int = R.layout.source_history_activity

    /**
     * Created lazily on first use in bindView; it gets the same SourceType that is passed to
     * OrderListCommListener below.
     */
    private val mAdapter: OrderListCommAdapter by lazy { OrderListCommAdapter(SourceType.货源历史记录) }


    override fun bindView(savedInstanceState: Bundle?) {
        val swipeRefreshMoreLayout = findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh)
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(8f))
        swipeRefreshMoreLayout.setAdapter(mAdapter, true)
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(swipeRefreshMoreLayout.context))
        // The listener receives the page number to load. The coordinates are read from the fields
        // at call time, so a refresh after a good fix sends that fix, while any other refresh
        // sends empty strings or earlier values.
        swipeRefreshMoreLayout.setOnLoadListener2 {
            viewModel?.querySourceOfGoods(it, currentLng, currentLat)
        }

        swipeRefreshMoreLayout.addOnItemListener(
            OrderListCommListener(
                SourceType.货源历史记录,
                viewModel
            )
        )
    }

    /**
     * Created on the first permission grant and then reused; any later grant restarts this client
     * instead of creating another one.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var currentLng = ""
    private var currentLat = ""

    override fun initData() {
        // 申请定位权限
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                if (mLocationClient == null) {
                    mLocationClient = LocationUtil.getSingleLocationClient(
                        AppCacheManager.getApplication()
                    ) { location: AMapLocation? ->
                        hideLoading()
                        if (location != null) {
                            // The coordinates change only for a non-null fix with errorCode 0;
                            // otherwise they keep their previous values, which are empty on the
                            // first run.
                            if (location.errorCode == 0) {
                                currentLat = location.latitude.toString() + ""
                                currentLng = location.longitude.toString() + ""
                            }
                        }
                        // Runs after every location result, whether or not it succeeded, so the
                        // list loads with or without coordinates.
                        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh)
                            .onAutoRefresh()
                    }
                } else {
                    if (mLocationClient != null) {
                        mLocationClient!!.startLocation()
                    }
                }
            }

            override fun onFailedPermission() {
                super.onFailedPermission()
                // Without permission the list still loads and sends empty coordinates.
                findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
            }
        })
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_back -> finish()
        }
    }

    @LiveDataMatch
    fun onGetNetInfoSuccess(pageList: PageList<EGoods>?) {
        // Receives the page, or null when the model's request failed or its response was
        // unsuccessful, and hands it to the list layout.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onRefreshCompale(pageList)
    }

    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String) {
        // Dials the given number through PhoneUtil.
        PhoneUtil.callPhone(this, mobile)
    }
}
