/*
 * Shows a standalone page with the weather along a driving route. It reads the origin, destination
 * and vehicle extras, asks the view model for route weather, and then fills an overview strip, a
 * warning list, a station list and an AMap map. The map object and the data callback can arrive in
 * either order, so pendingDraw, routeDrawn and the map-loaded listener together let the route be
 * drawn at most once, whichever comes first. The polyline is added in chunks on a main-looper
 * handler and guarded by routeDrawToken. Station weather bubbles are thinned by on-screen pixel
 * spacing and redrawn, debounced, after each camera move. The same handler runs the loading
 * timeout and is emptied in onDestroy.
 */
package com.zalravo.plugin.order.pickWeather

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.order.R
import java.util.Locale
import kotlin.math.abs
import kotlin.math.log
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * 全路线天气（独立页面）
 *
 * 接收起点/终点，调用 loadRouteWeather 查询：
 * 绘制驾车路线 + 渲染站点天气 + 顶部公里/分钟/费用概览 + 气象风险预警
 */
class RouteWeatherActivity : AbstractLifecycleActivity<RouteWeatherViewModel>() {

    companion object {
        /**
         * Three minutes (180,000 ms) after the overlay is shown, the watchdog hides it and shows a
         * timeout toast, unless a result or failure callback has hidden it first.
         */
        private const val LOADING_TIMEOUT_MS = 3 * 60 * 1000L

        /**
         * Wait between a camera move finishing and the bubble redraw. A newer request within this
         * window replaces the older one through postBubbleRedraw.
         */
        private const val BUBBLE_REDRAW_DELAY = 250L
        /**
         * When some bubble markers can't be created, the bubble pass is retried after this delay,
         * at most MAX_BUBBLE_REPAIR times in a row.
         */
        private const val BUBBLE_REPAIR_DELAY_MS = 400L
        private const val MAX_BUBBLE_REPAIR = 3
        /**
         * tryObtainMap polls every 100 ms, so 30 tries give the map about three seconds before it
         * falls back to setting pendingDraw.
         */
        private const val MAX_MAP_READY_RETRY = 30
        /**
         * Points per polyline chunk. For example, a 1,200-point route is added as chunks of 500,
         * 500 and 200 points, one chunk per handler message.
         */
        private const val POLYLINE_CHUNK_SIZE = 500

        /**
         * Extra keys. launch writes them and initIntent reads them back, so both sides must use
         * these same constants.
         */
        const val EXTRA_ORIGIN = "origin"

        const val EXTRA_DESTINATION = "destination"

        const val EXTRA_STRATEGY = "strategy"

        const val EXTRA_START_TIME = "startTime"

        const val EXTRA_PLATE = "plate"

        const val EXTRA_CARTYPE = "cartype"

        const val EXTRA_TRUCK_TYPE = "truckType"

        const val EXTRA_CARGO_WEIGHT = "cargoWeight"

        @JvmStatic
        @JvmOverloads
        fun launch(
            activity: Activity,
            origin: String,
            destination: String,
            strategy: String = "32",
            startTime: String = "",
            plate: String = "",
            cartype: String = "",
            truckType: String = "",
            cargoWeight: String = ""
        ) {
            val intent = Intent(activity, RouteWeatherActivity::class.java).apply {
                putExtra(EXTRA_ORIGIN, origin)
                putExtra(EXTRA_DESTINATION, destination)
                putExtra(EXTRA_STRATEGY, strategy)
                putExtra(EXTRA_START_TIME, startTime)
                putExtra(EXTRA_PLATE, plate)
                putExtra(EXTRA_CARTYPE, cartype)
                putExtra(EXTRA_TRUCK_TYPE, truckType)
                putExtra(EXTRA_CARGO_WEIGHT, cargoWeight)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Request parameters copied from the intent. origin and destination must be non-empty, or
     * requestWeather stops with a toast and sends nothing.
     */
    private var origin: String = ""
    private var destination: String = ""
    private var strategy: String = "32"
    private var startTime: String = ""
    private var plate: String = ""
    private var cartype: String = ""
    private var truckType: String = ""
    private var cargoWeight: String = ""

    // 顶部概览
    private var tvArrivalTime: TextView? = null
    private var tvTotalDistance: TextView? = null
    private var tvTotalTime: TextView? = null
    private var tvTotalTolls: TextView? = null
    private var tvTotalFuel: TextView? = null
    private var tvStationTitle: TextView? = null

    private var llWarning: LinearLayout? = null
    private var rvStationWeather: RecyclerView? = null
    private var stationAdapter: StationWeatherAdapter? = null
    private var llLoading: FrameLayout? = null

    // 地图（高德）
    private var mMapView: MapView? = null
    private var aMap: AMap? = null
    /**
     * Last successful result. It is kept so that drawRouteAndStations can still run later, once
     * the map becomes available.
     */
    private var routeData: RouteWeatherData? = null
    /**
     * Set as soon as drawing starts. Every later call to drawRouteAndStations returns early, so
     * the route is drawn at most once for this activity.
     */
    private var routeDrawn = false

    /**
     * Bubble markers now on the map, keyed by stationKey. A redraw can then keep, remove or add
     * single markers instead of rebuilding them all.
     */
    private val weatherMarkerMap = HashMap<String, Marker>()
    /**
     * Rendered bubble bitmaps keyed by station key plus width in dp. A bubble that thinning
     * removes and later brings back reuses its bitmap.
     */
    private val weatherIconCache = HashMap<String, BitmapDescriptor>()
    /**
     * Zoom of the last bubble pass, rounded to two decimals. It starts at -1 so the first real
     * zoom always counts as a change.
     */
    private var lastBubbleZoom: Float = -1f
    /**
     * Together with isBubbleRedrawing, these flags make a request that arrives during a pass
     * trigger one catch-up pass instead of a nested one.
     */
    private var bubbleRedrawPending = false
    private var isBubbleRedrawing = false
    /** 路线进入新会话前递增，避免旧分片回调继续画线 */
    private var routeDrawToken = 0L
    /** 地图 LoadedListener 可能早于数据回调，用于补画天气气泡 Marker */
    private var needInitialBubbleDraw = false
    /**
     * One main-looper handler runs the watchdog, the bubble redraws and the polyline chunks, so
     * the single removeCallbacksAndMessages(null) in onDestroy cancels all of them.
     */
    private val bubbleHandler = Handler(Looper.getMainLooper())
    private val loadingWatchdog = Runnable { onLoadingTimeout() }

    // 地图就绪后补画路线
    private var pendingDraw = false
    /**
     * Counts polls in tryObtainMap. It is reset to zero once a map is obtained.
     */
    private var mapReadyRetryCount = 0

    /**
     * The views and the MapView must exist before initMap, because tryObtainMap reads mMapView.
     * requestWeather comes last so that the overlay it shows is already bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_route_weather)
        UtilStatus.initStatus(this, -1)
        initIntent()
        initView(savedInstanceState)
        initMap()
        requestWeather()
    }

    /**
     * Each missing extra falls back to the same default that launch uses for its parameter.
     */
    private fun initIntent() {
        intent?.apply {
            origin = getStringExtra(EXTRA_ORIGIN) ?: ""
            destination = getStringExtra(EXTRA_DESTINATION) ?: ""
            strategy = getStringExtra(EXTRA_STRATEGY) ?: "32"
            startTime = getStringExtra(EXTRA_START_TIME) ?: ""
            plate = getStringExtra(EXTRA_PLATE) ?: ""
            cartype = getStringExtra(EXTRA_CARTYPE) ?: ""
            truckType = getStringExtra(EXTRA_TRUCK_TYPE) ?: ""
            cargoWeight = getStringExtra(EXTRA_CARGO_WEIGHT) ?: ""
        }
    }

    private fun initView(savedInstanceState: Bundle?) {
        tvArrivalTime = findViewById(R.id.tvArrivalTime)
        tvTotalDistance = findViewById(R.id.tvTotalDistance)
        tvTotalTime = findViewById(R.id.tvTotalTime)
        tvTotalTolls = findViewById(R.id.tvTotalTolls)
        tvTotalFuel = findViewById(R.id.tvTotalFuel)
        llWarning = findViewById(R.id.llWarning)
        rvStationWeather = findViewById(R.id.rvStationWeather)

        mMapView = findViewById(R.id.mapView)
        // The MapView needs onCreate with the saved bundle before its map is used. The lifecycle
        // overrides further down forward the remaining callbacks.
        mMapView?.onCreate(savedInstanceState)

        llLoading = findViewById(R.id.llLoading)
        // 加载遮罩拦截触摸事件
        llLoading?.setOnTouchListener { _, _ -> true }

        stationAdapter = StationWeatherAdapter(this)
        rvStationWeather?.apply {
            layoutManager = LinearLayoutManager(this@RouteWeatherActivity)
            adapter = stationAdapter
            isNestedScrollingEnabled = false
        }
    }

    private fun initMap() {
        tryObtainMap()
    }

    /** 设置地图：获取 AMap -> 注册回调 -> 数据到位则开始绘制 */
    private fun tryObtainMap() {
        // Without a MapView there is no polling and nothing is drawn.
        val mapView = mMapView ?: return
        // 已经有地图直接绑定
        val existing = mapView.map
        if (existing != null) {
            onMapObtained(existing)
            return
        }
        // 轮询获取地图，设定最大重试次数
        if (mapReadyRetryCount >= MAX_MAP_READY_RETRY) {
            // 放弃轮询，标记为待绘制
            pendingDraw = true
            return
        }
        // Each miss schedules another try 100 ms later. After the 30th miss, polling stops and
        // pendingDraw is left set.
        mapReadyRetryCount++
        mapView.postDelayed({ tryObtainMap() }, 100)
    }

    /** 地图可用后绑定回调并补画 */
    private fun onMapObtained(map: AMap) {
        aMap = map
        // Resetting the counter lets a later failed poll start from zero again.
        mapReadyRetryCount = 0

        // 注册镜头变化回调 —— 松手时才重算气泡
        map.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {}

            // Only the finished callback triggers bubble work, so dragging doesn't re-render
            // markers on every frame. A null position gives no redraw.
            override fun onCameraChangeFinish(position: CameraPosition?) {
                val zoom = position?.zoom ?: return
                onCameraChangeFinished(zoom)
            }
        })

        // A deferred draw runs here. Otherwise, once the route is drawn but its first bubble pass
        // hasn't run yet, bubbles are drawn at the current zoom.
        map.setOnMapLoadedListener {
            if (pendingDraw) {
                pendingDraw = false
                drawRouteAndStations()
            } else if (routeDrawn && needInitialBubbleDraw) {
                redrawWeatherBubbles(currentZoom())
            }
        }

        // 如果数据已到位但地图之前没就绪，立刻补画
        if (routeData != null && !routeDrawn) {
            drawRouteAndStations()
        }
    }

    /**
     * Shows the overlay before the call, which also starts the watchdog. onRouteWeatherSuccess and
     * onRouteWeatherFailed both hide it again.
     */
    private fun requestWeather() {
        if (origin.isEmpty() || destination.isEmpty()) {
            Toast.makeText(this, "缺少起点/终点，无法查询路线天气", Toast.LENGTH_SHORT).show()
            return
        }
        showLoadingOverlay()
        getViewModel()?.loadRouteWeather(
            origin, destination, strategy,
            startTime, plate, cartype, truckType, cargoWeight
        )
    }

    private fun showLoadingOverlay() {
        llLoading?.visibility = View.VISIBLE
        // Removing before posting keeps only one watchdog pending, so a second call restarts the
        // three-minute countdown instead of adding another.
        bubbleHandler.removeCallbacks(loadingWatchdog)
        bubbleHandler.postDelayed(loadingWatchdog, LOADING_TIMEOUT_MS)
    }

    private fun hideLoadingOverlay() {
        // Cancelling first means a watchdog can't fire later and toast a timeout after a result
        // has already arrived.
        bubbleHandler.removeCallbacks(loadingWatchdog)
        llLoading?.visibility = View.GONE
    }

    private fun onLoadingTimeout() {
        // Returns if the overlay is already hidden, so no timeout toast can follow a result.
        if (llLoading?.visibility != View.VISIBLE) return
        hideLoadingOverlay()
        Toast.makeText(this, "查询超时，请稍后重试", Toast.LENGTH_SHORT).show()
    }

    @LiveDataMatch
    fun onRouteWeatherSuccess(data: RouteWeatherData?) {
        // A null result only removes the overlay. The lists, overview and map keep what they
        // showed before.
        if (data == null) {
            hideLoadingOverlay()
            return
        }
        // Stored before drawing, so that a map obtained later can still draw this route from
        // onMapObtained or the loaded listener.
        routeData = data

        // 站点天气列表（地图站点走 station_geo）
        val stations = WeatherHelper.buildStationList(data)
        stationAdapter?.setData(stations)
        val hasStations = stations.isNotEmpty()
        tvStationTitle?.visibility = if (hasStations) View.VISIBLE else View.GONE

        // 概览
        updateOverview(data)
        updateWarning(data.marked_words)

        // 地图绘制（线路 + 标记）
        drawRouteAndStations()

        // The overlay hides right after the drawing starts. The remaining polyline chunks and the
        // bubble pass continue afterwards on the handler.
        hideLoadingOverlay()
    }

    /**
     * Every failure hides the overlay. A toast appears only when the message is non-empty.
     */
    @LiveDataMatch
    fun onRouteWeatherFailed(msg: String?) {
        hideLoadingOverlay()
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun updateOverview(data: RouteWeatherData) {
        // A missing arrival time shows "-".
        tvArrivalTime?.text = "预计到达时间 ${data.arrival_time ?: "-"}"

        // Only the first route_geo entry feeds the overview, the same entry drawRouteAndStations
        // uses for the line.
        val geo = data.route_geo?.firstOrNull()
        val desc = geo?.description
        tvTotalDistance?.text = formatValue(desc?.total_distance, 2)
        tvTotalTime?.text = formatValue(desc?.total_time, 1)
        tvTotalTolls?.text = formatValue(desc?.total_tolls, 2)
        tvTotalFuel?.text = formatValue(desc?.total_fuel_estimate, 1)
    }

    /**
     * Null becomes "-". Otherwise the value is printed with fixed decimals in the default locale,
     * so 123.456 with precision 2 gives "123.46" where the decimal mark is a dot.
     */
    private fun formatValue(v: Double?, precision: Int): String {
        if (v == null) return "-"
        return "%.${precision}f".format(Locale.getDefault(), v)
    }

    /**
     * Rebuilt from scratch on each call, with removeAllViews first so repeated results don't
     * stack. Each word becomes a vertical item holding a bold 15sp title line and a 12sp
     * affected-road line.
     */
    private fun updateWarning(words: List<MarkedWord>?) {
        val container = llWarning ?: return
        container.removeAllViews()
        if (words.isNullOrEmpty()) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        val itemPadding = dp2px(5)
        for (w in words) {
            val itemLayout = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setPadding(0, itemPadding, 0, itemPadding)
            }
            TextView(this).apply {
                text = "天气预警：${w.weather.orEmpty()}"
                setTextColor(Color.parseColor("#FB553C"))
                textSize = 15f
                setTypeface(null, Typeface.BOLD)
            }.let { itemLayout.addView(it) }
            TextView(this).apply {
                text = w.affect_road.orEmpty()
                setTextColor(Color.parseColor("#FB553C"))
                textSize = 12f
                setLineSpacing(0f, 1.2f)
            }.let { itemLayout.addView(it) }
            container.addView(itemLayout)
        }
    }

    // ===================== 地图绘制 =====================
    /** 终点/起点 station 在地图上只显示图标，不画气泡 */
    private var routeStartLatLng: LatLng? = null
    /**
     * Both stay null when the route has fewer than two points. In that case drawWeatherBubbles
     * skips no station as an endpoint.
     */
    private var routeEndLatLng: LatLng? = null

    private fun drawRouteAndStations() {
        val map = aMap
        if (map == null) {
            // 地图尚未就绪，标记为待绘制，等地图回调补画
            pendingDraw = true
            return
        }
        // Guards both callers, onMapObtained and onRouteWeatherSuccess, so that the second one to
        // arrive doesn't draw the route twice.
        if (routeDrawn) return
        pendingDraw = false
        try {
            // Removes everything added to the map before. A failure is only logged and drawing
            // continues.
            map.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // map.clear() removed the markers these maps point to, so they are emptied too.
        // needInitialBubbleDraw forces the first bubble pass even if the zoom hasn't changed.
        // Raising the token stops any chunk chain from an earlier session.
        weatherMarkerMap.clear()
        weatherIconCache.clear()
        routeDrawn = true
        needInitialBubbleDraw = true
        routeDrawToken++

        val allPoints = ArrayList<LatLng>()
        val fitPoints = ArrayList<LatLng>()
        try {
            // 1) 收集路线坐标（route_geo.geometry）
            val geoFeatures = routeData?.route_geo?.firstOrNull()?.geometry?.features
            if (geoFeatures != null) {
                for (feature in geoFeatures) {
                    val coords = feature.geometry?.coordinates ?: continue
                    for (pair in coords) {
                        // Pairs with fewer than two numbers are skipped, not treated as errors.
                        if (pair.size < 2) continue
                        val latLng = LatLng(pair[1], pair[0])  // [lng, lat] -> LatLng(lat, lng)
                        allPoints.add(latLng)
                        fitPoints.add(latLng)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // 2) 起/终点用图标标记，不放气泡
        if (allPoints.size >= 2) {
            val start = allPoints.first()
            val end = allPoints.last()
            routeStartLatLng = start
            routeEndLatLng = end
            // An anchor of (0.5, 1.0) puts the bottom center of the icon on the point. zIndex 12
            // keeps the endpoint icons above the bubbles (11) and the route line (2).
            addIconMarker(map, start, R.drawable.map_start, 0.5f, 1.0f, 12f)
            addIconMarker(map, end, R.drawable.map_end, 0.5f, 1.0f, 12f)
        }

        // 调整视野覆盖整条 route_geo
        if (fitPoints.isNotEmpty()) {
            try {
                // The camera bounds are the extreme latitudes and longitudes of all route points,
                // with 60 px of padding on every side.
                val minLat = fitPoints.minOf { it.latitude }.coerceAtMost(90.0)
                val maxLat = fitPoints.maxOf { it.latitude }.coerceAtLeast(-90.0)
                val minLng = fitPoints.minOf { it.longitude }.coerceAtMost(180.0)
                val maxLng = fitPoints.maxOf { it.longitude }.coerceAtLeast(-180.0)
                val bounds = LatLngBounds(LatLng(minLat, minLng), LatLng(maxLat, maxLng))
                map.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, 60, 60, 60, 60))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 分片绘制路线折线
        if (allPoints.isNotEmpty()) {
            // The chain starts at index 0 with the current token. A bubble pass at the current
            // zoom is then queued 350 ms later.
            drawRouteSegments(map, routeDrawToken, allPoints, 0)
        }
        // 地图渲染后补画一次天气气泡（无需等待镜头移动）
        postBubbleRedraw(350) { redrawWeatherBubbles(currentZoom()) }
    }

    /** 分片绘制路线，避免一次性添加大量点位导致主线程卡顿 */
    private fun drawRouteSegments(map: AMap, token: Long, points: List<LatLng>, fromIndex: Int) {
        // A stale token, a finishing activity or a destroyed activity ends the chain without
        // adding more segments.
        if (token != routeDrawToken || isFinishing || isDestroyed) return
        if (fromIndex >= points.size) return
        // For example, fromIndex 1000 with 1,200 points gives end 1200, and this is the last
        // chunk.
        val end = (fromIndex + POLYLINE_CHUNK_SIZE).coerceAtMost(points.size)
        try {
            map.addPolyline(
                PolylineOptions()
                    .addAll(points.subList(fromIndex, end))
                    .width(12f)
                    .color(Color.parseColor("#2E7DFF"))
                    .zIndex(2f)
            )
        } catch (e: Exception) {
        }
        if (end < points.size) {
            // Each handler message adds one chunk, so the main thread can handle other work
            // between chunks.
            bubbleHandler.post { drawRouteSegments(map, token, points, end) }
        }
    }

    private fun addIconMarker(
        map: AMap,
        position: LatLng,
        resId: Int,
        anchorU: Float,
        anchorV: Float,
        zIndex: Float
    ) {
        val iconSize = dp2px(34)
        // 使用 ImageView 包裹图标，确保 BitmapDescriptorFactory.fromView 有宽高可绘制
        val imageView = ImageView(this).apply {
            setImageResource(resId)
            scaleType = ImageView.ScaleType.FIT_CENTER
            adjustViewBounds = true
            measure(
                View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(iconSize, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, measuredWidth, measuredHeight)
        }
        // If the view can't be turned into a descriptor, no marker is added.
        val descriptor = BitmapDescriptorFactory.fromView(imageView) ?: return
        map.addMarker(
            MarkerOptions()
                .position(position)
                .icon(descriptor)
                .anchor(anchorU, anchorV)
                .zIndex(zIndex)
        )
    }


    /**
     * 绘制天气气泡：
     * 1) 只保留几何点，滤掉与起/终点过近或与上一保留点像素过近的站点（随当前 zoom 计算间距）
     * 2) 移除不在保留集合中的气泡 Marker
     * 3) 已存在的气泡保持不动，只补画缺失的
     *
     * 调用方在主线程（map LoadedListener / camera finished）
     */
    private fun drawWeatherBubbles(map: AMap, zoom: Float) {
        // Without station_geo the method returns at once, and the bubbles already shown stay as
        // they are.
        val features = routeData?.station_geo?.features ?: return

        val gapByZoom = thinningGapByZoom(zoom)
        val acceptedFeatures = ArrayList<StationFeature>()
        val acceptedKeys = HashSet<String>()
        // Spacing is measured only from the last kept station. At gap 95, stations at 0, 60 and
        // 120 px along a line keep the first, drop the second (60 < 95) and keep the third (120 ≥
        // 95).
        var previousLat = 0.0
        var previousLng = 0.0
        var hasPreviousAccepted = false

        for (feature in features) {
            val coords = feature.geometry?.coordinates ?: continue
            if (coords.size < 2) continue
            val lat = coords[1]
            val lng = coords[0]

            // 与起/终点距离过近的站点气泡与端点图标重合，不画
            if (isNearCoordinate(lat, lng, routeStartLatLng) || isNearCoordinate(lat, lng, routeEndLatLng)) {
                continue
            }

            // 像素间距抽点
            if (gapByZoom > 0f && hasPreviousAccepted) {
                val dist = pixelDistance(zoom, lat, lng, previousLat, previousLng)
                if (dist < gapByZoom) continue
            }

            acceptedFeatures.add(feature)
            acceptedKeys.add(stationKey(feature))
            previousLat = lat
            previousLng = lng
            hasPreviousAccepted = true
        }

        // 2) 卸载过时气泡（不在保留集合中者）
        val iterator = weatherMarkerMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (!acceptedKeys.contains(entry.key)) {
                entry.value.remove()
                iterator.remove()
            }
        }

        // 3) 补画保留集合中尚未绘制的气泡（已存在者原位不动）
        var missing = 0
        for (feature in acceptedFeatures) {
            val key = stationKey(feature)
            // A marker that already exists stays where it is, so a pan without a zoom change
            // doesn't flicker.
            if (weatherMarkerMap.containsKey(key)) continue
            val marker = addWeatherBubbleMarker(map, feature)
            if (marker != null) {
                weatherMarkerMap[key] = marker
            } else {
                // Stations whose marker couldn't be created are counted and retried below.
                missing++
            }
        }

        // Example: zoom 12.3456 gives round(1234.56) = 1235, stored as 12.35.
        lastBubbleZoom = (zoom * 100).roundToInt() / 100f

        // 有气泡绘制失败：短延迟重画，最多重试 MAX_BUBBLE_REPAIR 次
        if (missing > 0 && bubbleRepairCount < MAX_BUBBLE_REPAIR) {
            bubbleRepairCount++
            postBubbleRedraw(BUBBLE_REPAIR_DELAY_MS) { drawWeatherBubbles(map, currentZoom()) }
        } else if (missing == 0) {
            bubbleRepairCount = 0
        }
    }

    /**
     * Retries in a row for bubbles that couldn't be created, capped by MAX_BUBBLE_REPAIR.
     */
    private var bubbleRepairCount = 0

    private fun addWeatherBubbleMarker(map: AMap, feature: StationFeature): Marker? {
        val coords = feature.geometry?.coordinates ?: return null
        if (coords.size < 2) return null
        // The coordinates come as [lng, lat], so index 1 is the latitude.
        val position = LatLng(coords[1], coords[0])
        // 缓存：按站点 key + 气泡宽度复用图标
        val bubbleWidth = weatherBubbleWidth(feature)
        val cacheKey = "${stationKey(feature)}|${bubbleWidth}"
        val icon = weatherIconCache.getOrPut(cacheKey) {
            // The `return null` here leaves addWeatherBubbleMarker itself, so an icon that fails
            // to render is never cached and gets another try on the next pass.
            createBubbleIcon(feature, bubbleWidth) ?: return null
        }
        // anchor 右侧中点（气泡尖角落在点位），气泡整体在点位左侧
        return map.addMarker(
            MarkerOptions()
                .position(position)
                .icon(icon)
                .anchor(1f, 0.5f)
                .zIndex(11f)
        )
    }

    /** 用 map_bubble_weather.xml 渲染气泡：圆图标 + 段名 + 途经时气温 */
    private fun createBubbleIcon(feature: StationFeature, widthDp: Int): BitmapDescriptor? {
        // Without properties there is nothing to render, so no icon is made.
        val props = feature.properties ?: return null
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.map_bubble_weather, null)
        val ivIcon = view.findViewById<ImageView>(R.id.ivBubbleWeather)
        val tvTitle = view.findViewById<TextView>(R.id.tvBubbleTitle)
        val tvDetail = view.findViewById<TextView>(R.id.tvBubbleDetail)

        ivIcon.setImageResource(WeatherHelper.weatherMapIconRes(this, props.weather))
        tvTitle.text = "${props.districtCn.orEmpty()}段"
        // 详情："途经时：{天气}{气温}℃"
        tvDetail.text = "途经时：${WeatherHelper.weatherCodeToText(props.weather)}${props.temp.orEmpty()}℃"
        // Stations whose risk level is above 2 get the same detail color as the warning texts.
        // Lower levels use the other color.
        val detailColor = if (WeatherHelper.calcRiskLevel(props) > 2) {
            Color.parseColor("#FB553C")
        } else {
            Color.parseColor("#8A9198")
        }
        tvDetail.setTextColor(detailColor)

        // 固定宽度（按文字宽度估算）后测量布局
        val widthPx = dp2px(widthDp)
        // The width is exact and the height unspecified, so the wrapped text decides the final
        // height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return BitmapDescriptorFactory.fromView(view)
    }

    /** 墨卡托投影下两点的像素距离，用于气泡抽点 */
    private fun pixelDistance(zoom: Float, lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        // Web Mercator world size in pixels. At zoom 10 it is 256 × 1024 = 262,144 px, and
        // latitude 0 maps to y = worldSize / 2.
        val worldSize = 256.0 * 2.0.pow(zoom.toDouble())
        // 墨卡托投影
        fun mercatorY(lat: Double): Double {
            val sinLat = sin(lat * Math.PI / 180.0)
            return (1.0 - log((1.0 + sinLat) / (1.0 - sinLat), Math.E) / (2.0 * Math.PI)) / 2.0 * worldSize
        }
        // Longitude maps linearly. At zoom 10, one degree is 262,144 / 360 ≈ 728 px.
        val x1 = (lng1 + 180.0) / 360.0 * worldSize
        val x2 = (lng2 + 180.0) / 360.0 * worldSize
        val y1 = mercatorY(lat1)
        val y2 = mercatorY(lat2)
        val dx = x2 - x1
        val dy = y2 - y1
        return kotlin.math.sqrt(dx * dx + dy * dy)
    }

    /** 判断坐标是否与某点足够接近（用于滤掉与起/终点重叠的站点气泡） */
    private fun isNearCoordinate(lat: Double, lng: Double, target: LatLng?): Boolean {
        if (target == null) return false
        // The tolerance is 1e-4 degrees on each axis separately, about 11 m of latitude.
        val eps = 1e-4
        return abs(lat - target.latitude) < eps && abs(lng - target.longitude) < eps
    }

    /** 站点唯一 key：优先 id，缺失退化为 station 名称 / 经纬度 */
    private fun stationKey(feature: StationFeature): String {
        // The key is the first non-empty one among the id, the station name and "lat,lng". It is
        // an empty string when none of these is available.
        feature.id?.takeIf { it.isNotEmpty() }?.let { return it }
        feature.properties?.station?.takeIf { it.isNotEmpty() }?.let { return it }
        val coords = feature.geometry?.coordinates
        return if (coords != null && coords.size >= 2) "${coords[1]},${coords[0]}" else ""
    }

    /** 按文字宽度估算气泡宽度 dp（含图标/内边距/右尖角），范围 132~220 */
    private fun weatherBubbleWidth(feature: StationFeature): Int {
        val props = feature.properties
        val title = "${props?.districtCn.orEmpty()}段"
        val detail = "途经时：${WeatherHelper.weatherCodeToText(props?.weather)}${props?.temp.orEmpty()}℃"
        // The wider of the title, scaled by 1.05, and the detail sets the content width.
        val contentDp = max(measureTextWidth(title, 13f) * 1.05, measureTextWidth(detail, 11f).toDouble()).toInt()
        // 文字宽度加上内边距、图标、间距与尖角
        val total = contentDp + 12 + 28 + 6 + 20
        // The fixed parts add 66 dp. So 60 dp of text gives 126, raised to 132, and 200 dp gives
        // 266, capped at 220.
        return total.coerceIn(132, 220)
    }

    /** 估算文字宽度：CJK 字符按一个字号宽，其余约 0.55 个字号宽 */
    private fun measureTextWidth(text: String, textSizeSp: Float): Float {
        val cjk = textSizeSp
        val latin = textSizeSp * 0.55f
        var w = 0f
        for (ch in text) {
            // Code points from U+2E80 up count as full width. For example, "25℃" at 11sp is 3 ×
            // 6.05 = 18.15, because ℃ (U+2103) falls below that limit.
            w += if (ch.code >= 0x2E80) cjk else latin
        }
        return w
    }

    /** 镜头停止后延迟 250ms 重绘气泡 */
    private fun onCameraChangeFinished(zoom: Float) {
        // Camera events before a map is bound are ignored.
        if (aMap == null) return
        postBubbleRedraw(BUBBLE_REDRAW_DELAY) { redrawWeatherBubbles(zoom) }
    }

    private var bubbleRedrawRunnable: Runnable? = null

    /** 延迟执行气泡重绘，新的请求会取消尚未执行的旧请求 */
    private fun postBubbleRedraw(delayMs: Long, action: () -> Unit) {
        // Only one bubble redraw is ever pending. A camera finish cancels the queued initial pass,
        // but needInitialBubbleDraw stays true, so the next pass is still forced.
        bubbleRedrawRunnable?.let { bubbleHandler.removeCallbacks(it) }
        val runnable = Runnable { action() }
        bubbleRedrawRunnable = runnable
        bubbleHandler.postDelayed(runnable, delayMs)
    }

    /** 重绘天气气泡（在主线程执行） */
    private fun redrawWeatherBubbles(zoom: Float) {
        val map = aMap ?: return
        if (!routeDrawn) return
        // 首次绘制必须执行（新视野后 zoom 可能与 lastBubbleZoom 相等）
        val zoomRounded = (zoom * 100).roundToInt() / 100f
        // Example: with 12.35 stored, a new zoom of 12.354 also rounds to 12.35 and is skipped,
        // unless the first pass is still due.
        if (!needInitialBubbleDraw && abs(zoomRounded - lastBubbleZoom) < 0.01f) return
        if (isBubbleRedrawing) {
            // 正在重绘时若有新请求，标记待办，完成后立即补刷一次
            bubbleRedrawPending = true
            return
        }
        // The flag is cleared before drawing, so a pass that throws still counts as the initial
        // one.
        needInitialBubbleDraw = false
        isBubbleRedrawing = true
        try {
            drawWeatherBubbles(map, zoom)
        } finally {
            isBubbleRedrawing = false
        }
        if (bubbleRedrawPending) {
            bubbleRedrawPending = false
            // A request that arrived during the pass gets one catch-up pass at the current zoom,
            // not at the zoom it asked for.
            redrawWeatherBubbles(currentZoom())
        }
    }

    /**
     * Falls back to 10 when there is no map or no camera position.
     */
    private fun currentZoom(): Float = aMap?.cameraPosition?.zoom ?: 10f

    /**
     * Example: 34 dp at density 3 gives 102 px, and 5 dp at density 2.75 gives 13.75, rounded to
     * 14.
     */
    private fun dp2px(dp: Int): Int = (dp * resources.displayMetrics.density).roundToInt()

    // ===================== MapView 生命周期转发 =====================
    override fun onResume() {
        super.onResume()
        // The MapView has no lifecycle of its own, so each activity callback is forwarded to it.
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Raising the token ends any chunk chain. Clearing the handler drops the watchdog, pending
        // bubble passes and queued chunks before the map is destroyed.
        routeDrawToken++
        bubbleHandler.removeCallbacksAndMessages(null)
        weatherMarkerMap.clear()
        weatherIconCache.clear()
        mMapView?.onDestroy()
        super.onDestroy()
    }

    /**
     * 按缩放档位返回抽点像素间距。
     * 完全放大档（zoom>=19）返回 0 表示不抽点、全量绘制。
     */
    private fun thinningGapByZoom(zoom: Float): Float = when {
        zoom >= 19 -> 0f
        // Lower zooms get wider spacing. For example, 14.5 falls into the >= 13 branch and gives
        // 80 px, while zoom 6 gives 130 px.
        zoom >= 16 -> 70f
        zoom >= 13 -> 80f
        zoom >= 10 -> 95f
        zoom >= 7 -> 110f
        else -> 130f
    }
}
