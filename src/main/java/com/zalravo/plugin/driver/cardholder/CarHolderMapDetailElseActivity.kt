/*
 * Shows an order's driving route on a map, with service areas or service stations along it, and a
 * list tab of the same points. Data fetched by order id flows through refreshServiceAreaList or
 * refreshServiceStationList. These store the marker data (and, for areas, the start and end
 * points) and then call searchRouteResultOne. On first load that method chains three asynchronous
 * drive-route searches, filling the fast, distance and cost cards in turn while mSelectType moves
 * from 0 to 1 to 2. After a card tap (isClick) only one search runs, and its route is drawn and
 * highlighted. mSelectType, isClick, zoomToSpan and hideLoading are shared state read when each
 * route result arrives, so their values at that moment decide what is drawn.
 */
package com.zalravo.plugin.driver.cardholder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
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
import com.zalravo.plugin.driver.cardholder.model.ECarHolderAllV1
import com.zalravo.plugin.driver.cardholder.model.ECarHolderItem
import com.zalravo.plugin.driver.cardholder.model.EServiceAreaInfoItem
import com.zalravo.plugin.driver.cardholder.model.ReqCrmChannelServiceStationRpcFacade
import com.zalravo.plugin.driver.cardholder.model.ReqServiceAreaInfoMaintenance
import com.zalravo.plugin.driver.cardholder.model.RspServiceAreaInfoMaintenance
import com.zalravo.plugin.driver.databinding.CarholderMapDetailElseActivityBinding
import com.zalravo.plugin.driver.oil.map.DrivingRouteOverlay
import com.zalravo.plugin.driver.oil.model.OilMapDetailModel
import com.zalravo.plugin.driver.oil.model.OilModel
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic

/**
 * Expects the "orderId" extra that startUI puts in. Both requests go through an OilModel view
 * model obtained with getViewModel.
 */
class CarHolderMapDetailElseActivity : BaseActivity<OilMapDetailModel>() {
    /**
     * Read once, on first use. It is null when the extra is missing and is passed as is into both
     * request objects.
     */
    private val mOrderId by lazy { intent.getStringExtra("orderId") }
    /**
     * 0 while the map tab is shown and 1 for the list tab. The toggle only refetches directly when
     * this is 0, and both tab rebuilders restore the selected tab from it.
     */
    private var currentTabIndex = 0
    /**
     * True shows service areas and false shows service stations. It picks which list, adapter and
     * marker builder are used and which request a card tap sends.
     */
    var isServiceArea = true
    /**
     * Holds whichever of the three station lists matches mSelectType. The marker click listener
     * scans it to match a tapped position.
     */
    private var mMarkerStationData: List<ECarHolderItem> = emptyList()
    private var mMarkerAreaData: List<EServiceAreaInfoItem> = emptyList()
    /**
     * Stays true until the first route overlay is built, when setDrivingRouteOverlay fits the
     * camera once and clears it. While it is true, each search shows the loading dialog.
     */
    private var zoomToSpan = true
    /**
     * Names the route card the next result fills: 0 fast, 1 distance, 2 cost. The route callback
     * reads it when the result arrives, not when the search starts.
     */
    private var mSelectType = 0
    private var aMap: AMap? = null
    /**
     * Set only by the service-area response; the station response leaves it unchanged.
     * searchRouteResultOne refuses to search while it is null.
     */
    private var mStartPoint: LatLonPoint? = null//起点
    private var mEndPoint: LatLonPoint? = null//终点

    /**
     * Created once in bindView. If construction throws, it stays null and every search call on it
     * is skipped, so no route or card values appear.
     */
    private var mRouteSearchStart: RouteSearch? = null

    /**
     * False during the automatic three-step chain. A card tap sets it true, which stops the chain
     * after one result and makes that result draw its route, fit the camera and recolour the
     * cards. Only the area/station toggle sets it back to false.
     */
    private var isClick = false
    /**
     * Starts false, so the loading dialog stays up through the fast and distance results of the
     * first chain. The distance branch sets it true, and from then on every result hides the
     * dialog before anything else.
     */
    private var hideLoading = false

