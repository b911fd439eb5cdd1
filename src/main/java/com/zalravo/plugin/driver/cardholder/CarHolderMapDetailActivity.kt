/*
 * Shows a driving route between two points passed in the launching intent, plus the service
 * stations returned for that route, on a map tab and in a list tab. refreshOilList sends the start
 * and end coordinates, then picks one of three station lists by mSelectType. It then calls
 * searchRouteResultOne, whose async route callback redraws the map and fills one of three summary
 * panels. On first load the callback chains itself (type 0 with mode 0, then type 1 with mode 2,
 * then type 2 with mode 1), so all three panels get filled while the map keeps the first route and
 * its markers. Once a panel is tapped, isClick stays true and each later search draws only the
 * chosen route, so the shared fields mSelectType, isClick, hideLoading and zoomToSpan decide what
 * each callback does.
 */
package com.zalravo.plugin.driver.cardholder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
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
import com.calvidor.lib.exception.HandleException
import com.calvidor.lib.rx.IResult
import com.zalravo.comm.http.entity.BaseRsp
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.MapUtilsHelper
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.cardholder.model.ECarHolderAll
import com.zalravo.plugin.driver.cardholder.model.ECarHolderItem
import com.zalravo.plugin.driver.cardholder.model.ReqQueryServiceStationList
import com.zalravo.plugin.driver.databinding.CarholderMapDetailActivityBinding
import com.zalravo.plugin.driver.oil.map.DrivingRouteOverlay
import com.zalravo.plugin.driver.oil.model.OilMapDetailModel
import com.zalravo.plugin.driver.oil.model.OilModel
import java.text.DecimalFormat

class CarHolderMapDetailActivity : BaseActivity<OilMapDetailModel>() {

    private lateinit var binding: CarholderMapDetailActivityBinding
    /**
     * Taken from the MapView once in bindView; every drawing call goes through ?. so a null map
     * just skips drawing.
     */
    private var aMap: AMap? = null
    /**
     * Stays null if construction fails in bindView, in which case no search is issued and no route
     * callback ever arrives.
     */
    private var mRouteSearchStart: RouteSearch? = null
    /**
     * Holds the station list last chosen in refreshOilList; the map markers, the list tab and the
     * marker click handler all read it.
     */
    private var mMarkerData: List<ECarHolderItem> = emptyList()
    /**
     * 0 = fastest (speedList, drive mode 0), 1 = shortest (distanceList, mode 2), 2 = cheapest
     * (costList, mode 1); the route callback also advances it while chaining.
     */
    private var mSelectType = 0
    /**
     * Becomes true on the first panel tap and is never reset, which switches off chaining and
     * makes every later search redraw the map and recolour the panels.
     */
    private var isClick = false
    /**
     * Set once a shortest-distance result arrives, so every later route callback hides the loading
     * indicator on entry.
     */
    private var hideLoading = false

    // 起点
    private val mStartPoint: LatLonPoint? by lazy { intent.getParcelableExtra("mStartPoint") }
    // 终点
    private val mEndPoint: LatLonPoint? by lazy { intent.getParcelableExtra("mEndPoint") }
    // 首次规划路线时是否缩放地图
    private var zoomToSpan = true

    /**
     * One request object is reused for every load; only its four coordinate fields are rewritten
     * each time.
     */
    private val reqQueryAroundRouteStationList = ReqQueryServiceStationList()

    override fun getLayout(): Int {
        return R.layout.carholder_map_detail_activity
    }

