/*
 * Shows driving routes between two points on an AMap map, alongside maintenance-point markers
 * loaded from the view model. onCreate reads the endpoints from the intent and sends one marker
 * request. Each onSuccess reply stores the markers and starts a drive-route search whose strategy
 * depends on mSelectType. On first load, the route callback chains three searches (fast, shortest,
 * cheapest) to fill the three summary rows, drawing only the fast route. Later row clicks set
 * isClick and re-query, so only the chosen route is drawn and its row is highlighted. The fields
 * mSelectType, isClick, hideLoading and zoomToSpan carry state between these asynchronous
 * callbacks.
 */
package com.zalravo.plugin.driver.maintenance

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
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
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.maintenance.modle.MaintenancePlanMapModel
import com.zalravo.plugin.driver.maintenance.req.ReqMaintenancePlanMap
import com.zalravo.plugin.driver.maintenance.req.RspMaintenanceMap
import com.zalravo.plugin.driver.oil.map.DrivingRouteOverlay

import java.text.DecimalFormat

class MaintenancePlanMapActivity : AbstractLifecycleActivity<MaintenancePlanMapModel>(), View.OnClickListener {

    /**
     * Both endpoints start at (0.0, 0.0), which searchRouteResultone treats as not yet set;
     * onCreate overwrites them from the intent extras.
     */
    private var mStartPoint = LatLonPoint(0.0, 0.0)
    private var mEndPoint = LatLonPoint(0.0, 0.0)
    private var mMapView: MapView? = null
    private var aMap: AMap? = null
    //路径规划起点
    private var mRouteSearchStart: RouteSearch? = null
    /**
     * Each of the three option rows (fast, dis, money) has a title label, a time label, a distance
     * label and a clickable layout; initView binds them all and routes the layout clicks to
     * onClick.
     */
    private var fastTv: TextView? = null
    private var fastTimeTv: TextView? = null
    private var fastDisTv: TextView? = null
    private var fastLayout: LinearLayout? = null
    private var disTv: TextView? = null
    private var disTimeTv: TextView? = null
    private var disDisTv: TextView? = null
    private var disLayout: LinearLayout? = null
    private var moneyTv: TextView? = null
    private var moneyTimeTv: TextView? = null
    private var moneyDisTv: TextView? = null
    private var moneyLayout: LinearLayout? = null

    /**
     * 路径结果返回时是否关闭加载框
     */
    private var hideLoading: Boolean = false

    /**
     * 是否已点击
     */
    private var isClick: Boolean = false

    /**
     * 当前选择的是哪个
     */
    private var mSelectType: Int = 0

    /**
     * 是否进行地图缩放
     */
    private var zoomToSpan = true

    companion object {

        /**
         * Puts both points as parcelable extras under the same keys onCreate reads. Launching the
         * screen without both extras makes onCreate throw on its non-null assertions.
         */
        fun startUI(
            context: Context,
            mStartPoint: LatLonPoint,
            mEndPoint: LatLonPoint
        ) {
            val intent = Intent(context, MaintenancePlanMapActivity::class.java)
            intent.putExtra("mStartPoint", mStartPoint)
            intent.putExtra("mEndPoint", mEndPoint)
            context.startActivity(intent)
        }

        /**
         * Treats the input as seconds: 86400 per day, 3600 per hour, 60 per minute, and leftover
         * seconds are dropped. Example: 5400 gives 0 days, so the result is "1小时30分钟"; 90061 gives
         * "1天1小时1分钟".
         */
        fun formatDuring(mss: Long): String {
            val days = mss / 86400
            val hours = mss % 86400 / 3600
            val minutes = mss % 3600 / 60
            return if (days < 1) {
                hours.toString() + "小时" + minutes + "分钟"
            } else days.toString() + "天" + hours + "小时" + minutes + "分钟"
        }


    }

