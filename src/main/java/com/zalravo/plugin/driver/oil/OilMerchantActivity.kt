/*
 * Shows a paged list of merchants near the device, filtered by the coupon type and coupon code
 * passed in through the start intent. Each refresh or load-more from the pull-to-refresh layout
 * first asks for a single location fix. Only after that does it call OilMerchantModel.loadData
 * with the page number, coordinates and coupon values. Pages tagged "查询成功" fill the list, while
 * the "查询异常" tag or a failed fix marks the load as failed. Tapping a row opens the station detail
 * screen for that row's stationId.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.oil.adapter.OilMerchantAdapter
import com.zalravo.plugin.driver.oil.model.OilMerchantModel
import com.zalravo.plugin.driver.oil.model.request.ReqOilMerchants
import com.zalravo.plugin.driver.oil.model.request.RspOilMerchant

/**
 * 加油商品列表
 */
class OilMerchantActivity : AbstractLifecycleActivity<OilMerchantModel>() {

    companion object {

        /**
         * 加油商品列表
         *
         * @param context 上下文
         *
         */
        fun startContentUI(context: Context?,couponTypeId:String?,couponRecordCode:String?) {
            // Both extras may be null. onCreate reads them back with the same keys.
            val intent = Intent(context, OilMerchantActivity::class.java)
            intent.putExtra("couponTypeId",couponTypeId)
            intent.putExtra("couponRecordCode",couponRecordCode)
            context?.startActivity(intent)
        }
    }

    private val swipeRefreshMoreLayout: SwipeRefreshMoreLayout by lazy {
        findViewById(R.id.swipeRefreshMoreLayout)
    }

    /**
     * The "" defaults are overwritten in onCreate. getStringExtra yields null for a missing extra.
     */
    var couponTypeId:String?=""
    var couponRecordCode:String?=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_oil_merchant_activity)
        // -0x1 is 0xFFFFFFFF, opaque white as an ARGB colour.
        UtilStatus.initStatus(this, -0x1)
        couponTypeId = intent.getStringExtra("couponTypeId")
        couponRecordCode = intent.getStringExtra("couponRecordCode")
        initView()
    }

    private fun initView(){
        val adapter = OilMerchantAdapter()
        swipeRefreshMoreLayout.setAdapter(adapter, true)
        // The layout supplies the page number, so every page load takes a fresh location fix
        // before requesting data.
        swipeRefreshMoreLayout.setOnLoadListener2 { getLocation(it) }
        swipeRefreshMoreLayout.addOnItemListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // A null item opens the detail screen with an empty stationId.
                val rspOilMerchant = adapter.getItem(position) as RspOilMerchant?
                OilStationDetailActivity.startContentUI(this@OilMerchantActivity,rspOilMerchant?.stationId?:"")
            }
        })
        // Starts the first load, which goes through getLocation like every later page.
        swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch(tag = "查询成功")
    fun onPageList(page: PageList<RspOilMerchant>) {
        // Hands the page to the layout, which ends the refresh or appends the results.
        swipeRefreshMoreLayout.onRefreshCompale(page)
    }

    @LiveDataMatch(tag = "查询异常")
    fun onPageListError() {
        // Also called directly from getLocation when no usable fix is obtained.
        swipeRefreshMoreLayout.onLoadMoreFail()
    }

    private fun getLocation(nowPage:Int){
        LocationUtil.getSingleLocationClient(this, object : AMapLocationListener {
            override fun onLocationChanged(amapLocation: AMapLocation?) {
                // On a null location or a non-zero errorCode nothing is requested, and the page
                // load is reported as failed.
                if (amapLocation != null) {
                    // errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                    if (amapLocation.errorCode == 0) {
                        val latitude = amapLocation.latitude.toString()
                        val longitude = amapLocation.longitude.toString()
                        if (TextUtils.isEmpty(latitude) && TextUtils.isEmpty(longitude)) {
                            return
                        }
                        // The request carries the page from the layout, the fix as strings, and
                        // the coupon values read from the intent.
                        val reqOilMerchants = ReqOilMerchants()
                        reqOilMerchants.nowPage = nowPage
                        reqOilMerchants.mobileLng = longitude
                        reqOilMerchants.mobileLat = latitude
                        reqOilMerchants.couponType = couponTypeId
                        reqOilMerchants.couponNo = couponRecordCode
                        // If viewModel is null, the safe call sends no request.
                        viewModel?.loadData(reqOilMerchants)
                    } else {
                        onPageListError()
                    }
                } else {
                    onPageListError()
                }
            }
        })
    }

    private fun getEinmalConfig(): AMapLocationClientOption {
        val option = AMapLocationClientOption()
        // A one-shot, high-accuracy option that also asks for the address.
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        option.isNeedAddress = true
        option.isOnceLocation = true
        return option
    }
}
