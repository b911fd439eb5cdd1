package com.zalravo.plugin.order.changecarrier.fragment

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.pulltorefresh.CommEmptyView
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.changecarrier.OrderChangeCarrierHistorySearchActivity
import com.zalravo.plugin.order.changecarrier.adapter.OrderChangeCarrierMainChangeHistoryAdapter
import com.zalravo.plugin.order.changecarrier.model.OrderChangeCarrierMainChangeHistoryModel
import com.zalravo.plugin.order.changecarrier.req.RspOrderChangeData
import com.zalravo.plugin.order.databinding.OrderChangeCarrierMainChangeHistoryFragmentBinding

/**
 * 变更记录：已处理的承运变更，可按运单号搜索、复制运单号
 */
class OrderChangeCarrierMainChangeHistoryFragment : BaseFragment<OrderChangeCarrierMainChangeHistoryModel>() {

    private var binding: OrderChangeCarrierMainChangeHistoryFragmentBinding? = null

    override fun getLayout(): Int {
        return R.layout.order_change_carrier_main_change_history_fragment
    }

    override fun bindView(view: View, bundle: Bundle?) {
        val binding = OrderChangeCarrierMainChangeHistoryFragmentBinding.bind(view)
        this.binding = binding
        binding.tvFilter1.visibility = View.GONE
        binding.tvFilter2.visibility = View.GONE
        binding.tvSearch.setOnClickListener {
            context?.let { OrderChangeCarrierHistorySearchActivity.start(it) }
        }
        binding.swipeRefreshMoreLayout.run {
            setAdapter(OrderChangeCarrierMainChangeHistoryAdapter(), true)
            setEmptyView(CommEmptyView.creatorDef(context))
            addItemDecorationSize(ResUtil.dp2px(7f))
            addOnItemListener(object : OnItemClickListener() {
                override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                }

                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    super.onItemChildClick(adapter, view, position)
                    val item = adapter.getItem(position)
                    if (item is RspOrderChangeData && view.id == R.id.tv_copy) {
                        UtilTool.setCopyText(context, "运单号", item.orderId)
                        showToast("复制成功")
                    }
                }
            })
            setOnLoadListener2 { page -> viewModel?.getNetInfo(page, "2") }
        }
    }

    override fun initData() {
        binding?.swipeRefreshMoreLayout?.onAutoRefresh()
    }

    @LiveDataMatch
    fun onGetNetInfoSuccess(data: PageList<RspOrderChangeData>?) {
        binding?.swipeRefreshMoreLayout?.onRefreshCompale(data)
    }
}
