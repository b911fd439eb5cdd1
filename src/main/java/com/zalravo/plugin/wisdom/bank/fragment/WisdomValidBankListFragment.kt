/*
 * Shows a list of valid bank cards in one of two forms, a public (corporate) list or a personal
 * one, chosen by a boolean stored in the fragment arguments. The fragment does not load data
 * itself: refresh and load-more both go to the host WisdomBankListActivity, which calls back
 * onQueryBankListSuccess or onQueryBankListError. Item button clicks are also passed to that
 * activity, with the card's cid or the whole item. The view binding exists only between
 * onViewCreated and onDestroyView, so the public callbacks use _binding? and do nothing once the
 * view is gone.
 */
package com.zalravo.plugin.wisdom.bank.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalravo.comm.http.entity.PageList
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.libstyle.LanguageLinster
import com.zalravo.libstyle.LanguageTxt
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bank.WisdomBankListActivity
import com.zalravo.plugin.wisdom.bank.adapter.WisdomBankAdapter
import com.zalravo.plugin.wisdom.bank.adapter.WisdomPublicBankAdapter
import com.zalravo.plugin.wisdom.databinding.WisdomValidBankListFragmentBinding
import com.zalravo.plugin.wisdom.rsp.bank.RspBankList
import com.zalravo.plugin.wisdom.util.WisdomAddBankUtil

class WisdomValidBankListFragment : Fragment(R.layout.wisdom_valid_bank_list_fragment) {

    companion object {
        private const val ARG_IS_PUBLIC = "arg_is_public"

        /**
         * The flag goes into the arguments bundle, which is kept when the fragment is recreated,
         * and onViewCreated reads it back.
         */
        fun newInstance(isPublicBank: Boolean): WisdomValidBankListFragment {
            return WisdomValidBankListFragment().apply {
                arguments = bundleOf(ARG_IS_PUBLIC to isPublicBank)
            }
        }
    }

    private var _binding: WisdomValidBankListFragmentBinding? = null
    /**
     * This throws if used after onDestroyView, so only setup code that runs from onViewCreated
     * uses it.
     */
    private val binding get() = _binding!!

    /**
     * This is false until onViewCreated reads the argument, and currentAdapter and both init
     * methods branch on it.
     */
    private var isPublicBank = false
    private val privateAdapter = WisdomBankAdapter()
    private val publicAdapter = WisdomPublicBankAdapter()

    /**
     * This returns the same adapter that initList attached, so click positions index into the list
     * that is actually shown.
     */
    private fun currentAdapter(): BaseQuickAdapter<RspBankList, BaseViewHolder> {
        @Suppress("UNCHECKED_CAST")
        return (if (isPublicBank) publicAdapter else privateAdapter) as BaseQuickAdapter<RspBankList, BaseViewHolder>
    }

    /**
     * This is null when another activity hosts the fragment, and every call made through it then
     * does nothing.
     */
    private fun bankActivity(): WisdomBankListActivity? = activity as? WisdomBankListActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = WisdomValidBankListFragmentBinding.bind(view)
        // With no arguments or no key, the fragment falls back to the personal list.
        isPublicBank = arguments?.getBoolean(ARG_IS_PUBLIC, false) ?: false

        // isPublicBank must be set before these steps because they branch on it, and refresh runs
        // last so the adapter and listeners exist first.
        initHeader()
        initList()
        refresh()
    }

    private fun initHeader() {
        if (isPublicBank) {
            binding.tvAccountTitle.setText("企业对公银行账户")
            binding.tvAccountDesc.setText("平台支持每天最多绑定5张卡")
        } else {
            binding.tvAccountTitle.setText("我的借记卡")
            binding.tvAccountDesc.setText("平台支持每天最多绑定3张，支持删除后重新添加新卡")
        }
        binding.tvAddBankTop.setOnClickListener {
            WisdomAddBankUtil.addBank(requireContext())
        }
    }

    private fun initList() {
        binding.swipeRefreshMoreLayout.apply {
            if (isPublicBank) {
                setAdapter(publicAdapter, false)
            } else {
                setAdapter(privateAdapter, false)
            }
            setEmptyView(initListEmpty())
            // This only asks the activity to query; the result comes back through
            // onQueryBankListSuccess or onQueryBankListError.
            setOnLoadListener2 { bankActivity()?.queryValidCardList() }
            addOnItemChildClickListener { _, view, position ->
                val item = currentAdapter().data[position]
                when (view.id) {
                    R.id.ivLookBankNumber -> bankActivity()?.onLookBankNumberClick(item.cid)
                    R.id.tvGOVerification -> bankActivity()?.onVerifyPaymentClick(item.cid)
                    R.id.tv_delete_card -> bankActivity()?.onDeleteValidCardClick(item.cid)
                    // Unlike the other three actions, this one passes the whole item rather than
                    // just its cid.
                    R.id.ll_set_default_card -> bankActivity()?.onSetDefaultCardClick(item)
                }
            }
        }
        // Both adapters are configured, not only the one that was attached.
        privateAdapter.setHeaderFooterEmpty(false, false)
        publicAdapter.setHeaderFooterEmpty(false, false)
    }

    fun refresh() {
        _binding?.swipeRefreshMoreLayout?.onAutoRefresh()
    }

    fun onQueryBankListSuccess(data: PageList<RspBankList>?) {
        // With null data the method returns without calling any completion on the layout.
        data ?: return
        // The page number is always set to 1 before the data is passed on, so every result is
        // reported as page one.
        data.nowPage = 1
        _binding?.swipeRefreshMoreLayout?.onRefreshCompale(data)
    }

    fun onQueryBankListError() {
        // Every query error is reported to the layout as a load-more failure.
        _binding?.swipeRefreshMoreLayout?.onLoadMoreFail()
    }

    private fun initListEmpty(): View {
        val listEmpty = layoutInflater.inflate(R.layout.wisdom_bank_list_empty, null)
        val tvAdd = listEmpty.findViewById<TextView>(R.id.tv_add_bank)
        tvAdd.setOnClickListener {
            // The add action is bracketed by two statistics events, one before and one after.
            ZStatistics.onViewClick(requireContext(), "/TextView#tvAdd")
            WisdomAddBankUtil.addBank(requireContext())
            ZStatistics.onViewClick("yhkgl", "yhkgl_click01")
        }
        LanguageLinster().putTxt(tvAdd, LanguageTxt.MAIN_WISDOW_U).putTxt(
            listEmpty.findViewById<View>(R.id.tv_title),
            LanguageTxt.MAIN_WISDOW_V
        ).showOnlyOne()
        return listEmpty
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, refresh and the query callbacks reach a null _binding and do nothing.
        _binding = null
    }
}
