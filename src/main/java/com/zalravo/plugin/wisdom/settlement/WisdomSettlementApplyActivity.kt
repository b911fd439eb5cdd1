/*
 * Opens the settlement-apply screen, which places three instances of the same list fragment behind
 * a tab strip linked to a view pager. The fragments are created with the type values "1", "2" and
 * "3". jumpPage starts the screen, and activity results arriving here are passed on to the
 * fragments.
 */
package com.zalravo.plugin.wisdom.settlement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomSettlementApplyActivityBinding
import com.zalravo.plugin.wisdom.settlement.fragment.WisdomSettlementApplyFragment

import java.util.ArrayList

class WisdomSettlementApplyActivity : BaseActivity<BaseViewModel>() {
    private lateinit var binding: WisdomSettlementApplyActivityBinding

    override fun getLayout(): Int {
        return R.layout.wisdom_settlement_apply_activity
    }

    override fun bindView(paramBundle: Bundle?) {
        // Binds to the first child of the content frame, which is the layout root inflated from
        // getLayout, so it assumes that layout has already been set.
        binding =
            WisdomSettlementApplyActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    override fun initData() {
        // The titles are paired with fragList by position, so both lists must keep the same order
        // and length.
        val tabTitles = arrayOf("待结算", "申请记录", "已结算")
        val fragList: ArrayList<Fragment> = arrayListOf()
        val frag1 = WisdomSettlementApplyFragment.instance("1")
        val frag2 = WisdomSettlementApplyFragment.instance("2")
        val frag3 = WisdomSettlementApplyFragment.instance("3")
        fragList.add(frag1)
        fragList.add(frag2)
        fragList.add(frag3)

        binding.tabLayout.setViewPager(
            binding.viwepager,
            tabTitles,
            this,
            fragList
        )
    }

    // Forwards results to the child fragments
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments currently registered with this activity's manager are reached. Each of
        // them receives every request code and has to filter for its own.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, WisdomSettlementApplyActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
