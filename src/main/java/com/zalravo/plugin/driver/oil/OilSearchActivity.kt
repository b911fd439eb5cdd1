/*
 * Runs a search screen for oil stations. The text box and search button send a trimmed keyword,
 * together with the optional label-group flag from the launching intent, to the view model.
 * Results come back through the tag-matched callback methods below and fill a paged
 * pull-to-refresh list. Typing in the box or tapping it swaps that list out for a two-column grid
 * of past searches, which the view model loads and deletes. Row buttons toggle a per-station tip,
 * open map navigation or explain featured stations, and tapping a row opens its detail screen. A
 * main-thread handler holds one pending task that hides the first row's tip.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilSoftKeyboard
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.LocationUtil
import com.zalravo.comm.utils.MapUtilsHelper
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.utils.ex.setVisible
import com.zalravo.comm.widget.itemdecoration.CommItemGirdDecoration
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilSearchActivityBinding
import com.zalravo.plugin.driver.oil.adapter.OilSearchHistoryItemAdapter
import com.zalravo.plugin.driver.oil.adapter.OilStationItemAdapter
import com.zalravo.plugin.driver.oil.entity.PageListOil
import com.zalravo.plugin.driver.oil.model.OilSearchModel
import com.zalravo.plugin.driver.oil.model.request.EOilStationItem

class OilSearchActivity : AbstractLifecycleActivity<OilSearchModel>() {
    companion object {

        const val OIL_LAB_GROUP_FLAG = "labGroupFlag"

        @JvmOverloads
        fun startContentUI(context: Context, labGroupFlag: String? = null) {
            val homeIntent = Intent(context, OilSearchActivity::class.java)
            homeIntent.putExtra(OIL_LAB_GROUP_FLAG, labGroupFlag)
            context.startActivity(homeIntent)
        }
    }

    /**
     * Read from the intent on first use only; null when the launcher passed no flag.
     */
    private val labGroupFlag by lazy {
        intent.getStringExtra(OIL_LAB_GROUP_FLAG)
    }

    private lateinit var binding: DriverOilSearchActivityBinding
    /**
     * At most one pending tip-hiding task is kept here, so that a newer first page or any later
     * page can cancel it.
     */
    private var mHideToastRunnable:Runnable? = null
    private var adapter = OilStationItemAdapter()
    private var historyAdapter = OilSearchHistoryItemAdapter()
    /**
     * Bound to the main looper, so the delayed task touches the adapter on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DriverOilSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, -1)
        initView()
    }

    private fun initView() {
        binding.ivAddOilStationV1.setOnClickListener{
            OilAddStationActivity.startContentUI(this)
        }
        binding.swipeRefreshMoreLayout.apply {
            setAdapter(adapter, true)
            addItemDecorationSize(9)
            // 设置缺省状态
            setEmptyView(R.layout.driver_oil_search_empty).let {
                it.findViewById<TextView>(R.id.tv_add_oil_station).setOnClickListener {
                    OilAddStationActivity.startContentUI(this@OilSearchActivity)
                }
            }
            // Page 1 means a pull-to-refresh and restarts the query in the view model; higher
            // pages append to it. A blank trimmed keyword sends no request at all.
            setOnLoadListener2 { nowPage ->
                binding.etInput.text.toString().trim().apply {
                    if (TextUtils.isEmpty(this)) {
                        return@setOnLoadListener2
                    }
                    getViewModel()?.let {
                        if (nowPage == 1) {
                            it.onRefreshUI(this@OilSearchActivity, nowPage, this@apply, labGroupFlag)
                        } else {
                            it.onLoadMoreUI(this@OilSearchActivity, nowPage, this@apply, labGroupFlag)
                        }
                    }
                }
            }
            // The position indexes the adapter data directly, and each row is cast to
            // EOilStationItem.
            addOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as EOilStationItem
                when (view?.id) {
                    // Both tip widgets flip the same flag, and the whole list is redrawn rather
                    // than only this row.
                    R.id.tvOilToast -> {
                        // 切换提示显示.
                        item.showToast = !item.showToast
                        adapter.notifyDataSetChanged()
                    }
                    R.id.tvRepairIcon -> {
                        item.showToast = !item.showToast
                        adapter.notifyDataSetChanged()
                    }
                    R.id.tvGoto -> {
                        MapUtilsHelper().apply {
                            dlat = item.stationLatAmap
                            dlon = item.stationLngAmap
                            dname = item.stationSpace
                        }.also { it.open(this@OilSearchActivity) }
                    }
                    R.id.ll_youxuan -> {
                        DialogBuilder().apply {
                            setTitle("提示")
                            setCancelable(false)
                            setHideCancel(true)
                            setMessage("精选站点是指平台为您推荐的直开站点，为您提供优惠的价格和周到的服务。")
                            setOKText("我知道了")
                        }.also {
                            showDialog(it)
                        }
                    }
                }

            }
        }

        // A row tap passes the station id and the same label-group flag on to the detail screen.
        binding.swipeRefreshMoreLayout.addOnItemListener(object: OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val stationId = (adapter.getItem(position) as EOilStationItem).stationId
                OilStationDetailActivity.startContentUI(this@OilSearchActivity, stationId, labGroupFlag = labGroupFlag)
            }
        })

        historyAdapter.run {
            bindToRecyclerView(binding.recyclerViewHistory)
            // The past search is copied into the box first. That setText fires the text watcher,
            // which shows the history again, so the two hide calls must come after it. The query
            // always starts at page 1.
            setOnItemClickListener { a: BaseQuickAdapter<*, *>?, v1: View?, p: Int ->
                val item = historyAdapter.data[p]
                binding.etInput.setText(item)
                binding.recyclerViewHistory.visibility = View.GONE
                binding.clSearchHistory.visibility = View.GONE
                getViewModel()?.onRefreshUI(this@OilSearchActivity, 1, item, labGroupFlag)
            }
        }
        binding.recyclerViewHistory.apply {
            adapter = historyAdapter
            layoutManager = GridLayoutManager(this@OilSearchActivity, 2)
            addItemDecoration(CommItemGirdDecoration(ResUtil.dp2px(5F)))
        }

        // History and keyboard are hidden even when the box is blank; then no query is sent and
        // the result list stays hidden.
        binding.tvSearch.setOnClickListener {
            binding.recyclerViewHistory.visibility = View.GONE
            binding.clSearchHistory.visibility = View.GONE
            binding.etInput.text.toString().trim().apply {
                UtilSoftKeyboard.hide(binding.tvSearch)
                if (TextUtils.isEmpty(this)) {
                    return@setOnClickListener
                }
                getViewModel()?.onRefreshUI(this@OilSearchActivity, 1, this@apply, labGroupFlag)
            }
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit, including a programmatic setText, hides the results and the add button and
            // shows history. The results reappear only through onPageSuccess.
            override fun afterTextChanged(s: Editable?) {
                binding.run {
                    recyclerViewHistory.visibility = View.VISIBLE
                    clSearchHistory.visibility = View.VISIBLE
                }
                binding.swipeRefreshMoreLayout.setVisible(false)
                binding.ivAddOilStationV1.setVisible(false)
            }
        })
        binding.etInput.setOnClickListener {
            initSearchHistory()
        }
        binding.ivDelete.setOnClickListener {
            getViewModel()?.deleteHistory()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        initSearchHistory()
    }

    /**
     * Called at startup and on each tap of the box, so history is fetched again every time.
     */
    private fun initSearchHistory() {
        binding.recyclerViewHistory.visibility = View.VISIBLE
        binding.clSearchHistory.visibility = View.VISIBLE
        binding.swipeRefreshMoreLayout.setVisible(false)
        binding.ivAddOilStationV1.setVisible(false)

        // 获取搜索记录.
        getViewModel()?.searchHistory()
    }

    @LiveDataMatch(tag = "查询成功")
    public fun onPageSuccess(page: PageListOil<EOilStationItem>) {
        // Tip timing example: page 1 arriving at 0 ms shows the first row's tip and schedules
        // hiding it at 5000 ms. If a new page 1 arrives at 3000 ms, that task is cancelled and the
        // tip hides at 8000 ms instead. If page 2 arrives at 2000 ms, the task is cancelled and
        // the tip stays until the user toggles it.
        if(page.getNowPage()==1){
            page.rootArray?.let {
                if (it.isNotEmpty()) {
                    it[0].showToast = true
                }
            }

            mHideToastRunnable?.let { mHandler.removeCallbacks(it) }
            mHideToastRunnable = Runnable() {
                // Reads the adapter data when it runs, not when it was posted, so it clears
                // whichever row is first at that moment.
                val list = adapter.data
                if (list.isNotEmpty()) {
                    list[0].showToast = false
                    adapter.notifyDataSetChanged()
                }
            }
            mHandler.postDelayed(mHideToastRunnable!!, 5000)
        } else {
            mHideToastRunnable?.let {
                mHandler.removeCallbacks(it)
                mHideToastRunnable = null
            }
        }
        binding.swipeRefreshMoreLayout.apply {
            // The list was hidden by the history view, so every successful page makes it visible
            // again before the paging layout takes the new rows.
            setVisible(true)
            onRefreshCompale(page as IPageList<EOilStationItem>)
            // 列表有数据时才显示加站按钮.
            if (adapter.data.size <= 0) {
                binding.ivAddOilStationV1.setVisible(false)
            } else {
                binding.ivAddOilStationV1.setVisible(true)
            }
        }
    }

    @LiveDataMatch(tag = "查询搜索记录成功")
    public fun onQueryHistorySuccess(page: MutableList<String>) {
        historyAdapter.setNewData(page)
    }


    @LiveDataMatch(tag = "查询成功")
    fun onDeleteHistorySuccess() {
        historyAdapter.setNewData(ArrayList())
    }

    @LiveDataMatch(tag = "查询异常")
    public fun onPageError() {
        // Hides the add button and ends the current load as failed, for refreshes and appends
        // alike.
        binding.ivAddOilStationV1.setVisible(false)
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    /** A request that failed to reach the server, or a failed location fix, ends the load the same way. */
    @LiveDataMatch(tag = "查询异常")
    public fun onPageListError() {
        onPageError()
    }

    /**
     * 弹窗显示 开启GPS定位
     */
    private fun showOPenGPS() {
        val dialogBuilder = DialogBuilder().apply {
            setMessage("请在【设置】>【定位】中开启定位开关，需要确定您的位置才能更好的为您服务。")
            setCancelText("不开启")
            setOKText("去开启")
            // Closes the dialog before sending the user to the location settings.
            setOkListener { dialog, which ->
                dialog.dismiss()
                LocationUtil.openGPS(this@OilSearchActivity)
            }
        }
        showDialog(dialogBuilder)
    }
}
