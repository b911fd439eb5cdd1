/*
 * Shows the driver's oil card orders in a paged pull-to-refresh list. The layout asks
 * OilOrderModel.queryOrderList for each page index, and results come back through the two
 * @LiveDataMatch methods, which pass them to the layout. Tapping a row opens the order detail, and
 * the evaluate button opens a React Native page with the order fields sent as JSON. initView loads
 * the list once, and every later resume reloads it.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilOrderListActivityBinding
import com.zalravo.plugin.driver.oil.adapter.OilOrderListAdapter
import com.zalravo.plugin.driver.oil.entity.EOilOrder
import com.zalravo.plugin.driver.oil.model.OilOrderModel

/**
 * description 油卡订单列表
 */
class OilOrderActivity : BaseActivity<OilOrderModel?>() {
    private var _binding: DriverOilOrderListActivityBinding? = null
    private val binding get() = _binding!!
    private val mAdapter = OilOrderListAdapter()
    /**
     * Starts true so the first onResume, which follows the load in initView, does not start a
     * second one; every resume after that refreshes.
     */
    private var skipNextResumeRefresh = true

    override fun initData() {}

    override fun getLayout(): Int {
        return R.layout.driver_oil_order_list_activity
    }

    override fun bindView(bundle: Bundle?) {
        _binding = DriverOilOrderListActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (skipNextResumeRefresh) {
            skipNextResumeRefresh = false
            return
        }
        // For example, coming back from the detail or evaluation page reloads the list.
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    private fun initView() {

        binding.swipeRefreshMoreLayout.setAdapter(mAdapter, true)
        binding.swipeRefreshMoreLayout.addItemDecorationSize(15)
        // Only the request is made here; the data arrives later in onOilRecordListSuccess or
        // onOilRecordListError.
        binding.swipeRefreshMoreLayout.setOnLoadListener2{ pageIndex -> getViewModel(OilOrderModel::class.java).queryOrderList(pageIndex) }
        binding.swipeRefreshMoreLayout.setEmptyView(CommEmptyView.creatorDef(this))
        binding.swipeRefreshMoreLayout.addOnItemListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // The position indexes the adapter's data directly and is cast to EOilOrder.
                val order = mAdapter.data[position] as EOilOrder
                OilOrderDetailActivity.startContentUI(this@OilOrderActivity, order.id, order.oilcardType)
            }
        })
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if(view.id == R.id.btn_evaluate){
                // Only clicks on btn_evaluate are handled; any other child click is ignored.
                openOilEvaluatePage(mAdapter.data[position])
            }
        }
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    private fun openOilEvaluatePage(item: EOilOrder) {
        val pageInfo = hashMapOf<String,String>()
        // A null field becomes an empty string, so the JSON always carries all four keys.
        pageInfo["tradeId"] = item.id?:""
        pageInfo["oilcardType"] = item.oilcardType?:""
        pageInfo["gasStation"] = item.gasStation?:""
        pageInfo["money"] = item.money?:""
        AMainServer.getPluginServer().openReactNativeActivity(this, "EvaluateOilDetail", JsonUtil.toJson(pageInfo))
    }

    @LiveDataMatch
    fun onOilRecordListSuccess(data: PageList<EOilOrder>?) {
        // Hands the page, which may be null, to the layout to finish the pending refresh or load.
        binding.swipeRefreshMoreLayout.onRefreshCompale(
            data
        )
    }

    @LiveDataMatch
    fun onOilRecordListError() {
        // Only the layout is told that loading failed; no message is shown here.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun startContentUI(context: Context?) {
            val intent = Intent(context, OilOrderActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
