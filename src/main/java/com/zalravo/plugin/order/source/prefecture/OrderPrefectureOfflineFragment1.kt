/*
 * Shows a paged list of offline tender goods that can be narrowed by start city, end city and
 * vehicle filters. Every picker, location event and filter change writes into the shared request
 * `req` and `filterSearchData`, then calls `onAutoRefresh`. The layout's load listener adds the
 * page number and coordinates and hands both objects to the view model. Results come back through
 * `onQueryOffLineList`. Tapping an item first runs a flying-order check, and only then applies the
 * senior VIP gate before the detail screen opens.
 */
package com.zalravo.plugin.order.source.prefecture

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.ui.FlyingSingleDialog
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.detail.OrderSourceDetailActivity
import com.zalravo.plugin.order.source.list.dialog.OrderSourceDialog
import com.zalravo.plugin.order.source.list.event.EventSourceLocation
import com.zalravo.plugin.order.source.list.model.SourceOfGoodsSearchData
import com.zalravo.plugin.order.source.list.req.ReqQueryFlyingOrderControl
import com.zalravo.plugin.order.source.list.view.OrderSourceFilterView
import com.zalravo.plugin.order.source.list.view.OrderStartEndViewV3
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData
import com.zalravo.plugin.order.source.list.view.pop.OrderSelectCityPopWindow
import com.zalravo.plugin.order.source.list.view.pop.OrderSelectOtherPopWindow
import com.zalravo.plugin.order.source.prefecture.adapter.OrderPrefectureOffLineAdapter1
import com.zalravo.plugin.order.source.prefecture.req.ReqQuerySourceOfTenderGoods
import com.zalravo.plugin.order.source.prefecture.req.setDeliveryCityAddress
import com.zalravo.plugin.order.source.prefecture.req.setDespatchCityAddress

class OrderPrefectureOfflineFragment1 : BaseFragment<OrderPrefectureOfflineModel>() {


    companion object {
        @JvmStatic
        fun instance(context: Context): OrderPrefectureOfflineFragment1 {
            // Fragment.instantiate builds the fragment by reflection, so the class must keep its
            // no-argument constructor; the empty Bundle is passed as its arguments.
            return Fragment.instantiate(context, OrderPrefectureOfflineFragment1::class.java.name, Bundle()) as OrderPrefectureOfflineFragment1
        }
    }

    private var orderStartEndView: OrderStartEndViewV3? = null
    private var orderSourceFilterView: OrderSourceFilterView? = null
    private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null

    /**
     * One request object is reused for every query, so a field set by one handler (cities,
     * initFlag, voiceText) stays until another handler overwrites it.
     */
    private var req = ReqQuerySourceOfTenderGoods()
    /**
     * This is replaced as a whole by the filter view or the vehicle pop window, and is sent
     * alongside `req` on each page load.
     */
    private var filterSearchData = FilterSearchData()
    /**
     * Rebuilt from the last location event when start and end are swapped; it becomes the start
     * side if no start city was picked.
     */
    private var eCityAddress = ECityAddress()

    //所有城市信息
    private var mStartCitys: MutableList<ECityAddress>? = null
    /**
     * Both lists stay null until the user confirms a selection in the matching city pop window.
     */
    private var mEndCitys: MutableList<ECityAddress>? = null

    /**
     * These hold decimal strings from a successful location fix, such as "30.25"; otherwise they
     * keep their initial value.
     */
    private var currentLat: String = ""
    private var currentLng: String = ""
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Kept so that a later start/end swap can rebuild the location-derived address.
     */
    private var mEventSourceLocation: EventSourceLocation? = null

    override fun getLayout(): Int = R.layout.layout_offline_list

