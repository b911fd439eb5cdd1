/*
 * Shows a paged list of goods orders, filtered by start city, end city and vehicle options, and
 * opens an order's detail or a dialog when a row is tapped. One request object, req, and one
 * filter object, filterSearchData, hold the query state, and every handler changes them. City
 * picks, the start/end swap, the location event and filter commits each update req and then call
 * onAutoRefresh. The layout's load listener then copies the page and coordinates into req and asks
 * the view model for that page, and results come back through the LiveDataMatch methods. bindView
 * must run before those handlers, which dereference the views with !!.
 */
package com.zalravo.plugin.order.source.prefecture

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment

import com.amap.api.location.AMapLocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.data.entity.ECityAddress
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.detail.OrderSourceDetailActivity
import com.zalravo.plugin.order.source.list.dialog.OrderSourceDialog
import com.zalravo.plugin.order.source.list.event.EventSourceLocation
import com.zalravo.plugin.order.source.list.model.SourceOfGoodsSearchData
import com.zalravo.plugin.order.source.list.view.OrderSourceFilterView
import com.zalravo.plugin.order.source.list.view.OrderStartEndViewV3
import com.zalravo.plugin.order.source.list.view.pop.FilterSearchData
import com.zalravo.plugin.order.source.list.view.pop.OrderSelectCityPopWindow
import com.zalravo.plugin.order.source.list.view.pop.OrderSelectOtherPopWindow
import com.zalravo.plugin.order.source.prefecture.adapter.OrderPrefectureOffLineAdapter1
import com.zalravo.plugin.order.source.prefecture.req.ReqQuerySourceOfTenderGoods
import com.zalravo.plugin.order.source.prefecture.req.setDeliveryCityAddress
import com.zalravo.plugin.order.source.prefecture.req.setDespatchCityAddress

class OrderPrefectureOfflineFragment2 : BaseFragment<OrderPrefectureOfflineModel>() {

    companion object {
        @JvmStatic
        fun instance(context: Context): OrderPrefectureOfflineFragment2 {
            // Always builds the fragment through Fragment.instantiate with an empty Bundle, so it
            // takes no arguments.
            return Fragment.instantiate(context,OrderPrefectureOfflineFragment2::class.java.name, Bundle()) as OrderPrefectureOfflineFragment2
        }
    }

    override fun getLayout(): Int {
        return R.layout.layout_offline_list
    }

    /**
     * A single request instance is changed in place by every handler and reused for each page
     * load, so any field set once stays set until another handler overwrites it.
     */
    private var req = ReqQuerySourceOfTenderGoods(0, 0)
    private var filterSearchData = FilterSearchData()

    protected override fun bindView(rootView: View, savedInstanceState: Bundle?) {
        swipeRefreshMoreLayout = rootView.findViewById(R.id.swipe_refresh_more_layout)
        swipeRefreshMoreLayout?.let {
            it.addItemDecorationSize(ResUtil.dp2px(7f))
            it.setAdapter(mAdapter, true)
            it.emptyView = CommEmptyView.creatorDef(it.context)
            // Runs for each page the layout asks for, including the refresh that onAutoRefresh
            // starts. currentLat and currentLng stay empty strings until initData gets a
            // successful location fix.
            it.setOnLoadListener2 { page ->
                req.currentLat = currentLat
                req.currentLng = currentLng
                req.nowPage = page
                // hidePriorFlag is written again on every load, so no other path can leave it with
                // a different value.
                req.hidePriorFlag = "1"
                viewModel?.queryTenderOrderList(page, req, filterSearchData)
            }
            it.addOnItemListener(onItemClickListener)
        }
        initStartEndView(rootView)
    }

