/*
 * Shows the driving route between two points passed in the launching Intent, and the fuel stations
 * along it, as a map tab and a paged list tab. bindView builds the list and tabs, creates the map
 * and sends a ReqOilMapDetail through initData; onSuccess stores the returned stations and starts
 * an AMap drive route search. On first load, the route callback chains three searches (fastest,
 * shortest, cheapest) to fill the three bottom cards and draws only the fastest. After a card is
 * clicked, isClick stays true and each search draws just the chosen route. mSelectType is shared
 * state: it picks the request codes, the search mode and which card a callback fills, and
 * refreshOilList combines it with the sort tab to page the station list through OilModel.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.MapUtilsHelper
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.OilMapDetailActivityBinding
import com.zalravo.plugin.driver.oil.adapter.OilStationItemAdapter
import com.zalravo.plugin.driver.oil.entity.PageListOil
import com.zalravo.plugin.driver.oil.entity.RspOilMap
import com.zalravo.plugin.driver.oil.map.DrivingRouteOverlay
import com.zalravo.plugin.driver.oil.model.OilMapDetailModel
import com.zalravo.plugin.driver.oil.model.OilModel
import com.zalravo.plugin.driver.oil.model.request.EOilStationItem
import com.zalravo.plugin.driver.oil.model.request.ReqOilMapDetail
import com.zalravo.plugin.driver.oil.model.request.ReqQueryAroundRouteStationList
import java.text.DecimalFormat

/**
 * Screen state lives in fields that the asynchronous route callback reads later, so changing
 * mSelectType or isClick before a search changes what that search's callback draws.
 */
class OilMapDetailActivity : BaseActivity<OilMapDetailModel>() {

    /**
     * Fetched once in initMap; every drawing call goes through ?., so markers and routes are
     * skipped while this is null.
     */
    private var aMap: AMap? = null

    /**
     * Stays null if the RouteSearch constructor throws, and then every later search call is
     * skipped through ?. with no message.
     */
    private var mRouteSearchStart: RouteSearch? = null

    /**
     * 用户所选起点
     */
    private val mStartPoint by lazy { intent.getParcelableExtra<LatLonPoint>("mStartPoint") }

    /**
     * 用户所选终点
     */
    private val mEndPoint by lazy { intent.getParcelableExtra<LatLonPoint>("mEndPoint") }
    /**
     * Fuel filter from the Intent, forwarded unchanged as oilFuelValues in both the map request
     * and the list request.
     */
    private val oilType by lazy { intent.getStringExtra("oilType") }

    /**
     * Read with the same key startUI writes; sent with both requests and passed on to the station
     * detail screen.
     */
    private val labGroupFlag by lazy { intent.getStringExtra(OIL_LAB_GROUP_FLAG) }

    /**
     * 定义地图初始镜头的显示范围
     */
    private var zoomToSpan = true

    /**
     * 0 速度最快
     * 1 距离最短
     * 2 费用最少
     */
    private var mSelectType = 0

    /**
     * Last station list from onSuccess. Every aMap.clear() is followed by redrawing these markers,
     * and the marker click listener searches this list. It starts empty, so nothing is drawn
     * before the first success.
     */
    private var mMarkerData: List<RspOilMap?> = ArrayList()

    /**
     * One request object reused for every list load: the load listener sets nowPage and
     * refreshOilList overwrites the other fields, so the current page is kept across sort and
     * route changes.
     */
    private val reqQueryAroundRouteStationList = ReqQueryAroundRouteStationList()
    private val mAdapter = OilStationItemAdapter()
    /**
     * Main-looper handler plus the pending runnable that hides the first row's tip; the runnable
     * is kept so a newer first page can cancel it.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var mHideToastRunnable: Runnable? = null

    /**
     * Layout id the base activity uses; bindView binds to the view tree built from it.
     */
    override fun getLayout(): Int = R.layout.oil_map_detail_activity

    /**
     * Set in bindView. The lifecycle overrides use it without a check, so they depend on bindView
     * having run first.
     */
    private lateinit var binding: OilMapDetailActivityBinding

