/*
 * Shows a paged list of past broadcast goods. bindView sets up the SwipeRefreshMoreLayout, whose
 * load listener asks SourceExclusiveModel for a page. The model's result comes back through the
 * @LiveDataMatch method onQueryBroadcastHistorySuccess, which hands the page to that same layout.
 */
package com.zalravo.plugin.order.source.exclusive

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.data.entity.EGoods
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.exclusive.adapter.SourceBroadcastHistoryAdapter
import com.zalravo.plugin.order.source.exclusive.model.SourceExclusiveModel
import com.zalravo.plugin.order.source.list.comm.OrderListCommListener
import com.zalravo.plugin.order.source.list.comm.SourceType

class SourceBroadcastHistoryActivity: BaseActivity<SourceExclusiveModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SourceBroadcastHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun getLayout(): Int {
        return R.layout.source_broadcast_history_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // bindView and the success callback both look up R.id.swipe_refresh, so the list that asks
        // for pages is the one that receives them.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).apply {
            addItemDecorationSize(ResUtil.dp2px(8f))
            setAdapter(SourceBroadcastHistoryAdapter(), true)
            setEmptyView(CommEmptyView.creatorDef(context))
            setOnLoadListener2 {
                // The listener's argument goes straight to the query, and the ?. call skips the
                // query when viewModel is null.
                viewModel?.queryBroadcastHistoryOrderList(it)
            }
            addOnItemListener(OrderListCommListener(SourceType.历史播报, viewModel))
            // onAutoRefresh runs last, after the adapter, empty view and load listener are set, so
            // the first load goes through the listener installed above.
            onAutoRefresh()
        }
    }

    override fun initData() {

    }

    @LiveDataMatch
    fun onQueryBroadcastHistorySuccess(data: PageList<EGoods>) {
        // onRefreshCompale gets the whole PageList so the layout can end the refresh or load-more
        // that its listener started.
        findViewById<SwipeRefreshMoreLayout>(R.id.swipe_refresh).onRefreshCompale(data)
    }
}
