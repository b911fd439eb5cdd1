/*
 * Shows nearby maintenance shops as markers on an AMap map around the device's current position.
 * onCreate prepares the map, configures a one-shot location client and starts it once location
 * permission is granted. The location listener sends the fix to the view model's queryList with a
 * radius of "20". The list comes back through onSuccess, and CreatMarker draws one marker per item
 * and zooms to fit them. mMarkerData keeps that list so a tapped marker can be matched back to its
 * repairId by coordinates.
 */
package com.zalravo.plugin.driver.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.utils.UtilLog
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.maintenance.modle.MaintenaceMapModel
import com.zalravo.plugin.driver.maintenance.req.ReqMaintenanceMap
import com.zalravo.plugin.driver.maintenance.req.RspMaintenanceMap
import java.util.ArrayList

class MaintenanceMapModeActivity : AbstractLifecycleActivity<MaintenaceMapModel>() {

    /**
     * Lazy, so the view is first looked up in onCreate after setContentView has inflated the
     * layout.
     */
    private val mMapView by lazy { findViewById<MapView>(R.id.mapView) }
    private var aMap: AMap? = null

    //定位客户端
    private var mLocationClient: AMapLocationClient? = null
    /**
     * Set by CreatMarker and read only by getRepairId, so marker taps resolve against the most
     * recently loaded list.
     */
    private var mMarkerData: List<RspMaintenanceMap>? = null//地图上的标记点数据

