/*
 * Shows a paged list of prefectures, with OrderMainListPrefectureModel as its view model. The list
 * widget calls onLoadUI with a page number, and onLoadUI asks the view model for that page.
 * Results come back through the @LiveDataMatch methods, which either fill the list or mark the
 * load as failed. Tapping an item's layout opens its detail page in SpecialAreaDetailActivity,
 * including the device location when permission allows. Tapping its mark button asks the view
 * model to flip the follow status, and a successful change refreshes the list and shows a toast of
 * the returned text.
 */
package com.zalravo.plugin.order.source.prefecture

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.amap.api.location.AMapLocation
import com.calvidor.lib.AppCacheManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.config.HttpURLConfig
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.permission.PermissionCallBack
import com.zalravo.comm.permission.PermissionUtil
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener2
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.detail.SpecialAreaDetailActivity
import com.zalravo.plugin.order.source.list.adapter.OrderPrefectureMoreAdapter
import com.zalravo.plugin.order.source.list.req.RspQueryPrefectureItem
import kotlinx.android.synthetic.main.activity_prefecture_more_list.*

class PrefectureMoreListActivity : AbstractLifecycleActivity<OrderMainListPrefectureModel>(),
    OnLoadingListener2 {

    companion object {
        /**
         * JvmStatic lets Java callers use PrefectureMoreListActivity.start(context) directly.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PrefectureMoreListActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prefecture_more_list)
        UtilStatus.initStatus(this, Color.WHITE)
        // initData has to run after setContentView because it works on views from that layout.
        initData()
    }

    private fun initData() {
        val adapter = OrderPrefectureMoreAdapter()
        srml_marked_list.setAdapter(adapter, true)
        srml_marked_list.setOnLoadListener2(this)
        srml_marked_list.addItemDecorationSize(21)
        srml_marked_list.addOnItemChildClickListener { _, view, position ->

            val item = adapter.data[position] as RspQueryPrefectureItem?
            when (view.id) {
                R.id.layout_one -> {
                    PermissionUtil.location(
                        this,
                        object : PermissionCallBack() {
                            override fun onHasPermission() {
                                LocationUtil.getSingleLocationClient(AppCacheManager.getApplication()) { aMapLocation: AMapLocation? ->
                                    var currentLat = ""
                                    var currentLng = ""
                                    // Only errorCode 0 counts as a usable fix. Otherwise lat and
                                    // lng stay empty strings, and the page still opens with blank
                                    // coordinates.
                                    if (aMapLocation != null && aMapLocation.errorCode == 0) {
                                        currentLat =
                                            "" + aMapLocation.latitude
                                        currentLng =
                                            "" + aMapLocation.longitude
                                    }
                                    // _t takes the current time in milliseconds, so each opened
                                    // URL carries a distinct query value.
                                    val url = HttpURLConfig.getWebUrl() +
                                            "/form_h5/order/index.html?_t=" + System.currentTimeMillis() +
                                            "#/areaGoodList?id=" + item?.id +
                                            "&currentLat=$currentLat&currentLng=" + currentLng
                                    SpecialAreaDetailActivity.start(
                                        this@PrefectureMoreListActivity, url
                                    )
                                }
                            }

                            override fun onFailedPermission() {
                                super.onFailedPermission()
                                // Without location permission, the same page opens with both
                                // coordinates left empty.
                                val url = HttpURLConfig.getWebUrl() +
                                        "/form_h5/order/index.html?_t=" + System.currentTimeMillis() +
                                        "#/areaGoodList?id=" + item?.id +
                                        "&currentLat=&currentLng="
                                SpecialAreaDetailActivity.start(
                                    this@PrefectureMoreListActivity, url
                                )
                            }
                        }
                    )
                }
                R.id.tv_mark->{
                        // followStatus is compared as text. A value of 1 sends "0", and any other
                        // value, including null (which becomes "null"), sends "1". The current
                        // status is also passed, with null read as 0.
                        if(TextUtils.equals(item?.followStatus.toString(),"1")){
                            viewModel?.changeMarkedStatus(item?.prefectureName,item?.id,"0",item?.followStatus?:0)
                        }else{
                            viewModel?.changeMarkedStatus(item?.prefectureName,item?.id,"1",item?.followStatus?:0)
                        }

                }
            }
        }
        val emptyView = View.inflate(this, R.layout.empty_prefecture_view, null)
        emptyView.findViewById<View>(R.id.tv_look).setOnClickListener {
        }
        emptyView.findViewById<View>(R.id.tv_referen).setOnClickListener {
        }

        srml_marked_list.setEmptyView(emptyView)
        // Triggers a refresh only after the adapter, load listener and empty view are all
        // attached.
        srml_marked_list.onAutoRefresh()
    }

    @LiveDataMatch
    fun onQueryMarkedMoreListSuccess(page: PageList<RspQueryPrefectureItem?>?) {
        // Hands the page, which may be null, to the list's onRefreshCompale.
        srml_marked_list.onRefreshCompale(page)
    }

    @LiveDataMatch
    fun onQueryMarkedMoreListFailed() {
        srml_marked_list.onLoadMoreFail()
    }

    // Called by the list widget with the page it needs; the result returns through the
    // @LiveDataMatch callbacks.
    override fun onLoadUI(nowPage: Int) {
        viewModel?.queryMarkedMoreList(nowPage)
    }

    @LiveDataMatch
    fun onChangeMarkedStatusSuccess(str: String?) {
        // Reloads the list so that the changed follow status is shown.
        srml_marked_list.onAutoRefresh()
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
    }
}