    companion object {
        @JvmStatic
        fun startUI(context: Context, orderId: String?) {
            val intent = Intent(context, CarHolderMapDetailElseActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun formatDuring(mss: Long): String {
            var days = mss / (24 * 3600)
            var hours = mss % (24 * 3600) / 3600
            var minutes = mss % 3600 / 60
            return if (days < 1) {
               hours.toString() + "小时" + minutes + "分钟"
            } else {
                days.toString() + "天" + hours + "小时" + minutes + "分钟"
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.carholder_map_detail_else_activity
    }

    private lateinit var binding: CarholderMapDetailElseActivityBinding

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame, the root already inflated from getLayout,
        // so no second copy of the layout is made.
        binding = CarholderMapDetailElseActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        //高德地图
        //高德地图隐私政策合规调用接口
        AMapLocationClient.updatePrivacyShow(this, true, true)
        // 必须在初始化地图之前调用
        AMapLocationClient.updatePrivacyAgree(this, true)
        // The map view needs onCreate with the saved state before its map is read below. The
        // lifecycle overrides further down forward the remaining calls to it.
        binding.mapView.onCreate(savedInstanceState)
        ViewUtil.setVisible(binding.mapView, true)

        // Takes the map from the view only once; later calls keep the same instance.
        if (aMap == null) {
            aMap = binding.mapView.map
        }
        try {
            mRouteSearchStart = RouteSearch(this)
        } catch (e: Exception) {
        }
        // Taps on these three route cards arrive in onSingleClick.
        bindClickEvent(binding.fastLayout)
        bindClickEvent(binding.disLayout)
        bindClickEvent(binding.moneyLayout)

        // initTabLayout installs a first tab listener. setTabForServiceArea, called right after,
        // rebuilds the tabs and replaces that listener.
        initTabLayout()
        mSelectType = 0
        binding.ivServiceArea.setImageResource(R.drawable.ic_map_service_area)
        setTabForServiceArea()
        // Toggling clears the map and resets mSelectType and isClick, so the next route result
        // starts the full three-step chain again. On the list tab no fetch is made here; only the
        // rebuilt list's posted auto refresh runs.
        binding.ivServiceArea.setOnClickListener {
            isServiceArea = !isServiceArea
            aMap?.clear()
            mSelectType = 0
            isClick = false
            if (isServiceArea) {
                binding.ivServiceArea.setImageResource(R.drawable.ic_map_service_area)
                setTabForServiceArea()
                if(currentTabIndex == 0) refreshServiceAreaList()
            }else{
                binding.ivServiceArea.setImageResource(R.drawable.ic_map_station)
                setTabForServiceStation()
                if(currentTabIndex == 0) refreshServiceStationList()
            }
        }
    }

    override fun initData() {
        // Loads service areas first because only that response supplies the start and end points
        // the route search needs.
        refreshServiceAreaList()
    }

    private fun initTabLayout(){
        // Builds two tabs: index 0 shows the map and the area/station toggle, and index 1 shows
        // the pull-to-refresh list.
        binding.commonTabLayout1.run {
            val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
            CommonTabEntity().apply {
                title = "地图"
                mTabEntities.add(this)
            }
            CommonTabEntity().apply {
                title = "途经服务区列表"
                mTabEntities.add(this)
            }
            setTabData(mTabEntities)
            currentTab = 0
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Records the tab so later rebuilds and the toggle can restore or check it.
                    currentTabIndex = position
                    when (position) {
                        0 -> {
                            ViewUtil.setVisible(binding.mapView, true)
                            ViewUtil.setVisible(binding.swipeRefreshMoreLayout, false)
                            ViewUtil.setVisible(binding.ivServiceArea, true)
                        }
                        1 -> {
                            ViewUtil.setVisible(binding.mapView, false)
                            ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
                            ViewUtil.setVisible(binding.ivServiceArea, false)
                        }
                    }
                }

                override fun onTabReselect(position: Int) {
                }
            })
        }
    }

