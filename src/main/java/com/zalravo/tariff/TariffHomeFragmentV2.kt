/*
 * Shows a read-only paged list of QueryHandlePriceChangeHistory rows, using the same
 * pull-to-refresh wiring as TariffHomeFragmentV1. Pages come from the view model's queryListV2,
 * and the only row action is copying the order id. Results arrive through the two methods tagged
 * "运价变更", which either complete the refresh or mark load-more as failed.
 */
package com.zalravo.tariff

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.utils.UtilTool
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.tariff.adapter.TariffHomeAdapterV2
import com.zalravo.tariff.model.TariffHomeModel
import com.zalravo.tariff.req.QueryHandlePriceChangeHistory
import com.zalravo.tariff.req.ReqQueryHandlePriceChangeHistory

class TariffHomeFragmentV2 : BaseFragment<TariffHomeModel>() {

    companion object {
        const val ITEM_TYPE = "item_type"
        const val ITEM_TYPE_ONE = 1
        const val ITEM_TYPE_TWO = 2

        /**
         * Puts the type in the arguments bundle under ITEM_TYPE, the same way as
         * TariffHomeFragmentV1.
         */
        @JvmStatic
        fun instance(type: Int): TariffHomeFragmentV2 {
            val fragment = TariffHomeFragmentV2()
            val bundle = Bundle()
            bundle.putInt(ITEM_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.tariff_home_fragment_v2
    }

    override fun initData() {
    }

    private val mAdapter = TariffHomeAdapterV2()

    override fun bindView(contentView: View, savedInstanceState: Bundle?) {
        // Uses the fragment's root view instead of contentView, so view must be non-null here or
        // the !! throws.
        view!!.findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).run {
            setAdapter(mAdapter, true)
            addItemDecorationSize(ResUtil.dp2px(7f))
            // Each page number from the layout becomes a ReqQueryHandlePriceChangeHistory that is
            // passed to queryListV2.
            setOnLoadListener2 { page ->
                viewModel?.queryListV2(ReqQueryHandlePriceChangeHistory(page))
            }
            addOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // Reads data directly, so position must be within the adapter's current items.
                    R.id.tv_copy -> {
                        UtilTool.setCopyText(context, "运单号", mAdapter.data[position].orderId)
                        Toast.makeText(context, "复制单号成功", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Runs the first load only after the load listener is set.
            onAutoRefresh()
        }
    }

    @LiveDataMatch(tag = "运价变更")
    fun onListSuccess(data: PageList<QueryHandlePriceChangeHistory>?) {
        // Null data is skipped, so the refresh is not completed.
        data?.let {
            view!!.findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onRefreshCompale(it)
        }
    }

    @LiveDataMatch(tag = "运价变更")
    fun onListError(msg: String?) {
        showToast(msg)
        // Marks the load as failed so the layout can leave its loading state.
        view!!.findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onLoadMoreFail()
    }
}
