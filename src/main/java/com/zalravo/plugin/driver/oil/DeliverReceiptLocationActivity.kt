/*
 * Lets the user pick a delivery address inside one district on an AMap map and return it as JSON
 * to the caller. The caller launches it through start, which packs a DeliverAddressLocationData as
 * JSON under EXTRA_DATA; eData lazily parses it back and stays the one object that edits, picks
 * and the final result all change. After setup, initData looks up the district named by eData.area
 * and centres the map on it. doSearch then runs a POI search limited to that area and opens a list
 * dialog, and the chosen POI updates eData and moves a single marker.
 */
package com.zalravo.plugin.driver.oil

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.amap.api.services.poisearch.PoiResultV2
import com.amap.api.services.poisearch.PoiSearchV2
import com.jakewharton.rxbinding2.widget.RxTextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DeliverReceiptLocationActivityBinding
import com.zalravo.plugin.driver.oil.entity.DeliverAddressLocationData
import com.zalravo.plugin.driver.oil.entity.setPoiItem
import com.zalravo.plugin.driver.oil.widget.DeliverAddressLocationListDialog
import android.content.Intent

class DeliverReceiptLocationActivity : BaseActivity<BaseViewModel>() {

    /**
     * Set in bindView and cleared in onDestroy, so binding throws if read outside that window.
     */
    private var _binding: DeliverReceiptLocationActivityBinding? = null

    private val binding: DeliverReceiptLocationActivityBinding
        get() = _binding!!

    /**
     * Falls back to an empty DeliverAddressLocationData when the extra is missing or fails to
     * parse, so it is never null.
     */
    private val eData: DeliverAddressLocationData by lazy { obtainData(intent) }

    private var mDistrictBoundaryList: List<List<LatLng>>? = null

    private val aMap: AMap by lazy { binding.map.map }

    override fun getLayout(): Int = R.layout.deliver_receipt_location_activity

