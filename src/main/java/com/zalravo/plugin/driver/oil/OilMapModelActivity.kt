/*
 * Shows fuel stations near the driver in two tabs: a paged list, and an AMap view with a price
 * marker per station. A single location fix fills two request objects, and both are re-sent
 * whenever the fuel, price, area or destination filter changes. reqOilMap (mapFlag "2") goes to
 * the activity's own view model and its results arrive in onSuccess, which redraws the markers.
 * reqOilMapV1 (mapFlag "1") goes to OilModel.loadDataV2, and its pages arrive in the handlers
 * tagged 查询成功 and 查询失败 that feed the list. The MapView is driven by the activity's lifecycle
 * callbacks.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.MapUtilsHelper
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.OilMapModelActivityBinding
import com.zalravo.plugin.driver.oil.adapter.OilStationItemAdapterV1
import com.zalravo.plugin.driver.oil.entity.RspOilMap
import com.zalravo.plugin.driver.oil.model.OilMapModel
import com.zalravo.plugin.driver.oil.model.OilModel
import com.zalravo.plugin.driver.oil.model.request.EOilStationItemV1
import com.zalravo.plugin.driver.oil.model.request.ReqOilMap
import com.zalravo.plugin.driver.oil.model.request.ReqOilMapV1

import java.util.ArrayList

class OilMapModelActivity : BaseActivity<OilMapModel>() {

    /**
     * Filled in bindView and cleared in onDestroy; reading binding outside that window throws
     * through the !! in the getter.
     */
    private var _binding: OilMapModelActivityBinding? = null
    private val binding get() = _binding!!

    private var aMap: AMap? = null

    //最低价格
    private var minPrice:String? = null
    //最高价格
    private var maxPrice:String? = null
    //当前位置纬度
    private var mobileLatitude:String? = null
    //当前位置经度
    private var mobileLongitude:String? = null
    //油种类选值
    private var oilFuelValues:String? = null
    //抓跑模式区分标签
    private var labGroupFlag: String? = null

    /**
     * Map-tab query; its filter fields persist between queries, so each new filter is added to
     * what earlier selections left.
     */
    private val reqOilMap = ReqOilMap()

    /**
     * List-tab query; refreshOilList, the filters and the location fix all change this one object,
     * so paging keeps every filter set so far.
     */
    private val reqOilMapV1 = ReqOilMapV1()

    private val mAdapterV1 = OilStationItemAdapterV1()

    companion object {
        private const val OIL_LAB_GROUP_FLAG = "labGroupFlag"//抓跑模式区分标签
        // Request code for the destination picker; onActivityResult matches on it to get the
        // chosen station.
        private const val OIL_MAP_MODLE_ACTIVITY_REQUESTCODE = 2
        @JvmStatic
        fun startUI(context: Context?) {
            startUI(context, null)
        }
        @JvmStatic
        fun startUI(context: Context?,labGroupFlag: String?) {
            val intent = Intent(context, OilMapModelActivity::class.java)
            intent.putExtra(OIL_LAB_GROUP_FLAG, labGroupFlag)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.oil_map_model_activity
    }

    override fun initData() {

    }

    /**
     * Order matters: the binding must exist before initView and mapView.onCreate, and
     * mapView.onCreate must run before initMap reads mapView.map.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        val contentView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        _binding = OilMapModelActivityBinding.bind(contentView)
        labGroupFlag = intent.getStringExtra(OIL_LAB_GROUP_FLAG)
        // The two flags tell the backend which kind of result each request asks for;
        // refreshOilList sets "1" again before each list load.
        reqOilMapV1.mapFlag = "1"
        reqOilMap.mapFlag = "2"
        reqOilMap.labGroupFlag = labGroupFlag
        reqOilMapV1.labGroupFlag = labGroupFlag
        initView()
        binding.mapView.onCreate(savedInstanceState)
        initMap()
        initLocation()
        startLocation()
    }

    /**
     * Routes the four header views to onSingleClick, builds the two tabs and sets up the list's
     * adapter, paging, click handlers and first refresh.
     */
    private fun initView() {
        bindClickEvent(binding.tvMapPlan)
        bindClickEvent(binding.selectOil)
        bindClickEvent(binding.selectAddress)
        bindClickEvent(binding.selectPrice)
        binding.run {
            //设置tab的数据文本
            val tabList = ArrayList<CustomTabEntity>(2)
            tabList.add(CommonTabEntity().apply { title="附近站点列表" })
            tabList.add(CommonTabEntity().apply { title="地图" })

            this.commonTabLayout1.setTabData(tabList)
            this.commonTabLayout1.setCurrentTab(0)
            // The tab listener is registered only after this, so the initial list-visible state is
            // set by this direct call.
            switchTab(0)
            this.commonTabLayout1.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    switchTab(position)
                }

                override fun onTabReselect(position: Int) {

                }

            })
            swipeRefreshMoreLayout.run {
                val mAdapter1 = mAdapterV1
                // A tap on an item view that reaches this listener only opens a fixed notice
                // dialog with no cancel button; it never changes the query.
                mAdapterV1.onClickListener = BaseQuickAdapter.OnItemClickListener { _, _, _ ->
                        val dialogBuilder = DialogBuilder()
                        dialogBuilder.setTitle("提示")
                        dialogBuilder.setCancelable(false)
                        dialogBuilder.setHideCancel(true)
                        dialogBuilder.setMessage("精选站点是指平台为您推荐的直开站点，为您提供优惠的价格和周到的服务。")
                        dialogBuilder.setOKText("我知道了")
                        showDialog(dialogBuilder)
                }
                setAdapter(mAdapter1, true)
                setEmptyView(CommEmptyView.creatorDef(this@OilMapModelActivity))
                // Paging hands its page number to the list request, so pull-to-refresh and
                // load-more both go through refreshOilList.
                setOnLoadListener2 { pNo ->
                    reqOilMapV1.nowPage = pNo
                    refreshOilList()
                }
                addItemDecorationSize(9)
                addOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.tvRepairIcon -> {
                            // Flips this row's showToast flag and redraws the whole list so the
                            // row shows or hides it.
                            mAdapterV1.data[position].showToast = !mAdapterV1.data[position].showToast
                            adapter.notifyDataSetChanged()
                        }
                        R.id.tvGoto -> {
                            // Hands the station's AMap coordinates and address to MapUtilsHelper,
                            // which opens navigation to it.
                            val eOilStationItemV1: EOilStationItemV1 = mAdapterV1.data[position]
                            val helper = MapUtilsHelper()
                            helper.dlat = eOilStationItemV1.stationLatAmap
                            helper.dlon = eOilStationItemV1.stationLngAmap
                            helper.dname = eOilStationItemV1.oilStationAddress
                            helper.open(this@OilMapModelActivity)
                        }
                    }
                })
                // A plain row tap opens station detail by oilStationId and passes the flag, so the
                // detail screen keeps the same mode.
                addOnItemListener(object : OnItemClickListener() {
                    override fun onSimpleItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        val data: EOilStationItemV1 = mAdapterV1.data[position]
                        OilStationDetailActivity.startContentUI(this@OilMapModelActivity, data.oilStationId,labGroupFlag)
                    }
                })
                // Can run before the first location fix; mobileLatitude is still null then, so
                // that first list request goes out with no coordinates.
                onAutoRefresh()
            }
        }
    }

    /**
     * Copies the device position into the request only while its latitude is null; once a filter
     * has set it to "", it stays blank and is not refilled.
     */
    private fun refreshOilList() {
        if (reqOilMapV1.latitude == null) {
            reqOilMapV1.latitude = mobileLatitude
            reqOilMapV1.longitude = mobileLongitude
        }
        reqOilMapV1.mapFlag = "1"
        getViewModel(OilModel::class.java).loadDataV2(reqOilMapV1)
    }

    /**
     * Index 0 shows the list and hides the map, index 1 does the reverse; any other index changes
     * nothing.
     */
    private fun switchTab(position: Int) {
        when (position) {
            0 -> {
                ViewUtil.setVisible(binding.mapView, false)
                ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)

            }
            1 -> {
                ViewUtil.setVisible(binding.mapView, true)
                ViewUtil.setVisible(binding.swipeRefreshMoreLayout, false)
            }
        }
    }

    /**
     * 初始化AMap对象
     */
    private fun initMap() {
        // Takes the map from the view only once, so later calls keep the same AMap instance.
        if (aMap == null) {
            aMap = binding.mapView.map
        }
    }

    /**
     * 往地图上添加marker
     */
    private var mMarkerData:List<RspOilMap>? = null
    /**
     * Draws one marker for a station, using an inflated layout with its price as the icon, and
     * sets the map's marker click listener again each time it is called.
     */
    private fun initMarker(mStratPoint: LatLonPoint,data: RspOilMap) {
        val detailView = LayoutInflater.from(this).inflate(R.layout.oil_map_marker_layout, null, false)
        val tvDetail = detailView.findViewById<TextView>(R.id.tv_detail)
        // Uses the server's price text if present, otherwise the minimum price, so minPrice 6.85
        // shows as "¥6.85".
        if(!TextUtils.isEmpty(data.priceShowScript)){
            tvDetail.text = data.priceShowScript
        } else {
            tvDetail.text = "¥${data.minPrice}"
        }
        val options = MarkerOptions()
        options.position(convertToLatLng(mStratPoint))
        options.draggable(false)
        options.icon(BitmapDescriptorFactory.fromView(detailView))
        options.isGps = true
        options.setInfoWindowOffset(0,0)
        aMap?.addMarker(options)
        // Each call sets the listener again, but every copy scans all of mMarkerData, so it makes
        // no difference which marker set the last one.
        aMap?.setOnMarkerClickListener(object :AMap.OnMarkerClickListener{
            override fun onMarkerClick(marker: Marker): Boolean {
                val latLng = marker.position
                var lat = latLng.latitude
                var lon = latLng.longitude
                mMarkerData?.forEach {
                    var latitu = it.latitude
                    var longit = it.longitude
                    // Blank coordinates are read as 0.00, the same default createMarker used when
                    // placing the marker, so the comparison below can still match.
                    if(TextUtils.isEmpty(latitu)){
                        latitu = "0.00"
                    }
                    if(TextUtils.isEmpty(longit)){
                        longit = "0.00"
                    }
                    // Matches by exact double equality between the marker position and the parsed
                    // strings; every station at the same point opens its detail page.
                    val isLatitude:Boolean = lat == latitu.toDouble()
                    val isLongitude:Boolean = lon == longit.toDouble()
                    if(isLatitude && isLongitude){
                        OilStationDetailActivity.startContentUI(this@OilMapModelActivity,it.oilStationId,labGroupFlag)
                    }
                }
                // Returning false leaves the map's default marker-click handling in place after
                // any detail page is opened.
                return false
            }
        })
    }
    /**
     * 初始化AMapLocationClient对象
     */
    private var mLocationClient: AMapLocationClient? = null
    /**
     * If constructing the client throws, mLocationClient stays null and startLocation later does
     * nothing.
     */
    private fun initLocation() {
        try {
            mLocationClient = AMapLocationClient(applicationContext)
            mLocationClient?.run {
                setLocationListener(mLocationListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //异步获取定位结果
    var mLocationListener = AMapLocationListener { location ->
        mLocationClient?.stopLocation()
        // The listener stops the client on the first callback, so each startLocation gives one
        // fix; a null location or nonzero error code is then ignored and sends no query.
        if (location == null || location.errorCode != 0) {
            return@AMapLocationListener
        }
        // The fix is kept as strings because every request object holds coordinates as strings.
        mobileLatitude = location.latitude.toString() + ""
        mobileLongitude = location.longitude.toString() + ""
        reqOilMap.latitude = mobileLatitude
        reqOilMap.longitude = mobileLongitude
        reqOilMap.radius = "20"
        // Both queries use a radius of "20" around the fix; the list query goes out from the
        // position it carries, with whatever page it holds.
        viewModel?.queryList(reqOilMap)

        reqOilMapV1.latitude = mobileLatitude
        reqOilMapV1.longitude = mobileLongitude
        reqOilMapV1.radius = "20"
        getViewModel(OilModel::class.java).loadDataV2(reqOilMapV1)
    }

    //开启一次定位
    private fun startLocation() {
        // Location starts only in the has-permission callback; if permission is refused, no fix
        // arrives and no location-based query is sent.
        PermissionUtil.location(
            this,
            object : PermissionCallBack() {
                override fun onHasPermission() {
                    mLocationClient?.startLocation()
                }
            })
    }

    /**
     * LatLonPoint 转换为 LatLng
     */
    private fun convertToLatLng(latLonPoint: LatLonPoint): LatLng {
        return LatLng(latLonPoint.latitude, latLonPoint.longitude)
    }

    /**
     * Only ever removed and reset in the shown code, on pages after the first.
     */
    private var mHideToastRunnable: Runnable? = null
    private val mHandler = Handler(Looper.getMainLooper())
    //数据交互
    @LiveDataMatch(tag = "查询成功")
    fun queryOilStationAroundSuccessV2(page: PageList<EOilStationItemV1>) {
        // On the first page of a fresh result, the first station shows its toast as well; an empty
        // page is left as is.
        if (page.nowPage == 1) {
            page.rootArray?.run {
                if (isNotEmpty()) {
                    this[0].showToast = true
                }
            }
        } else {
            mHideToastRunnable?.run {
                mHandler.removeCallbacks(this)
                mHideToastRunnable = null
            }
        }
        // Hands the page to the layout, which appends or replaces rows based on the page data.
        binding.swipeRefreshMoreLayout.onRefreshCompale(page)

    }
    @LiveDataMatch(tag = "查询失败")
    fun queryOilStationAroundErrorV2() {
        // A failed list request ends the layout's loading state as a load-more failure.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    @LiveDataMatch
    fun onSuccess(data: PageList<RspOilMap>) {
        // Removes every earlier marker before drawing the new set, so the map shows only the
        // latest result.
        aMap?.clear()
        createMarker(data.rootArray)
    }


    private fun zoomToSpan(points: ArrayList<LatLonPoint>) {
        try {
            val bounds = getLatLngBounds(points)
            // Fits the camera to all stations with 300 pixels of padding; any throwable from
            // building bounds or animating is caught and only printed.
            aMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 300))
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    /**
     * Builds the smallest box around all given points.
     */
    private fun getLatLngBounds(points: ArrayList<LatLonPoint>): LatLngBounds {
        val b = LatLngBounds.builder()
        for (p in points) {
            b.include(LatLng(p.latitude, p.longitude))
        }
        return b.build()
    }


    /**
     * The MapView gets each lifecycle event forwarded after the activity's own handler runs.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map is destroyed while the binding still exists; only then is the binding released.
        binding.mapView.onDestroy()
        _binding = null
    }

    /**
     * Stores the list first so marker clicks can find stations, then draws each marker and fits
     * the camera to all of them.
     */
    private fun createMarker(data: List<RspOilMap>?) {
        this.mMarkerData = data
        // 收集各站点坐标，缺失时按 0 处理
        val arrayList = ArrayList<LatLonPoint>()
        // With null or empty data, no markers are added, and zoomToSpan gets an empty list.
        if (data != null && data.isNotEmpty()) {
            for (i in data.indices) {
                var lat = data[i].latitude
                var lon = data[i].longitude
                if(TextUtils.isEmpty(lat)){
                    lat = "0.00"
                }
                if(TextUtils.isEmpty(lon)){
                    lon = "0.00"
                }
                // A station with blank coordinates is placed at 0.0,0.0 and still counts toward
                // the camera bounds.
                val latLonPoint = LatLonPoint(lat.toDouble(),lon.toDouble())
                arrayList.add(latLonPoint)
                initMarker(latLonPoint,data[i])
            }
        }
        zoomToSpan(arrayList)
    }

    override fun onSingleClick(view: View) {
        super.onSingleClick(view)
        when (view.id) {
            R.id.select_oil -> {
                // Choosing a fuel type re-queries both map and list; the list returns to page 1.
                SelectFuelOilTypeDialog(this, "", object : SelectFuelOilTypeDialog.Callback {
                    override fun onSelect(fuelValues: String) {
                        oilFuelValues = fuelValues
                        val province:String? = reqOilMap.province
                        val city:String? = reqOilMap.city
                        // With no province and no city chosen, the coordinates are blanked, so the
                        // query no longer carries the device position.
                        if(TextUtils.isEmpty(city) && TextUtils.isEmpty(province)){
                            reqOilMap.latitude = ""
                            reqOilMap.longitude = ""
                        }
                        reqOilMap.radius = "20"
                        reqOilMap.oilFuelValues = oilFuelValues
                        viewModel?.queryList(reqOilMap)

                        val province1:String? = reqOilMapV1.province
                        val city1:String? = reqOilMapV1.city
                        if(TextUtils.isEmpty(city1) && TextUtils.isEmpty(province1)){
                            reqOilMapV1.latitude = ""
                            reqOilMapV1.longitude = ""
                        }
                        reqOilMapV1.radius = "20"
                        reqOilMapV1.oilFuelValues = oilFuelValues
                        reqOilMapV1.radius = "20"
                        reqOilMapV1.nowPage = 1
                        getViewModel(OilModel::class.java).loadDataV2(reqOilMapV1)
                    }

                    override fun onDismiss() {}
                }).show(this)

            }
            R.id.select_address -> {
                SelectAreaActivity.startUI(this, 1)
            }
            R.id.select_price -> {
                // Same flow as the fuel filter, but it stores and sends the minimum and maximum
                // price range.
                SelectPriceDialog(this,object :SelectPriceDialog.Callback{
                    override fun onSelect(tMinPrice: String, tMaxPrice: String) {
                        minPrice = tMinPrice
                        maxPrice = tMaxPrice
                        val province:String? = reqOilMap.province
                        val city:String? = reqOilMap.city
                        if(TextUtils.isEmpty(city) && TextUtils.isEmpty(province)){
                            reqOilMap.latitude = ""
                            reqOilMap.longitude = ""
                        }
                        reqOilMap.radius = "20"
                        reqOilMap.minOilPrice = minPrice
                        reqOilMap.maxOilPrice = maxPrice
                        viewModel?.queryList(reqOilMap)

                        val province1:String? = reqOilMapV1.province
                        val city1:String? = reqOilMapV1.city
                        if(TextUtils.isEmpty(city1) && TextUtils.isEmpty(province1)){
                            reqOilMapV1.latitude = ""
                            reqOilMapV1.longitude = ""
                        }
                        reqOilMapV1.radius = "20"
                        reqOilMapV1.minOilPrice = minPrice
                        reqOilMapV1.maxOilPrice = maxPrice
                        reqOilMapV1.nowPage = 1
                        getViewModel(OilModel::class.java).loadDataV2(reqOilMapV1)
                    }

                    override fun onDismiss() {

                    }

                }).show(this)
            }
            R.id.tv_map_plan -> {
                // Opens the destination picker with the current fuel choice and the flag from the
                // launching intent; the answer comes back in onActivityResult.
                OilSelectAddressHomeActivity.start(this, OIL_MAP_MODLE_ACTIVITY_REQUESTCODE, true, oilFuelValues,intent.getStringExtra(OIL_LAB_GROUP_FLAG))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A destination pick re-centres both queries on the chosen station's coordinates; missing
        // coordinates default to 0.0.
        if(requestCode == OIL_MAP_MODLE_ACTIVITY_REQUESTCODE){
            if(data != null){
                val oilName: String? = data.getStringExtra("oilName")
                val oilType: String? = data.getStringExtra("oilType")
                val oilStationLat: Double = data.getDoubleExtra("oilStationLat", 0.0)
                val oilStationLng: Double = data.getDoubleExtra("oilStationLng", 0.0)

                reqOilMap.latitude = oilStationLat.toString()
                reqOilMap.longitude = oilStationLng.toString()
                reqOilMap.stationAround = oilName
                reqOilMap.city = null
                reqOilMap.province = null
                // Clearing province and city and widening the radius to "100" switches from an
                // area search to a search around the picked station.
                reqOilMap.radius = "100"
                reqOilMap.oilFuelValues = oilType
                viewModel?.queryList(reqOilMap)

                reqOilMapV1.latitude = oilStationLat.toString()
                reqOilMapV1.longitude = oilStationLng.toString()
                reqOilMapV1.stationAround = oilName
                reqOilMapV1.city = null
                reqOilMapV1.province = null
                reqOilMapV1.radius = "100"
                reqOilMapV1.oilFuelValues = oilType
                reqOilMapV1.nowPage = 1
                getViewModel(OilModel::class.java).loadDataV2(reqOilMapV1)
            }
        }
        // The area picker's answer is recognised by result code 1 alone, apart from the
        // request-code check above.
        if(resultCode == 1){
            if(data != null){
                val mGson = Gson()
                // Each level is JSON for ECity; a missing extra gives null from Gson and clears
                // that level to "".
                var eCityProvince = mGson.fromJson(data.getStringExtra("province"), ECity::class.java)
                if(eCityProvince == null){
                    reqOilMap.province = ""
                    reqOilMapV1.province = ""
                } else {
                    reqOilMap.province = eCityProvince?.areaName
                    reqOilMapV1.province = eCityProvince?.areaName
                }
                var eCityCity = mGson.fromJson(data.getStringExtra("city"), ECity::class.java)
                if(eCityCity == null){
                    reqOilMap.city = ""
                    reqOilMapV1.city = ""
                } else {
                    val city = eCityCity?.areaName
                    // Choosing "全部" (all) clears the city filter instead of sending that literal
                    // text.
                    if (TextUtils.equals(city, "全部")) {
                        reqOilMap.city = ""
                        reqOilMapV1.city = ""
                    } else {
                        reqOilMap.city = eCityCity?.areaName
                        reqOilMapV1.city = eCityCity?.areaName
                    }
                }
                var eCityDistrict = mGson.fromJson(data.getStringExtra("district"), ECity::class.java)
                if(eCityDistrict == null){
                    reqOilMap.district = ""
                    reqOilMapV1.district = ""
                } else {
                    val district = eCityDistrict?.areaName
                    if (TextUtils.equals(district, "全部")) {
                        reqOilMap.district = ""
                        reqOilMapV1.district = ""
                    } else {
                        reqOilMap.district = eCityDistrict?.areaName
                        reqOilMapV1.district = eCityDistrict?.areaName
                    }
                }

                // Area searches blank the coordinates and send radius "20"; the list restarts at
                // page 1.
                reqOilMap.latitude = ""
                reqOilMap.longitude = ""
                reqOilMap.radius = "20"
                viewModel?.queryList(reqOilMap)

                reqOilMapV1.latitude = ""
                reqOilMapV1.longitude = ""
                reqOilMapV1.radius = "20"
                reqOilMapV1.nowPage = 1
                getViewModel(OilModel::class.java).loadDataV2(reqOilMapV1)
            }
        }
    }
}