    private fun refreshServiceStationList() {
        // Fetches the three station lists for the order. Unlike the area request, it leaves
        // mStartPoint and mEndPoint as they are, so the search uses the points from the last area
        // response.
        getViewModel(OilModel::class.java).execute(true, ReqCrmChannelServiceStationRpcFacade(mOrderId), object : IResult<BaseRsp<ECarHolderAllV1>> {
            override fun onSuccess(rsp: BaseRsp<ECarHolderAllV1>) {
                if (rsp.success()) {
                    // The station lists are picked by mSelectType, and the search mode is mapped
                    // so it matches the chain: 0 takes speedList with mode 0, 1 takes distanceList
                    // with mode 2, and 2 takes costList with mode 1.
                    when (mSelectType) {
                        0 -> {
                            mMarkerStationData = rsp.data?.speedList ?: emptyList()
                            searchRouteResultOne(0)
                        }
                        1 -> {
                            mMarkerStationData = rsp.data?.distanceList ?: emptyList()
                            searchRouteResultOne(2)
                        }
                        2 -> {
                            mMarkerStationData = rsp.data?.costList ?: emptyList()
                            searchRouteResultOne(1)
                        }
                    }
                    // The list tab receives the same list just chosen for the markers, so its
                    // contents follow the selected route card.
                    binding.swipeRefreshMoreLayout.onRefreshCompale(1, 1, mMarkerStationData)
                } else {
                    // On a failed response, the stored stations, points and drawn route remain
                    // from the last success.
                    showToast(rsp.msg)
                    binding.swipeRefreshMoreLayout.onLoadMoreFail()
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
                binding.swipeRefreshMoreLayout.onLoadMoreFail()
            }
        })
    }

    private fun refreshServiceAreaList() {
        // Fetches the service areas together with the route's start and end points. Every success
        // stores them and starts a mode-0 search; the card that result fills is whichever
        // mSelectType names when it arrives.
        getViewModel(OilModel::class.java).execute(true, ReqServiceAreaInfoMaintenance(mOrderId), object : IResult<BaseRsp<RspServiceAreaInfoMaintenance>> {
            override fun onSuccess(rsp: BaseRsp<RspServiceAreaInfoMaintenance>) {
                if (rsp.success()) {
                    mMarkerAreaData = rsp.data?.data ?: emptyList()
                    mStartPoint = rsp.data?.point1()
                    mEndPoint = rsp.data?.point2()
                    searchRouteResultOne(0)
                    binding.swipeRefreshMoreLayout.onRefreshCompale(1, 1, mMarkerAreaData)
                } else {
                    showToast(rsp.msg)
                    binding.swipeRefreshMoreLayout.onLoadMoreFail()
                }
            }

            override fun onFail(e: HandleException) {
                showToast(e.msg)
                binding.swipeRefreshMoreLayout.onLoadMoreFail()
            }
        })
    }

    private fun initMarker(mStratPoint: LatLonPoint, mEndPoint: LatLonPoint) {
        // The start and end pins use the endpoints returned in the route result, not the points
        // that were sent in the query.
        aMap?.addMarker(MarkerOptions().position(convertToLatLng(mStratPoint)).icon(BitmapDescriptorFactory.fromResource(R.drawable.oil_route_start_marker)))
        aMap?.addMarker(MarkerOptions().position(convertToLatLng(mEndPoint)).icon(BitmapDescriptorFactory.fromResource(R.drawable.oil_route_end_marker)))
    }

    private fun initMiddleAreaMarker(mStratPoint: LatLonPoint, data: EServiceAreaInfoItem) {
        // Each marker gets its own freshly inflated view, rendered into a bitmap icon, so markers
        // do not share one view instance.
        val convertView: View = LayoutInflater.from(this).inflate(R.layout.station_map_marker_layout, null, false)
        convertView.findViewById<TextView>(R.id.tv_detail).text = "服务区"
        val options = MarkerOptions()
        options.position(convertToLatLng(mStratPoint))
        options.draggable(false)
        options.setInfoWindowOffset(0, 0)
        options.icon(BitmapDescriptorFactory.fromView(convertView))
        options.setGps(true)
        aMap?.addMarker(options)
    }

    /**
     * Like the area marker, but it also installs the click listener that links a tapped station
     * marker to its detail page.
     */
    private fun initMiddleStationMarker(mStratPoint: LatLonPoint, data: ECarHolderItem) {
        val convertView: View = LayoutInflater.from(this).inflate(R.layout.station_map_marker_layout, null, false)
        convertView.findViewById<TextView>(R.id.tv_detail).text = "示例物流服务站"
        val options = MarkerOptions()
        options.position(convertToLatLng(mStratPoint))
        options.draggable(false)
        options.setInfoWindowOffset(0, 0)
        options.icon(BitmapDescriptorFactory.fromView(convertView))
        options.setGps(true)
        aMap?.addMarker(options)
        // Matching uses exact equality between the tapped marker's position and each station's
        // parsed coordinates. Blank or unparsable values count as 0.0, the same values
        // createStationMarker places markers at. Every station that matches triggers the router
        // jump, and returning false does not consume the click.
        aMap?.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                val markerPosition=marker.position
                val mLatitude=markerPosition.latitude
                val mLongitude=markerPosition.longitude
                for(item in mMarkerStationData){
                    var mobilelat=item.mobileLat
                    var mobilelon=item.mobileLon
                    if(TextUtils.isEmpty(mobilelat)){
                        mobilelat="0.00"
                    }
                    if(TextUtils.isEmpty(mobilelon)){
                        mobilelon="0.00"
                    }
                    val mlatitude=  mobilelat?.toDoubleOrNull() ?: 0.00
                    val mlongitude= mobilelon?.toDoubleOrNull() ?: 0.00
                    if(mLatitude==mlatitude && mLongitude==mlongitude){
                        RouterUtils.skipRouter("zczy://driver/react/page", hashMapOf("page" to "CardholderDetailPage", "data" to JsonUtil.toJson(mapOf("name" to ("示例物流")))))
                    }
                }
                return false
            }
        })
    }

    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        // Copies latitude and longitude from the search-service point type into the map's point
        // type.
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }


    /**
     * Runs one drive-route search between the stored points. The callback chooses its branch from
     * mSelectType as it stands when the result comes back. The loading dialog is shown only for
     * the very first search and for searches after a card tap.
     */
    fun searchRouteResultOne(mode: Int) {
        // Without a start point nothing is searched and only a toast appears.
        if (mStartPoint == null) {
            showDialogToast("定位中，稍后再试...");
            return
        }
        if (mEndPoint == null) {
            showDialogToast("终点未设置");
        }
        if(zoomToSpan){
            showLoading(true)
        }
        if(isClick){
            showLoading(true)
        }
        val fromAndTo = RouteSearch.FromAndTo(mStartPoint, mEndPoint)
        // 驾车路径规划
        val drive = RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "")
        mRouteSearchStart?.calculateDriveRouteAsyn(drive)
        // A new listener replaces the previous one on every call, so within the chain each nested
        // search's result is handled by the listener that nested call registers.
        mRouteSearchStart?.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
                // The flag is false through the first chain's fast and distance results, so the
                // dialog is only dismissed here once a distance result has set it.
                if (hideLoading)
                    hideLoading()
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result == null) {
                        showDialogToast("对不起，没有搜索到相关数据！");
                        hideLoading()
                        return
                    }
                    // Only the first returned path is used for the overlay, distance and duration.
                    if (result != null && result.paths != null && result.paths.size > 0) {
                        val drivePath = result.paths.get(0)
                        if (drivePath == null) {
                            showDialogToast("对不起，没有搜索到相关数据！");
                            hideLoading()
                            return
                        }
                        // Keeps at most two decimal places, so 12340 m becomes 12.34 followed by
                        // 公里.
                        var df = DecimalFormat(".##")
                        // Building the overlay also fits the camera, on the first result and on
                        // every result after a card tap.
                        val drivingRouteOverlay = setDrivingRouteOverlay(result, drivePath)
                        // A fast result always redraws the map: it clears it, places the area or
                        // station markers, the start and end pins and the blue route, then fills
                        // the fast card.
                        if(mSelectType==0){
                            aMap?.clear()
                            if(isServiceArea){
                                createAreaMarker(mMarkerAreaData)
                            }else{
                                createStationMarker(mMarkerStationData)
                            }
                            initMarker(result.startPos, result.targetPos)
                            drivingRouteOverlay.addToMap("#3e8cf7",R.drawable.speed_fast,2)
                            binding.fastTv.text = "速度最快"
                            binding.fastDisTv.text = df.format(drivePath.distance / 1000).toString() + "公里"
                            /*耗时*/
                            binding.fastTimeTv.text = formatDuring(drivePath.duration)
                            // In the automatic chain this moves on to the distance card, searching
                            // with mode 2.
                            if(!isClick){
                                this@CarHolderMapDetailElseActivity.mSelectType = 1
                                searchRouteResultOne(2)
                            }
                          }else if(mSelectType==1){
                            // From here on every result hides the loading dialog as its first
                            // step.
                            hideLoading=true
                            binding.disTv.text = "距离最短"
                            binding.disDisTv.text = df.format(drivePath.distance / 1000).toString() + "公里"
                            /*耗时*/
                            binding.disTimeTv.text = formatDuring(drivePath.duration)
                            // In the chain a distance result only fills its card and moves on to
                            // the cost search with mode 1. Only a tapped distance result redraws
                            // the map with its green route.
                            if(!isClick){
                                this@CarHolderMapDetailElseActivity.mSelectType = 2
                                searchRouteResultOne(1)
                            }else{
                                aMap?.clear()
                                if(isServiceArea){
                                    createAreaMarker(mMarkerAreaData)
                                }else{
                                    createStationMarker(mMarkerStationData)
                                }
                                drivingRouteOverlay.addToMap("#53b73f",R.drawable.distance_shortest,2)
                                initMarker(result.startPos, result.targetPos)
                            }
                        }else if(mSelectType==2){
                            // The cost result is the chain's last step and draws nothing there, so
                            // after the first load the map keeps the fast route while all three
                            // cards hold values.
                            if(isClick){
                                aMap?.clear()
                                if(isServiceArea){
                                    createAreaMarker(mMarkerAreaData)
                                }else{
                                    createStationMarker(mMarkerStationData)
                                }
                                drivingRouteOverlay.addToMap("#15c0c2",R.drawable.cost_minimum,2)
                                initMarker(result.startPos, result.targetPos)
                            }
                            binding.moneyTv.text = "费用最少"
                            binding.moneyDisTv.text = df.format(drivePath.distance / 1000).toString() + "公里"
                            /*耗时*/
                            binding.moneyTimeTv.text = formatDuring(drivePath.duration)
                        }

                        // Only results after a card tap recolour the cards, so after the first
                        // chain none of them is highlighted.
                        if(isClick){
                            setBottomTextColor()
                        }
                    } else {
                        showDialogToast("对不起，没有搜索到相关数据！");
                        hideLoading()
                    }
                } else {
                    // On a search error code only the dialog is hidden; the cards and the map stay
                    // as they were.
                    hideLoading()
                }
            }

            override fun onBusRouteSearched(busRouteResult: BusRouteResult, i: Int) {}
            override fun onRideRouteSearched(rideRouteResult: RideRouteResult, i: Int) {}
            override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult, i: Int) {}
        })
    }

    /**
     * Paints the selected card's title, distance and time in the highlight colour and resets the
     * other two cards to the plain title and detail colours.
     */
    private fun setBottomTextColor() {
        when (mSelectType) {
            0 -> {
                binding.moneyTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_333333))
                binding.moneyDisTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.text_66))
                binding.moneyTimeTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_333333))

                binding.fastTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_5086fc))
                binding.fastDisTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_5086fc))
                binding.fastTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_5086fc))

                binding.disTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_333333))
                binding.disDisTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.text_66))
                binding.disTimeTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_333333))
            }
            1 -> {
                binding.moneyTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_333333))
                binding.moneyDisTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.text_66))
                binding.moneyTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))

                binding.fastTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_333333))
                binding.fastDisTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.text_66))
                binding.fastTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))

                binding.disTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_5086fc))
                binding.disDisTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_5086fc))
                binding.disTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_5086fc))
            }
            2 -> {
                binding.moneyTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_5086fc))
                binding.moneyDisTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_5086fc))
                binding.moneyTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_5086fc))

                binding.fastTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_333333))
                binding.fastDisTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.text_66))
                binding.fastTimeTv.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_333333))

                binding.disTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_333333))
                binding.disDisTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.text_66))
                binding.disTimeTv.setTextColor(ContextCompat.getColor(applicationContext,R.color.color_333333))
            }
        }
    }

    /**
     * 根据起点和终点的经纬度调整地图视角
     */
    private fun zoomToSpan() {
        // Without both points there is nothing to fit, so the camera stays where it is.
        if (mStartPoint == null || mEndPoint == null) {
            return;
        }
        try {
            val bounds = latLngBounds
            // 300 is the padding around the two points. Any failure while animating is printed and
            // otherwise ignored.
            aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300));
        } catch (e: Throwable) {
            e.printStackTrace();
        }
    }

    /**
     * 地图的经纬度范围
     */
    private val latLngBounds: LatLngBounds
        private get() {
            val b = LatLngBounds.builder()
            // The 0.0 fallbacks are never reached through zoomToSpan, which returns early when
            // either point is null.
            b.include(LatLng(if (mStartPoint != null) mStartPoint!!.latitude else 0.0, if (mStartPoint != null) mStartPoint!!.longitude else 0.0))
            b.include(LatLng(if (mEndPoint != null) mEndPoint!!.latitude else 0.0, if (mEndPoint != null) mEndPoint!!.longitude else 0.0))
            return b.build()
        }


    override fun onResume() {
        super.onResume()
        // Forwarding each lifecycle call keeps the map view's state in step with the activity.
        binding.mapView.onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * 方法必须重写
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    /**
     * Each card sets isClick and its route type, then refetches the active list. The search that
     * follows that response runs once, draws this route, fits the camera and highlights the card.
     * Because isClick stays true, later pulls keep the chosen type instead of resetting it to 0.
     */
    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.fastLayout -> {
                isClick = true
                this@CarHolderMapDetailElseActivity.mSelectType = 0
                if(isServiceArea){
                    refreshServiceAreaList()
                }else{
                    refreshServiceStationList()
                }
            }
            R.id.disLayout -> {
                isClick = true
                this@CarHolderMapDetailElseActivity.mSelectType = 1
                if(isServiceArea){
                    refreshServiceAreaList()
                }else{
                    refreshServiceStationList()
                }
            }
            R.id.moneyLayout -> {
                isClick = true
                this@CarHolderMapDetailElseActivity.mSelectType = 2
                if(isServiceArea){
                    refreshServiceAreaList()
                }else{
                    refreshServiceStationList()
                }
            }
        }
    }

    private fun setDrivingRouteOverlay(result: DriveRouteResult, drivePath: DrivePath): DrivingRouteOverlay {
        // Creates the overlay with node icons hidden and any earlier drawing of it removed. The
        // caller adds it to the map only in the branches that redraw.
        val drivingRouteOverlay = DrivingRouteOverlay(this, aMap, drivePath, null)
        drivingRouteOverlay.setNodeIconVisibility(false);
        drivingRouteOverlay.removeFromMap();
        // The first result fits the camera once and clears the flag, so later automatic steps in
        // the chain do not move the camera again.
        if (zoomToSpan) {
            zoomToSpan = false
            zoomToSpan()
        }
        if(isClick)
            zoomToSpan()
        return drivingRouteOverlay
    }

    /**初始化中间的marker*/
    private fun createAreaMarker(mMarkerAreaData:List<EServiceAreaInfoItem>?){
        // consCoordinateY is used as latitude and consCoordinateX as longitude. Blank or
        // unparsable values become 0.0.
        mMarkerAreaData?.let {
            for (i in it.indices) {
                val consCoordinateY  = if (TextUtils.isEmpty(it[i].consCoordinateY)) 0.0 else it[i].consCoordinateY?.toDoubleOrNull()  ?: 0.0
                val consCoordinateX  = if (TextUtils.isEmpty(it[i].consCoordinateX)) 0.0 else it[i].consCoordinateX?.toDoubleOrNull()  ?: 0.0
                initMiddleAreaMarker(LatLonPoint(consCoordinateY, consCoordinateX), it[i])
            }
        }
    }

    private fun createStationMarker(mMarkerStationData:List<ECarHolderItem>?){
        mMarkerStationData?.let {
            for (i in it.indices) {
                // Blank or unparsable coordinates become 0.0, matching the conversion the marker
                // click listener applies, so marker positions and the click comparison use the
                // same numbers.
                val mobileLat  = if (TextUtils.isEmpty(it[i].mobileLat)) 0.0 else it[i].mobileLat?.toDoubleOrNull()  ?:0.0
                val mobileLon  = if (TextUtils.isEmpty(it[i].mobileLon)) 0.0 else it[i].mobileLon?.toDoubleOrNull()  ?:0.0
                initMiddleStationMarker(LatLonPoint(mobileLat, mobileLon), it[i])
            }
        }
    }

    /**
     * Rebuilds the tabs, list adapter, empty view and pull listener for service areas while
     * keeping currentTabIndex. It runs at startup and each time the toggle switches back to areas.
     */
    private fun setTabForServiceArea() {
        val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
        CommonTabEntity().apply {
            title = "地图"
            mTabEntities.add(this)
        }
        CommonTabEntity().apply {
            title = "途径服务区列表"
            mTabEntities.add(this)
        }
        binding.commonTabLayout1.setTabData(mTabEntities)
        binding.commonTabLayout1.currentTab = currentTabIndex
        binding.swipeRefreshMoreLayout.run {
            val adapter = CarHolderServiceAreaItemAdapter()
            setAdapter(adapter, false)
            setEmptyView(CommEmptyView.creatorDef(this@CarHolderMapDetailElseActivity))
            // A pull resets the route type to fast unless a card was tapped, then refetches the
            // areas.
            setOnLoadListener2 { if (!isClick) mSelectType = 0; refreshServiceAreaList() }
            recyclerView?.run {
                // Removes every existing decoration, from the last index down so the remaining
                // indexes stay valid, before adding one. This keeps decorations from stacking when
                // the list is rebuilt on each toggle.
                for (i in itemDecorationCount - 1 downTo 0) {
                    removeItemDecorationAt(i)
                }
            }
            addItemDecorationSize(7)
        }

        // Replaces the earlier tab listener with the same visibility rules and the same
        // currentTabIndex tracking.
        binding.commonTabLayout1.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                currentTabIndex = position
                when (position) {
                    0 -> {
                        ViewUtil.setVisible(binding.mapView, true)
                        ViewUtil.setVisible(binding.swipeRefreshMoreLayout, false)
                        ViewUtil.setVisible(binding.ivServiceArea, true)
                    }
                    1 -> {
                        ViewUtil.setVisible(binding.mapView, false)
                        ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
                        ViewUtil.setVisible(binding.ivServiceArea, false)
                    }
                }
            }
            override fun onTabReselect(position: Int) {}
        })
        // Applies the map and list visibility for the restored tab directly here; the toggle
        // button's visibility is left as it is.
        if (currentTabIndex == 1) {
            ViewUtil.setVisible(binding.mapView, false)
            ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
        } else {
            ViewUtil.setVisible(binding.mapView, true)
            ViewUtil.setVisible(binding.swipeRefreshMoreLayout, false)
        }

        // post queues the auto refresh on the view's message queue, so it runs after this setup
        // has finished.
        mSelectType = 0
        binding.swipeRefreshMoreLayout.post { binding.swipeRefreshMoreLayout.onAutoRefresh() }
    }

    /**
     * Does the same rebuild for service stations, and also wires item taps to open external map
     * navigation.
     */
    private fun setTabForServiceStation() {
        val mTabEntities: ArrayList<CustomTabEntity> = ArrayList()
        CommonTabEntity().apply {
            title = "地图"
            mTabEntities.add(this)
        }
        CommonTabEntity().apply {
            title = "途径服务站列表"
            mTabEntities.add(this)
        }
        binding.commonTabLayout1.setTabData(mTabEntities)
        binding.commonTabLayout1.currentTab = currentTabIndex
        binding.swipeRefreshMoreLayout.run {
            val adapter = CarHolderStationItemAdapter()
            setAdapter(adapter, false)
            setEmptyView(CommEmptyView.creatorDef(this@CarHolderMapDetailElseActivity))
            setOnLoadListener2 { if (!isClick) mSelectType = 0; refreshServiceStationList() }

            recyclerView?.run {
                for (i in itemDecorationCount - 1 downTo 0) {
                    removeItemDecorationAt(i)
                }
            }
            addItemDecorationSize(7)
            // Child taps and whole-item taps both hand the station's coordinates and detail
            // address to MapUtilsHelper as the destination. The item-tap path returns early when
            // the row is not a station item.
            addOnItemChildClickListener { adapter, view, position ->
                val data = adapter.data[position] as ECarHolderItem
                val mapUtilsHelper = MapUtilsHelper()
                mapUtilsHelper.dlat = data.mobileLat
                mapUtilsHelper.dlon = data.mobileLon
                mapUtilsHelper.dname = data.detailAddress
                mapUtilsHelper.open(this@CarHolderMapDetailElseActivity)
            }
            addOnItemListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val data = adapter.data[position] as? ECarHolderItem ?: return
                    val mapUtilsHelper = MapUtilsHelper()
                    mapUtilsHelper.dlat = data.mobileLat
                    mapUtilsHelper.dlon = data.mobileLon
                    mapUtilsHelper.dname = data.detailAddress
                    mapUtilsHelper.open(this@CarHolderMapDetailElseActivity)
                }
            })
        }

        binding.commonTabLayout1.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                currentTabIndex = position
                when (position) {
                    0 -> {
                        ViewUtil.setVisible(binding.mapView, true)
                        ViewUtil.setVisible(binding.swipeRefreshMoreLayout, false)
                        ViewUtil.setVisible(binding.ivServiceArea, true)
                    }
                    1 -> {
                        ViewUtil.setVisible(binding.mapView, false)
                        ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
                        ViewUtil.setVisible(binding.ivServiceArea, false)
                    }
                }
            }
            override fun onTabReselect(position: Int) {}
        })
        if (currentTabIndex == 1) {
            ViewUtil.setVisible(binding.mapView, false)
            ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
        } else {
            ViewUtil.setVisible(binding.mapView, true)
            ViewUtil.setVisible(binding.swipeRefreshMoreLayout, false)
        }

        mSelectType = 0
        binding.swipeRefreshMoreLayout.post { binding.swipeRefreshMoreLayout.onAutoRefresh() }
    }
}
