/*
 * Shows the detail rows of one settlement batch. jumpPage passes the batch number as an intent
 * extra, which is read lazily and sent as a ReqQuerySettleRecordDetailList through the view model
 * in initData. The @LiveDataMatch method takes a PageList of RspQuerySettleRecordDetailList and
 * replaces the adapter contents with its rootArray. The adapter is created with the activity and
 * attached to the RecyclerView in bindView.
 */
package com.zalravo.plugin.wisdom.settlement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.itemdecoration.SpaceItemDecoration
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomSettlementApplyDetailActivityBinding
import com.zalravo.plugin.wisdom.settlement.adapter.WisdomSettlementApplyDetailAdapter
import com.zalravo.plugin.wisdom.settlement.model.WisdomSettlementApplyModel
import com.zalravo.plugin.wisdom.settlement.req.ReqQuerySettleRecordDetailList
import com.zalravo.plugin.wisdom.settlement.req.RspQuerySettleRecordDetailList

class WisdomSettlementApplyDetailActivity : BaseActivity<WisdomSettlementApplyModel>() {

    companion object {
        /**
         * This key is shared by jumpPage when writing the extra and by settleBatchNumber when
         * reading it, so both sides stay in step.
         */
        const val SETTLE_BATCH_NUMBER = "settleBatchNumber"

        @JvmStatic
        fun jumpPage(context: Context?, settleBatchNumber: String?) {
            val intent = Intent(
                context,
                WisdomSettlementApplyDetailActivity::class.java
            ).apply {
                putExtra(SETTLE_BATCH_NUMBER, settleBatchNumber)
            }
            context?.startActivity(intent)
        }

    }

    /**
     * Lazy, so the intent is read only on first use in initData, after the activity has its
     * intent. A missing extra becomes an empty string instead of null.
     */
    private val settleBatchNumber by lazy {
        intent.getStringExtra(SETTLE_BATCH_NUMBER).orEmpty()
    }

    private val mAdapter =
        WisdomSettlementApplyDetailAdapter()

    private lateinit var binding: WisdomSettlementApplyDetailActivityBinding

    override fun getLayout(): Int {
        return R.layout.wisdom_settlement_apply_detail_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        binding = WisdomSettlementApplyDetailActivityBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )
        // The adapter, the spacing decoration and a vertical linear layout manager are all set up
        // once here, before initData requests any rows.
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(10))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        // If viewModel is null, no request is made and the list stays empty.
        viewModel?.queryWisdomSettlementApplyDetail(ReqQuerySettleRecordDetailList(settleBatchNumber))
    }

    @LiveDataMatch
    fun onWisdomSettlementApplyDetail(pageList: PageList<RspQuerySettleRecordDetailList>?) {
        // Replaces the list rather than appending to it, so a repeated delivery shows only the
        // latest rows.
        mAdapter.setNewData(pageList?.rootArray)
    }
}
