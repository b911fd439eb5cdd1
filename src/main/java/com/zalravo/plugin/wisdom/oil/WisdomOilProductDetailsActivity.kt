/*
 * Shows a paged list of oil and gas award products in a swipe-refresh layout that can load more.
 * bindView wires the adapter, item spacing and load listener, then starts a refresh. The listener
 * turns the layout's page request into a ReqQueryAwardOilGasList for the view model. Results come
 * back through the @LiveDataMatch methods, whose names match the keys the view model publishes. A
 * page is fed to the layout, or the load is marked failed.
 */
package com.zalravo.plugin.wisdom.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomOilProductDetailsActivityBinding
import com.zalravo.plugin.wisdom.oil.adapter.WisdomOilProductDetailsAdapter
import com.zalravo.plugin.wisdom.oil.model.WisdomOilProductDetailsModel
import com.zalravo.plugin.wisdom.oil.req.ReqQueryAwardOilGasList
import com.zalravo.plugin.wisdom.oil.req.RspQueryAwardOilGasList
import kotlin.jvm.JvmStatic

/**
 *油气产品列表
 * */
class WisdomOilProductDetailsActivity : BaseActivity<WisdomOilProductDetailsModel>() {

    private lateinit var binding: WisdomOilProductDetailsActivityBinding

    override fun getLayout() = R.layout.wisdom_oil_product_details_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the view already inflated from getLayout, the content root's first child,
        // rather than inflating a second copy.
        binding = WisdomOilProductDetailsActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        binding.swipeRefreshMoreLayout.setAdapter(WisdomOilProductDetailsAdapter(), true)
        binding.swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(7f))
        binding.swipeRefreshMoreLayout.setOnLoadListener2 {
            // With a null view model the request is skipped and nothing is loaded.
            viewModel?.queryAwardOilGasList(ReqQueryAwardOilGasList(it))
        }
        //请求数据
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    override fun initData() {
    }

    @LiveDataMatch
    fun queryAwardOilGasListSuccess(data: PageList<RspQueryAwardOilGasList>?) {
        // A null page is ignored, so onRefreshCompale is not called for it.
        data?.apply {
            binding.swipeRefreshMoreLayout.onRefreshCompale(this)
        }
    }

    @LiveDataMatch
    fun queryAwardOilGasListError() {
        // Every error is reported to the layout as a failed load-more, whether it was a first
        // refresh or a later page.
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    companion object {
        /**
         *油气产品列表
         * */
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, WisdomOilProductDetailsActivity::class.java)
            // A null context is tolerated and simply starts nothing.
            context?.startActivity(intent)
        }
    }
}
