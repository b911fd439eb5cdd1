/*
 * Shows a paged pull-to-refresh list of RspTariffHome rows and lets the user accept or reject each
 * row. bindView wires the SwipeRefreshMoreLayout so that each page request goes to the view
 * model's queryList. Results come back through the two methods tagged "运价变更", which either
 * complete the refresh or mark load-more as failed. The accept and reject buttons open a confirm
 * dialog whose OK button calls handlePriceChange, and the success handler for that call triggers a
 * new automatic refresh.
 */
package com.zalravo.tariff

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.dialog.DialogBuilder
import com.calvidor.lib.utils.UtilTool
import com.drasazo.zhwl_android.R
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout
import com.zalravo.tariff.adapter.TariffHomeAdapterV1
import com.zalravo.tariff.model.TariffHomeModel
import com.zalravo.tariff.req.ReqHandlePriceChange
import com.zalravo.tariff.req.ReqTariffHome
import com.zalravo.tariff.req.RspTariffHome

class TariffHomeFragmentV1 : BaseFragment<TariffHomeModel>() {

    companion object {
        const val ITEM_TYPE = "item_type"
        const val ITEM_TYPE_ONE = 1
        const val ITEM_TYPE_TWO = 2

        /**
         * Puts the type in the arguments bundle under ITEM_TYPE, so the value stays with the
         * fragment if it is re-created.
         */
        @JvmStatic
        fun instance(type: Int): TariffHomeFragmentV1 {
            val fragment = TariffHomeFragmentV1()
            val bundle = Bundle()
            bundle.putInt(ITEM_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.tariff_home_fragment_v1
    }

    override fun initData() {
    }

    /**
     * Created together with the fragment, so the click handlers and the list callbacks all read
     * from this one adapter.
     */
    private val mAdapter = TariffHomeAdapterV1()

    override fun bindView(contentView: View, savedInstanceState: Bundle?) {
        // Uses the fragment's root view instead of contentView, so view must be non-null here or
        // the !! throws.
        view!!.findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).run {
            setAdapter(mAdapter, true)
            addItemDecorationSize(ResUtil.dp2px(7f))
            // The layout supplies the page number, and each request wraps that number in a
            // ReqTariffHome.
            setOnLoadListener2 { page ->
                viewModel?.queryList(ReqTariffHome(page))
            }
            addOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // Accept sends "1" with the row's order id, and the reject branch below sends
                    // "0". If getItem returns no item for the position, the request carries a null
                    // order id.
                    R.id.tvAgree -> {
                        showDialog(DialogBuilder().apply {
                            setMessage("确认价格的调整？")
                            setTitle("提示")
                            setOkListener { dialog, which ->
                                dialog?.dismiss()
                                viewModel?.handlePriceChange(ReqHandlePriceChange("1", mAdapter.getItem(position)?.orderId))
                            }
                        })
                    }
                    R.id.tvUnAgree -> {
                        showDialog(DialogBuilder().apply {
                            setMessage("确认价格的调整？")
                            setTitle("提示")
                            setOkListener { dialog, which ->
                                dialog?.dismiss()
                                viewModel?.handlePriceChange(ReqHandlePriceChange("0", mAdapter.getItem(position)?.orderId))
                            }
                        })
                    }
                    // Copies the row's order id to the clipboard. Unlike the dialog branches, this
                    // reads data directly, so position must be in range.
                    R.id.tv_copy -> {
                        UtilTool.setCopyText(context, "运单号", mAdapter.data[position].orderId)
                        Toast.makeText(context, "复制单号成功", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Runs the first load only after the load listener is set, so that the request has a
            // handler.
            onAutoRefresh()
        }
    }

    @LiveDataMatch(tag = "运价变更")
    fun onListSuccess(data: PageList<RspTariffHome>?) {
        // Null data is ignored, which leaves the refresh state unchanged.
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

    @LiveDataMatch(tag = "运价变更处理")
    fun onHandleSuccess(data: String?) {
        showToast(data)
        // Reloads the list so the handled row shows its new state.
        view!!.findViewById<SwipeRefreshMoreLayout>(R.id.swipeRefreshMoreLayout).onAutoRefresh()
    }

}