    // 经度与维度
    private var mobileLatitude = ""
    /**
     * Filled from the latest successful fix as decimal strings, which is the format
     * ReqMaintenanceMap carries.
     */
    private var mobileLongitude = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maintenance_map_modle_activity)
        UtilStatus.initStatus(this, -1)

        // The MapView must receive the saved state before its map is read in initMap, and the
        // lifecycle overrides below forward the remaining callbacks.
        mMapView.onCreate(savedInstanceState) // 此方法须覆写

        initMap()
        initLocation()
        // Location is configured before it is started, because startLocation only calls
        // startLocation on a client that initLocation has already created.
        startLocation()
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        // Gets the map only once, so calling this again keeps the same AMap instance.
        if (aMap == null) {
            aMap = mMapView.map
        }
    }

    /**
     * Inflates a fresh marker view each time, with the logo set and the detail text hidden, and
     * turns it into the marker's bitmap.
     */
    private fun initMarker(mStratPoint: LatLonPoint) {
        val markerView =
            LayoutInflater.from(this).inflate(R.layout.oil_map_marker_layout, null, false)
        val tvDetail = markerView.findViewById<TextView>(R.id.tv_detail)
        val ivLogo = markerView.findViewById<ImageView>(R.id.iv_marker_logo)
        ivLogo.setBackgroundResource(R.drawable.maintenance_marker_logo)
        tvDetail.visibility = View.GONE

        val options = MarkerOptions().apply {
            position(convertToLatLng(mStratPoint)) //设置Marker坐标点
            draggable(false) // 不可拖拽
            this.icon(
                BitmapDescriptorFactory.fromView(markerView)
            )
            this.setGps(false)
        }
        aMap?.addMarker(options)
        // Called once per marker, each time with the same lambda, so the listener ends up the
        // same. Returning false leaves the click unconsumed.
        aMap?.setOnMarkerClickListener {
            val repairId = getRepairId(it.position)
            MaintenanceHomeDetailActivity.startUI(this@MaintenanceMapModeActivity, repairId)
            false
        }
    }

    /**
     * Finds the item whose parsed coordinates equal the tapped position exactly, parsing blanks to
     * 0.0 just as CreatMarker does. For example, latitude "31.2" with a blank longitude is placed
     * at (31.2, 0.0) and still matches. If several items share a position, the last one wins, and
     * "" is returned when none match.
     */
    private fun getRepairId(position: LatLng): String {
        var repairId = ""
        mMarkerData?.forEach {
            val itLatitude = it.latitude
            val itLongitude = it.longitude
            var latitude =
                if (!TextUtils.isEmpty(itLatitude)) {
                    itLatitude.toDouble()
                } else 0.0
            var longitude =
                if (!TextUtils.isEmpty(itLongitude)) {
                    itLongitude.toDouble()
                } else 0.0

            if (latitude == position.latitude && longitude == position.longitude) {
                repairId = it.repairId
            }
        }
        return repairId
    }

    private fun initLocation() {
        // 隐私合规设置
        AMapLocationClient.updatePrivacyShow(applicationContext, true, true)
        // The privacy display and agreement flags are set before the client is constructed on the
        // next lines.
        AMapLocationClient.updatePrivacyAgree(applicationContext, true)
        //初始化定位
        mLocationClient = AMapLocationClient(applicationContext)
        //初始化AMapLocationClientOption对象
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // Asks for a single, latest high-accuracy fix with a 10000 ms network timeout and no
        // cached location, so each start yields one fresh result.
        option.isOnceLocation = true
        option.isOnceLocationLatest = true
        option.httpTimeOut = 10000
        option.isNeedAddress = true //支持逆地址编码，赋值为true
        option.isLocationCacheEnable = false
        mLocationClient?.setLocationOption(option)
        mLocationClient?.setLocationListener(mLocationListener)
    }

    private fun startLocation() {
        PermissionUtil.location(this, object : PermissionCallBack() {
            override fun onHasPermission() {
                //启动定位
                mLocationClient?.startLocation()
            }

            // Without permission, location never starts, so no query is sent and the map stays
            // without markers.
            override fun onFailedPermission() {
            }
        })

    }

    /**
     * Location is stopped first, so one fix triggers at most one query. errorCode 0 means success,
     * and anything else, including a null result, is only logged.
     */
    var mLocationListener = AMapLocationListener {
        //停止定位
        mLocationClient?.stopLocation()
        if (it != null && it.errorCode == 0) {
            // 新的当前位置
            mobileLatitude = it.latitude.toString()
            mobileLongitude = it.longitude.toString()

            val req = ReqMaintenanceMap().apply {
                this.latitude = mobileLatitude
                this.longitude = mobileLongitude
                // The radius is passed as the string "20" together with the fix coordinates.
                this.radius = "20"
            }
            viewModel?.queryList(req)
        } else {
            //定位失败时，记录错误码与错误信息
            UtilLog.e(
                "AmapError", "location Error, ErrCode:"
                        + it?.errorCode + ", errInfo:"
                        + it?.errorInfo
            )
        }
    }

    /**
     * 经纬度转换
     */
    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng? {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    /**
     * Receives the queried page through the LiveDataMatch annotation and draws its root array.
     */
    @LiveDataMatch
    fun onSuccess(data: PageList<RspMaintenanceMap>) {
        var markerArray = data.getRootArray()
        CreatMarker(markerArray)
    }

    /**
     * 调整可视区域
     */
    private fun zoomToSpan(list: ArrayList<LatLonPoint>) {
        // Any exception from building the bounds or animating the camera is caught and printed, so
        // the camera simply stays where it was. This includes an empty point list. The 300 is the
        // padding passed to newLatLngBounds.
        try {
            val bounds: LatLngBounds = getLatLngBounds(list)
            aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * 获取包含所有点的范围
     */
    private fun getLatLngBounds(list: ArrayList<LatLonPoint>): LatLngBounds {
        // The builder grows to include every point, so the resulting bounds cover all markers.
        val b: LatLngBounds.Builder = LatLngBounds.builder()
        for (p in list) {
            b.include(LatLng(p.latitude, p.longitude))
        }
        return b.build()
    }

    /**
     * 方法必须重写
     */
    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    /**
     * 方法必须重写
     */
    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    /**
     * 方法必须重写
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    /**
     * 方法必须重写
     */
    override fun onDestroy() {
        super.onDestroy()
        mMapView.onDestroy()
    }

    /**
     * 绘制marker
     */
    private fun CreatMarker(data: List<RspMaintenanceMap>) {
        // Stored before any marker is added, so a tap can never look up an older list.
        mMarkerData = data

        val list = ArrayList<LatLonPoint>()
        if (!data.isNullOrEmpty()) {
            for (item in data) {
                val llp =
                    LatLonPoint(
                        if (!TextUtils.isEmpty(item.latitude)) {
                            item.latitude.toDouble()
                        } else 0.0,
                        if (!TextUtils.isEmpty(item.longitude)) {
                            item.longitude.toDouble()
                        } else 0.0
                    )
                list.add(llp)
                initMarker(llp)
            }
        }
        // Called even when data is empty, in which case the bounds step runs with no points.
        zoomToSpan(list)
    }

    companion object {
        fun startUI(context: Context) {
            context.startActivity(Intent(context, MaintenanceMapModeActivity::class.java))
        }
    }
}
