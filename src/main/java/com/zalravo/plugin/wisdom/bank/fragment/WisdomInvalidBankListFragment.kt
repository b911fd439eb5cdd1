/*
 * Shows a pull-to-refresh list of invalid bank cards inside WisdomBankListActivity and lets the
 * user delete one after confirming. Loading is left to the host activity: a load calls
 * queryInvalidCardList, and the activity reports back through onQueryInvalidCardListSuccess or
 * onQueryInvalidCardListError. The view binding exists only between onViewCreated and
 * onDestroyView. Because of that, the public methods reach it through _binding and do nothing
 * while the view is gone.
 */
package com.zalravo.plugin.wisdom.bank.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.fragment.app.Fragment

import com.calvidor.lib.ui.dialog.DialogBuilder
import com.zalravo.comm.http.entity.PageList
import com.zalravo.comm.widget.pulltorefresh.IPageList
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.WisdomBankListActivity
import com.zalravo.plugin.wisdom.bank.adapter.WisdomPublicInvalidBankAdapter
import com.zalravo.plugin.wisdom.databinding.WisdomInvalidBankListFragmentBinding
import com.zalravo.plugin.wisdom.req.bank.RspInvalidBankCard
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList

class WisdomInvalidBankListFragment : Fragment(R.layout.wisdom_invalid_bank_list_fragment) {

    private var _binding: WisdomInvalidBankListFragmentBinding? = null
    /**
     * Throws IllegalStateException while _binding is null, so it is only used during
     * onViewCreated.
     */
    private val binding: WisdomInvalidBankListFragmentBinding
        get() = checkNotNull(_binding)

    /**
     * Created once per fragment instance, so it outlives view recreation and keeps its data and
     * companyName.
     */
    private val invalidAdapter = WisdomPublicInvalidBankAdapter()

    /**
     * Null when the fragment is detached or hosted by another activity. Every call through it is
     * then skipped.
     */
    private val bankActivity: WisdomBankListActivity?
        get() = activity as? WisdomBankListActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = WisdomInvalidBankListFragmentBinding.bind(view)
        initList()
    }

    private fun initList() {
        val list = binding.swipeRefreshMoreLayout
        // Only read once, at setup. updateCompanyName pushes later changes.
        invalidAdapter.companyName = bankActivity?.realName
        list.setAdapter(invalidAdapter, false)
        list.setEmptyView(
            layoutInflater.inflate(R.layout.wisdom_bank_list_invalid_empty, null)
        )
        list.setOnLoadListener2 {
            bankActivity?.queryInvalidCardList()
        }
        list.addOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_delete_card -> {
                    // The cast relies on the adapter holding RspBankList items, which
                    // onQueryInvalidCardListSuccess supplies.
                    val item = invalidAdapter.data[position] as RspBankList
                    showDeleteInvalidCardDialog(item)
                }
            }
        }
        invalidAdapter.setHeaderFooterEmpty(false, false)
    }

    fun refresh() {
        _binding?.swipeRefreshMoreLayout?.onAutoRefresh()
    }

    fun updateCompanyName(companyName: String?) {
        invalidAdapter.companyName = companyName
        invalidAdapter.notifyDataSetChanged()
    }

    /**
     * A null page or null entries produce an empty or shorter list. Each remaining card is
     * converted with toRspBankList. Because nowPage is always 1, every result is treated as a
     * first page.
     */
    fun onQueryInvalidCardListSuccess(data: PageList<RspInvalidBankCard>?) {
        _binding?.swipeRefreshMoreLayout?.onRefreshCompale(
            PageList<RspBankList>().apply {
                nowPage = 1
                rootArray = data?.rootArray?.filterNotNull()?.map { it.toRspBankList() } ?: emptyList()
            } as IPageList<RspBankList>
        )
    }

    fun onQueryInvalidCardListError() {
        _binding?.swipeRefreshMoreLayout?.onLoadMoreFail()
    }

    private fun showDeleteInvalidCardDialog(item: RspBankList) {
        val invalidCardId = item.invalidCardId
        // With an empty id, a failure toast is shown and no dialog appears.
        if (invalidCardId.isEmpty()) {
            bankActivity?.showToast("删除失败")
            return
        }
        val builder = DialogBuilder()
            .setTitle("提示")
            .setMessageGravity("确定删除该银行卡吗？", Gravity.CENTER)
            .setOKTextColor("确定", R.color.color_5086fc)
            .setCancelTextColor("取消", R.color.color_5086fc)
            .setOkListener { di, _ ->
                di.dismiss()
                // The id captured before the dialog was built is handed to the activity, which
                // performs the deletion.
                bankActivity?.deleteInvalidCard(invalidCardId)
            }
        bankActivity?.showDialog(builder)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that activity callbacks arriving after the view is destroyed become no-ops.
        _binding = null
    }

    companion object {
        fun newInstance(): WisdomInvalidBankListFragment {
            return WisdomInvalidBankListFragment()
        }
    }
}