    override fun bindView(view: View, bundle: Bundle?) {
        swipeRefreshMoreLayout = view.findViewById(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout?.apply {
            addItemDecorationSize(ResUtil.dp2px(7f))
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(context))
            // The coordinates are copied on every load, so they overwrite any coordinates that
            // `onEventSourceLocation` put into `req` earlier.
            setOnLoadListener2 { page ->
                req.currentLat = currentLat
                req.currentLng = currentLng
                req.nowPage = page
                req.hidePriorFlag = "1"
                getViewModel()?.queryOffLineList(req, filterSearchData)
            }
            addOnItemListener(onItemClickListener)
        }
        initStartEndView(view)
    }


    private fun initStartEndView(rootView: View) {
        orderStartEndView = rootView.findViewById(R.id.order_start_end_view)
        orderStartEndView?.setOnItemClickListener(onScreenItemClickListener)
        // On a swap, the start side uses the first user-picked start city if there is one, else
        // the address built from the last location event. When `converPosition` is true, that
        // start list becomes the delivery side and the end cities become the despatch side. When
        // it is false, the order is kept.
        orderStartEndView?.setOnConverPositionListener { converPosition ->
            req.voiceText = ""
            req.initFlag = "0"
            var pro = ""
            var city = ""
            var area = ""

            mEventSourceLocation?.data?.let {
                pro = it.locationProvince
                city = it.locationCity
                area = it.locationArea
                req.locationProvince = pro
                req.locationCity = city
                req.locationArea = area
                req.currentLat = it.currentLat
                req.currentLng = it.currentLng
                eCityAddress = ECityAddress()
                if (!TextUtils.isEmpty(pro)) {
                    val proCity = ECity()
                    proCity.areaName = pro
                    eCityAddress.pro = proCity
                }
                if (!TextUtils.isEmpty(city)) {
                    val proCity = ECity()
                    proCity.areaName = city
                    eCityAddress.city = proCity
                }
                // The area is only used when the city is blank. For example, province "P", city
                // "", area "X" gives pro P and area X. Province "P", city "C", area "X" gives pro
                // P and city C, and area X is dropped.
                if (TextUtils.isEmpty(city) && !TextUtils.isEmpty(area)) {
                    val proCity = ECity()
                    proCity.areaName = area
                    eCityAddress.area = proCity
                }
            }

            val cityaddressList = mutableListOf<ECityAddress>()
            mStartCitys?.let {
                if (!it.isNullOrEmpty()) {
                    cityaddressList.add(it[0])
                } else {
                    cityaddressList.add(eCityAddress)
                }
            } ?: run {
                cityaddressList.add(eCityAddress)
            }

            if (converPosition) {
                mEndCitys?.let {
                    if (!it.isNullOrEmpty()) {
                        // Only the first end city is used. A null or empty `mEndCitys` is passed
                        // through as it is.
                        req.setDespatchCityAddress(listOf(it[0]))
                    } else {
                        req.setDespatchCityAddress(mEndCitys)
                    }
                } ?: run {
                    req.setDespatchCityAddress(mEndCitys)
                }
                req.setDeliveryCityAddress(cityaddressList)
            } else {
                req.setDespatchCityAddress(cityaddressList)
                req.setDeliveryCityAddress(mEndCitys)
            }
            doRefresh()
        }
        // State 0 is the value restored whenever a pop window is dismissed.
        // `queryVehicleListSuccess2` sets 3 while the vehicle window is open.
        orderStartEndView?.setSelectState(0)
        orderSourceFilterView = rootView.findViewById(R.id.filter_view)
        orderSourceFilterView?.apply {
            // A filter change replaces the stored filter and restarts loading from the layout's
            // refresh path.
            onChange = {
                filterSearchData = it
                swipeRefreshMoreLayout!!.isRefreshing = false
                swipeRefreshMoreLayout!!.onAutoRefresh()
            }
        }

        //判断是否滑动
        swipeRefreshMoreLayout!!.recyclerView.addOnScrollListener(PrefectureScrollListener())
    }

