/*
 * Shows the settlement detail for one reconciliation batch. jumpPage packs four strings into the
 * launch Intent, and the lazy properties read them back. initData sends them to
 * WisdomReconciliationModelV1 as a ReqQueryAlreadyPayRecordList, and
 * queryAlreadyPayRecordListSuccess fills the header and list from the response. binding is
 * assigned in bindView, and the success handler writes through it, so bindView has to run before a
 * response is handled.
 */
package com.zalravo.plugin.wisdom.reconciliation

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.comm.widget.itemdecoration.CommItemDecoration
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomReconcileSettleDetailActivityBinding
import com.zalravo.plugin.wisdom.reconciliation.adapter.WisdomReconcileSettleAdapter
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomReconciliationModelV1
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryAlreadyPayRecordList
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryAlreadyPayRecordList
import com.zalravo.plugin.wisdom.widget.setGradientShape

class WisdomReconcileSettleDetailActivity :
    BaseActivity<BaseViewModel>() {
    private lateinit var binding: WisdomReconcileSettleDetailActivityBinding
    private val mAdapter = WisdomReconcileSettleAdapter()
    /**
     * Each extra is read only once, on first access, which here happens inside initData; a missing
     * extra yields null and is sent on as null.
     */
    private val batchNumber by lazy { intent.getStringExtra(BATCH_NUMBER) }
    private val state by lazy { intent.getStringExtra(STATE) }
    private val packSuccessTime by lazy { intent.getStringExtra(PACK_SUCCESS_TIME) }
    private val statementId by lazy { intent.getStringExtra(STATEMENT_ID) }

    companion object {
        private const val BATCH_NUMBER = "batchNumber"
        private const val STATE = "state"
        private const val PACK_SUCCESS_TIME = "packSuccessTime"
        private const val STATEMENT_ID = "statementId"

        @JvmStatic
        fun jumpPage(
            context: Context?,
            batchNumber: String,
            state: String,
            packSuccessTime: String,
            statementId: String
        ) {
            // The Intent is built even when context is null, but it is only started when a context
            // exists, so a null context launches nothing.
            val intent = Intent(context, WisdomReconcileSettleDetailActivity::class.java)
            intent.putExtra(BATCH_NUMBER, batchNumber)
            intent.putExtra(STATE, state)
            intent.putExtra(PACK_SUCCESS_TIME, packSuccessTime)
            intent.putExtra(STATEMENT_ID, statementId)
            context?.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_reconcile_settle_detail_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of android.R.id.content, the view already on screen, instead of
        // inflating a new one.
        binding = WisdomReconcileSettleDetailActivityBinding.bind(
            findViewById<ViewGroup>(
                android.R.id.content
            ).getChildAt(0)
        )
        val recyclerView = binding.recyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        // Puts a white vertical gap of 3dp between rows.
        recyclerView.addItemDecoration(
            CommItemDecoration.createVertical(
                recyclerView.context,
                ResUtil.getResColor(R.color.white),
                ResUtil.dp2px(3f)
            )
        )
        recyclerView.adapter = mAdapter

    }

    override fun initData() {
        // Passes the four launch extras in this order: batch number, state, pack success time,
        // statement id.
        getViewModel(WisdomReconciliationModelV1::class.java)
            .queryAlreadyPayRecordList(
                ReqQueryAlreadyPayRecordList(
                    batchNumber, state, packSuccessTime, statementId
                )
            )
    }

    @LiveDataMatch
    fun queryAlreadyPayRecordListSuccess(data: RspQueryAlreadyPayRecordList?) {
        if(data!=null){
            // The header background gradient is applied only once non-null data arrives.
            binding.layoutBatches.setGradientShape(
                ResUtil.getResColor(R.color.color_F0F5FF),
                ResUtil.getResColor(R.color.color_FBFDFF),
                GradientDrawable.Orientation.BL_TR, 0f, 0f, ResUtil.getResColor(R.color.color_F0F5FF)
            )
            // Both header labels (statement total amount, settlement completion time) take their
            // values from the response, not from the launch extras.
            binding.tvBatches1.text = "对账单总金额：${data.money}"
            binding.tvBatches2.text = "结算完成时间：${data.packSuccessTime}"
            // Gives the response's trade records to the adapter as its new list.
            mAdapter.setNewData(data.tradeRecordList)
        }
    }


}
