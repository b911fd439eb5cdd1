/*
 * Lets the user pick a location on an AMap map, search for it by keyword, and return it to the
 * caller as JSON. A caller starts it through one of the start() overloads, optionally passing a
 * GeoDeAddressLocationData as JSON under EXTRA_DATA. onCreate parses that into eData, and bindView
 * wires the search box, the camera listener and the confirm button. Every finished camera move
 * reverse-geocodes the map centre, writes the result into eData and redraws the marker. Picking a
 * search result or getting a location fix only moves the camera, so eData is then filled through
 * that same camera-change path. Confirming sends eData back with RESULT_OK.
 */
package com.zalravo.comm.tencent

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.rx.ui.UtilRxView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.zalravo.comm.R
import com.zalravo.comm.databinding.DeliverAddressLocationActivityBinding
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.LocationUtil
import kotlin.jvm.JvmStatic

class GaoDeAddressLocationActivity : AbstractLifecycleActivity<BaseViewModel>() {


    /**
     * View binding inflated in onCreate. Every handler and the lazy aMap below read it, so none of
     * them may run before onCreate.
     */
    private lateinit var binding: DeliverAddressLocationActivityBinding

    /**
     * Stays null when a preset address skips the one-shot location fix. That is why onDestroy
     * releases it with a safe call.
     */
    private var mAMapLocationClient: AMapLocationClient? = null


    /**
     * Lazy so that binding.map is only read after onCreate has inflated the layout.
     */
    private val aMap by lazy { binding.map.map }

    /**
     * The single marker on the map. refreshMark removes the old one before adding a new one, so at
     * most one is shown.
     */
    private var mMarker: Marker? = null

    /**
     * Gate for refreshMark. It is false until a preset address, a location fix or a chosen search
     * result moves the camera, so camera moves before that draw no marker.
     */
    private var showMarker = false


    /**
     * The address state being edited. It starts as the caller's data and is overwritten by each
     * reverse-geocode or chosen POI. It is returned as JSON on confirm.
     */
    private var eData = GeoDeAddressLocationData()


    companion object {

        // Key for the input extra and for the result extra, so callers read the result with
        // obtainData too.
        const val EXTRA_DATA = "extra_data"

        // Falls back to an empty GeoDeAddressLocationData when the intent is null or the parse
        // yields null. Callers and onCreate therefore always get an object.
        @JvmStatic
        fun obtainData(intent: Intent?): GeoDeAddressLocationData {
            return JsonUtil.toJsonObject(intent?.getStringExtra(EXTRA_DATA
            ), GeoDeAddressLocationData::class.java) ?: GeoDeAddressLocationData()
        }


        @JvmStatic
        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, GaoDeAddressLocationActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }



        // The string is put into the extra unchanged. onCreate parses it as
        // GeoDeAddressLocationData JSON, so it must be in that shape.
        @JvmStatic
        fun start(activity: Activity, loaction: String, requestCode: Int) {
            val intent = Intent(activity, GaoDeAddressLocationActivity::class.java)
            intent.putExtra(EXTRA_DATA, loaction)
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(activity: Activity, loaction: GeoDeAddressLocationData, requestCode: Int) {
            val intent = Intent(activity, GaoDeAddressLocationActivity::class.java)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(loaction))
            activity.startActivityForResult(intent, requestCode)
        }