    /**
     * Stores the event for later swaps and copies its location into `req`. It sets initFlag to "1"
     * only when at least one of province, city or area is non-blank, and otherwise leaves initFlag
     * unchanged. It then shows the location as the single start city and despatch address. A
     * refresh is requested even when `event.data` is null.
     */
    @RxBusEvent(from = "")
    fun onEventSourceLocation(event: EventSourceLocation) {
        this.mEventSourceLocation = event
        var locationProvince = ""
        var locationCity = ""
        var locationArea = ""
        event.data?.let {
            locationProvince = it.locationProvince
            locationCity = it.locationCity
            locationArea = it.locationArea
            req.locationProvince = locationProvince
            req.locationCity = locationCity
            req.locationArea = locationArea
            req.currentLat = it.currentLat
            req.currentLng = it.currentLng
            if (!(TextUtils.isEmpty(locationProvince)) || !(TextUtils.isEmpty(locationCity)) || !(TextUtils.isEmpty(locationArea))) {
                req.initFlag = "1"
            }
            val cityAddress = ECityAddress()
            if (!TextUtils.isEmpty(locationProvince)) {
                val ecity = ECity()
                ecity.areaName = locationProvince
                cityAddress.pro = ecity
            }
            if (!TextUtils.isEmpty(locationCity)) {
                val ecity = ECity()
                ecity.areaName = locationCity
                cityAddress.city = ecity
            }
            if (TextUtils.isEmpty(locationCity) && !TextUtils.isEmpty(locationArea)) {
                val ecity = ECity()
                ecity.areaName = locationArea
                cityAddress.area = ecity
            }
            // `mStartCitys` is not touched here, so a later swap still falls back to the location
            // address unless the user picked start cities.
            orderStartEndView!!.setStartCity(listOf(cityAddress))
            req.setDespatchCityAddress(listOf(cityAddress))
        }
        swipeRefreshMoreLayout!!.onAutoRefresh()
    }

    @LiveDataMatch
    fun queryVehicleListSuccess2(values: SourceOfGoodsSearchData) {
        orderStartEndView!!.setSelectState(3)
        values.types.removeAt(0)
        values.lengths.removeAt(0)
        values.cargos.removeAt(0)
        OrderSelectOtherPopWindow()
                .setPrePreset(false)
                .setSourceType("1")
                .setVehicleTypeData(values.types)
                .setVehicleLengthData(values.lengths)
                .setVehicleData(values.cargos)
                .setFilterSearchData(filterSearchData)
                .setDismissListener { orderStartEndView!!.setSelectState(0) }
                .setCommitListener {
                    // A commit clears `voiceText`, takes the new filter, reloads, and mirrors the
                    // filter into the filter bar.
                    req.voiceText = ""
                    filterSearchData = it
                    swipeRefreshMoreLayout!!.onAutoRefresh()
                    orderSourceFilterView?.setData(it)
                }
                .show(context, orderStartEndView!!)
    }

    /**
     * Results of this refresh arrive in `onQueryOffLineList`.
     */
    fun doRefresh() {
        swipeRefreshMoreLayout!!.onAutoRefresh()
    }

    /**
     * Property initializers run at construction, so `mAdapter` and both listener objects already
     * exist when `bindView` uses them, even though they are declared lower down.
     */
    private val mAdapter = OrderPrefectureOffLineAdapter1(0)