    private fun initStartEndView(view: View) {
        orderStartEndView = view.findViewById(R.id.order_start_end_view)
        if (orderStartEndView != null) {
            orderStartEndView!!.setOnItemClickListener(onScreenItemClickListener)
        }
        if (orderStartEndView != null) {
            // Swaps start and end: the located start city becomes the delivery city when isStartEnd is true
            orderStartEndView!!.setOnConverPositionListener { isStartEnd ->
                req.voiceText = ""
                req.initFlag = "0"
                // The fields below are rebuilt only when a location event has already arrived.
                // Otherwise eCityAddress keeps whatever it last held, which at first is a blank
                // ECityAddress.
                if (mEventSourceLocation != null) {
                    if (mEventSourceLocation!!.data != null) {
                        val locationProvince = mEventSourceLocation!!.data!!.locationProvince
                        val locationCity = mEventSourceLocation!!.data!!.locationCity
                        val locationArea = mEventSourceLocation!!.data!!.locationArea
                        req.locationProvince = locationProvince
                        req.locationCity = locationCity
                        req.locationArea = locationArea
                        req.currentLat = mEventSourceLocation!!.data!!.currentLat
                        req.currentLng = mEventSourceLocation!!.data!!.currentLng
                        eCityAddress = ECityAddress()
                        if (!TextUtils.isEmpty(locationProvince)) {
                            val city = ECity()
                            city.areaName = locationProvince
                            eCityAddress.pro = city
                        }
                        if (!TextUtils.isEmpty(locationCity)) {
                            val city = ECity()
                            city.areaName = locationCity
                            eCityAddress.city = city
                        }
                        // The area is used only when no city name exists. For example, province
                        // "P", city "" and area "Q" gives pro = P and area = Q, with no city.
                        if (TextUtils.isEmpty(locationCity) &&!TextUtils.isEmpty(locationArea)) {
                            val city = ECity()
                            city.areaName = locationArea
                            eCityAddress.area = city
                        }
                    }
                }
                // The start side is the first city the user picked, or, if they picked none (null
                // or empty), the address built from the last location.
                val mStartCitysLocation: MutableList<ECityAddress> = ArrayList()
                if (mStartCitys != null) {
                    if (!mStartCitys!!.isEmpty()) {
                        mStartCitysLocation.add(mStartCitys!![0])
                    } else {
                        mStartCitysLocation.add(eCityAddress)
                    }
                } else {
                    mStartCitysLocation.add(eCityAddress)
                }
                if (isStartEnd) {
                    // 出发城市改为发货城市start-end
                    if (mEndCitys != null) {
                        if (!mEndCitys!!.isEmpty()) {
                            req.setDespatchCityAddress(listOf(mEndCitys!![0]))
                        } else {
                            // When no end city was picked, the empty or null mEndCitys is passed
                            // through unchanged as the despatch side.
                            req.setDespatchCityAddress(mEndCitys)
                        }
                    } else {
                        req.setDespatchCityAddress(mEndCitys)
                    }
                    req.setDeliveryCityAddress(mStartCitysLocation)
                } else {
                    req.setDespatchCityAddress(mStartCitysLocation)
                    req.setDeliveryCityAddress(mEndCitys)
                }
                doRefresh()
            }
        }
        // Sets select state 0, the same state every popup dismiss listener returns to.
        orderStartEndView?.setSelectState(0)
        orderSourceFilterView = view.findViewById(R.id.filter_view)
        if (orderSourceFilterView != null) {
            // A filter-view change replaces the whole filter object and stops any running refresh
            // before starting a new one, so the next page 1 load uses the new filter.
            orderSourceFilterView!!.onChange = {
                filterSearchData = it
                swipeRefreshMoreLayout!!.setRefreshing(false)
                swipeRefreshMoreLayout!!.onAutoRefresh()
            }
        }
        // Both bars are hidden here even though their listeners were wired above.
        orderStartEndView?.visibility = View.GONE
        orderSourceFilterView?.visibility = View.GONE
        swipeRefreshMoreLayout!!.recyclerView.addOnScrollListener(OnStartEndScrollListener())

    }

    /**
     * Receives the location broadcast over the event bus. It stores the event so the swap handler
     * can rebuild the location address later, and it always triggers a refresh, even when data is
     * null.
     */
    @RxBusEvent(from = "")
    fun onEventSourceLocation(eventSourceLocation: EventSourceLocation) {
        mEventSourceLocation = eventSourceLocation
        val data = eventSourceLocation.data
        if (data != null) {
            val locationProvince = data.locationProvince
            val locationCity = data.locationCity
            val locationArea = data.locationArea
            req.locationProvince = locationProvince
            req.locationCity = locationCity
            req.locationArea = locationArea
            req.currentLat = data.currentLat
            req.currentLng = data.currentLng
            // initFlag becomes "1" only when at least one of province, city or area is non-empty.
            // Manual city picks and the swap set it back to "0".
            if (!TextUtils.isEmpty(locationProvince) || !TextUtils.isEmpty(locationCity) || !TextUtils.isEmpty(locationArea)) {
                req.initFlag = "1"
            }
            val city = ECityAddress()
            if (!TextUtils.isEmpty(locationProvince)) {
                val pCity = ECity()
                pCity.areaName = locationProvince
                city.pro = pCity
            }
            if (!TextUtils.isEmpty(locationCity)) {
                val cCity = ECity()
                cCity.areaName = locationCity
                city.city = cCity
            }
            if (TextUtils.isEmpty(locationCity) && !TextUtils.isEmpty(locationArea)) {
                val aCity = ECity()
                aCity.areaName = locationArea
                city.area = aCity
            }
            // The located address replaces the start city both on screen and in the request,
            // overriding any earlier start pick in req. mStartCitys itself is not changed.
            orderStartEndView!!.setStartCity(listOf(city))
            req.setDespatchCityAddress(listOf(city))
        }
        swipeRefreshMoreLayout!!.onAutoRefresh()
    }

    @LiveDataMatch
    fun queryVehicleListSuccess2(data: SourceOfGoodsSearchData) {
        orderStartEndView!!.setSelectState(3)
        // Removes the first entry of each list in place on the received object before the lists
        // are given to the popup.
        data.types.removeAt(0)
        data.lengths.removeAt(0)
        data.cargos.removeAt(0)
        OrderSelectOtherPopWindow()
            .setPrePreset(false)
            .setSourceType("1")
            .setVehicleTypeData(data.types)
            .setVehicleLengthData(data.lengths)
            .setVehicleData(data.cargos)
            .setFilterSearchData(filterSearchData)
            .setDismissListener {
                orderStartEndView!!.setSelectState(0)
            }
            .setCommitListener {
                req.voiceText = ""
                filterSearchData = it
                swipeRefreshMoreLayout!!.onAutoRefresh()
                orderSourceFilterView?.setData(it)
            }
            .show(context, orderStartEndView!!)
    }

