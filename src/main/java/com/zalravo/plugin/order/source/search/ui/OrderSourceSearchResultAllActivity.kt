/*
 * Displays search results for one OrderSourceSearchData split across three tabs, each backed by
 * its own fragment, and publishes the device location once permission is granted. start serialises
 * the search data to JSON in the Intent, and searchData parses it back lazily on first use.
 * bindView builds the tab entries and fragments in matching order and hands both to
 * CommonTabLayout, which hosts them in frame_layout; initData then selects the first tab. A
 * successful location fix is posted as an ELocation event, and the location client is released in
 * onDestroy.
 */
package com.zalravo.plugin.order.source.search.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.amap.api.location.AMapLocationClient
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.search.entity.ELocation
import com.zalravo.plugin.order.source.search.entity.OrderSourceSearchData

class OrderSourceSearchResultAllActivity : BaseActivity<BaseViewModel>() {

    companion object {
        private const val EXTRA_SEARCH_DATA = "extra_search_data"

        @JvmStatic
        fun start(context: Context, data: OrderSourceSearchData) {
            val intent = Intent(context, OrderSourceSearchResultAllActivity::class.java)
            intent.putExtra(EXTRA_SEARCH_DATA, JsonUtil.toJson(data))
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, data: OrderSourceSearchData, fromRun: Boolean) {
            val intent = Intent(context, OrderSourceSearchResultAllActivity::class.java)
            intent.putExtra(EXTRA_SEARCH_DATA, JsonUtil.toJson(data))
            // The literal key must match the one read by fromRun; the two-argument start omits it,
            // so fromRun then reads false.
            intent.putExtra("fromRun", fromRun)
            context.startActivity(intent)
        }
    }

    override fun getLayout() = R.layout.order_source_search_result_all_activity

    private var mLocationClient: AMapLocationClient? = null

    private val commonTabLayout by lazy { findViewById<CommonTabLayout>(R.id.common_tab_layout) }

    /**
     * With no extra present, a default OrderSourceSearchData is used, so every fragment still
     * receives a non-null object.
     */
    private val searchData by lazy { intent.getStringExtra(EXTRA_SEARCH_DATA)?.let { JsonUtil.toJsonObject(it, OrderSourceSearchData::class.java) } ?: OrderSourceSearchData() }

    /**
     * Positions here and in fragments must line up, because tab i displays fragments[i].
     */
    private val tabEntities = ArrayList<CustomTabEntity>()

    private val fragments = ArrayList<Fragment>()

    private val fromRun by lazy { intent.getBooleanExtra("fromRun", false) }

    override fun bindView(savedInstanceState: Bundle?) {
        initCommonTab()
    }

    override fun initData() {
        // Selects index 0, the first entry built in initCommonTab, so its fragment is the one
        // shown first.
        commonTabLayout!!.currentTab = 0
        ZStatistics.pageTrackMap(this, "sshylby")
    }

    private fun initCommonTab() {
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))

        val entity0 = CommonTabEntity()
        entity0.title = "普通货"
        val entity1 = CommonTabEntity()
        entity1.title = "批量货"
        val entity2 = CommonTabEntity()
        entity2.title = "配货"
        tabEntities.add(entity0)
        tabEntities.add(entity1)
        tabEntities.add(entity2)

        // All three fragments share the same searchData and fromRun; only the number passed (1, 2
        // or 3) differs between them.
        val fragment0 = OrderSourceSearchResultFragment.instance(this, searchData, 1, fromRun)
        fragments.add(fragment0)

        val fragment1 =
            OrderBatchSourceSearchResultFragment.instance(this, searchData, 2, fromRun)
        fragments.add(fragment1)

        val fragment2 =
            OrderCarPoolSourceSearchResultFragment.instance(this, searchData, 3, fromRun)
        fragments.add(fragment2)

        // Must run after both lists are filled, since the layout takes the tabs and fragments as
        // they stand at this call.
        commonTabLayout!!.setTabData(tabEntities, this, R.id.frame_layout, fragments)

        PermissionUtil.location(this, object : PermissionCallBack() {

            override fun onHasPermission() {
                // The first grant creates a single-fix client through LocationUtil; later grants
                // reuse it and only restart locating.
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
        // Stays null if permission was never granted, hence the safe call.
        mLocationClient?.onDestroy()
    }
}