        @JvmStatic
        fun start(activity: Fragment, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity.context, GaoDeAddressLocationActivity::class.java),
                requestCode
            )
        }

        @JvmStatic
        fun start(activity: Fragment, loaction: GeoDeAddressLocationData, requestCode: Int) {
            val intent = Intent(activity.context, GaoDeAddressLocationActivity::class.java)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(loaction))
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(activity: Fragment, loaction: String, requestCode: Int) {
            val intent = Intent(activity.context, GaoDeAddressLocationActivity::class.java)
            intent.putExtra(EXTRA_DATA, loaction)
            activity.startActivityForResult(intent, requestCode)
        }
    }


    /**
     * eData must be read from the intent before bindView, because bindView branches on
     * eData.locationAddress.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeliverAddressLocationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, Color.WHITE)
        eData = obtainData(intent)
        bindView(savedInstanceState)
    }





    fun bindView(savedInstanceState: Bundle?) {

        // Sets the AMap privacy flags before the location client or any search is created in this
        // method.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)

        // Confirm button. An empty longitudeStr means no position has been resolved yet, so a hint
        // is shown instead of the dialog.
        binding.toolbar.setRightOnClickListener {

            if (eData!!.longitudeStr.isEmpty()) {
                binding.tvHint.text = "请输入地址信息，搜索位置信息"
                binding.viewHint.visibility = View.VISIBLE
                return@setRightOnClickListener
            }

            val builder = DialogBuilder().apply {
                title = "当前定位地址"
                message = eData!!.locationAddress
                setOkListener { dialog, _ ->
                    dialog.dismiss()
                    // Reuses the launching intent as the result intent, replacing its EXTRA_DATA
                    // with the current eData.
                    intent.putExtra(EXTRA_DATA, JsonUtil.toJson(eData))
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            showDialog(builder)
        }

        // Debounced by 1000 ms, so the clear button shows or hides about one second after typing
        // stops.
        UtilRxView.afterTextChangeEvents(
            binding.searchTitle,
            1000.toLong()
        ) { text -> binding.btnClearAddress.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE }


        binding.btnSearch.setOnClickListener { doSearch() }

        binding.btnSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.btnClearAddress.setOnClickListener { binding.searchTitle.setText("") }

        binding.btnCloseHint.setOnClickListener { binding.viewHint.visibility = View.GONE }


        binding.map.onCreate(savedInstanceState)
        // onCameraChangeFinish fires after user drags and after every moveCamera call in this
        // class. That makes it the single place where eData is updated from the map.
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {

            }

            override fun onCameraChangeFinish(mapStatus: CameraPosition?) {
                var mapCenter: LatLng = getMapCenterPoint(binding.map);
                binding.viewHint.visibility = View.GONE
                doLocation(LatLonPoint(mapCenter.latitude, mapCenter.longitude))
            }

        })


        // With no preset address, a one-shot location fix is requested. With a preset address, the
        // camera goes straight to its stored coordinates.
        if (TextUtils.isEmpty(eData!!.locationAddress)) {
            mAMapLocationClient = LocationUtil.getSingleLocationClient(
                this
            ) { aMapLocation ->
                if (aMapLocation.errorCode == 0) {
                    eData!!.longitudeStr = aMapLocation.longitude.toString()
                    eData!!.latitudeStr = aMapLocation.latitude.toString()
                    eData!!.locationAddress = aMapLocation.address


                    // The camera is moved inside runOnUiThread because map calls must run on the
                    // UI thread.
                    runOnUiThread {

                        showMarker = true
                        aMap.moveCamera(CameraUpdateFactory.changeLatLng(LatLng(aMapLocation.latitude,aMapLocation.longitude)))
                        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f))

                    }
                }
            }

        } else {

            // Stored coordinates that do not parse fall back to 0.0.
            showMarker = true

            aMap.moveCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        eData!!.latitudeStr.toDoubleOrNull() ?: 0.0,
                        eData!!.longitudeStr.toDoubleOrNull() ?: .0
                    )
                )
            )

            aMap.moveCamera(CameraUpdateFactory.zoomTo(17f))
        }

    }


    /**
     * The MapView lifecycle calls below forward each activity lifecycle event to the map view.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
        mAMapLocationClient?.onDestroy()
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


    private fun doSearch() {
        val key = binding.searchTitle.text.toString().trim()

        // A blank keyword shows the search box's hint as a toast and starts no search.
        if (key.isEmpty()) {
            showDialogToast(binding.searchTitle.hint)
            return
        }

        UtilSoftKeyboard.hide(binding.searchTitle)
        // Keyword only, with empty type and city, asking for up to 100 results on page 0.
        val query = PoiSearchV2.Query(key, "", "")
        query.setPageSize(100)
        query.pageNum = 0

        val v = PoiSearchV2(this, query)
        v.setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
            override fun onPoiSearched(poiResult: PoiResultV2?, rCode: Int) {
                try {
                    hideLoading()
                    // A null or empty POI list shows a hint asking the user to change the address
                    // or drag the map.
                    if (poiResult?.pois == null || poiResult.pois.isEmpty()) {
                        binding.tvHint.text = "无法定位地址，请修改地址或手动拖动地图定位"
                        binding.viewHint.visibility = View.VISIBLE
                        return
                    }
                    binding.viewHint.visibility = View.GONE
                    // Choosing a POI sets eData from it, then moves the camera. That move triggers
                    // doLocation, which replaces eData again with the reverse-geocode result for
                    // the new centre.
                    DeliverAddressLocationListDialog.instance(false, poiResult.pois) {
                        showMarker = true

                        eData!!.setPoiItem(it)
                        aMap.moveCamera(
                            CameraUpdateFactory.changeLatLng(
                                LatLng(
                                    it.latLonPoint.latitude,
                                    it.latLonPoint.longitude
                                )
                            )
                        )


                        aMap.moveCamera(CameraUpdateFactory.zoomTo(17f))
                    }.show(this@GaoDeAddressLocationActivity)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int) {
            }
        })
        // The loading view is shown just before the async search and hidden at the start of its
        // callback.
        showLoading(true)
        v.searchPOIAsyn()
    }

    /**
     * Draws the marker only when showMarker is set. The address is split at 20 characters: a
     * 26-character address gives a 20-character title and a 6-character snippet, while a
     * 20-character one stays whole with an empty snippet.
     */
    private fun refreshMark(formatAddress: String, latLng: LatLng) {
        if (showMarker) {
            mMarker?.remove()
            mMarker = null
            val options = MarkerOptions()
            options.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.deliver_address_mark_red
                    )
                )
            )
            val title: String
            val snippet: String
            if (formatAddress.length > 20) {
                title = formatAddress.substring(0, 20)
                snippet = formatAddress.substring(20)
            } else {
                title = formatAddress
                snippet = ""
            }
            options.title(title)
            options.snippet(snippet)
            options.position(latLng)
            mMarker = aMap.addMarker(options)
            mMarker?.showInfoWindow()
        }
    }


    /**
     * Reverse-geocodes one point in AMap coordinates within a 10000 radius.
     */
    private fun doLocation(latLonPoint: LatLonPoint) {
        val geocoderSearch = GeocodeSearch(this@GaoDeAddressLocationActivity)
        showLoading(true)
        geocoderSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                hideLoading()


                val notFound = {
                    binding.tvHint.text = "请手动缩放地图移动定位到对应位置"
                    binding.viewHint.visibility = View.VISIBLE
                }

                // A null result shows the not-found hint and leaves eData as it was.
                if (result == null) {
                    notFound()
                    return
                }
                try {
                    hideLoading()
                    // With rCode 1000, eData is filled in one of two ways. If the result has no
                    // nearby POIs, it gets the raw point and the formatted address. Otherwise it
                    // takes the first POI.
                    if (rCode == 1000) {
                        val address = result.regeocodeAddress
                        val pois = address.pois
                        if (pois == null || pois.isEmpty()) {
                            eData!!.setLatLonPoint(latLonPoint)
                            eData!!.locationAddress = address.formatAddress
                        } else {
                            eData!!.setPoiItem(pois[0])
                        }
                        val latLng = LatLng(latLonPoint.latitude, latLonPoint.longitude)
                        // The marker goes at the queried point, not at the chosen POI's position.
                        refreshMark(address.formatAddress, latLng)
                    } else {
                        // For any other rCode, clearLocation is called on eData and the not-found
                        // hint is shown.
                        eData.clearLocation()

                        notFound()
                    }
                } catch (ex: Exception) {
                    // An exception while reading the result also ends in the not-found hint.
                    ex.printStackTrace()
                    notFound()
                }
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

            }
        })
        val query = RegeocodeQuery(latLonPoint, 10000f, GeocodeSearch.AMAP)
        geocoderSearch.getFromLocationAsyn(query)
    }


    /**
     * Computes the centre from the view's x/y plus half its width and height, then projects that
     * screen point to a LatLng. For example, x 0 and width 1080 give 540. Integer division drops
     * odd halves.
     */
    fun getMapCenterPoint(mapView: MapView): LatLng {
        val left: Int = mapView.left
        val top: Int = mapView.top
        val right: Int = mapView.right
        val bottom: Int = mapView.bottom
        // 地图中心的屏幕坐标
        val x = (mapView.x + (right - left) / 2).toInt()
        val y = (mapView.y + (bottom - top) / 2).toInt()

        /* 生成一个地理坐标点 */
        val centerPoint =
            aMap.projection.fromScreenLocation(Point(x, y))
        return centerPoint;

    }
}
