/*
 * Shows a truck route between two coordinate pairs on an AMap map, lets the user switch among
 * three route preferences, and hands the trip off to an external navigation app. Intent extras are
 * read once in initView into fields that both refreshRoute and goMap use. initData then requests a
 * route, and each option tap clears mRspRoute, sets routePreferenceType and requests again. A
 * successful reply fills the time and distance/toll labels from the first route; if that route has
 * polyline data, drawMapLine decodes the flat number list into LatLng points, places start and end
 * markers, swaps the drawn line and fits the camera. The MapView must receive onCreate, onResume,
 * onPause and onDestroy from the matching activity callbacks.
 */
package com.zalravo.home.penging

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.MapUtilsV1
import com.zalravo.comm.utils.ex.AnyUtil
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.home.penging.model.req.ReqQueryDirectionTrucking
import com.zalravo.home.penging.model.req.RspQueryDirectionTruckingV1
import com.zalravo.home.penging.model.req.RspRoute
import com.zalravo.home.penging.model.req.toHourMinute
import com.zalravo.home.penging.model.req.toKilometers
import com.zalravo.plugin.driver.oil.dialog.ChooseDialogV3

/**
 * 路线偏好选择与导航
 */
class DeliverAddressPreferenceActivity : BaseActivity<BaseViewModel>() {

    /**
     * Resolved lazily, so findViewById runs on first use in onCreate rather than while the
     * activity object is being constructed.
     */
    private val mMapView: MapView by lazy {
        findViewById(com.zalravo.pluginreact.R.id.mapView)
    }

    /**
     * Filled from mMapView in bindView and null until then, which is why the marker, polyline and
     * camera calls go through ?.
     */
    private var aMap: AMap? = null
    /**
     * Raw strings from the intent, passed unparsed into the route request and, in Y-then-X order,
     * into the navigation helpers; each is null if its extra is absent.
     */
    private var despatchCoordinateX: String? = null
    private var despatchCoordinateY: String? = null
    private var deliverCoordinateX: String? = null
    private var deliverCoordinateY: String? = null
    private var departurePlace: String? = null
    private var destinationPlace: String? = null