    override fun bindView(bundle: Bundle?) {
        // Binds to the first child of the content view rather than inflating, so the layout must
        // already be set before this runs.
        _binding = DeliverReceiptLocationActivityBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )
        // Confirm is refused while the trimmed field is blank. Otherwise the current eData is
        // written as JSON into the launching intent under EXTRA_DATA and returned with RESULT_OK.
        binding.toolbar.setRightOnClickListener {
            if (binding.searchTitle.text.toString().trim().isEmpty()) {
                showDialogToast(binding.searchTitle.hint)
                return@setRightOnClickListener
            }
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(eData))
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        initSearchView()
        initHintView()
        initMapView(bundle)
    }

    override fun initData() {
        binding.searchTitle.setText(eData.address)
        // The district search is asked for boundaries. The listener then picks the item matching
        // eData.areaCode, so a keyword hit with a different code counts as not found.
        DistrictSearch(this).apply {
            setQuery(DistrictSearchQuery().apply {
                keywords = eData.area
                setShowBoundary(true)
            })
            setOnDistrictSearchListener {
                val districtItem = it.getDistrictItem(eData.areaCode)
                if (districtItem == null) {
                    hideLoading()
                    showDialogToast("未查询到${eData.area},请重试")
                    return@setOnDistrictSearchListener
                }
                // Keeps the parsed boundary rings in mDistrictBoundaryList and hands them to
                // addPolygon for drawing on this map.
                mDistrictBoundaryList = districtItem.parseData()
                mDistrictBoundaryList?.run { addPolygon(aMap) }
                val districtCenter = districtItem.center
                aMap.moveCamera(
                    CameraUpdateFactory.changeLatLng(
                        LatLng(
                            districtCenter.latitude,
                            districtCenter.longitude
                        )
                    )
                )
                // Zoom is half the map's maximum plus 4. For example, a maximum of 20 gives 14.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(aMap.maxZoomLevel / 2 + 4))
                hideLoading()
                // A prefilled address is searched straight away, but only after the camera has
                // been centred on the district.
                if (eData.address.isNotEmpty()) {
                    doSearch()
                }
            }
            showLoading(true)
            searchDistrictAsyn()
        }
    }

    override fun onSingleClick(v: View) {
        super.onSingleClick(v)
        when (v.id) {
            R.id.btn_search -> doSearch()
            R.id.btn_clear_address -> binding.searchTitle.setText("")
            R.id.btn_close_hint -> ViewUtil.setVisible(binding.viewHint, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
        // Cleared after the map view is destroyed, because that call still needs binding.
        _binding = null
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
     * Holds the one marker for the picked POI. It is removed and replaced on each pick.
     */
    var mMarker: Marker? = null

    private fun initSearchView() {
        // skip(1) drops the value emitted on subscription, so the field's starting text does not
        // overwrite eData.address. Later edits, including setText from initData and from a POI
        // pick, are copied into eData.address.
        putDisposable(RxTextView.textChanges(binding.searchTitle)
            .map { it.toString() }
            .skip(1)
            .subscribe {
                binding.btnClearAddress.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                eData.address = it
            })
        // Returning true only for IME_ACTION_SEARCH consumes that key. Any other action falls
        // through to default handling.
        binding.searchTitle.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                doSearch()
                true
            }else{
                false
            }
        }
        bindClickEvent(binding.btnSearch)
        bindClickEvent(binding.btnClearAddress)
    }

    private fun initHintView() {
        bindClickEvent(binding.btnCloseHint)
    }

    private fun initMapView(bundle: Bundle?) {
        binding.map.onCreate(bundle)
    }

    private fun doSearch() {
        // Reads the field, not eData.address. Both normally match through the text-change
        // subscription.
        val keyword = binding.searchTitle.text.toString().trim()
        if (keyword.isEmpty()) {
            showDialogToast(binding.searchTitle.hint)
            return
        }
        // Only page 0 with up to 100 results is requested, and setCityLimit(true) keeps hits
        // inside eData.area. Anything beyond the first 100 matches is never shown.
        val query = PoiSearchV2.Query(keyword, "", eData.area).apply {
            pageSize = 100
            pageNum = 0
            setCityLimit(true)
        }
        PoiSearchV2(this, query).apply {
            setOnPoiSearchListener(object : PoiSearchV2.OnPoiSearchListener {
                override fun onPoiSearched(poiResult: PoiResultV2?, c: Int) {
                    try {
                        // The loading shown before searchPOIAsyn is hidden first, so it clears
                        // even when the result is null or empty.
                        hideLoading()
                        val list = poiResult?.pois
                        // A null result and a result with no POIs both show the same hint banner.
                        if (list.isNullOrEmpty()) {
                            binding.tvHint.text = "未搜索到该地址"
                            ViewUtil.setVisible(binding.viewHint, true)
                        } else {
                            ViewUtil.setVisible(binding.viewHint, false)
                            DeliverAddressLocationListDialog.instance(true, list) {
                                // setPoiItem fills eData from the chosen POI. The camera target
                                // below is read back from eData, so this call must come first.
                                eData.setPoiItem(it)
                                // Setting the title also updates eData.address through the
                                // text-change subscription.
                                binding.searchTitle.setText(it.title)
                                val target = LatLng(eData.latitude, eData.longitude)
                                aMap.moveCamera(CameraUpdateFactory.changeLatLng(target))
                                // After a pick the zoom is fixed at 17, closer than the district
                                // view set in initData.
                                aMap.moveCamera(CameraUpdateFactory.zoomTo(17f))
                                mMarker?.remove()
                                mMarker = null
                                mMarker = aMap.addMarker(MarkerOptions().apply {
                                    icon(
                                        BitmapDescriptorFactory.fromBitmap(
                                            BitmapFactory.decodeResource(
                                                resources,
                                                R.drawable.deliver_address_mark_red
                                            )
                                        )
                                    )
                                    position(target)
                                })
                            }.show(this@DeliverReceiptLocationActivity)
                        }
                    } catch (e: Exception) {
                        // Any exception in result handling, including building the dialog or
                        // marker, is caught here and only printed, so the search silently shows
                        // nothing.
                        e.printStackTrace()
                    }
                }

                override fun onPoiItemSearched(poiItem: PoiItemV2?, resultCode: Int) {
                }
            })
            showLoading(true)
            searchPOIAsyn()
        }
    }


    companion object {

        private const val EXTRA_DATA = "extra_data"

        @JvmStatic
        fun obtainData(intent: Intent?): DeliverAddressLocationData {
            return JsonUtil.toJsonObject(
                intent?.getStringExtra(EXTRA_DATA),
                DeliverAddressLocationData::class.java
            ) ?: DeliverAddressLocationData()
        }

        @JvmStatic
        fun start(activity: Activity, data: DeliverAddressLocationData, requestCode: Int) {
            val intent = Intent(activity, DeliverReceiptLocationActivity::class.java)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            activity.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun start(fragment: Fragment, data: DeliverAddressLocationData, requestCode: Int) {
            // Uses the fragment's context for the intent and routes the result to the fragment
            // rather than its host activity.
            val intent = Intent(fragment.context, DeliverReceiptLocationActivity::class.java)
            intent.putExtra(EXTRA_DATA, JsonUtil.toJson(data))
            fragment.startActivityForResult(intent, requestCode)
        }

    }

}