    override fun bindView(bundle: Bundle?) {
        // Binds to the root view inflated from getLayout, so the content view must already be set
        // when this runs.
        binding = CarholderMapDetailActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        // The privacy flags are set before the map and RouteSearch are created; if RouteSearch
        // construction throws, the empty catch leaves mRouteSearchStart null.
        AMapLocationClient.updatePrivacyShow(this@CarHolderMapDetailActivity, true, true);
        AMapLocationClient.updatePrivacyAgree(this@CarHolderMapDetailActivity, true);
        // MapView needs its lifecycle forwarded; this onCreate pairs with the onResume, onPause,
        // onSaveInstanceState and onDestroy overrides below.
        binding.mapView.onCreate(bundle)
        ViewUtil.setVisible(binding.mapView, true)
        if (aMap == null) {
            aMap = binding.mapView.map
        }
        try {
            mRouteSearchStart = RouteSearch(this)
        } catch (e: Exception) {
        }
        bindClickEvent(binding.fastLayout)
        bindClickEvent(binding.disLayout)
        bindClickEvent(binding.moneyLayout)
        initTabLayout()
        binding.swipeRefreshMoreLayout.setAdapter(CarHolderStationItemAdapter(), false)
        binding.swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this@CarHolderMapDetailActivity))
        // Pull-to-refresh restarts the three-step chain from type 0 unless a panel was tapped, in
        // which case only the tapped type is reloaded.
        binding.swipeRefreshMoreLayout.setOnLoadListener2 { if (!isClick) mSelectType = 0; refreshOilList() }
        binding.swipeRefreshMoreLayout.addItemDecorationSize(9)
        // A child click opens external navigation to that station's own coordinates, labelled with
        // its address.
        binding.swipeRefreshMoreLayout.addOnItemChildClickListener { adapter, view, position ->
            var item = adapter.data[position] as ECarHolderItem
            var mMapUtilsHelper = MapUtilsHelper()
            mMapUtilsHelper.dlat = item.mobileLat
            mMapUtilsHelper.dlon = item.mobileLon
            mMapUtilsHelper.dname = item.detailAddress
            mMapUtilsHelper.open(this)
        }
        // Tapping a row opens the detail page with the row's channelDealersId serialised as JSON.
        binding.swipeRefreshMoreLayout.addOnItemListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as ECarHolderItem
                RouterUtils.skipRouter("zczy://driver/react/page", hashMapOf(Pair("page", "CardholderDetailPage"), Pair("data", JsonUtil.toJson(mapOf(Pair("channelDealersId", item.channelDealersId))))))
            }
        })
        mSelectType = 0
    }

    override fun initData() {
        // Runs after bindView, so the first list load, and with it the first route search, starts
        // once the map exists.
        refreshOilList()
    }

    /**
     * Tab 0 shows the map and tab 1 the station list; switching only toggles visibility, so map
     * contents survive tab changes.
     */
    private fun initTabLayout() {
        val mTabEntities = arrayListOf<CustomTabEntity>()
        mTabEntities.add(CommonTabEntity().apply { title = "地图" })
        mTabEntities.add(CommonTabEntity().apply { title = "途经服务站列表" })
        binding.commonTabLayout1.setTabData(mTabEntities)
        binding.commonTabLayout1.currentTab = 0
        binding.commonTabLayout1.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> {
                        ViewUtil.setVisible(binding.mapView, true)
                        ViewUtil.setVisible(binding.swipeRefreshMoreLayout, false)
                    }
                    1 -> {
                        ViewUtil.setVisible(binding.mapView, false)
                        ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
                    }
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * Both intent points must be non-null, since the !! reads throw otherwise. mSelectType is read
     * when the response arrives, not when the request is sent.
     */
    private fun refreshOilList() {
        reqQueryAroundRouteStationList.startLatitude = "${mStartPoint!!.latitude}"
        reqQueryAroundRouteStationList.startLongitude = "${mStartPoint!!.longitude}"
        reqQueryAroundRouteStationList.endLatitude = "${mEndPoint!!.latitude}"
        reqQueryAroundRouteStationList.endLongitude = "${mEndPoint!!.longitude}"
        getViewModel(OilModel::class.java).execute(true, reqQueryAroundRouteStationList, object : IResult<BaseRsp<ECarHolderAll>> {
            override fun onSuccess(resp: BaseRsp<ECarHolderAll>) {
                // A server-reported failure shows its message and ends the load without touching
                // markers, routes or panels.
                if (!resp.success()) {
                    showToast(resp.msg)
                    binding.swipeRefreshMoreLayout.onLoadMoreFail()
                    return
                }
                when (mSelectType) {
                    0 -> {
                        // A missing list becomes empty, so the map then shows only the route and
                        // its two end pins.
                        mMarkerData = resp.data?.data?.speedList ?: emptyList()
                        searchRouteResultOne(0)
                    }
                    1 -> {
                        // Type 1 uses distanceList with drive mode 2.
                        mMarkerData = resp.data?.data?.distanceList ?: emptyList()
                        searchRouteResultOne(2)
                    }
                    2 -> {
                        // Type 2 uses costList with drive mode 1.
                        mMarkerData = resp.data?.data?.costList ?: emptyList()
                        searchRouteResultOne(1)
                    }
                }
                // The list tab always shows the same list that the map markers are drawn from.
                binding.swipeRefreshMoreLayout.onRefreshCompale(1, 1, mMarkerData)
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
                binding.swipeRefreshMoreLayout.onLoadMoreFail()
            }

        })
    }

    /**
     * The start and end pins use positions taken from the route result rather than the intent
     * extras.
     */
    private fun initMarker(mStratPoint: LatLonPoint, point: LatLonPoint) {
        aMap?.addMarker(MarkerOptions().position(convertToLatLng(mStratPoint)).icon(BitmapDescriptorFactory.fromResource(R.drawable.oil_route_start_marker)))
        aMap?.addMarker(MarkerOptions().position(convertToLatLng(point)).icon(BitmapDescriptorFactory.fromResource(R.drawable.oil_route_end_marker)))
    }

    /**
     * Renders the station name into a custom view that becomes the marker bitmap, placed at the
     * given point with dragging off.
     */
    private fun initMiddleMarker(mStratPoint: LatLonPoint, data: ECarHolderItem) {
        val view = LayoutInflater.from(this).inflate(R.layout.oil_map_marker_layout, null, false)
        val mTitleTv = view.findViewById<TextView>(R.id.tv_detail)
        val logoImage = view.findViewById<ImageView>(R.id.iv_marker_logo)
        logoImage.setBackgroundResource(R.drawable.carholer_map_marker_blue)
        mTitleTv.text = data.channelDealersName
        val options = MarkerOptions().position(convertToLatLng(mStratPoint))
        options.draggable(false)
        options.setInfoWindowOffset(0, 0)
        options.icon(BitmapDescriptorFactory.fromView(view))
        options.setGps(true)
        aMap?.addMarker(options)
        // The click listener is replaced on every call, so the last one installed handles all
        // markers. It compares the tapped position with each station's parsed coordinates, where
        // blank or unparsable values count as 0.0.
        aMap?.setOnMarkerClickListener {
            val lat: Double = it.position.latitude
            val lng: Double = it.position.longitude
            mMarkerData.forEach({ item ->
                var latStr = item.mobileLat
                var lngStr = item.mobileLon
                if (TextUtils.isEmpty(latStr)) {
                    latStr = "0.00"
                }
                if (TextUtils.isEmpty(lngStr)) {
                    lngStr = "0.00"
                }
                // Uses exact Double equality on both coordinates; the Elvis operator binds tighter
                // than ==, so a null parse compares against 0.0.
                if (lat == latStr?.toDoubleOrNull() ?: 0.0 && lng == lngStr?.toDoubleOrNull() ?: 0.0) {
                    // Runs once per matching station, so several stations sharing one position
                    // open the page several times.
                    RouterUtils.skipRouter("zczy://driver/react/page", hashMapOf(Pair("page", "CardholderDetailPage"), Pair("data", JsonUtil.toJson(mapOf(Pair("name", "示例物流"))))))
                }
            })
            // Returning false leaves the map's default marker-click handling in place.
            return@setOnMarkerClickListener false
        }
    }

    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    /**
     * 计算一条路径
     */
    fun searchRouteResultOne(mode: Int) {
        // Without a start point nothing is searched and no route callback follows.
        if (mStartPoint == null) {
            showDialogToast("定位中，稍后再试...")
            return
        }
        if (mEndPoint == null) {
            showDialogToast("终点未设置")
        }
        // The loading indicator is shown only for the very first search (while zoomToSpan is still
        // true) or after a tap; later chained searches rely on the hideLoading flag instead.
        if (zoomToSpan) {
            showLoading(true)
        }
        if (isClick) {
            showLoading(true)
        }
        // The mode selects the route preference; its pairing with mSelectType comes from
        // refreshOilList and from the chain in the callback.
        val fromAndTo = RouteSearch.FromAndTo(mStartPoint, mEndPoint)
        val query = RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "")// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        mRouteSearchStart?.calculateDriveRouteAsyn(query)// 异步路径规划驾车模式查询
        // The listener is set on the shared RouteSearch on each call, replacing the previous one;
        // every version reads the same fields, so whichever one is current handles the result.
        mRouteSearchStart?.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {
                // hideLoading only turns true in the type 1 branch, so during the first
                // fastest-route callback the indicator stays up until a later callback clears it.
                if (hideLoading) {
                    hideLoading()
                }
                // 1000 is the search SDK's success code; any other code only hides the loading
                // indicator and draws nothing.
                if (errorCode == 1000) {
                    if (driveRouteResult == null) {
                        showDialogToast("对不起，没有搜索到相关数据！")
                        hideLoading()
                        return
                    }
                    val driveRouteResults = driveRouteResult.paths
                    if (driveRouteResults == null || driveRouteResults.size <= 0) {
                        showDialogToast("对不起，没有搜索到相关数据！")
                        hideLoading()
                        return
                    }
                    // Only the first returned path is drawn and summarised.
                    val driveRouteData = driveRouteResult.paths[0]
                    if (driveRouteData == null) {
                        showDialogToast("对不起，没有搜索到相关数据！")
                        hideLoading()
                        return
                    }
                    // Keeps at most two decimals and forces no leading zero. For example, 8250 m
                    // becomes 8.25 and prints "8.25", while 500 m prints ".5".
                    val decimalFormat = DecimalFormat(".##")
                    // Building the overlay also moves the camera (see setDrivingRouteOverlay); the
                    // map is cleared only afterwards, in the branch for the current type.
                    val driveRouteOverlay = setDrivingRouteOverlay(driveRouteResult, driveRouteData)
                    when (mSelectType) {
                        0 -> {
                            // Clearing removes earlier markers and routes, so the station markers
                            // and end pins are drawn again after it.
                            aMap?.clear()
                            createMarker(mMarkerData)
                            initMarker(driveRouteResult.startPos, driveRouteResult.targetPos)
                            driveRouteOverlay.addToMap("#3e8cf7", R.drawable.speed_fast, 2)
                            binding.fastTv.text = "速度最快"
                            // 单位/km
                            binding.fastDisTv.text = "${decimalFormat.format(driveRouteData.distance / 1000)}公里"
                            // 单位/s
                            binding.fastTimeTv.text = formatDuring(driveRouteData.duration)
                            // This is the first-load chain: it moves to shortest distance with
                            // mode 2. mMarkerData stays the speedList because refreshOilList is
                            // not rerun.
                            if (!isClick) {
                                // 距离最短
                                mSelectType = 1
                                searchRouteResultOne(2)
                            }
                        }
                        1 -> {
                            // From here on, every route callback hides the loading indicator as it
                            // starts.
                            hideLoading = true
                            // 距离最短
                            binding.disTv.text = "距离最短"
                            binding.disDisTv.text = "${decimalFormat.format(driveRouteData.distance / 1000)}公里"
                            binding.disTimeTv.text = formatDuring(driveRouteData.duration)
                            // Without a tap the chain continues to cheapest with mode 1; after a
                            // tap, this route replaces the map contents instead.
                            if (!isClick) {
                                // 费用最少
                                mSelectType = 2
                                searchRouteResultOne(1)
                            } else {
                                aMap?.clear()
                                createMarker(mMarkerData)
                                driveRouteOverlay.addToMap("#53b73f", R.drawable.distance_shortest, 2)
                                initMarker(driveRouteResult.startPos, driveRouteResult.targetPos)
                            }
                        }
                        2 -> {
                            // Cheapest is the chain's last step, so on first load it only fills
                            // its panel and the map keeps the fastest route.
                            if (isClick) {
                                aMap?.clear()
                                createMarker(mMarkerData)
                                driveRouteOverlay.addToMap("#15c0c2", R.drawable.cost_minimum, 2)
                                initMarker(driveRouteResult.startPos, driveRouteResult.targetPos)
                            }
                            // 费用最少
                            binding.moneyTv.text = "费用最少"
                            binding.moneyDisTv.text = "${decimalFormat.format(driveRouteData.distance / 1000)}公里"
                            binding.moneyTimeTv.text = formatDuring(driveRouteData.duration)
                        }
                    }
                    // Recolouring follows taps only; on first load all panels keep their layout
                    // colours.
                    if (isClick) {
                        setBottomTextColor()
                    }
                } else {
                    hideLoading()
                }
            }

            override fun onBusRouteSearched(busRouteResult: BusRouteResult, i: Int) {
            }

            override fun onRideRouteSearched(rideRouteResult: RideRouteResult, i: Int) {
            }

            override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult, i: Int) {
            }
        })
    }

    /**
     * Highlights the three text views of the panel matching mSelectType in color_5086fc and resets
     * the other two panels to their default title and detail colours.
     */
    private fun setBottomTextColor() {
        when (mSelectType) {
            0 -> {
                binding.moneyTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_333333
                    )
                )
                binding.moneyDisTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.text_66
                    )
                )
                binding.moneyTimeTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_333333
                    )
                )
                binding.fastTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_5086fc
                    )
                )
                binding.fastDisTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_5086fc
                    )
                )
                binding.fastTimeTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_5086fc
                    )
                )
                binding.disTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_333333
                    )
                )
                binding.disDisTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.text_66
                    )
                )
                binding.disTimeTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_333333
                    )
                )
            }
            1 -> {
                // 距离最短
                binding.moneyTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_333333
                    )
                )
                binding.moneyDisTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.text_66
                    )
                )
                binding.moneyTimeTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_333333
                    )
                )
                binding.fastTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_333333
                    )
                )
                binding.fastDisTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.text_66
                    )
                )
                binding.fastTimeTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_333333
                    )
                )
                binding.disTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_5086fc
                    )
                )
                binding.disDisTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_5086fc
                    )
                )
                binding.disTimeTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_5086fc
                    )
                )
            }
            2 -> {
                binding.moneyTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_5086fc
                    )
                )
                binding.moneyDisTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_5086fc
                    )
                )
                binding.moneyTimeTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_5086fc
                    )
                )
                binding.fastTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_333333
                    )
                )
                binding.fastDisTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.text_66
                    )
                )
                binding.fastTimeTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_333333
                    )
                )
                binding.disTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_333333
                    )
                )
                binding.disDisTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.text_66
                    )
                )
                binding.disTimeTv.setTextColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_333333
                    )
                )
            }
        }
    }

    /**
     * 调整缩放相匹配
     */
    private fun zoomToSpan() {
        // Fits both endpoints with 300 px padding. Any Throwable from building or animating is
        // printed, and the camera stays where it is.
        if (mStartPoint == null || mEndPoint == null) return
        try {
            val bounds = getLatLngBounds()
            aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun getLatLngBounds(): LatLngBounds {
        val b = LatLngBounds.Builder()
        // Null points fall back to 0.0, though zoomToSpan already returns early when either point
        // is null.
        b.include(LatLng(mStartPoint?.latitude ?: 0.0, mStartPoint?.longitude ?: 0.0))
        b.include(LatLng(mEndPoint?.latitude ?: 0.0, mEndPoint?.longitude ?: 0.0))
        return b.build()
    }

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
     * Each tap sets isClick for the rest of the activity's life, selects that panel's type and
     * reloads the list, which then searches only that route.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.fastLayout -> {
                isClick = true
                mSelectType = 0
                refreshOilList()
            }
            R.id.disLayout -> {
                isClick = true
                mSelectType = 1
                refreshOilList()
            }
            R.id.moneyLayout -> {
                isClick = true
                mSelectType = 2
                refreshOilList()
            }
        }
    }

    companion object {
        @JvmStatic
        fun startUI(context: Context, mStartPoint: LatLonPoint?, mEndPoint: LatLonPoint?) {
            // The points travel as parcelable extras and are read lazily by the mStartPoint and
            // mEndPoint delegates; a null point reaches refreshOilList and throws there.
            val intent = Intent(context, CarHolderMapDetailActivity::class.java)
            intent.putExtra("mStartPoint", mStartPoint)
            intent.putExtra("mEndPoint", mEndPoint)
            context.startActivity(intent)
        }

        /**
         * @param mss 要转换的秒数
         * @return x天x小时x分钟，不足一天时省略天
         */
        @JvmStatic
        public fun formatDuring(mss: Long): String {
            // The input is in seconds, and any remainder under a minute is dropped. For example,
            // 90061 gives 1 day, 1 hour and 1 minute, so "1天1小时1分钟"; 5400 gives 0 days, so the day
            // part is omitted: "1小时30分钟".
            val days = mss / (60 * 60 * 24)
            val hours = mss % (60 * 60 * 24) / (60 * 60)
            val minutes = mss % (60 * 60) / 60
            return if (days < 1) {
                "$hours" + "小时" + minutes + "分钟"
            } else {
                "$days" + "天" + hours + "小时" + minutes + "分钟"
            }
        }
    }

    private fun setDrivingRouteOverlay(driveRouteResult: DriveRouteResult, driveRouteData: DrivePath): DrivingRouteOverlay {
        // Creates a new overlay for the given path with no extra waypoints; the driveRouteResult
        // argument is not read here.
        val driveRouteOverlay = DrivingRouteOverlay(this, aMap, driveRouteData, null)
        driveRouteOverlay.setNodeIconVisibility(false)//设置节点marker是否显示
        driveRouteOverlay.removeFromMap()
        // The first route zooms once and clears zoomToSpan, which also stops searchRouteResultOne
        // from showing loading for later untapped searches; after a tap, every route zooms.
        if (zoomToSpan) {
            zoomToSpan = false
            zoomToSpan()
        }
        if (isClick) {
            zoomToSpan()
        }
        return driveRouteOverlay
    }

    /**
     * Places one station marker per item; blank or unparsable coordinates become 0.0, so such
     * stations appear at latitude 0, longitude 0.
     */
    private fun createMarker(data: List<ECarHolderItem>?) {
        data?.forEach {
            initMiddleMarker(LatLonPoint(if (TextUtils.isEmpty(it.mobileLat)) 0.0 else it.mobileLat?.toDoubleOrNull()
                    ?: 0.0, if (TextUtils.isEmpty(it.mobileLon)) 0.0 else it.mobileLon?.toDoubleOrNull()
                    ?: 0.0), it)
        }
    }

}
