/*
 * Shows a paged list of payment application records for one batch, filtered by a settlement status
 * chosen in a dialog. Every load (the first auto refresh, a refresh after a filter pick, or a page
 * load) calls WisdomPaymentRecordModel.queryList with the batch number and a status code derived
 * from the current tvEntity text. Results come back through the two methods tagged "付款申请历史记录".
 * Tapping a row whose progressFlag is "1" opens the surplus-back detail screen.
 */
package com.zalravo.plugin.wisdom.reconciliation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ResUtil
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomPaymentRecordActivityBinding
import com.zalravo.plugin.wisdom.reconciliation.adapter.WisdomReconciliationAdapterV5
import com.zalravo.plugin.wisdom.reconciliation.model.WisdomPaymentRecordModel
import com.zalravo.plugin.wisdom.reconciliation.req.ReqQueryPayRecordList
import com.zalravo.plugin.wisdom.reconciliation.req.RspQueryPayRecordList
import com.zalravo.plugin.wisdom.reconciliation.widget.WisdomReconciliationFilterDialog
import com.zalravo.plugin.wisdom.surplus.WisdomSurplusBackDetailActivity

/**
 * desc   : 付款申请历史记录
 */
class WisdomPaymentRecordActivity : BaseActivity<BaseViewModel>() {

    private val mAdapter: WisdomReconciliationAdapterV5 = WisdomReconciliationAdapterV5()

    private lateinit var binding: WisdomPaymentRecordActivityBinding

    /**
     * Read from the launching intent on first use; falls back to an empty string when the extra is
     * absent, since jumpPage may put a null.
     */
    private val batchNumber by lazy {
        intent.getStringExtra(BATCH_NUMBER) ?: ""
    }

    override fun getLayout(): Int {
        return R.layout.wisdom_payment_record_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the existing root view under the content frame instead of inflating a new one,
        // so the layout from getLayout must already be set when this runs.
        binding = WisdomPaymentRecordActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        binding.swipeRefreshMoreLayout.addItemDecorationSize(ResUtil.dp2px(1f))
        binding.swipeRefreshMoreLayout.setAdapter(mAdapter, false)
        // The status label text is the only filter state: for example "结算失败" sends "3", and any
        // other text sends an empty status.
        binding.swipeRefreshMoreLayout.setOnLoadListener2 { page ->
            getViewModel(WisdomPaymentRecordModel::class.java).queryList(ReqQueryPayRecordList(batchNumber, when (binding.tvEntity.text.toString().trim()) {
                "结算中…" -> "1"
                "结算失败" -> "3"
                "结算成功" -> "2"
                else -> ""
            }))
        }
        binding.swipeRefreshMoreLayout.addOnItemListener(onItemListener)
        // Starts the first load through the load listener above.
        binding.swipeRefreshMoreLayout.onAutoRefresh()
        bindClickEvent(binding.tvEntity)
    }

    /**
     * Only rows with progressFlag "1" open the detail screen, passing "1" along with the row's
     * deposit progress, remark and pay, audit and trade times; other rows do nothing.
     */
    private val onItemListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
        val model = adapter?.getItem(position) as RspQueryPayRecordList
        if (TextUtils.equals("1", model.progressFlag)) {
            WisdomSurplusBackDetailActivity.start(this, model.depositProgress, model.tradeRemark, "1", model.payTime, model.auditTime, model.tradeTime)
        }
    }

    override fun onSingleClick(view: View) {
        super.onSingleClick(view)
        when (view.id) {
            R.id.tv_entity -> showContainerEntity()
        }
    }

    override fun initData() {

    }

    /**
     * Anchors the dialog at tvEntity. A pick writes the label into tvEntity before refreshing, so
     * the load listener reads the new filter.
     */
    private fun showContainerEntity() {
        val mList = arrayListOf("结算中…", "结算失败", "结算成功")
        WisdomReconciliationFilterDialog(this, mList, object : WisdomReconciliationFilterDialog.ItemOnClick {
            override fun onSelectedText(selectedStr: String, position: Int) {
                binding.tvEntity.text = selectedStr
                binding.swipeRefreshMoreLayout.onAutoRefresh()
            }

            override fun dismiss() {

            }
        }).show(binding.tvEntity)
    }

    /**
     * Null data is ignored, which leaves the list as it was.
     */
    @LiveDataMatch(tag = "付款申请历史记录")
    fun onListSuccess(data: PageList<RspQueryPayRecordList>?) {
        data?.let { binding.swipeRefreshMoreLayout.onRefreshCompale(it) }
    }

    /**
     * Ends the pending load through the layout's load-more failure path.
     */
    @LiveDataMatch(tag = "付款申请历史记录")
    fun onListError() {
        binding.swipeRefreshMoreLayout.onLoadMoreFail()
    }

    companion object {
        const val BATCH_NUMBER = "batchNumber"

        @JvmStatic
        fun jumpPage(context: Context, batchNumber: String?) {
            val intent = Intent(context, WisdomPaymentRecordActivity::class.java)
            intent.putExtra(BATCH_NUMBER, batchNumber)
            context.startActivity(intent)
        }
    }
}
