/*
 * Shows one maintenance station on an AMap map with its name, distance and address, and offers
 * navigation to it through one of two external map apps. startUI packs the station fields into an
 * Intent under fixed keys. onCreate requests a single location fix, then initView reads those
 * keys, fills the text views, adds the markers and positions the camera. The device position is
 * kept in latitudeDouble and longitudeDouble: the location callback writes them, and the markers
 * and the navigation handler read them. The activity passes its own lifecycle events on to the
 * MapView.
 */
package com.zalravo.plugin.driver.maintenance

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.MapUtilsV1
import com.zalravo.comm.widget.dialog.MenuDialogV1
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.maintenance.req.RspMaintenanceHomeList
import java.math.BigDecimal
import java.util.ArrayList

/**查看维修站地图距离
 */
class MaintenanceLookMapActivity:AbstractLifecycleActivity<BaseViewModel>(){
    /**
     * Map controller, fetched from mapView on first use in initView and cleared in onDestroy;
     * every use goes through ?. so calls after destruction do nothing.
     */
    private var aMap: AMap? = null
    internal val mapView: MapView by lazy {
        findViewById<MapView>(R.id.mapView)
    }
    private val tvOilstation :TextView by lazy {
        findViewById<TextView>(R.id.tv_oilstation)
    }
    /**
     * Declared nullable so the click listener is attached only when the layout contains this view.
     */
    private val ivGotomap :ImageView? by lazy {
        findViewById<ImageView?>(R.id.iv_gotomap)
    }
    private val tvDistanseoil :TextView by lazy {
        findViewById<TextView>(R.id.tv_distanseoil)
    }
    private val tvStationoil :TextView by lazy {
        findViewById<TextView>(R.id.tv_stationoil)
    }
    private var maintenanceStationName: String = ""
    private var maintenanceStationDistance: String = ""
     var maintenanceStationAddress: String = ""
     var maintenanceLatitudeDouble: String = ""
     var maintenanceLongitudeDouble: String = ""
    /**
     * Device position, written asynchronously by the location callback in getLocation and 0.0
     * until a successful fix arrives.
     */
    var  latitudeDouble=0.0
    var  longitudeDouble=0.0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maintenance_look_map_activity)
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        // getLocation only registers a callback, so initView below runs with whatever position
        // values are set at that moment.
        getLocation()
        initView()
        mapView.onCreate(savedInstanceState);
    }
    private fun initView(){
        if (aMap == null) {
            aMap = mapView.getMap()
        }

        // These keys must match the ones written in startUI; a missing extra becomes an empty
        // string instead of null.
        maintenanceStationName = intent.getStringExtra("oilStationName") ?: ""
        maintenanceStationDistance = intent.getStringExtra("oilStationDistance") ?: ""
         maintenanceStationAddress=intent.getStringExtra("oilStationAddress") ?: ""
         maintenanceLatitudeDouble=intent.getStringExtra("oilLatitudeDouble") ?: ""
         maintenanceLongitudeDouble=intent.getStringExtra("oilLongitudeDouble") ?: ""
        ivGotomap?.setOnClickListener{
            val list = ArrayList<String>(2)
            list.add("高德地图")
            list.add("百度地图")
            // The dialog's position follows the list order: index 0 is the first entry and any
            // other index takes the second branch.
            MenuDialogV1.instance(list)
                .setTitle("选择地图")
                .setClick { _: String, position: Int ->
                    if (position == 0) {
                        this?.let { it1 ->
                            MapUtilsV1.openGaoDeNavi(it1, latitudeDouble.toString(), longitudeDouble.toString(),
                                null, maintenanceLatitudeDouble, maintenanceLongitudeDouble, maintenanceStationAddress)
                        }
                    }  else {
                        try {
                            // Both ends are converted with gaoDeToBaidu before being sent to the
                            // second app, which receives the two array elements in index order as
                            // strings; the first branch passes raw coordinates.
                            val startPoint = MapUtilsV1.gaoDeToBaidu(latitudeDouble, longitudeDouble)
                            val endPoint = MapUtilsV1.gaoDeToBaidu(
                                maintenanceLatitudeDouble.toDouble(),
                                maintenanceLongitudeDouble.toDouble()
                            )
                            // Passed to openBaiDuNavi as a fixed string.
                            val type = "0"
                            MapUtilsV1.openBaiDuNavi(this,
                                startPoint[0].toString(), startPoint[1].toString(), type,
                                endPoint[0].toString(), endPoint[1].toString(), maintenanceStationAddress
                            )
                        } catch (e: Exception) {
                        }
                    }
                }.show(this)
        }

        if (!TextUtils.isEmpty(longitudeDouble.toString()) && !TextUtils.isEmpty(latitudeDouble.toString())) {
            aMap?.addMarker(
                MarkerOptions().position(
                    LatLng(
                        latitudeDouble,
                        longitudeDouble
                    )
                )
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                getResources(),
                                R.drawable.driver_amap_start
                            )
                        )
                    )
                    .draggable(true)
            );
            // Camera position with zoom 16 and zero tilt and bearing; a later moveCamera replaces
            // it.
            aMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        LatLng(
                            latitudeDouble,
                            longitudeDouble
                        ), 16f, 0f, 0f
                    )
                )
            )
        }
        tvOilstation.text=maintenanceStationName
        // The distance is shown as received with "km" appended, so "3.2" reads "3.2km" and an
        // empty extra shows just "km".
        tvDistanseoil.text="${maintenanceStationDistance}km"
        tvStationoil.text=maintenanceStationAddress

        if (!TextUtils.isEmpty(maintenanceLatitudeDouble) && !TextUtils.isEmpty(maintenanceLongitudeDouble)) {
            aMap?.addMarker(
                MarkerOptions()
                    .position(
                        LatLng(
                            maintenanceLatitudeDouble.toDouble(),
                            maintenanceLongitudeDouble.toDouble()
                        )
                    )
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(
                                getResources(),
                                R.drawable.driver_amap_end
                            )
                        )
                    )
                    .draggable(true)
            )
            // This runs after the device-position camera move, so when station coordinates exist
            // the view ends centred on the station at zoom 16.
            aMap?.moveCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition(
                        LatLng(
                            maintenanceLatitudeDouble.toDouble(),
                            maintenanceLongitudeDouble.toDouble()
                        ), 16f, 0f, 0f
                    )
                )
            )
        }
    }
    private fun getLocation() {
        // Registers a one-shot listener; a null result or a non-zero error code returns early and
        // leaves the previous position unchanged.
        LocationUtil.getSingleLocationClient(this,object :AMapLocationListener{
            override fun onLocationChanged(aMapLocation: AMapLocation?) {
                if (aMapLocation == null) {
                    return
                }
                if (aMapLocation.getErrorCode() != 0) {
                    return
                }
                latitudeDouble = aMapLocation.latitude
                 longitudeDouble= aMapLocation.longitude
                val isLngEmpty = BigDecimal(longitudeDouble).compareTo(BigDecimal(0.0.toString()))
                val isLatEmpty = BigDecimal(latitudeDouble).compareTo(BigDecimal(0.0.toString()))
            }
        })
    }
    /**
     * Destroys the map view and drops the map reference so later ?. calls on aMap do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
         aMap=null
    }
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }
    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }
    companion object{
        /**
         * Does nothing when the detail is null; otherwise copies the station name, distance,
         * address and AMap latitude and longitude into the Intent under the keys that initView
         * reads.
         */
        fun startUI(context: Context,mDetail:RspMaintenanceHomeList?){
            if (null==mDetail){
                return
            }
            val intent= Intent(context, MaintenanceLookMapActivity::class.java)
            intent.putExtra("oilStationName",mDetail.stationName)
            intent.putExtra("oilStationDistance",mDetail.stationDistance)
            intent.putExtra("oilStationAddress",mDetail.stationAddress)
            intent.putExtra("oilLatitudeDouble",mDetail.stationLatAmap)
            intent.putExtra("oilLongitudeDouble",mDetail.stationLngAmap)
            context.startActivity(intent)
        }
    }
    /**
     * Lets the MapView store its own state in the same bundle that onCreate later passes to
     * mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }
}