    /**
     * 点击条目事件
     */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val item = adapter.data[position]
        if (item is EGoods) {
            val userInfo = CommServer.getUserServer().login
            if (userInfo == null || !userInfo.relation.isSeniorVip) {
                OrderSourceDialog()
                        .setListener {
                            AMainServer.getPluginServer()?.userAuthent(context)
                        }
                        .show(this@OrderPrefectureOfflineFragment1)
                return
            }
            OrderSourceDetailActivity.start(context, item.orderId, "1")
        }
    }

    /**
     * 导航栏筛选
     */
    private val onScreenItemClickListener = object : OrderStartEndViewV3.OnItemClickListener {
        // A confirmed start selection is remembered for swaps, becomes the despatch address and
        // resets initFlag to "0" before reloading.
        override fun onClickStart(view: View, startECity: MutableList<ECityAddress>) {
            OrderSelectCityPopWindow()
                    .setSelectCities(startECity)
                    .setSelectMode(2)
                    .setOnDismissListener { orderStartEndView?.setSelectState(0) }
                    .setListener {
                        mStartCitys = it
                        req.voiceText = ""
                        orderStartEndView?.setStartCity(it)
                        req.setDespatchCityAddress(it)
                        req.initFlag = "0"
                        doRefresh()
                    }
                    .show(context, view)
        }

        // This mirrors the start picker with mode 3. It fills the delivery address and keeps
        // `mEndCitys` for swaps.
        override fun onClickEnd(view: View, endCities: MutableList<ECityAddress>) {
            OrderSelectCityPopWindow()
                    .setSelectMode(3)
                    .setSelectCities(endCities)
                    .setOnDismissListener { orderStartEndView?.setSelectState(0) }
                    .setListener {
                        mEndCitys = it
                        req.voiceText = ""
                        orderStartEndView?.setEndCity(it)
                        req.setDeliveryCityAddress(it)
                        req.initFlag = "0"
                        doRefresh()
                    }
                    .show(context, view)
        }

        override fun onClickOther(view: View) {
            // The vehicle filter window itself is opened from `queryVehicleListSuccess2` when a
            // `SourceOfGoodsSearchData` result arrives.
            getViewModel()!!.queryVehicleInfo()
        }

        override fun onClickYuYin(view: View) {
        }
    }


    /**
     * 获取位置
     */
    override fun initData() {
        // When the location permission is granted, the code gets a fix and then loads. When it is
        // refused, the list loads without coordinates.
        context?.let {
            PermissionUtil.location(it, object : PermissionCallBack() {
                override fun onHasPermission() {
                    // A client that already exists is restarted. The callback given when it was
                    // created still stores the fix and refreshes.
                    mLocationClient?.let {
                        it.startLocation()
                    } ?: run {
                        mLocationClient = LocationUtil.getSingleLocationClient(AppCacheManager.getApplication()) {
                            hideLoading()
                            // Coordinates are only updated on success, but the refresh below runs
                            // whether or not the fix succeeded.
                            if (it != null && it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                                currentLat = "${it.latitude}"
                                currentLng = "${it.longitude}"
                            }
                            swipeRefreshMoreLayout?.onAutoRefresh()
                        }
                    }
                }

                override fun onFailedPermission() {
                    super.onFailedPermission()
                    swipeRefreshMoreLayout?.onAutoRefresh()
                }
            })
        }
    }

    @LiveDataMatch
    fun onQueryOffLineList(pageList: PageList<EGoods>) {
        // This completes the refresh or load-more that the layout started through
        // `setOnLoadListener2`.
        swipeRefreshMoreLayout?.onRefreshCompale(pageList)
    }

    private val onItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.data[position]
            if (item is EGoods) {
                // The order control is checked using the item's consignor user id and source id
                // before anything opens.
                getViewModel(BaseViewModel::class.java).execute(ReqQueryFlyingOrderControl(item.consignorUserId, item.sourceId)) { rsp ->
                    activity?.runOnUiThread {
                        if (rsp.success()) {
                            if (rsp.data?.flyingOrderState == "0") {
                                onItemClick(adapter, position)
                            } else {
                                // For any state other than "0", a dialog that cannot be cancelled
                                // shows the server message. `needTime` is set only when the state
                                // is "1".
                                val dia = FlyingSingleDialog()
                                dia.setOnFlyingSingleClickListener(FlyingOrderClickListener(rsp, this@OrderPrefectureOfflineFragment1, adapter, position))
                                dia.setCancelable(false)
                                dia.needTime = rsp.data?.flyingOrderState == "1"
                                dia.content = rsp.msg
                                dia.show(activity)
                            }
                        }
                    }

                }
            }
        }
    }

}
