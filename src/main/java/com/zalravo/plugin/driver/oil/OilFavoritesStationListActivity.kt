/*
 * Shows a paged list of the driver's favorite oil stations inside a swipe-refresh layout that asks
 * for each page and renders the results. The layout's load listener sends a page request to
 * OilModel, and the annotated callbacks below receive the model's page result, failure and
 * favorite-change events. A tap on a row opens the station detail screen, and taps on child views
 * toggle a bubble, start map navigation, show an info dialog or change the station's favorite
 * state through OilStationDetailModel. The optional labGroupFlag extra from startUI is copied into
 * every page request and passed on to the detail screen.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.MapUtilsHelper
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilFavoriterStationListActivityBinding
import com.zalravo.plugin.driver.oil.adapter.OilStationItemAdapter
import com.zalravo.plugin.driver.oil.entity.PageListOil
import com.zalravo.plugin.driver.oil.model.OilModel
import com.zalravo.plugin.driver.oil.model.OilStationDetailModel
import com.zalravo.plugin.driver.oil.model.request.EOilStationItem
import com.zalravo.plugin.driver.oil.model.request.ReqOilStationList
import kotlin.jvm.JvmStatic

/**
 * 我的收藏
 */
class OilFavoritesStationListActivity : AbstractLifecycleActivity<OilModel>() {
    companion object {
        const val OIL_LAB_GROUP_FLAG = "labGroupFlag"

        @JvmStatic
        fun startUI(context: Context?) = startUI(context, null)

        @JvmStatic
        fun startUI(context: Context?, labGroupFlag: String?) {
            context?.startActivity(Intent(context, OilFavoritesStationListActivity::class.java).apply {
                putExtra(OIL_LAB_GROUP_FLAG, labGroupFlag)
            })
        }
    }

    private lateinit var binding: DriverOilFavoriterStationListActivityBinding

    /**
     * Lazy so the intent is read on first use, after the activity has its launch intent.
     */
    private val labGroupFlag by lazy {
        intent.getStringExtra(OIL_LAB_GROUP_FLAG)
    }

    private lateinit var oilStationItemAdapter: OilStationItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DriverOilFavoriterStationListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, -1)
        initData()
    }


    fun initData() {
        oilStationItemAdapter = OilStationItemAdapter(true)
        binding.swipeRefreshMoreLayout.setAdapter(oilStationItemAdapter, true)
        binding.swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this))
        binding.swipeRefreshMoreLayout.addItemDecorationSize(9)
        // position indexes adapter.data directly, and the cast assumes the adapter holds only
        // EOilStationItem rows.
        binding.swipeRefreshMoreLayout.addOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view, position ->
            val item = adapter.data[position] as EOilStationItem
            val id = view.id
            // Flips this row's bubble flag and redraws the whole list so the change shows.
            if (id == R.id.tvOilToast) {
                item.showToast = !item.showToast
                oilStationItemAdapter.notifyDataSetChanged()
            } else if (id == R.id.tvRepairIcon) {
                // 服务气泡：点击切换气泡提示
                item.showToast = !item.showToast
                oilStationItemAdapter.notifyDataSetChanged()
            } else if (id == R.id.tvGoto) {
                // 按高德坐标打开地图导航
                val stationLatAmap = item.stationLatAmap
                val stationLngAmap = item.stationLngAmap
                val mapUtilsHelper = MapUtilsHelper()
                mapUtilsHelper.dlat = stationLatAmap
                mapUtilsHelper.dlon = stationLngAmap
                mapUtilsHelper.dname = item.stationSpace
                // Opens navigation to the station's Amap latitude and longitude, labelled with
                // stationSpace.
                mapUtilsHelper.open(this)
            } else if (id == R.id.ll_youxuan) {
                val builder = DialogBuilder()
                builder.title = "提示"
                builder.isCancelable = false
                builder.setHideCancel(true)
                builder.message = "优选站点是指平台为您推荐的热门站点，为您提供更优质的服务。"
                builder.okText = "我知道了"
                showDialog(builder)
            } else if (id == R.id.iv_collect) {
                // A null stationId is sent as an empty string, and the outcome comes back through
                // onFavorites, which reloads the list.
                getViewModel(OilStationDetailModel::class.java).markStationFavorites(item.stationId ?: "", false)
            }
        }
        binding.swipeRefreshMoreLayout.addOnItemListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = adapter.getItem(position) as EOilStationItem
                OilStationDetailActivity.startContentUI(
                    this@OilFavoritesStationListActivity,
                    item.stationId, labGroupFlag
                )
            }
        })
        // The layout supplies the page number, so the same request serves both refresh and
        // load-more.
        binding.swipeRefreshMoreLayout.setOnLoadListener2 { page: Int ->
            getViewModel(OilModel::class.java).onRefreshUI(ReqOilStationList().apply {
                nowPage = page
                setCode("100")
                // Qualified with the activity because inside apply a bare labGroupFlag would
                // resolve to the request's own property.
                labGroupFlag = this@OilFavoritesStationListActivity.labGroupFlag
            }, false)
        }
        // Triggers the first load as soon as the list is set up.
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun onFavorites(favorites: Boolean) {
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    private var mHideToastRunnable: Runnable? = null

    @LiveDataMatch("查询成功")
    fun onPageList(pageList: PageListOil<EOilStationItem>?) {
        if (pageList != null) {
            // For page 1 the first station's bubble is shown and a hide is scheduled 5000 ms
            // later, for example a reload at 0 s and another at 3 s leaves one hide at 8 s,
            // because the old runnable is removed first.
            if (pageList.nowPage == 1) {
                val rootArray = pageList.rootArray
                if (rootArray != null && rootArray.isNotEmpty()) {
                    rootArray[0].showToast = true
                }

                mHideToastRunnable?.let {
                    mHandler.removeCallbacks(it)
                }
                mHideToastRunnable = Runnable {
                    // Reads the adapter's data when it runs, not rootArray, so it hides whatever
                    // row is first at that moment.
                    val adapterData = oilStationItemAdapter.data
                    if (!adapterData.isNullOrEmpty()) {
                        adapterData[0].showToast = false
                        oilStationItemAdapter.notifyDataSetChanged()
                    }
                }
                mHandler.postDelayed(mHideToastRunnable!!, 5000)
            } else {
                // Any later page cancels a pending hide and drops the reference.
                mHideToastRunnable?.let {
                    mHandler.removeCallbacks(it)
                    mHideToastRunnable = null
                }
            }
        }
        // Passed even when null, so the layout ends its refresh state either way.
        binding.swipeRefreshMoreLayout.onRefreshCompale(pageList)
    }

    /**
     * Bound to the main looper so the delayed hide touches the adapter on the UI thread, and it is
     * created at construction, before onCreate can use it.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    @LiveDataMatch("查询失败")
    fun onPageListError() {
        // Reports the failure so the layout leaves its loading state.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

}
