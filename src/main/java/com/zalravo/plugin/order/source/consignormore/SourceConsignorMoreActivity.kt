/*
 * Lists the other goods posted by one consignor in a pull-to-refresh list backed by
 * SourceConsignorMoreModel. On start it asks for location permission and tries one location fix.
 * It triggers the first refresh only after the fix or after permission is refused, so page
 * requests can carry coordinates. Every page load calls querySourceOfGoods with the consignor id
 * from the launching intent. Results come back to onGetNetInfoSuccess, which updates the title
 * count and hands the page to the list.
 */
package com.zalravo.plugin.order.source.consignormore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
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
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener
import com.zalravo.plugin.order.source.list.comm.SourceType

open class SourceConsignorMoreActivity : BaseActivity<SourceConsignorMoreModel>() {
    companion object {
        private const val EXTRA_HZ_ID = "extra_hz_id"

        @JvmStatic
        fun start(context: Context?, hzId: String) {
            // A null context makes this return without starting anything.
            context ?: return
            context.startActivity(Intent(context, SourceConsignorMoreActivity::class.java).apply {
                putExtra(EXTRA_HZ_ID, hzId)
            })
        }
    }

    private var mLocationClient: AMapLocationClient? = null

    /**
     * A missing extra becomes an empty id, which is still sent as consignorUserId.
     */
    private val mHzId: String by lazy { intent.getStringExtra(EXTRA_HZ_ID) ?: "" }

    private val mAdapter by lazy { OrderListCommAdapter(SourceType.货主更多货源) }

    /**
     * These stay empty strings until a fix succeeds, and every page load reads them, not just the
     * first.
     */
    private var currentLng = ""
    private var currentLat = ""

    override fun getLayout() = R.layout.source_consignor_more_activity

    override fun bindView(bundle: Bundle?) {
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).apply {
            addItemDecorationSize(ResUtil.dp2px(8f))
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            // it is the page number supplied by the list; the coordinates are taken as they stand
            // at the moment of the call.
            setOnLoadListener2 { viewModel?.querySourceOfGoods(it, mHzId, currentLng, currentLat) }
            addOnItemListener(OrderListCommListener(SourceType.货主更多货源, viewModel))
        }
    }

    override fun initData() {
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                // Builds the location client once and keeps it in mLocationClient; later calls
                // reuse it.
                mLocationClient.apply {
                    if (this == null) {
                        mLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication()) {
                            hideLoading()
                            if (null != it) {
                                // A null result or a non-zero errorCode leaves the previous
                                // coordinates in place.
                                if (it.errorCode == 0) {
                                    currentLat = "${it.latitude}"
                                    currentLng = "${it.longitude}"
                                }
                            }

                            // The refresh runs after every callback, whether or not the fix
                            // worked, so the list still loads, possibly without location.
                            findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()

                        }
                    } else {
                        startLocation()
                    }
                }
            }

            override fun onFailedPermission() {
                super.onFailedPermission()
                // Without permission the list loads with empty coordinates.
                findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onAutoRefresh()
            }

        })
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_back -> {
                finish()
            }
        }
    }

    @LiveDataMatch
    open fun onGetNetInfoSuccess(data: PageList<EGoods>?) {
        // Null data, which the model posts on any failure, shows a count of 0.
        findViewById<AppToolber>(R.id.appToolber).setTitle("更多货源(${data?.totalSize ?: 0})")
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onRefreshCompale(data)
    }

    @LiveDataMatch
    open fun onCallVirtualTelephone(mobile: String) {
        PhoneUtil.callPhone(this, mobile)
    }


}
