/*
 * Shows one reconciliation batch identified by a pack id from the launching intent. initData sends
 * a single detail request through WisdomReconciliationModelV1, and the matching LiveDataMatch
 * callback fills the batch header texts and replaces the order list. Each row's copy button copies
 * that row's order id to the clipboard.
 */
package com.zalravo.plugin.wisdom.reconciliation

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.utils.UtilTool
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomReconcileBatchesDetailActivityBinding
import com.zalravo.plugin.wisdom.reconciliation.adapter.WisdomReconcileBatchesAdapter
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationModelV1
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryStatementPackDetailNew
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementPackDetailNew
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryStatementPackDetailNewV1
import com.zalravo.plugin.wisdom.widget.setGradientShape

/**
 * @Description 对账批次详情
 */
class WisdomReconcileBatchesDetailActivity : BaseActivity<BaseViewModel>() {

    private val mAdapter = WisdomReconcileBatchesAdapter()
    private lateinit var binding: WisdomReconcileBatchesDetailActivityBinding


    /**
     * May be null when the extra is missing; it is passed unchanged into the request.
     */
    private val packId by lazy { intent.getStringExtra(PACK_ID) }

    override fun getLayout(): Int {
        return R.layout.wisdom_reconcile_batches_detail_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        binding = WisdomReconcileBatchesDetailActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        mAdapter.bindToRecyclerView(binding.recyclerView)
        // Only the tvCopy child reacts. It looks the row up by position in the adapter data and
        // copies its orderId under the label "运单号". The nullable cast means a null row is skipped
        // without a toast.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvCopy) {
                val model = mAdapter.data[position] as RspQueryStatementPackDetailNewV1?
                if (model != null) {
                    UtilTool.setCopyText(this@WisdomReconcileBatchesDetailActivity, "运单号", model.orderId)
                    showToast("复制成功")
                }
            }
        }

        // Vertical white 3dp separators between rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // 间距
        binding.recyclerView.addItemDecoration(
                CommItemDecoration.createVertical(
                        binding.recyclerView.context, ResUtil.getResColor(R.color.white), ResUtil.dp2px(3f)
                )
        )
        binding.recyclerView.adapter = mAdapter

    }

    override fun initData() {
        // Runs once, with no paging. The response arrives at queryStatementPackDetailNewSuccess.
        getViewModel(WisdomReconciliationModelV1::class.java).queryStatementPackDetailNew(ReqQueryStatementPackDetailNew(packId))
    }


    @LiveDataMatch
    fun queryStatementPackDetailNewSuccess(data: RspQueryStatementPackDetailNew?) {
        // A null response leaves the screen in its empty initial state.
        if (data != null) {
            // 批次信息
            binding.layoutBatches.setGradientShape(ResUtil.getResColor(R.color.color_F0F5FF),
                    ResUtil.getResColor(R.color.color_FBFDFF), GradientDrawable.Orientation.BL_TR, 0f, 0f, ResUtil.getResColor(R.color.color_F0F5FF))
            // orEmpty keeps the label when a field is missing; for example, a null money shows
            // just "对账总金额：￥".
            binding.tvBatches1.text = "对账批次：" + data.batchNumber.orEmpty()
            binding.tvBatches2.text = "对账总金额：￥" + data.money.orEmpty()
            binding.tvBatches3.text = "对账时间：" + data.statementTime.orEmpty()
            binding.tvBatches4.text = SpannableStringBuilder().also {
                it.append("合并对账单：")
                // Colours only the count: for a count of "12" the span covers characters 0 to 2.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
                it.append(SpannableString(data.totalCount.orEmpty()).also {
                    it.setSpan(
                            ForegroundColorSpan(ResUtil.getResColor(R.color.color_ff602e)), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
            }
            // 订单列表
            mAdapter.setNewData(data.accountStatementList)
        }
    }

    companion object {
        private const val PACK_ID = "packId"

        @JvmStatic
        fun jumpPage(context: Context?, packId: String) {
            val intent = Intent(context, WisdomReconcileBatchesDetailActivity::class.java).also {
                it.putExtra(PACK_ID, packId)
            }
            context?.startActivity(intent)
        }
    }

}