    /**
     * 以经纬度设置从出发点、终点
     *
     * @return LatLngBounds
     */
    private val latLngBounds: LatLngBounds
        get() {
            // Builds the smallest bounds containing both endpoints. zoomToSpan uses it to fit the
            // camera to the trip.
            val b = LatLngBounds.builder()
            b.include(LatLng(mStartPoint.latitude, mStartPoint.longitude))
            b.include(LatLng(mEndPoint.latitude, mEndPoint.longitude))
            return b.build()
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maintenance_plan_map_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        // The non-null assertions mean a missing extra crashes here, before any view is bound.
        mStartPoint = intent.getParcelableExtra<LatLonPoint>("mStartPoint")!!
        mEndPoint = intent.getParcelableExtra<LatLonPoint>("mEndPoint")!!
        initView()
        // The MapView must be bound by initView before this call, or the safe call silently skips
        // it. It must also receive onCreate before initMap reads its map.
        mMapView?.onCreate(savedInstanceState)
        initMap()
        // Type 0 means fastest. Together with request type "0", this makes the first onSuccess
        // start the chained fast, shortest, cheapest searches.
        mSelectType = 0
        initData("0", mStartPoint, mEndPoint)
    }

    private fun initView() {
        mMapView = findViewById<MapView>(R.id.mapView)
        fastTv = findViewById<TextView>(R.id.fastTv)
        fastTimeTv = findViewById<TextView>(R.id.fastTimeTv)
        fastDisTv = findViewById<TextView>(R.id.fastDisTv)
        fastLayout = findViewById<LinearLayout>(R.id.fastLayout)
        fastLayout?.setOnClickListener(this)
        disTv = findViewById<TextView>(R.id.disTv)
        disTimeTv = findViewById<TextView>(R.id.disTimeTv)
        disDisTv = findViewById<TextView>(R.id.disDisTv)
        disLayout = findViewById<LinearLayout>(R.id.disLayout)
        disLayout?.setOnClickListener(this)
        moneyTv = findViewById<TextView>(R.id.moneyTv)
        moneyTimeTv = findViewById<TextView>(R.id.moneyTimeTv)
        moneyDisTv = findViewById<TextView>(R.id.moneyDisTv)
        moneyLayout = findViewById<LinearLayout>(R.id.moneyLayout)
        moneyLayout?.setOnClickListener(this)
    }

    /**
     * aMap is fetched only once, while every call creates a new RouteSearch bound to this
     * activity.
     */
    private fun initMap() {
        if (null == aMap) {
            aMap = mMapView?.map
        }
        mRouteSearchStart = RouteSearch(this)

    }


    /**
     * 在地图上添加marker
     */
    private fun initMarker(
        mStratPoint: LatLonPoint,
        mEndPoint: LatLonPoint
    ) {
        // Callers pass the start and target positions reported by the route result, so the pins
        // sit where the planned route begins and ends.
        aMap?.addMarker(
            MarkerOptions().position(convertToLatLng(mStratPoint)).icon(
                BitmapDescriptorFactory
                    .fromResource(R.drawable.oil_route_start_marker)
            )
        )
        aMap?.addMarker(
            MarkerOptions().position(convertToLatLng(mEndPoint)).icon(
                BitmapDescriptorFactory
                    .fromResource(R.drawable.oil_route_end_marker)
            )
        )
    }

    /**
     * Holds the latest rootArray from onSuccess. createMarker redraws it after each map clear, and
     * getRepairId searches it for the id of a clicked marker.
     */
    private var mMarkerData: MutableList<RspMaintenanceMap>? = null

    /**
     * Sends the coordinates as strings plus the type string to the view model; the reply is
     * expected in onSuccess. Callers pass "0", "2" or "1", matching the drive modes onSuccess
     * later uses for mSelectType 0, 1 and 2.
     */
    private fun initData(type: String, mStartPoint: LatLonPoint?, mEndPoint: LatLonPoint?) {
        if (mStartPoint == null) {
            showDialogToast("请返回重新输入起始地")
            return
        }
        if (mEndPoint == null) {
            showDialogToast("请请返回重新输入目的地")
            return
        }
        val req = ReqMaintenancePlanMap().also {
            it.startLatitude = mStartPoint.latitude.toString()
            it.startLongitude = mStartPoint.longitude.toString()
            it.endLatitude = mEndPoint.latitude.toString()
            it.endLongitude = mEndPoint.longitude.toString()
            it.type = type
        }
        viewModel?.queryList(req)
    }