    private var orderStartEndView: OrderStartEndViewV3? = null

    /**
     * Handles taps on the start/end bar. Each city pick stores the selection, shows it, writes it
     * into req, sets initFlag to "0", clears voiceText and refreshes.
     */
    private val onScreenItemClickListener: OrderStartEndViewV3.OnItemClickListener = object : OrderStartEndViewV3.OnItemClickListener {
        override fun onClickStart(view: View, startECity: MutableList<ECityAddress>) {
            OrderSelectCityPopWindow()
                .setSelectCities(startECity)
                .setSelectMode(2)
                .setOnDismissListener {
                    orderStartEndView?.setSelectState(0)
                }
                .setListener {
                    // The start pick is kept in mStartCitys so a later swap can reuse its first
                    // entry.
                    mStartCitys = it
                    req.voiceText = ""
                    orderStartEndView?.setStartCity(it)
                    req.setDespatchCityAddress(it)
                    req.initFlag = "0"
                    doRefresh()
                }
                .show(context, view)
        }

        override fun onClickEnd(view: View, endCities: MutableList<ECityAddress>) {
            OrderSelectCityPopWindow()
                .setSelectMode(3)
                .setSelectCities(endCities)
                .setOnDismissListener {
                    orderStartEndView?.setSelectState(0)
                }
                .setListener {
                    // The end pick is kept in mEndCitys, which the swap handler uses as the new
                    // despatch side.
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
            // Fetches the vehicle options asynchronously. The popup opens only when
            // queryVehicleListSuccess2 receives the result.
            viewModel!!.queryVehicleInfo()
        }

        override fun onClickYuYin(view: View) {}
    }

    /**
     * Holds the address built from the last location event and is used only by the swap handler.
     */
    private var eCityAddress = ECityAddress()
    private var mEventSourceLocation: EventSourceLocation? = null
    /**
     * Both stay null until the user picks cities in the popups. The swap handler treats null and
     * empty the same way.
     */
    private var mStartCitys: List<ECityAddress>? = null
    private var mEndCitys: List<ECityAddress>? = null
    fun doRefresh() {
        swipeRefreshMoreLayout!!.onAutoRefresh()
    }

    private var orderSourceFilterView: OrderSourceFilterView? = null
    private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null
    private val mAdapter = OrderPrefectureOffLineAdapter1(1)
    /**
     * Opens the order detail directly when the logged-in user's relation reports isSeniorVip.
     * Otherwise, including when there is no login, it shows OrderSourceDialog with a
     * ShowSourceDialogAction bound to this fragment.
     */
    private val onItemClickListener: OnItemClickListener = object : OnItemClickListener() {
        override fun onSimpleItemClick(
            baseQuickAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val item = baseQuickAdapter.data[position]
            if (item is EGoods) {
                val eLogin = CommServer.getUserServer().getLogin()
                if (eLogin != null && eLogin.relation.isSeniorVip) {
                    OrderSourceDetailActivity.start(context, item.orderId, "1")
                } else {
                    val mShowSourceDialogAction = ShowSourceDialogAction(this@OrderPrefectureOfflineFragment2)
                    OrderSourceDialog().setListener(mShowSourceDialogAction)
                        .show(this@OrderPrefectureOfflineFragment2)
                }
            }
        }
    }

    private var mLocationClient: AMapLocationClient? = null
    private var currentLat = ""
    private var currentLng = ""

    /**
     * Returns without loading when there is no context. A denied location permission still loads
     * the list, just without coordinates.
     */
    override fun initData() {
            PermissionUtil.location(context ?:return, object : PermissionCallBack() {
                override fun onFailedPermission() {
                    super.onFailedPermission()
                    swipeRefreshMoreLayout?.onAutoRefresh()
                }

                override fun onHasPermission() {
                    // The first grant creates a single-location client whose callback stores
                    // coordinates only when errorCode is 0 and then refreshes in every case. Later
                    // grants restart the existing client, which reuses that same callback.
                    if (mLocationClient == null) {
                        mLocationClient =
                            LocationUtil.getSingleLocationClient(AppCacheManager.getApplication()) { aMapLocation ->
                                hideLoading()
                                if (aMapLocation != null) {
                                    if (aMapLocation.errorCode == 0) {
                                        // Converts the doubles to strings by concatenation, so
                                        // latitude 30.5 is stored as "30.5".
                                        currentLat = "" + aMapLocation.latitude
                                        currentLng = "" + aMapLocation.longitude
                                    }
                                }
                                swipeRefreshMoreLayout?.onAutoRefresh()
                            }
                    } else {
                        mLocationClient?.startLocation()
                    }
                }
            })
    }


    @LiveDataMatch
    fun onQueryOffLineList(pageList: PageList<EGoods>?) {
        swipeRefreshMoreLayout?.onRefreshCompale(pageList)
    }


}
