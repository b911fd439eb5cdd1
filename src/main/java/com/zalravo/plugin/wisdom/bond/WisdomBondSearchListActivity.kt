/*
 * Searches the two bond lists by order id, reusing the same fragment types and tab titles as the
 * main bond list. Tapping search builds a FilterData holding only the typed order id. It refreshes
 * just the fragment under the currently selected tab, so the other tab keeps its previous results.
 * Cancel closes the screen.
 */
package com.zalravo.plugin.wisdom.bond

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.fragment.WisdomBondAccountFragment
import com.zalravo.plugin.wisdom.bond.fragment.WisdomFreedAccountFragment
import com.zalravo.plugin.wisdom.bond.widget.WisdomBondSearchWidget.FilterData
import com.zalravo.plugin.wisdom.databinding.WisdomBondSearchListActivityBinding

class WisdomBondSearchListActivity : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun jumpPage(context: Context) {
            context.startActivity(Intent(context, WisdomBondSearchListActivity::class.java))
        }
    }

    /**
     * Titles pair by index with fragment1 and fragment2 in the list handed to setViewPager.
     */
    private val mTitles = arrayOf("冻结余额明细", "冻结/释放记录")

    private lateinit var binding: WisdomBondSearchListActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WisdomBondSearchListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        UtilStatus.initStatus(this, -1)
        initView()
    }

    private fun initView() {
        binding.tvCancel.setOnClickListener(this)

        val fragmentS = ArrayList<Fragment>()

        // Local instances that the search click captures. No bookNo or fundMode is passed to them
        // here.
        val fragment1 = WisdomBondAccountFragment()
        val fragment2 = WisdomFreedAccountFragment()
        fragmentS.add(fragment1)
        fragmentS.add(fragment2)

        val tvDoSearch = binding.tvDoSearch
        tvDoSearch.setOnClickListener {
            // Each search starts from a fresh FilterData, so only orderId is set and any earlier
            // filter values are dropped.
            val filterData = FilterData()
            filterData.orderId = binding.edtSearch.text.toString()
            // currentTab 0 is fragment1. Any other position refreshes fragment2.
            if (binding.tabLayout.currentTab == 0) {
                fragment1.refreshFilterData(filterData)
            } else {
                fragment2.refreshFilterData(filterData)
            }

        }

        // Pager binding comes after the click listener is set. The listener reads currentTab only
        // when tapped, so it always sees the tab selected at that time.
        binding.tabLayout.setViewPager(binding.viwepager, mTitles, this, fragmentS)

    }

    /**
     * Only tvCancel is registered with this listener, and it closes the screen.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvCancel -> finish()
        }

    }
}