    /**
     * Renders the inflated marker layout into a bitmap icon, with the logo set and the title
     * hidden. The marker is placed at the given point and cannot be dragged.
     */
    private fun initMiddleMarker(
        mStratPoint: LatLonPoint
    ) {
        //绘制地图中间的marker
        val view =
            LayoutInflater.from(this).inflate(R.layout.oil_map_marker_layout, null, false)
        val tv_title: TextView = view.findViewById(R.id.tv_detail)
        val iv_logo: ImageView = view.findViewById(R.id.iv_marker_logo)
        iv_logo.setBackgroundResource(R.drawable.maintenance_marker_logo)
        tv_title.visibility = View.GONE
        //绘制marker
        val options = MarkerOptions()
        //添加maker要素
        options.position(convertToLatLng(mStratPoint))
        options.draggable(false)
        options.icon(BitmapDescriptorFactory.fromView(view))
        options.setGps(false)
        aMap?.addMarker(options)
        // This replaces any earlier marker click listener on each call, so one listener serves all
        // markers. Returning false leaves the click unconsumed. A click on a start or end pin
        // finds no repair id unless a maintenance point sits at exactly the same spot.
        aMap?.setOnMarkerClickListener { marker ->
            val latlng = marker.getPosition()
            val repairId = getRepairId(latlng)
            if (!TextUtils.isEmpty(repairId)) {
                MaintenanceHomeDetailActivity.startUI(
                    this@MaintenancePlanMapActivity, repairId
                )
            }
            false
        }
    }

    /**
     * 根据经纬度判断点击是哪个点
     */
    private fun getRepairId(latlng: LatLng): String {
        var repairId = ""
        if (mMarkerData != null) {
            for (map in mMarkerData!!) {
                val latitude = map.latitude
                val longitude = map.longitude
                val dLatitude: Double
                val dLongitude: Double
                dLatitude = if (TextUtils.isEmpty(latitude)) {
                    0.0
                } else {
                    latitude?.toDouble() ?: 0.0
                }

                dLongitude = if (TextUtils.isEmpty(longitude)) {
                    0.0
                } else {
                    longitude?.toDouble() ?: 0.0
                }
                // The coordinates must match exactly as doubles, which works because createMarker
                // built each marker position from these same parsed strings. If two entries share
                // a position, the last one wins.
                if (dLatitude == latlng.latitude) {
                    if (dLongitude == latlng.longitude) {
                        repairId = map.repairId
                    }
                }
            }
        }
        return repairId
    }

