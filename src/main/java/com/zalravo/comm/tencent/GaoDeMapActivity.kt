/*
 * Shows one location on an AMap map view, taken from string extras "lat", "lon" and "address" that
 * start() puts into the intent. onCreate inflates the binding, reports privacy consent, creates
 * the map and then draws a red marker with the address in its info window, centred at zoom 17.
 * Each lifecycle callback is forwarded to the map view. Tapping tv_latlon passes the same
 * coordinates and name to MapUtilsHelper.open.
 */
package com.zalravo.comm.tencent

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle

import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.R
import com.zalravo.comm.databinding.DeliverAddressLocationActivity2Binding
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.MapUtilsHelper

class GaoDeMapActivity : AbstractLifecycleActivity<BaseViewModel>() {

    /**
     * A missing extra becomes "", and refreshMark turns that into 0.0.
     */
    private val lon: String by lazy { intent.getStringExtra("lon") ?: "" }
    private val lat: String by lazy { intent.getStringExtra("lat") ?: "" }
    private val address: String by lazy { intent.getStringExtra("address") ?: "" }

    private lateinit var binding: DeliverAddressLocationActivity2Binding
    /**
     * Lazy because binding is only assigned in onCreate. Reading aMap before that throws
     * UninitializedPropertyAccessException.
     */
    private val aMap: AMap by lazy { binding.map.map }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeliverAddressLocationActivity2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, -1)
        // Both privacy flags are set before the map view's onCreate, so the SDK sees consent
        // before any map work starts.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true)
        // Passing the saved bundle lets the map restore the state written in onSaveInstanceState.
        binding.map.onCreate(savedInstanceState)
        binding.tvLatlon.setOnClickListener {
            MapUtilsHelper().apply {
                dlat = lat
                dlon = lon
                dname = address
            }.open(this@GaoDeMapActivity)
        }
        // Called after the map view's onCreate, so aMap is available to add the marker.
        refreshMark()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }

    /**
     * 设置标记
     */
    private fun refreshMark() {
        // Unparsable or empty strings fall back to 0.0 instead of throwing, so bad extras put the
        // marker at latitude 0, longitude 0.
        val lng = LatLng(lat.toDoubleOrNull() ?: 0.0, lon.toDoubleOrNull() ?: 0.0)
        val markerOption = MarkerOptions().apply {
            icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.deliver_address_mark_red)))
        }
        var title: String = address
        var snippet = ""
        // The address is split into a 20-character title and the remainder as snippet. For
        // example, a 26-character address gives a 20-character title and a 6-character snippet. An
        // address of 20 or fewer characters stays whole with an empty snippet.
        if (address.length > 20) {
            title = address.substring(0, 20)
            snippet = address.substring(20)
        }
        markerOption.title(title)
        markerOption.snippet(snippet)
        markerOption.position(lng)
        // addMarker can return null, and the info window is opened only for a marker that was
        // created.
        aMap.addMarker(markerOption)?.let {
            it.showInfoWindow()
        }
        // The camera is centred first and then zoomed, as two separate updates.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(lng))
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f))
    }

    companion object {
        @JvmStatic
        fun start(
            activity: Activity,
            lat: String?, lon: String?, address: String?
        ) {
            val intent = Intent(activity, GaoDeMapActivity::class.java)
            // Nulls are stored as "", so all three extras are always present.
            intent.putExtra("lat", lat ?: "")
            intent.putExtra("lon", lon ?: "")
            intent.putExtra("address", address ?: "")
            activity.startActivity(intent)
        }
    }

}
