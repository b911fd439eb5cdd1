/*
 * Shows a paged list of maintenance entries, with row taps opening details, directions or a phone
 * call. Every query goes through the one shared request object. A single location fix, an area
 * choice or a page load from the refresh layout fills in fields on it before calling the view
 * model's queryList. The result comes back in onPageSuccess and is handed to the refresh layout.
 * The type field decides whether the location fix and page loads send a query at all.
 */
package com.zalravo.plugin.driver.maintenance

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.annotation.IntDef
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.maintenance.adapter.MaintenanceHomeAdapter
import com.zalravo.plugin.driver.maintenance.modle.MaintenanceHomeModle
import com.zalravo.plugin.driver.maintenance.req.ReqMaintenanceHomeList
import com.zalravo.plugin.driver.maintenance.req.RspMaintenanceHomeList
import java.math.BigDecimal
import kotlin.annotation.AnnotationRetention

class MaintenanceHomeFragment : BaseFragment<MaintenanceHomeModle>() {

    private lateinit var swipeRefreshMoreLayout: SwipeRefreshMoreLayout

    val request = ReqMaintenanceHomeList()
    /**
     * Remembers the request's starting page number when the fragment is built, so refreshAreaData
     * can reset paging to it after the filter changes.
     */
    private val firstPage = request.nowPage
    @Type
    var type = TYPE_NEAR

    private var geoLat = 0.0
    private var geoLng = 0.0

    override fun getLayout(): Int = R.layout.maintenance_home_fragment

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout.setAdapter(MaintenanceHomeAdapter(), true)
        swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(context))
        swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        swipeRefreshMoreLayout.addOnItemListener(onItemClickListener)
        // The layout passes in the page it wants; the page number and current type are copied onto
        // the shared request, so earlier filters and coordinates are kept.
        swipeRefreshMoreLayout.setOnLoadListener2 { currentPage ->
                request.nowPage = currentPage
                request.type = type
                if(type != TYPE_LINE) {
                    getViewModel()?.queryList(request)
                }
            }
    }

    /**
     * The first query waits for a usable location fix, so the list stays empty until one arrives
     * or an area is chosen.
     */
    override fun initData() {
      getLocation()
    }

    @LiveDataMatch
    fun onPageSuccess(data: PageList<RspMaintenanceHomeList>){
        swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    private fun getLocation(){
        //创建一个单次定位的对象
        context?.let {
            LocationUtil.getSingleLocationClient(
                it,
                AMapLocationListener { aMapLocation ->
                    if (aMapLocation == null) {
                        return@AMapLocationListener
                    }
                    // A non-zero error code is a failed fix, and the callback stops without
                    // querying.
                    if (aMapLocation.errorCode != 0) {
                        return@AMapLocationListener
                    }
                    geoLat = aMapLocation.latitude
                    geoLng = aMapLocation.longitude
                    // BigDecimal.compareTo ignores scale, so a reading of exactly 0.0 compares
                    // equal to "0.0". When both coordinates are zero, the fix is treated as empty
                    // and skipped, although geoLat and geoLng were already overwritten.
                    val compareLong = BigDecimal(geoLng).compareTo(BigDecimal(0.0.toString()))
                    val compareLat = BigDecimal(geoLat).compareTo(BigDecimal(0.0.toString()))
                    if((compareLong == 0) && (compareLat == 0)){
                        return@AMapLocationListener
                    }
                    // Storing the coordinates on the shared request lets every later page load and
                    // area query send them too.
                    request.mobileLat = geoLat
                    request.mobileLng = geoLng
                    request.type = type
                    if(type != TYPE_LINE) {
                        getViewModel()?.queryList(request)
                    }
                }
            )
        }
    }

    fun refreshAreaData(provinceCity: ECity , cityCity: ECity){
        request.province = provinceCity.areaName
        // A city named "全部" is sent as an empty city string, while the province is always sent.
        if (TextUtils.equals("全部", cityCity.areaName)) {
            request.city = ""
        } else {
            request.city = cityCity.areaName
        }
        // Going back to the first page keeps an old page number from carrying over to a new
        // filter.
        request.nowPage = firstPage
        request.type = type
        getViewModel()?.queryList(request)
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // 查看详情
            context?.let {
                // Casts the tapped row to RspMaintenanceHomeList and opens the detail screen with
                // its repairId.
                MaintenanceHomeDetailActivity.startUI(it, (adapter.data.get(position) as RspMaintenanceHomeList).repairId)
            }
        }

        override fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>?,
            view: View,
            position: Int
        ) {
            super.onItemChildClick(adapter, view, position)
            val item = adapter?.getItem(position) as RspMaintenanceHomeList

            // 去这 和 联系他
            when(view.id){
                R.id.iv_go_here -> {
                   context?.let { MaintenanceLookMapActivity.startUI(it, item) }
                }
                R.id.iv_contact_him -> {
                    PhoneUtil.callPhoneSoon(context, item.stationRelMobile)
                }
            }
        }
    }

    /**
     * Lint checks that type is assigned only one of the three constants; the annotation is dropped
     * after compilation.
     */
    @IntDef(TYPE_NEAR, TYPE_AREA, TYPE_LINE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    companion object {
        const val TYPE_NEAR = 1
        const val TYPE_AREA = 2
        const val TYPE_LINE = 3
    }
}