    /**
     * 经纬度转换
     *
     * @param latLonPoint LatLonPoint
     * @return LatLng
     */
    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    /**
     * 按给定策略进行驾车路径规划
     *
     * @param mode 驾车策略
     */
    fun searchRouteResultone(mode: Int) {
        // The start check returns early, while the end check below only shows a toast and the
        // search still proceeds.
        if (mStartPoint.latitude == 0.0 && mStartPoint.longitude == 0.0) {
            showDialogToast("定位中，稍后再试...")
            return
        }
        if (mEndPoint.latitude == 0.0 && mEndPoint.longitude == 0.0) {
            showDialogToast("终点未设置")
        }
        // Loading is shown on the very first search while zoomToSpan is still true, and on every
        // search after a row click. The chained second and third searches on first load show
        // nothing new.
        if (zoomToSpan) {
            showLoading(true)
        }
        if (isClick == true) {
            showLoading(true)
        }
        val fromAndTo = RouteSearch.FromAndTo(mStartPoint, mEndPoint)
        // 驾车路径规划
        val query = RouteSearch.DriveRouteQuery(fromAndTo, mode, null, null, "")

        // The query runs asynchronously with avoid-points, avoid-areas and avoid-road all empty.
        // Each call also installs a fresh listener, replacing the previous one.
        mRouteSearchStart?.calculateDriveRouteAsyn(query)
        mRouteSearchStart?.setRouteSearchListener(object : RouteSearch.OnRouteSearchListener {
            override fun onBusRouteSearched(busRouteResult: BusRouteResult, i: Int) {

            }

            /**
             * 驾车
             */
            override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorcode: Int) {
                // The hideLoading flag is false until the shortest-route result sets it. On first
                // load, the dialog from the first search therefore stays up until the third
                // callback.
                if (hideLoading) {
                    hideLoading()
                }
                // Only result code 1000 leads to drawing. Any other code just hides the loading
                // dialog.
                if (errorcode == 1000) {
                    if (driveRouteResult == null) {
                        showDialogToast("对不起，没有搜索到相关数据！")
                        hideLoading()
                        return
                    }
                    val pathList = driveRouteResult.paths
                    if (pathList == null || pathList.size <= 0) {
                        showDialogToast("对不起，没有搜索到相关数据！")
                        hideLoading()
                        return
                    }
                    // Only the first returned path is used for both drawing and the summary text.
                    val driverPath = pathList[0]
                    if (driverPath == null) {
                        showDialogToast("对不起，没有搜索到相关数据！")
                        hideLoading()
                        return
                    }
                    // The distance is divided by 1000 and shown as 公里. With pattern ".##", 12340
                    // becomes "12.34", and a value under 1 such as 0.5 prints as ".5", with no
                    // leading zero.
                    val decimalFormat = DecimalFormat(".##")
                    //绘制表面
                    val drivingRouteOverlay =
                        setDrivingRouteOverlay(driveRouteResult, driverPath)
                    // This dispatches on which row the current search belongs to. The map is
                    // cleared and redrawn before the overlay, so earlier routes and markers do not
                    // pile up.
                    when (mSelectType) {
                        0 -> {
                            aMap?.clear()
                            createMarker(mMarkerData)
                            initMarker(driveRouteResult.startPos, driveRouteResult.targetPos)
                            drivingRouteOverlay.addToMap(
                                "#3e8cf7",
                                R.drawable.speed_fast,
                                2
                            )
                            fastTv?.text = "速度最快"
                            fastDisTv?.text = "${decimalFormat.format(driverPath.distance / 1000)}公里"
                            fastTimeTv?.text = formatDuring(driverPath.duration)
                            // On first load, this chains the next search: the row state moves to 1
                            // and mode 2 runs, the same mode onClick pairs with the
                            // shortest-distance row.
                            if (!isClick) {
                                mSelectType = 1
                                //以是否已经点击确认是否调用第二个接口
                                searchRouteResultone(2)
                            }
                        }

                        1 -> {
                            // Setting this here makes the next callback, the cheapest search on
                            // first load, close the loading dialog. No code resets it to false.
                            hideLoading = true
                            disTv?.text = "距离最短"
                            disDisTv?.text = "${decimalFormat.format(driverPath.distance / 1000)}公里"
                            disTimeTv?.text = formatDuring(driverPath.duration)
                            // On first load, this advances to the cheapest row with mode 1 and
                            // does not draw the shortest route. Only after a click is the shortest
                            // route drawn, in green.
                            if (!isClick) {
                                mSelectType = 2
                                searchRouteResultone(1)
                            } else {
                                aMap?.clear()
                                createMarker(mMarkerData)
                                drivingRouteOverlay.addToMap(
                                    "#53b73f",
                                    R.drawable.distance_shortest,
                                    2
                                )
                                initMarker(driveRouteResult.startPos, driveRouteResult.targetPos)
                            }

                        }
                        2 -> {
                            moneyTv?.text = "费用最少"
                            moneyDisTv?.text = "${decimalFormat.format(driverPath.distance / 1000)}公里"
                            moneyTimeTv?.text = formatDuring(driverPath.duration)
                            // Type 2 ends the chain. Its route is drawn only when the user picked
                            // it, so on first load the fast route stays on the map.
                            if (isClick == true) {
                                aMap?.clear()
                                createMarker(mMarkerData)
                                drivingRouteOverlay.addToMap(
                                    "#15c0c2",
                                    R.drawable.cost_minimum,
                                    2
                                )
                                initMarker(driveRouteResult.startPos, driveRouteResult.targetPos)
                            }

                        }
                    }
                    // The rows are recoloured only after a click, so on first load all rows keep
                    // their layout colours.
                    if (isClick == true) {
                        setBottomTextColor()
                    }


                } else {
                    hideLoading()

                }

            }

            override fun onRideRouteSearched(rideRouteResult: RideRouteResult, i: Int) {

            }

            override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult, i: Int) {

            }
        })


    }


    //模式选择时字体
    private fun setBottomTextColor() {
        // Highlights all three labels of the selected row with color_5086fc. The other two rows
        // get color_333333 for title and time and text_66 for distance.
        if (mSelectType == 1) {
            moneyTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_333333
                )
            )
            moneyDisTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.text_66
                )
            )
            moneyTimeTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_333333
                )
            )
            fastTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_333333
                )
            )
            fastDisTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.text_66
                )
            )
            fastTimeTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_333333
                )
            )
            disTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_5086fc
                )
            )
            disDisTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_5086fc
                )
            )
            disTimeTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_5086fc
                )
            )

        } else if (mSelectType == 2) {
            moneyTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_5086fc
                )
            )
            moneyDisTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_5086fc
                )
            )
            moneyTimeTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_5086fc
                )
            )
            fastTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_333333
                )
            )
            fastDisTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.text_66
                )
            )
            fastTimeTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_333333
                )
            )
            disTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_333333
                )
            )
            disDisTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.text_66
                )
            )
            disTimeTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_333333
                )
            )

        } else if (mSelectType == 0) {
            moneyTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_333333
                )
            )
            moneyDisTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.text_66
                )
            )
            moneyTimeTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_333333
                )
            )
            fastTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_5086fc
                )
            )
            fastDisTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_5086fc
                )
            )
            fastTimeTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_5086fc
                )
            )
            disTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_333333
                )
            )
            disDisTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.text_66
                )
            )
            disTimeTv?.setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.color_333333
                )
            )
        }
    }

    //屏幕居中
    private fun zoomToSpan() {
        if (mStartPoint == null) {
            return
        }
        if (mEndPoint == null) {
            return
        }
        val latLngBounds: LatLngBounds
        try {
            // Any Throwable from building the bounds or animating the camera is printed and
            // swallowed, so the camera just stays where it was.
            latLngBounds = this@MaintenancePlanMapActivity.latLngBounds
            if (aMap != null) {
                // The 300 is the padding around the bounds, in pixels, so both endpoints stay
                // clear of the screen edges.
                aMap?.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        latLngBounds,
                        300
                    )
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时必须调用mMapView. onSaveInstanceState (outState)
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时必须调用mMapView. onDestroy ()
        mMapView?.onDestroy()
    }

    /**
     * The rows map to view-model type and drive mode as fast to "0", shortest to "2", cheapest to
     * "1". isClick is never reset, so once any row is clicked, later results no longer chain.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fastLayout -> {
                isClick = true
                // 速度最快
                mSelectType = 0
                initData("0", mStartPoint, mEndPoint)
            }
            R.id.disLayout -> {
                isClick = true
                // 距离最短
                mSelectType = 1
                initData("2", mStartPoint, mEndPoint)
            }
            R.id.moneyLayout -> {
                isClick = true
                // 费用最少
                mSelectType = 2
                initData("1", mStartPoint, mEndPoint)
            }
            else -> {
            }
        }
    }

    /**
     * 设置路线结果
     *
     * @param result
     * @param drivePath
     * @return
     */
    private fun setDrivingRouteOverlay(
        result: DriveRouteResult,
        drivePath: DrivePath
    ): DrivingRouteOverlay {

        // The overlay wraps only the chosen path. The caller adds it to the map with a colour and
        // icon, after clearing the map.
        val drivingRouteOverlay = DrivingRouteOverlay(
            this,
            aMap,
            drivePath,
            null
        )
        drivingRouteOverlay.setNodeIconVisibility(false) //设置节点marker是否显示
        // Removes anything this new overlay may hold before the caller draws it again.
        drivingRouteOverlay.removeFromMap()

        // The first route result always zooms and clears the flag, so later chained results keep
        // the camera still. After a click, every result zooms again.
        if (zoomToSpan) {
            zoomToSpan = false
            zoomToSpan()
        }
        if (isClick == true) {
            zoomToSpan()
        }

        return drivingRouteOverlay
    }

    @LiveDataMatch
    fun onSuccess(data: PageList<RspMaintenanceMap>) {
        // rootArray replaces the previous marker list. The mode passed here follows the row
        // mapping in onClick: 0 stays 0, 1 uses 2, and 2 uses 1.
        mMarkerData = data.rootArray
        when (mSelectType) {
            0 -> {
                searchRouteResultone(0)
            }

            1 -> {
                searchRouteResultone(2)
            }
            2 -> {
                searchRouteResultone(1)
            }
        }
    }

    /**
     * @ Explain 创建和绘制marker点
     */
    private fun createMarker(data: MutableList<RspMaintenanceMap>?) {
        // Null entries are skipped by the safe calls, but empty coordinates become 0.0, placing
        // that marker at (0, 0). Each marker goes through initMiddleMarker, which reinstalls the
        // shared click listener.
        data?.forEach {
            val latitude = it?.latitude
            val longitude = it?.longitude
            val dLatitude: Double
            val dLongitude: Double
            dLatitude = if (TextUtils.isEmpty(latitude)) {
                0.0
            } else {
                latitude?.toDouble() ?: 0.0
            }

            dLongitude = if (TextUtils.isEmpty(longitude)) {
                0.0
            } else {
                longitude?.toDouble() ?: 0.0
            }
            initMiddleMarker(LatLonPoint(dLatitude, dLongitude))
        }


    }

}
