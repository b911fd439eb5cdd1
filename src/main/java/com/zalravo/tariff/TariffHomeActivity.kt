/*
 * Hosts a tabbed screen in which a sliding tab strip is bound to a ViewPager. The pager moves
 * between two fragments: the first is built by TariffHomeFragmentV1 with type 1 and the second by
 * TariffHomeFragmentV2 with type 2.
 */
package com.zalravo.tariff

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseActivity

class TariffHomeActivity : BaseActivity<BaseViewModel>() {


    companion object {

        /**
         * Starts this activity from the given context with a plain intent that carries no extras.
         */
        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, TariffHomeActivity::class.java)
            context?.startActivity(intent);
        }

    }

    override fun getLayout(): Int {
        return R.layout.tariff_home_acticity
    }

    override fun initData() {
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Titles are matched to fragments by index, so the titles array and the fragments list
        // must keep the same length and order.
        val titles = arrayOf<String>("待确认", "变更历史")
        val fragments = arrayListOf<Fragment>()
        fragments.add(TariffHomeFragmentV1.instance(1))
        fragments.add(TariffHomeFragmentV2.instance(2))
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(findViewById<ViewPager>(R.id.viewPager), titles, this, fragments)
    }
}