    /**
     * First route of the latest successful reply; cleared on every preference change so no earlier
     * route is held while the new request is pending.
     */
    private var mRspRoute: RspRoute? = null
    /**
     * Sent as-is in the request; only "1", "2" and "3" are handled by the option UI.
     */
    private var routePreferenceType = "1" //1：距离短；2：费用少；3：时间少
    override fun getLayout(): Int = R.layout.deliver_address_preference_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化地图控制器
        mMapView.onCreate(savedInstanceState)
    }

    override fun bindView(bundle: Bundle?) {
        if (aMap == null) aMap = mMapView.map
        initView()
    }

    /**
     * Must run before initData's first refreshRoute, since the request is built from the fields
     * set here.
     */
    private fun initView() {
        bindClickEvent(findViewById<TextView>(R.id.tvCommit))
        despatchCoordinateX = intent.getStringExtra("despatchCoordinateX")
        despatchCoordinateY = intent.getStringExtra("despatchCoordinateY")
        deliverCoordinateX = intent.getStringExtra("deliverCoordinateX")
        deliverCoordinateY = intent.getStringExtra("deliverCoordinateY")
        departurePlace = intent.getStringExtra("departurePlace")
        destinationPlace = intent.getStringExtra("destinationPlace")
        // A missing extra falls back to "1"; a value other than "1", "2" or "3" matches no branch
        // below, so all three options keep their layout visibility.
        routePreferenceType = intent.getStringExtra("routePreference") ?: "1"

        findViewById<TextView>(R.id.tvOption1).text = "距离短"
        findViewById<TextView>(R.id.tvOption2).text = "收费少"
        findViewById<TextView>(R.id.tvOption3).text = "时间短"

        findViewById<TextView>(R.id.tvCommit).text = "去导航"
        ViewUtil.setVisible(findViewById<TextView>(R.id.tvCommit), true)
        // Only the option matching the incoming preference is made visible; the other two are
        // hidden.
        when (routePreferenceType) {
            "1" -> {
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvOption1), true)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvOption2), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvOption3), false)
            }
            "2" -> {
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvOption1), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvOption2), true)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvOption3), false)
            }
            "3" -> {
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvOption1), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvOption2), false)
                ViewUtil.setVisible(findViewById<TextView>(R.id.tvOption3), true)
            }
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            // Each option branch returns early when it is already selected, so a repeated tap
            // sends no request; otherwise it highlights its own label, resets the other two and
            // queries again.
            R.id.tvOption1 -> {
                //距离短
                if (TextUtils.equals(routePreferenceType, "1")) return
                mRspRoute = null
                routePreferenceType = "1"
                findViewById<TextView>(R.id.tvOption1).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<TextView>(R.id.tvOption1).setBackgroundResource(R.drawable.file_26b0e1_circle)
                findViewById<TextView>(R.id.tvOption2).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tvOption2).setBackgroundResource(R.drawable.file_ffffff_circle)
                findViewById<TextView>(R.id.tvOption3).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tvOption3).setBackgroundResource(R.drawable.file_ffffff_circle)
                refreshRoute()
            }
            R.id.tvOption2 -> {
                //费用少
                if (TextUtils.equals(routePreferenceType, "2")) return
                mRspRoute = null
                routePreferenceType = "2"
                findViewById<TextView>(R.id.tvOption1).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tvOption1).setBackgroundResource(R.drawable.file_ffffff_circle)
                findViewById<TextView>(R.id.tvOption2).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<TextView>(R.id.tvOption2).setBackgroundResource(R.drawable.file_26b0e1_circle)
                findViewById<TextView>(R.id.tvOption3).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tvOption3).setBackgroundResource(R.drawable.file_ffffff_circle)
                refreshRoute()
            }
            R.id.tvOption3 -> {
                //时间少
                if (TextUtils.equals(routePreferenceType, "3")) return
                mRspRoute = null
                routePreferenceType = "3"
                findViewById<TextView>(R.id.tvOption1).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tvOption1).setBackgroundResource(R.drawable.file_ffffff_circle)
                findViewById<TextView>(R.id.tvOption2).setTextColor(Color.parseColor("#333333"))
                findViewById<TextView>(R.id.tvOption2).setBackgroundResource(R.drawable.file_ffffff_circle)
                findViewById<TextView>(R.id.tvOption3).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<TextView>(R.id.tvOption3).setBackgroundResource(R.drawable.file_26b0e1_circle)
                refreshRoute()
            }
            // Opens the chooser of navigation apps.
            com.example.liblease.R.id.tvCommit -> {
                //去导航
                goMap()
            }
        }
    }


    /**
     * First route request once the view is set up; later requests come only from option taps.
     */
    override fun initData() {
        refreshRoute()
    }

    /**
     * 去地图导航
     */
    private fun goMap() {
        // These labels are also the keys matched in the click callback below, so renaming one
        // means changing both places.
        val run = arrayListOf<String>().apply {
            add("腾讯地图")
            add("高德地图")
            add("百度地图")
        }
        // mark is the chosen label and tag is not read. All three helpers take the start pair,
        // then the end pair, each as Y before X, with "我的位置" and "目的地" replacing missing place
        // names.
        ChooseDialogV3.instance(run).setClick { mark, tag ->
            when (mark) {
                "腾讯地图" -> {
                    MapUtilsV1.openTencentNavi(
                        this, despatchCoordinateY, despatchCoordinateX,
                        departurePlace ?: "我的位置",
                        deliverCoordinateY,
                        deliverCoordinateX,
                        destinationPlace ?: "目的地")
                }
                "高德地图" -> {
                    MapUtilsV1.openGaoDeNavi(
                        this, despatchCoordinateY,
                        despatchCoordinateX,
                        departurePlace ?: "我的位置",
                        deliverCoordinateY,
                        deliverCoordinateX,
                        destinationPlace ?: "目的地")
                }
                "百度地图" -> {
                    MapUtilsV1.openBaiDuNavi(
                        this, despatchCoordinateY,
                        despatchCoordinateX,
                        departurePlace ?: "我的位置",
                        deliverCoordinateY,
                        deliverCoordinateX,
                        destinationPlace ?: "目的地")
                }
            }
        }.show(this)
    }

    //查询路线规划
    private fun refreshRoute() {

        // Builds a new request on each call from the current preference and the four coordinate
        // strings.
        val t = ReqQueryDirectionTrucking().apply {
            this.routePreferenceType = this@DeliverAddressPreferenceActivity.routePreferenceType
            this.despatchCoordinateX = this@DeliverAddressPreferenceActivity.despatchCoordinateX
            this.despatchCoordinateY = this@DeliverAddressPreferenceActivity.despatchCoordinateY
            this.deliverCoordinateX = this@DeliverAddressPreferenceActivity.deliverCoordinateX
            this.deliverCoordinateY = this@DeliverAddressPreferenceActivity.deliverCoordinateY
        }
        // On success the labels and map are updated; on failure the server message is shown. An
        // empty route list or a missing polyline ends the callback quietly, leaving the earlier
        // labels or line on screen.
        getViewModel(BaseViewModel::class.java).execute(t) {
            if (it.success()) {
                val routes = (it.data as RspQueryDirectionTruckingV1?)?.result?.routes
                if (routes.isNullOrEmpty()) {
                    return@execute
                }
                mRspRoute = routes[0]
                // duration arrives as a string; a null or non-numeric value reaches toHourMinute
                // as 0.
                findViewById<TextView>(R.id.tvRoute1Time).text =
                    mRspRoute!!.toHourMinute(mRspRoute!!.duration?.toIntOrNull() ?: 0)
                // Label reads as the kilometre text from toKilometers (called with 2), two spaces,
                // then the toll followed by 元.
                findViewById<TextView>(R.id.tvRoute1Info).text = "${
                    mRspRoute!!.toKilometers(mRspRoute!!.distance, 2)
                }  ${mRspRoute!!.toll}元"
                //绘制线路
                val drawMapLine = mRspRoute!!.polyline
                if (drawMapLine.isNullOrEmpty()) {
                    return@execute
                }
                // The cast hands over the response's own list, so updateCoorsInPlace rewrites the
                // polyline data held in mRspRoute.
                drawMapLine(drawMapLine as MutableList<Double>)
            } else {
                showDialogToast(it.msg)
            }
        }
    }


    /**
     * 数组转换道路经纬度
     */
    private fun updateCoorsInPlace(coors: MutableList<Double>): MutableList<Double> {
        // Decodes a delta-encoded flat list in place. The first two entries are absolute, and each
        // later entry becomes its value divided by 1000000 plus the already-decoded entry two
        // positions back, so even and odd positions accumulate separately. Example: [30.0, 120.0,
        // 500000.0, 250000.0, 100000.0, -50000.0] becomes [30.0, 120.0, 30.5, 120.25, 30.6,
        // 120.2]. Lists with fewer than three entries come back unchanged.
        val size = coors.size
        for (i in 2 until size) {
            coors[i] = coors[i - 2] + coors[i] / 1000000
        }
        return coors
    }

    /**
     * Pairs consecutive entries as latitude then longitude; a trailing odd entry is dropped, so 5
     * numbers give 2 points.
     */
    private fun toLatLngList(coors: List<Double>): MutableList<LatLng> {
        val latLngList: MutableList<LatLng> = ArrayList()
        var i = 0
        while (i + 1 < coors.size) {
            val lat = coors[i]
            val lng = coors[i + 1]
            latLngList.add(LatLng(lat, lng))
            i += 2
        }
        return latLngList
    }

    /**
     * 设置起点
     */
    private fun setStartPoint(startPoint: LatLng) {
        // Adds a non-draggable marker at 0.7 alpha with the start icon; the end marker below uses
        // the same options with the end icon.
        val foot = BitmapDescriptorFactory.fromResource(R.drawable.amap_start)
        aMap?.addMarker(
            MarkerOptions().position(startPoint).icon(foot).draggable(false).setGps(true).alpha(0.7f)
        )
    }

    /**
     * 设置终点
     */
    private fun setEndPoint(startPoint: LatLng) {
        val foot = BitmapDescriptorFactory.fromResource(R.drawable.amap_end)
        aMap?.addMarker(
            MarkerOptions().position(startPoint).draggable(false).setGps(true).icon(foot).alpha(0.7f)
        )
    }


    //当前绘制的路线
    private var mPolyline: Polyline? = null

    /**
     * 进行路线绘制
     */
    private fun drawMapLine(polyline: MutableList<Double>) {
        // Decoding mutates the given list, so each list must pass through here only once; a second
        // pass would add the offsets again.
        val coorsInPlace = updateCoorsInPlace(polyline)
        val latLngList = toLatLngList(coorsInPlace)
        // The first and last decoded points get the start and end markers; with no points, no
        // markers are added.
        if (latLngList.isNotEmpty()) {
            //设置起终点
            setStartPoint(latLngList[0])
            setEndPoint(latLngList[latLngList.size - 1])
        }
        val p = PolylineOptions().run {
            this.addAll(latLngList) //轨迹点
            this.color(Color.GREEN) //折线颜色
            this.width(25f)//折线宽度
            this
        }
        // Removes the previous route line before adding the new one, so this activity keeps at
        // most one route line on the map.
        if (AnyUtil.isNotNull(mPolyline)) {
            mPolyline?.remove()
            mPolyline = null
        }
        mPolyline = aMap?.addPolyline(p)
        // The bounds cover every route point, and the camera animates to fit them with 100 px of
        // padding.
        val builder = LatLngBounds.Builder()
        latLngList.forEach {
            builder.include(it)
        }
        val newLatLngBounds =
            CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
        aMap?.animateCamera(newLatLngBounds)
    }

    //销毁
    override fun onDestroy() {
        super.onDestroy()
        // Releases the map after the activity's own teardown.
        mMapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        mMapView.onPause()
    }

}
