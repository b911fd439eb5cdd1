/*
 * Displays results for a single search type in one fragment and publishes the device location once
 * permission is granted. start writes the search data as JSON plus an int type into the Intent,
 * and both are read back lazily. onCreate picks the car-pool fragment when type equals
 * SEARCH_CARPOOL and the general result fragment otherwise, places it in frame_layout, then
 * requests location permission. A successful fix is posted as an ELocation event, and the client
 * is released in onDestroy.
 */
package com.zalravo.plugin.order.source.search.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat

import com.amap.api.location.AMapLocationClient
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.search.entity.ELocation
import com.zalravo.plugin.order.source.search.entity.OrderSourceSearchData
import com.zalravo.plugin.order.source.search.model.OrderSourceSearchModel

class OrderSourceSearchResultTypeActivity : AbstractLifecycleActivity<OrderSourceSearchModel>() {

    companion object {
        private const val EXTRA_SEARCH_DATA = "extra_search_data"
        private const val EXTRA_SEARCH_TYPE = "extra_search_type"

        @JvmStatic
        fun start(context: Context, data: OrderSourceSearchData, type: Int) {
            val intent = Intent(context, OrderSourceSearchResultTypeActivity::class.java)
            // Logs the full serialised search data at error level on every start.
            Log.e("OrderSourceSearchResult", JsonUtil.toJson(data))
            intent.putExtra(EXTRA_SEARCH_DATA, JsonUtil.toJson(data))
            intent.putExtra(EXTRA_SEARCH_TYPE, type)
            context.startActivity(intent)
        }
    }

    /**
     * Falls back to 1 when the caller supplied no type.
     */
    private val type by lazy { intent.getIntExtra(EXTRA_SEARCH_TYPE, 1) }

    private val searchData by lazy { intent.getStringExtra(EXTRA_SEARCH_DATA)?.let { JsonUtil.toJsonObject(it, OrderSourceSearchData::class.java) } ?: OrderSourceSearchData() }

    private var mLocationClient: AMapLocationClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_source_search_result_type_activity)

        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))

        val ft = supportFragmentManager.beginTransaction()
        // Car-pool results arrive on their own event, which only the car-pool fragment handles.
        val fragment = if (type == OrderSourceSearchActivity.SEARCH_CARPOOL) {
            // fromRun is always false on this path, because this screen receives no such flag.
            OrderCarPoolSourceSearchResultFragment.instance(this, searchData, type, false)
        } else {
            // The chosen type is forwarded unchanged, so the general fragment knows which kind of
            // result it serves.
            OrderSourceSearchResultFragment.instance(this, searchData, type)
        }
        // replace clears whatever fragment currently occupies frame_layout before adding this one.
        ft.replace(R.id.frame_layout, fragment)
        ft.commit()
        ft.hide(fragment)
        ft.show(fragment)

        PermissionUtil.location(this, object : PermissionCallBack() {

            override fun onHasPermission() {
                // The first grant creates a single-fix client; later grants restart the existing
                // one instead of creating another.
                if (null == mLocationClient) {
                    mLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication()) { location ->
                        if (location != null && location.errorCode == 0) {
                            postEvent(ELocation("" + location.latitude, "" + location.longitude))
                        }
                    }
                } else mLocationClient?.startLocation()
            }

            override fun onFailedPermission() {
                super.onFailedPermission()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when permission was never granted, hence the safe call.
        mLocationClient?.onDestroy()
    }
}
