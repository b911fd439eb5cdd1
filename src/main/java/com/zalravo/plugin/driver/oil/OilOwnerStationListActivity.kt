/*
 * Shows a paged list of oil stations for one account chosen from a JSON list passed in the launch
 * intent, and lets the user switch accounts, navigate to a station or open its details. onCreate
 * parses the list, selects its first entry and starts a refresh. Each load asks the view model for
 * a page filtered by the selected account's businessCode, and results return through the methods
 * marked with LiveDataMatch tags. A main-thread Handler shows a hint on the first row of page one
 * and clears it five seconds later.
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
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.MapUtilsHelper
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilOwnerListActivityBinding
import com.zalravo.plugin.driver.oil.adapter.OilStationItemAdapter
import com.zalravo.plugin.driver.oil.dialog.ChooseDialogV3
import com.zalravo.plugin.driver.oil.entity.PageListOil
import com.zalravo.plugin.driver.oil.model.OilSearchModel
import com.zalravo.plugin.driver.oil.model.request.EOilStationItem
import com.zalravo.plugin.driver.oil.model.request.ReqQueryConsignorSpecialAcctStationList
import com.zalravo.plugin.driver.oil.model.request.RspQuerySpecialAcctListV1

class OilOwnerStationListActivity : AbstractLifecycleActivity<OilSearchModel>() {

    companion object {
        /**
         * Passes the account list as a JSON string under the "bookDtoList" key, which bookDtoList
         * parses.
         */
        fun startContentUI(context: Context, bookDtoArray: String?) {
            context.startActivity(Intent(context, OilOwnerStationListActivity::class.java).apply {
                putExtra("bookDtoList", bookDtoArray)
            })
        }
    }

    lateinit var binding: DriverOilOwnerListActivityBinding

    /**
     * Currently selected account. Every load reads it, so replacing it and calling onAutoRefresh
     * reloads stations for the new account.
     */
    var mRspQuerySpecialAcctListV1: RspQuerySpecialAcctListV1? = null
    private var adapter = OilStationItemAdapter()
    /**
     * Parsed once, on first access, and may be null, which every caller allows for.
     */
    private val bookDtoList by lazy {
        JsonUtil.toJsonArray(intent.getStringExtra("bookDtoList"),RspQuerySpecialAcctListV1::class.java)
    }

    /**
     * Holds the pending hide task so a later refresh can cancel it.
     */
    private var mHideToastRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the hide task changes the adapter on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DriverOilOwnerListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, -1)
        val list = bookDtoList
        // With no accounts, nothing is selected and no refresh starts, so the list stays empty.
        if (!list.isNullOrEmpty()) {
            mRspQuerySpecialAcctListV1 = list[0]
            binding.inputViewClick1.setTitle(mRspQuerySpecialAcctListV1?.businessName ?: "")
            binding.swipeRefreshMoreLayout.onAutoRefresh()
        }
        initView()
    }

    private fun initView() {
        binding.inputViewClick1.setListener(object : InputViewClick.Listener() {
            override fun onClick(id: Int, button: InputViewClick, content: String) {
                ChooseDialogV3
                    .instance(bookDtoList ?: ArrayList())
                    .setChoose(mRspQuerySpecialAcctListV1 ?: RspQuerySpecialAcctListV1())
                    .setFlatMap { it.businessName ?: "" }
                    .setClick { d: RspQuerySpecialAcctListV1, i: Int ->
                        mRspQuerySpecialAcctListV1 = d
                        binding.inputViewClick1.setContent(mRspQuerySpecialAcctListV1?.businessName ?: "")
                        binding.swipeRefreshMoreLayout.onAutoRefresh()
                    }
                    .show(this@OilOwnerStationListActivity)
            }
        })
        binding.swipeRefreshMoreLayout.apply {
            setAdapter(this@OilOwnerStationListActivity.adapter, true)
            addItemDecorationSize(9)
            // Builds the request from the layout's argument and the businessCode selected at load
            // time.
            setOnLoadListener2 {
                this@OilOwnerStationListActivity.viewModel?.getList(
                    ReqQueryConsignorSpecialAcctStationList(
                        it,
                        businessCode = mRspQuerySpecialAcctListV1?.businessCode
                    )
                )
            }
            addOnItemChildClickListener { pAdapter, view, position ->
                val item = pAdapter.data[position] as EOilStationItem
                // Both the hint text and its icon toggle the same flag, and notifyDataSetChanged
                // redraws every row to show the change.
                when (view?.id) {
                    R.id.tvOilToast -> {
                        item.showToast = !item.showToast
                        pAdapter.notifyDataSetChanged()
                    }
                    R.id.tvRepairIcon -> {
                        item.showToast = !item.showToast
                        pAdapter.notifyDataSetChanged()
                    }
                    // Hands the station's coordinates and stationSpace to MapUtilsHelper as the
                    // destination.
                    R.id.tvGoto -> {
                        val mapUtilsHelper = MapUtilsHelper()
                        mapUtilsHelper.dlat = item.stationLatAmap
                        mapUtilsHelper.dlon = item.stationLngAmap
                        mapUtilsHelper.dname = item.stationSpace
                        mapUtilsHelper.open(this@OilOwnerStationListActivity)
                    }
                    R.id.ll_youxuan -> {
                        // Informational dialog with only an OK button, which cannot be dismissed
                        // by cancelling.
                        this@OilOwnerStationListActivity.showDialog(DialogBuilder().apply {
                            setTitle("提示")
                            setCancelable(false)
                            setHideCancel(true)
                            setMessage("精选站点是指平台为您推荐的直开站点，为您提供优惠的价格和周到的服务。")
                            setOKText("我知道了")
                        })
                    }
                }
            }
            addOnItemListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Opens the detail screen for the tapped row's stationId.
                    OilStationDetailActivity.startContentUI(this@OilOwnerStationListActivity,
                        (adapter.getItem(position) as EOilStationItem).stationId
                    )
                }
            })
        }
    }

    @LiveDataMatch(tag = "查询成功")
    fun onPageSuccess(data: PageListOil<EOilStationItem>) {
        if (data.nowPage == 1) {
            // Set before the page reaches the adapter, so page one draws its first row with the
            // hint showing.
            if (!data.rootArray.isNullOrEmpty()) data.rootArray[0].showToast = true
            // Cancels an earlier hide so that refreshes close together each get the full five
            // seconds. For example, with refreshes at 0 s and 3 s, the old task would otherwise
            // hide the hint at 5 s instead of 8 s.
            mHideToastRunnable?.let { mHandler.removeCallbacks(it) }
            // Hide the first item's toast again after 5 seconds
            mHideToastRunnable = Runnable {
                // Reads the adapter's data when the task runs, not the page captured here.
                val list = adapter.data
                if (list.isNotEmpty()) {
                    list[0].showToast = false
                    adapter.notifyDataSetChanged()
                }
            }
            mHandler.postDelayed(mHideToastRunnable ?: return, 5000)
        } else {
            // Loading a later page cancels the pending hide, so the first row's flag stays as it
            // is until the user toggles it.
            mHideToastRunnable?.let {
                mHandler.removeCallbacks(it)
                mHideToastRunnable = null
            }
        }
        ViewUtil.setVisible(binding.swipeRefreshMoreLayout, true)
        // Hands the page to the layout, which shows it and ends the refresh or load-more.
        binding.swipeRefreshMoreLayout.onRefreshCompale(data)
    }

    @LiveDataMatch(tag = "查询异常")
    fun onPageError() {
        // Ends the load-more state after a failed query.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    /** A request that failed to reach the server ends the load the same way. */
    @LiveDataMatch(tag = "查询异常")
    fun onPageListError() {
        onPageError()
    }
}
