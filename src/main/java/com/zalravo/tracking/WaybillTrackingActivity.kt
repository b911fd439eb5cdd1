/*
 * Shows a waybill's route on an AMap map above a refreshable list of in-transit entries. bindView
 * sets the map SDK privacy flags, starts the MapView and calls init, which wires the views and
 * asks the view model for track data through refreshData. Results come back through the
 * @LiveDataMatch methods, which rebuild coordinateList and call addPolylineInPlayGround. That
 * method clears the map, redraws the start, vehicle and end markers from mOrderInfoBean and
 * mMidlePoint, draws the track line and fits the camera to it. The isCheckBackUpLocation flag
 * picks which of two view-model queries is sent, and the MapView lifecycle is forwarded from the
 * activity's own callbacks.
 */
package com.zalravo.tracking

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.RouteSearch
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.tracking.bean.PathInTransitBean
import com.zalravo.tracking.bean.WayBillTracking
import com.zalravo.tracking.model.TransportModel
import java.util.Random

class WaybillTrackingActivity : BaseActivity<TransportModel?>(), OnLoadingListener2 {
    private var mStartPoint: LatLonPoint? = null
    private var mMidlePoint: LatLonPoint? = null
    private var mEndPoint: LatLonPoint? = null
    private var aMap: AMap? = null //地图控制器对象
    private val coordinateList: MutableList<LatLng> = ArrayList() //坐标点集合
    private var mRouteSearchtwo: RouteSearch? = null
    private var mPolyline: Polyline? = null
    private var orderId: String? = null //运单id
    private var endmMarker //终点位置图标
            : Marker? = null
    /**
     * "0" routes refreshData to queryWaybillTracking and "1" routes it to transBackUpTrack; the
     * value itself is also passed along with the order id.
     */
    private var isCheckBackUpLocation: String? = "0"

    override fun bindView(savedInstanceState: Bundle?) {
        // The privacy flags are set first, before init creates RouteSearch and reads the map,
        // because the AMap SDK expects them before its components are used.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        UtilStatus.initStatus(this, Color.WHITE)
        // The MapView gets onCreate with the saved state before init reads its map.
        findViewById<MapView>(R.id.route_map).onCreate(savedInstanceState)
        init()
    }

    /**
     * Rebuilds the track from a response and marks the vehicle at the last entry that has a
     * location. For example, with entries [A, "", B, ""], indexOfLast gives 2, so B becomes
     * mMidlePoint. If no entry has a location, lastLocated is -1, mMidlePoint stays null and no
     * car marker is drawn.
     */
    @LiveDataMatch(tag = "查询在途跟踪数据成功")
    fun queryWaybillTrackSuccess(waybillTrackingBeanV1: WayBillTracking?) {
        if (waybillTrackingBeanV1 != null) {
            mOrderInfoBean = waybillTrackingBeanV1.orderInfo
            coordinateList.clear()
            // Reset so a vehicle point from an earlier response is not drawn again when the new
            // data has no located entry.
            mMidlePoint = null
            val lastLocated = waybillTrackingBeanV1.driverDataArray.indexOfLast { it.location.isNotEmpty() }
            waybillTrackingBeanV1.driverDataArray.forEachIndexed { index, driverDataArrayBean ->
                if (driverDataArrayBean.location.isNotEmpty()) {
                    // The first part goes to LatLng's latitude and the second to its longitude; a
                    // part that does not parse becomes 0.0.
                    val locations = driverDataArrayBean.location.split(",")
                    if (index == lastLocated) {
                        //最后一个轨迹点，标记车辆位置
                        mMidlePoint = LatLonPoint(
                            locations[0].toDoubleOrNull() ?: 0.toDouble(),
                            locations[1].toDoubleOrNull() ?: 0.toDouble()
                        )
                    }
                    coordinateList.add(
                        LatLng(
                            locations[0].toDoubleOrNull() ?: 0.toDouble(),
                            locations[1].toDoubleOrNull() ?: 0.toDouble()
                        )
                    )
                }

            }

            addPolylineInPlayGround(coordinateList)
        }
    }