    /**
     * Order matters: the list and tabs are built first, then mapView gets onCreate before initMap
     * reads mapView.map, as AMap's MapView expects. Finally the first station request is sent for
     * the fastest route type.
     */
    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content frame instead of inflating a second copy of the
        // layout.
        binding =
            OilMapDetailActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        initView()
        binding.mapView.onCreate(bundle)
        initMap()
        // Resetting to 0 makes the first onSuccess start the fastest-route search, which then
        // chains through the other two types.
        mSelectType = 0
        initData("0", mStartPoint, mEndPoint)
    }

    private fun initView() {
        // switchTab(0), called inside initTabLayout just after this, hides the map again, so the
        // list tab is what shows first.
        ViewUtil.setVisible(binding.mapView, true)
        // The three route cards send their clicks to onSingleClick.
        bindClickEvent(binding.fastLayout)
        bindClickEvent(binding.disLayout)
        bindClickEvent(binding.moneyLayout)
        initTabLayout()
        initTabLayoutV1()
        binding.swipeRefreshMoreLayout.apply {
            setAdapter(mAdapter, true)
            setEmptyView(CommEmptyView.creatorDef(this@OilMapDetailActivity))
            // Stores the page the list asks for in the shared request, then reloads with the
            // current route type and sort order.
            setOnLoadListener2 { page: Int ->
                reqQueryAroundRouteStationList.nowPage = page
                refreshOilList()
            }
            addItemDecorationSize(9)
            // Adapter rows are EOilStationItem. Both tip views toggle the same showToast flag and
            // rebind the whole list.
            addOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as EOilStationItem
                when (view.id) {
                    R.id.tvOilToast -> {
                        item.showToast = !item.showToast
                        mAdapter.notifyDataSetChanged()
                    }

                    R.id.tvRepairIcon -> {
                        item.showToast = !item.showToast
                        mAdapter.notifyDataSetChanged()
                    }

                    R.id.tvGoto -> {
                        // Hands the station's AMap coordinates and stationSpace to MapUtilsHelper
                        // to open navigation.
                        val helper = MapUtilsHelper()
                        helper.dlat = item.stationLatAmap
                        helper.dlon = item.stationLngAmap
                        helper.dname = item.stationSpace
                        helper.open(this@OilMapDetailActivity)
                    }
                }
            }
            addOnItemListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>?,
                    view: View?,
                    position: Int
                ) {
                    // Row tap opens station detail by stationId. adapter!! relies on the list
                    // always passing its adapter.
                    val item = adapter!!.getItem(position) as EOilStationItem
                    OilStationDetailActivity.startContentUI(
                        this@OilMapDetailActivity,
                        item.stationId,
                        labGroupFlag
                    )
                }
            })
            onAutoRefresh()
        }
    }

    private fun initTabLayout() {
        // The list tab is added before the map tab, despite the variable names, so index 0 is the
        // list and index 1 is the map; switchTab relies on this order.
        val mTabEntities: MutableList<CustomTabEntity> = ArrayList<CustomTabEntity>(2)
        val tab2 = CommonTabEntity().apply { title = "地图" }
        val tab1 = CommonTabEntity().apply { title = "途经油站列表" }
        mTabEntities.add(tab1)
        mTabEntities.add(tab2)

        binding.commonTabLayout1.apply {
            setTabData(mTabEntities)
            currentTab = 0
        }
        // The select listener is attached only after this line, so the starting visibility is
        // applied by hand here.
        switchTab(0)
        binding.commonTabLayout1.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                switchTab(position)
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    /**
     * Index 0 shows the list and its sort tabs and hides the map; index 1 does the reverse; any
     * other index changes nothing.
     */
    private fun switchTab(position: Int) {
        if (position == 0) {
            ViewUtil.setVisible(binding.mapView, false)
            ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
            ViewUtil.setVisible(binding.commonTabLayout2, true)
        } else if (position == 1) {
            ViewUtil.setVisible(binding.mapView, true)
            ViewUtil.setVisible(binding.swipeRefreshMoreLayout, false)
            ViewUtil.setVisible(binding.commonTabLayout2, false)
        }
    }

    private fun initTabLayoutV1() {
        val mTabEntities = ArrayList<CustomTabEntity>(2)
        val tab1 = CommonTabEntity().apply { title = "按价格优先" }
        val tab2 = CommonTabEntity().apply { title = "按线路顺序排序" }
        mTabEntities.add(tab1)
        mTabEntities.add(tab2)

        binding.commonTabLayout2.apply {
            setTabData(mTabEntities)
            currentTab = 0
            // Only tab 0's title gets the arrow icon, set once here; selecting tab 1 does not move
            // it.
            getTitleView(0).setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.driver_oil_blue_arrow_down,
                0
            )
        }

        binding.commonTabLayout2.setOnTabSelectListener(object : OnTabSelectListener {
            // Both sort tabs keep the list visible and reload it; the difference is the sortType
            // that refreshOilList derives from currentTab.
            override fun onTabSelect(position: Int) {
                if (position == 0) {
                    ViewUtil.setVisible(binding.mapView, false)
                    ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
                    refreshOilList()
                } else if (position == 1) {
                    ViewUtil.setVisible(binding.mapView, false)
                    ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
                    refreshOilList()
                }
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    private fun refreshOilList() {
        // Route type to server code: 0→"0", 1→"2", 2→"1". onSingleClick sends the same codes to
        // initData, and onSuccess uses the same numbers as the drive search mode, so the cheapest
        // card (2) sends "1".
        reqQueryAroundRouteStationList.aroundRouteType = when (mSelectType) {
            0 -> {
                "0"
            }

            1 -> {
                "2"
            }

            2 -> {
                "1"
            }

            else -> {
                "0"
            }
        }
        // With no start or end point these fields get the text "null", because Kotlin's toString
        // on a null value produces it.
        reqQueryAroundRouteStationList.startLatitude = mStartPoint?.latitude.toString()
        reqQueryAroundRouteStationList.startLongitude = mStartPoint?.longitude.toString()
        reqQueryAroundRouteStationList.endLatitude = mEndPoint?.latitude.toString()
        reqQueryAroundRouteStationList.endLongitude = mEndPoint?.longitude.toString()
        // Sort tab 1 (route order) sends "2"; tab 0 (price first) and any other index send "1".
        reqQueryAroundRouteStationList.sortType =
            if (binding.commonTabLayout2.currentTab == 1) "2" else "1"
        reqQueryAroundRouteStationList.oilFuelValues = oilType
        reqQueryAroundRouteStationList.labGroupFlag = labGroupFlag
        // Goes through the OilModel view model, not this screen's OilMapDetailModel; page results
        // arrive in the tagged handlers further down.
        getViewModel<OilModel>(OilModel::class.java).onRefreshUIV1(
            reqQueryAroundRouteStationList
        )
    }

    private fun initMap() {
        // Taken from the MapView once; a repeated initMap keeps the existing instance.
        if (aMap == null) {
            aMap = binding.mapView.map
        }
        // The RouteSearch constructor declares AMapException; a failure is only printed and
        // mRouteSearchStart stays null.
        try {
            mRouteSearchStart = RouteSearch(this)
        } catch (e: AMapException) {
            e.printStackTrace()
        }
    }

    /**
     * Coordinates are set only for non-null points, so a missing point keeps the request's default
     * fields. type uses the same codes as aroundRouteType.
     */
    private fun initData(type: String, startPoint: LatLonPoint?, endPoint: LatLonPoint?) {
        val reqOilMapDetail = ReqOilMapDetail()
        if (startPoint != null) {
            reqOilMapDetail.startLatitude = "" + startPoint.latitude
            reqOilMapDetail.startLongitude = "" + startPoint.longitude
        }
        if (endPoint != null) {
            reqOilMapDetail.endLongitude = "" + endPoint.longitude
            reqOilMapDetail.endLatitude = "" + endPoint.latitude
        }
        reqOilMapDetail.type = type
        reqOilMapDetail.oilFuelValues = oilType
        reqOilMapDetail.labGroupFlag = labGroupFlag
        // If the base activity has no view model yet, nothing is requested and no route search
        // follows.
        val viewModel = viewModel ?: return
        viewModel.queryList(reqOilMapDetail)
    }

    /**
     * 起点，终点 marker
     */
    private fun initMarker(mStratPoint: LatLonPoint, mEndPoint: LatLonPoint) {
        // Start and end icons are placed at the positions the caller passes; the route callback
        // passes result.startPos and targetPos.
        aMap?.addMarker(
            MarkerOptions().position(convertToLatLng(mStratPoint)).icon(
                BitmapDescriptorFactory.fromResource(R.drawable.oil_route_start_marker)
            )
        )
        aMap?.addMarker(
            MarkerOptions().position(convertToLatLng(mEndPoint)).icon(
                BitmapDescriptorFactory.fromResource(R.drawable.oil_route_end_marker)
            )
        )
    }

    /**
     * 中途油站 marker
     */
    private fun initMiddleMarker(mStratPoint: LatLonPoint, data: RspOilMap?) {
        // The marker icon is a bitmap of this inflated view. Its label is priceShowScript when
        // that is non-empty, otherwise "¥" followed by minPrice.
        val view = LayoutInflater.from(this).inflate(R.layout.oil_map_marker_layout, null, false)
        val tvMarkerInfo = view.findViewById<TextView>(R.id.tv_detail)
        if (!TextUtils.isEmpty(data?.priceShowScript)) {
            tvMarkerInfo.text = data?.priceShowScript
        } else {
            tvMarkerInfo.text = "¥" + data?.minPrice
        }
        val options = MarkerOptions()
        options.position(convertToLatLng(mStratPoint))
        options.draggable(false)
        options.setInfoWindowOffset(0, 0)
        options.icon(BitmapDescriptorFactory.fromView(view))
        options.setGps(true)
        aMap?.addMarker(options)
        // Registered again for every station marker, each time replacing the last one with the
        // same logic. A tap compares the marker's position with each station in mMarkerData by
        // exact double equality and opens detail for every match.
        aMap?.setOnMarkerClickListener { marker ->
            val pointLatlng = marker.position
            val pointLat = pointLatlng.latitude
            val pointLng = pointLatlng.longitude
            for (map in mMarkerData) {
                var lat = map?.latitude
                var lng = map?.longitude
                // Empty coordinates fall back to zero, matching createMarker, so a station drawn
                // at the fallback position can still be matched.
                if (TextUtils.isEmpty(lat)) {
                    lat = "0.00"
                }
                if (TextUtils.isEmpty(lng)) {
                    lng = "0.00"
                }
                val latD = pointLat == lat?.toDouble()
                val lngD = pointLng == lng?.toDouble()
                if (latD && lngD) {
                    OilStationDetailActivity.startContentUI(
                        this@OilMapDetailActivity,
                        map?.oilStationId,
                        labGroupFlag
                    )
                }
            }
            // Returning false reports the click as not consumed, so the map still applies its
            // default marker handling.
            false
        }
    }

    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    /*
     * 路径规划
     * */
    fun searchRouteResultOne(routeSearchMode: Int) {
        // Without a start point the search is dropped. Callers pass the drive mode matching
        // mSelectType: 0 for type 0, 2 for type 1, 1 for type 2.
        if (mStartPoint == null) {
            showDialogToast("定位中，稍后再试...")
            return
        }
        if (mEndPoint == null) {
            showDialogToast("终点未设置")
        }
        // Loading shows on the first search (zoomToSpan still true) or after any card click.
        // Chained searches after the first route has been drawn show no loading.
        if (zoomToSpan) {
            showLoading(true)
        }
        if (isClick) {
            showLoading(true)
        }

        // Plain point-to-point query: no waypoints, no avoid areas and an empty avoid-road name.
        val fromAndTo = RouteSearch.FromAndTo(mStartPoint, mEndPoint)
        val query = RouteSearch.DriveRouteQuery(
            fromAndTo,
            routeSearchMode,
            null as MutableList<LatLonPoint?>?,
            null,
            ""
        )
        // The listener is set right after starting the search and replaces any earlier one, so
        // every result is handled by this callback reading the current mSelectType.
        mRouteSearchStart?.calculateDriveRouteAsyn(query)
        mRouteSearchStart?.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                // hideLoading turns true in the shortest-distance branch; from then on every
                // result hides loading first.
                if (hideLoading) {
                    hideLoading()
                }
                // On any non-success code, loading is hidden, nothing is drawn and the first-load
                // chain stops.
                if (errorCode != AMapException.CODE_AMAP_SUCCESS) {
                    hideLoading()
                    return
                }
                if (result == null) {
                    showDialogToast("对不起，没有搜索到相关数据！")
                    hideLoading()
                    return
                }
                val paths =
                    result.paths
                if (paths == null || paths.size <= 0) {
                    showDialogToast("对不起，没有搜索到相关数据！")
                    hideLoading()
                    return
                }
                // Only the first path AMap returns is shown and measured.
                val drivePath = paths[0]
                if (drivePath == null) {
                    showDialogToast("对不起，没有搜索到相关数据！")
                    hideLoading()
                    return
                }
                // Distance is metres over 1000 with this pattern: 12340 m gives "12.34", 3000 m
                // gives "3", and 500 m gives ".5", since the pattern has no integer digit.
                val df = DecimalFormat(".##")
                // Built for every result, but added to the map only in the branches that draw.
                val drivingRouteOverlay = setDrivingRouteOverlay(result, drivePath)
                //点击速度最快
                if (mSelectType == 0) {
                    // clear() wipes every marker and line, so station markers, start and end
                    // markers and the route are all redrawn after it, in that order.
                    aMap?.clear()
                    createMarker(mMarkerData)
                    val startPoint = result.startPos
                    val endPoint = result.targetPos
                    initMarker(startPoint, endPoint)
                    drivingRouteOverlay.addToMap(
                        "#3e8cf7",
                        R.drawable.speed_fast,
                        2
                    )
                    binding.fastTv.text = "速度最快"
                    binding.fastDisTv.text =
                        df.format(drivePath.distance.toFloat() / 1000) + "公里"
                    binding.fastTimeTv.text =
                        formatDuring(
                            drivePath.duration
                        )
                    // First-load chain: type 0 with mode 0, then type 1 with mode 2, then type 2
                    // with mode 1, leaving mSelectType at 2 when it ends.
                    if (!isClick) {
                        mSelectType = 1
                        searchRouteResultOne(2)
                    }
                } else if (mSelectType == 1) { //点击最短距离
                    // From this point on, every result hides the loading indicator first.
                    hideLoading = true
                    binding.disTv.text = "距离最短"
                    binding.disDisTv.text =
                        df.format(drivePath.distance.toFloat() / 1000) + "公里"
                    binding.disTimeTv.text =
                        formatDuring(
                            drivePath.duration
                        )
                    if (!isClick) {
                        mSelectType = 2
                        searchRouteResultOne(1)
                    } else {
                        aMap?.clear()
                        createMarker(mMarkerData)
                        drivingRouteOverlay.addToMap(
                            "#53b73f",
                            R.drawable.distance_shortest,
                            2
                        )
                        val startPoint = result.startPos
                        val endPoint = result.targetPos
                        initMarker(startPoint, endPoint)
                    }
                } else if (mSelectType == 2) {
                    // The cheapest route is drawn only after a click; in the first-load chain,
                    // this branch only fills its card.
                    if (isClick) {
                        aMap?.clear()
                        createMarker(mMarkerData)
                        drivingRouteOverlay.addToMap(
                            "#15c0c2",
                            R.drawable.cost_minimum,
                            2
                        )
                        val startPoint = result.startPos
                        val endPoint = result.targetPos
                        initMarker(startPoint, endPoint)
                    }
                    binding.moneyTv.text = "费用最少"
                    binding.moneyDisTv.text =
                        df.format(drivePath.distance.toFloat() / 1000) + "公里"
                    binding.moneyTimeTv.text =
                        formatDuring(
                            drivePath.duration
                        )
                }
                // Cards are highlighted only after a click; before that they keep the colors from
                // the layout.
                if (isClick) {
                    setBottomTextColor()
                }
            }

            override fun onBusRouteSearched(busRouteResult: BusRouteResult, i: Int) {}
            override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult, i: Int) {}
            override fun onRideRouteSearched(rideRouteResult: RideRouteResult, i: Int) {}
        })
    }

    /**
     * 设置路径规划底部文字颜色
     */
    private fun setBottomTextColor() {
        // The selected card's title, distance and time use color_5086fc. Each other card uses
        // color_333333 for its title and time and text_66 for its distance.
        when (mSelectType) {
            0 -> {
                binding.moneyTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_333333
                ))
                binding.moneyDisTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.text_66
                ))
                binding.moneyTimeTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_333333
                ))
                binding.fastTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_5086fc
                ))
                binding.fastDisTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_5086fc
                ))
                binding.fastTimeTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_5086fc
                ))
                binding.disTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_333333
                ))
                binding.disDisTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.text_66
                ))
                binding.disTimeTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_333333
                ))
            }

            1 -> {
                binding.moneyTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_333333
                ))
                binding.moneyDisTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.text_66
                ))
                binding.moneyTimeTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_333333
                ))
                binding.fastTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_333333
                ))
                binding.fastDisTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.text_66
                ))
                binding.fastTimeTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_333333
                ))
                binding.disTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_5086fc
                ))
                binding.disDisTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_5086fc
                ))
                binding.disTimeTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_5086fc
                ))
            }

            2 -> {
                binding.moneyTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_5086fc
                ))
                binding.moneyDisTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_5086fc
                ))
                binding.moneyTimeTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_5086fc
                ))
                binding.fastTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_333333
                ))
                binding.fastDisTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.text_66
                ))
                binding.fastTimeTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_333333
                ))
                binding.disTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_333333
                ))
                binding.disDisTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.text_66
                ))
                binding.disTimeTv.setTextColor(ContextCompat.getColor(applicationContext,
                    R.color.color_333333
                ))
            }
        }
    }

    /**
     * 以起点跟终点为中心缩放
     */
    private fun zoomToSpan() {
        // Zooms only when both points are known.
        if (mStartPoint != null) {
            if (mEndPoint == null) {
                return
            }
            try {
                val latLngBounds =
                    latLngBounds
                // Fits both points with 300 px padding; any throwable from the camera call is
                // printed and ignored.
                aMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(latLngBounds, 300)
                )
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    /**
     * Null points fall back to zero here, but zoomToSpan() reads this only when both points are
     * non-null.
     */
    private val latLngBounds: LatLngBounds
        get() {
            val b = LatLngBounds.builder()
            b.include(
                LatLng(
                    mStartPoint?.latitude ?: 0.0,
                    mStartPoint?.longitude ?: 0.0
                )
            )
            b.include(
                LatLng(
                    mEndPoint?.latitude ?: 0.0,
                    mEndPoint?.longitude ?: 0.0
                )
            )
            return b.build()
        }

    /**
     * Empty; loading starts from bindView instead.
     */
    override fun initData() {}

    /**
     * AMap's MapView must receive the activity's lifecycle calls, which is why each override below
     * forwards to it.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    /**
     * Never reset in this code; once any card has been clicked, the first-load behaviour does not
     * return.
     */
    private var hideLoading = false
    /**
     * Only ever set to true, by a card click. It stops the first-load chain and makes each result
     * draw its own route, zoom and highlight its card.
     */
    private var isClick = false
    /**
     * Each card sets the route type and sends initData with the matching code; the route search
     * runs when onSuccess receives the stations. The list is reloaded with the new route type as
     * well.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.fastLayout -> {
                isClick = true
                mSelectType = 0
                initData("0", mStartPoint, mEndPoint)
                refreshOilList()
            }

            R.id.disLayout -> {
                isClick = true
                mSelectType = 1
                initData("2", mStartPoint, mEndPoint)
                refreshOilList()
            }

            R.id.moneyLayout -> {
                isClick = true
                mSelectType = 2
                initData("1", mStartPoint, mEndPoint)
                refreshOilList()
            }
        }
    }

    private fun setDrivingRouteOverlay(
        driveRouteResult: DriveRouteResult,
        drivePath: DrivePath?
    ): DrivingRouteOverlay {
        // Overlay for the chosen path, with per-step node icons hidden.
        val drivingRouteOverlay = DrivingRouteOverlay(this, aMap, drivePath, null)
        drivingRouteOverlay.setNodeIconVisibility(false)
        drivingRouteOverlay.removeFromMap()
        // The first overlay zooms once and clears the flag. After a click, every overlay zooms
        // again.
        if (zoomToSpan) {
            zoomToSpan = false
            zoomToSpan()
        }
        if (isClick) {
            zoomToSpan()
        }
        return drivingRouteOverlay
    }

    @LiveDataMatch(tag = "查询成功")
    fun queryAroundRouteStationListSuccess(page: PageListOil<EOilStationItem>) {
        // On page 1 the first station's tip is shown, any pending hide is cancelled, and a new
        // hide is posted for 5 seconds later. Later pages cancel a pending hide, so the tip stays
        // until it is tapped.
        if (page.nowPage == 1) {
            page.rootArray?.apply {
                if (page.rootArray.isNotEmpty()) {
                    this[0].showToast = true
                }
            }

            mHideToastRunnable?.apply {
                mHandler.removeCallbacks(this)
            }

            mHideToastRunnable = Runnable {
                // Reads the adapter's data when it runs, so it hides the tip on whatever row is
                // first at that moment.
                mAdapter.data.let {
                    if (it.isNotEmpty()) {
                        it[0].showToast = false
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
            mHandler.postDelayed(mHideToastRunnable!!, 5 * 1000L)
        } else {
            mHideToastRunnable?.apply {
                mHandler.removeCallbacks(this)
                mHideToastRunnable = null
            }
        }
        // Passes the page to the list view once the tip state is set.
        binding.swipeRefreshMoreLayout.onRefreshCompale(page)
    }

    @LiveDataMatch(tag = "查询失败")
    fun queryAroundRouteStationListError() {
        // A failed list load is reported to the list view as a failed load-more.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    @LiveDataMatch
    fun onSuccess(data: PageList<RspOilMap>) {
        // Replaced before the route search, because the search callback redraws markers from this
        // list.
        mMarkerData = data.rootArray
        // Route type to drive mode uses the same 0→0, 1→2, 2→1 mapping as the request codes; any
        // other type starts no search.
        when (mSelectType) {
            0 -> {
                searchRouteResultOne(0)
            }

            1 -> {
                searchRouteResultOne(2)
            }

            2 -> {
                searchRouteResultOne(1)
            }
        }
    }


    @LiveDataMatch()
    fun addLoveStation(msg: String) {
        var builder = DialogBuilder();
        builder.setMessage(msg).setTitle("提示").setCancelText("添加心愿油站")
            .setCancelListener { dialog: DialogBuilder.DialogInterface, vId: Int ->
                dialog.dismiss()
                OilAddStationActivity.startContentUI(this@OilMapDetailActivity)
                finish()
            }
            .setOKText("知道了").setOkListener { dialog: DialogBuilder.DialogInterface, vId: Int ->
                dialog.dismiss()
                finish()
            }
        showDialog(builder)
    }

    /**
     * 创建marker
     */
    private fun createMarker(data: List<RspOilMap?>?) {
        // A null list draws nothing; a station with empty coordinates is drawn at zero latitude or
        // longitude.
        data?.let {
            for (map in it) {
                initMiddleMarker(LatLonPoint(
                    if (TextUtils.isEmpty(map?.latitude)) 0.0 else map?.latitude!!.toDouble(),
                    if (TextUtils.isEmpty(map?.longitude)) 0.0 else map?.longitude!!.toDouble()
                ), map)
            }
        }
    }


    companion object {
        /**
         * Extra key shared by startUI and the lazy labGroupFlag field.
         */
        const val OIL_LAB_GROUP_FLAG = "labGroupFlag"

        @JvmStatic
        fun startUI(
            activity: Context,
            start: LatLonPoint?,
            end: LatLonPoint?,
            priceType: String?
        ) {
            // Same as the overload below, with no labGroupFlag.
            startUI(activity, start, end, priceType, null)
        }

        @JvmStatic
        fun startUI(
            activity: Context,
            start: LatLonPoint?,
            end: LatLonPoint?,
            priceType: String?,
            labGroupFlag: String?
        ) {
            // Extra keys must match the lazy fields that read them; the points travel as
            // Parcelable LatLonPoint values.
            val intent = Intent(activity, OilMapDetailActivity::class.java)
            intent.putExtra("mStartPoint", start)
            intent.putExtra("mEndPoint", end)
            intent.putExtra("oilType", priceType)
            intent.putExtra(OIL_LAB_GROUP_FLAG, labGroupFlag)
            activity.startActivity(intent)
        }

        /**
         * 秒转化为天、小时、分钟
         */
        @JvmStatic
        fun formatDuring(mss: Long): String {
            // Input is seconds; leftover seconds are dropped. For example, 93784 gives 1 day, 2
            // hours and 3 minutes ("1天2小时3分钟"), and 5400 gives "1小时30分钟" with no day part.
            val days = mss / (60 * 60 * 24)
            val hours = mss % (60 * 60 * 24) / (60 * 60)
            val minutes = mss % (60 * 60) / 60
            return if (days < 1) "${hours}小时${minutes}分钟" else "${days}天${hours}小时${minutes}分钟"
        }

    }
}
