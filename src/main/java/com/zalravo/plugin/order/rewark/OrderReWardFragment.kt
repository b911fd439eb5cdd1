/*
 * Shows one paged, pull-to-refresh list of goods for a task, filtered by a search type and by
 * criteria the host passes in. The host builds it through instance, which stores the task id and
 * type in the arguments. bindView wires the list layout so that a refresh asks the view model for
 * page 1 and a load-more asks for the layout's current page, both with the latest stored criteria,
 * task id and type. Results come back through onQuerySuccess, which hands the page to the layout.
 * doSearch only swaps the criteria, so a caller must follow it with refresh to reload.
 */
package com.zalravo.plugin.order.rewark

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.PhoneUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.comm.widget.pulltorefresh.OnLoadingListener
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.rewark.model.OrderRewardModel
import com.zalravo.plugin.order.search.bean.OrderSearchDataV2
import com.zalravo.plugin.order.source.list.comm.OrderListCommAdapter
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener
import com.zalravo.plugin.order.source.list.comm.SourceType

open class OrderReWardFragment : BaseFragment<OrderRewardModel>() {

    companion object {
        /**
         * These argument keys are read back by the lazy type and raskId properties, so both sides
         * must use these same constants.
         */
        private const val EXTRA_SEARCH_TYPE: String = "extra_search_type"
        private const val EXTRA_TASK_ID: String = "extra_task_id"
        //    普通搜索
        const val SEARCH_NORMAL = 1
        //    批量搜索
        const val SEARCH_BATCH = 2

        /**
         * @param type 见{@link OrderReWardFragment#SEARCH_NORMAL},{@link OrderReWardFragment#SEARCH_BATCH}
         */
        @JvmStatic
        fun instance(context: Context, taskId: String, type: Int): OrderReWardFragment =
            Fragment.instantiate(
                context, OrderReWardFragment::class.java.name,
                Bundle().apply {
                    // The values go into the arguments bundle given to Fragment.instantiate rather
                    // than into constructor parameters, because the lazy properties read them from
                    // arguments.
                    putInt(EXTRA_SEARCH_TYPE, type)
                    putString(EXTRA_TASK_ID, taskId)
                }
            ) as OrderReWardFragment

    }

    private var swipeRefreshMoreLayout: SwipeRefreshMoreLayout? = null
    private val orderListAdapter: OrderListCommAdapter = OrderListCommAdapter(SourceType.任务奖励)
    private val type: Int by lazy {
        // Falls back to 1, the same value as SEARCH_NORMAL, when there are no arguments or no key,
        // and is read once on first use.
        arguments?.getInt(EXTRA_SEARCH_TYPE, 1) ?: 1
    }

    private val raskId: String by lazy {
        // A missing task id becomes an empty string rather than null.
        arguments?.getString(EXTRA_TASK_ID) ?: ""
    }

    /**
     * Starts as a default instance, so a refresh before any doSearch queries with default
     * criteria.
     */
    private var searchData: OrderSearchDataV2 = OrderSearchDataV2()

    override fun getLayout(): Int {
        return R.layout.order_source_reward_search_result_fragment
    }

    override fun bindView(view: View, bundle: Bundle?) {
        this.swipeRefreshMoreLayout =
            view.findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh_more_layout)?.apply {
                addItemDecorationSize(ResUtil.dp2px(8f))
                setAdapter(orderListAdapter, true)
                setEmptyView(CommEmptyView.creatorDef(this@OrderReWardFragment.context))
                setOnLoadListener(object : OnLoadingListener {
                    override fun onRefreshUI(nowPage: Int) {
                        // Refresh ignores nowPage and always requests page 1, so the list restarts
                        // from the top.
                        viewModel?.query(searchData, raskId,1,type)
                    }

                    override fun onLoadMoreUI(nowPage: Int) {
                        // Load-more requests whatever page number the layout reports, with the
                        // same criteria, task id and type as a refresh.
                        viewModel?.query(searchData, raskId,nowPage,type)
                    }
                })
                addOnItemListener(OrderListCommListener(SourceType.任务奖励, viewModel))
            }
    }

    override fun initData() {
        // Skips the automatic first load while the fragment has no context.
        context ?: return
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    fun refresh() {
        // Does nothing before bindView has found the layout, because the field is still null until
        // then.
        swipeRefreshMoreLayout?.onAutoRefresh()
    }

    fun doSearch(searchData: OrderSearchDataV2) {
        // Only stores the criteria; the list keeps its old rows until refresh or a pull reload
        // queries with them.
        this.searchData = searchData
    }

    @LiveDataMatch
    fun onQuerySuccess(pageList: PageList<EGoods>?) {
        // Passes the page, which may be null, to the layout to finish the refresh or load-more in
        // progress.
        swipeRefreshMoreLayout?.onRefreshCompale(pageList)
    }

    @LiveDataMatch
    fun onCallVirtualTelephone(mobile: String) {
        PhoneUtil.callPhone(context, mobile)
    }

}