    /**
     * This variant only rebuilds the point list and keeps the previous mOrderInfoBean and
     * mMidlePoint, so markers are redrawn from whatever the last call set. A null response clears
     * the list but draws nothing.
     */
    @LiveDataMatch(tag = "查询在途跟踪数据成功")
    fun queryWaybillTrackSuccessV1(waybillTrackingBeanV1: WayBillTracking?) {
        coordinateList.clear()
        if (waybillTrackingBeanV1 != null) {
            waybillTrackingBeanV1.driverDataArray.forEachIndexed { index, driverDataArrayBean ->
                if (driverDataArrayBean.location.isNotEmpty()) {
                    val locations = driverDataArrayBean.location.split(",")
                    coordinateList.add(
                        LatLng(
                            locations[0].toDoubleOrNull() ?: 0.toDouble(),
                            locations[1].toDoubleOrNull() ?: 0.toDouble()
                        )
                    )
                }
            }
            addPolylineInPlayGround(coordinateList)
        }
    }

    /**
     * 绘制用户轨迹
     *
     * @param mapList
     */
    private fun addPolylineInPlayGround(mapList: MutableList<LatLng>?) {
        // Clearing first removes the old markers and line, so each response redraws the whole map
        // from scratch rather than stacking layers.
        aMap?.clear()
        setFromAndToMarker()
        mapList?.let {
            val colorList: MutableList<Int> = ArrayList()
            val bitmapDescriptors: MutableList<BitmapDescriptor> = ArrayList()
            val colors = intArrayOf(
                Color.argb(255, 0, 255, 0),
                Color.argb(255, 255, 255, 0),
                Color.argb(255, 255, 0, 0)
            )
            val realtimeBitmapList: MutableList<BitmapDescriptor> = ArrayList()
            val realtimeBitmap: BitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.green_line)
            realtimeBitmapList.add(realtimeBitmap)
            val realtimeBitmapIndex = ArrayList<Int?>()
            realtimeBitmapIndex.add(0)
            realtimeBitmapIndex.add(1)
            realtimeBitmapIndex.add(2)
            val random = Random()
            for (ignored in mapList) {
                colorList.add(colors[random.nextInt(3)])
                bitmapDescriptors.add(realtimeBitmapList[0])
            }
            // The line covers every point in order, textured with green_line, 18 pixels wide;
            // mPolyline keeps the reference to it.
            mPolyline = aMap?.addPolyline(
                PolylineOptions()
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.green_line))
                    .addAll(mapList)
                    .useGradient(true)
                    .width(18f)
            )
            // zoomToSpan reads the coordinateList field, which both callers pass in here, so the
            // camera fits the same points that were just drawn.
            zoomToSpan()
        }
    }

    //添加起终点图层
    private var mOrderInfoBean: WayBillTracking.OrderInfoBean? = null
    private fun setFromAndToMarker() {
        // Until a response has set orderInfo, this returns early and no markers are drawn, not
        // even the vehicle marker.
        val mOrderInfoBean = this.mOrderInfoBean ?: return
        val startAddress: String? = mOrderInfoBean.startAddress
        val endAddress: String? = mOrderInfoBean.endAddress
        val startLatitude: Double = mOrderInfoBean.start_latitude
        val startLongitude: Double = mOrderInfoBean.start_longitude
        val endLatitude: Double = mOrderInfoBean.end_latitude
        val endLongitude: Double = mOrderInfoBean.end_longitude
        mStartPoint = startLatitude?.let { startLongitude?.let { it1 -> LatLonPoint(it, it1) } }
        mEndPoint = endLatitude?.let { endLongitude?.let { it1 -> LatLonPoint(it, it1) } }


        // fromView turns the view into a bitmap at call time, so the start label is captured
        // before v is replaced by the second inflation below.
        var v: View = LayoutInflater.from(AppCacheManager.getApplication())
            .inflate(R.layout.customer_waybill_item, null, false)

        var tvFlag = v.findViewById<TextView>(R.id.tv_flag)
        var tvaddress = v.findViewById<TextView>(com.zalravo.libtools.R.id.tv_address)
        tvaddress.setText(startAddress)
        // The start marker is labelled "起" and the end marker below is labelled "卸".
        tvFlag.setText("起")

        //mStartPoint 起点地址
        mStartPoint?.let {
            aMap?.addMarker(
                MarkerOptions().position(convertToLatLng(it)).icon(
                    BitmapDescriptorFactory.fromView(v)
                )
            )
        }

        // The car icon sits at the last located track point found in queryWaybillTrackSuccess.
        mMidlePoint?.let {
            aMap?.addMarker(
                MarkerOptions().position(convertToLatLng(it)).icon(
                    BitmapDescriptorFactory.fromResource(R.drawable.amap_car)
                )
            )
        }
        v = LayoutInflater.from(AppCacheManager.getApplication())
            .inflate(R.layout.customer_waybill_item, null, false)
        tvFlag = v.findViewById(R.id.tv_flag)
        tvaddress = v.findViewById(com.zalravo.libtools.R.id.tv_address)
        tvaddress.text = endAddress
        tvFlag.text = "卸"
        //终点
        mEndPoint?.let {
            // The end marker is kept in endmMarker; aMap.clear removes it from the map on the next
            // redraw.
            endmMarker = aMap?.addMarker(
                MarkerOptions().position(convertToLatLng(it)).icon(
                    BitmapDescriptorFactory.fromView(v)
                )
            )
        }
    }

    private fun init() {
        // Each tap flips the flag, sets the button to name the other track view, and queries
        // again, so the map redraws when the new response arrives.
        findViewById<TextView>(R.id.tvSwitchLook).setOnClickListener {
            if (TextUtils.equals("0", isCheckBackUpLocation)) {
                isCheckBackUpLocation = "1"
                findViewById<TextView>(R.id.tvSwitchLook).text = "查看运单原始轨迹"
            } else {
                isCheckBackUpLocation = "0"
                findViewById<TextView>(R.id.tvSwitchLook).text = "查看平台核实轨迹"
            }
            refreshData()
        }

        // The map controller is fetched once and reused for every redraw.
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.route_map).map
        }

        try {
            mRouteSearchtwo = RouteSearch(this)
        } catch (e: AMapException) {
            e.printStackTrace()
        }

        val appToolber: AppToolber = findViewById(com.example.liblease.R.id.appToolbar)
        findViewById<SwipeRefreshMoreLayout>(R.id.recyclerView)
            .setLayoutManager(LinearLayoutManager(this))
        val trackingAdapter = TrackingAdapter(this)
        findViewById<SwipeRefreshMoreLayout>(R.id.recyclerView)
            .setAdapter(trackingAdapter, true)
        // orderId comes from the extra set by startUI and is passed on as-is, even when null, to
        // every query.
        orderId = intent.getStringExtra("orderId")
        refreshData()


        appToolber.setRightOnClickListener {
            var server = AMainServer.getPluginServer()
            server?.showLineServerPhone(this@WaybillTrackingActivity)
        }
    }

    /**
     * Only "1" selects the backup query; any other value, including the initial "0", selects the
     * normal one.
     */
    private fun refreshData() {
        if (TextUtils.equals("1", isCheckBackUpLocation)) {
            getViewModel()?.transBackUpTrack(orderId, isCheckBackUpLocation)
        } else {
            getViewModel()?.queryWaybillTracking(orderId, isCheckBackUpLocation)
        }
    }

    override fun getLayout(): Int {
        return R.layout.waybill_tracking_activity
    }

    override fun initData() {}
    /**
     * Each lifecycle callback is forwarded to the MapView, which needs them to start, pause, save
     * and release the map.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.route_map).onResume()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.route_map).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.route_map).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.route_map).onDestroy()
    }

    override fun onLoadUI(nowPage: Int) {}

    private fun zoomToSpan() {
        // The bounds include every track point, and the camera animates to them with 60 pixels of
        // padding.
        val builder = LatLngBounds.Builder()
        for (ll in coordinateList) {
            builder.include(ll)
        }
        aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 60))
    }

    /**
     * 点转经纬度
     *
     * @param latLonPoint
     * @return
     */
    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        // Copies latitude and longitude unchanged from the search-service point type into the
        // map's LatLng type.
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    /**
     * Page results for the list go straight to the refresh layout, which ends its refresh with
     * them.
     */
    @LiveDataMatch
    fun onQueryPathInTransitPageSuccess(pageListBaseRsp: PageList<PathInTransitBean?>?) {
        findViewById<SwipeRefreshMoreLayout>(R.id.recyclerView).onRefreshCompale(pageListBaseRsp)
    }

    companion object {
        @JvmStatic
        fun startUI(context: Context, orderId: String?) {
            val intent = Intent(context, WaybillTrackingActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }
}
