/*
 * Shows order-source lists as tabs over a ViewPager. The number of tabs depends on the logged-in
 * user's carrierBossId. Titles and fragments are built in matching order, then handed to the pager
 * adapter and tab strip.
 */
package com.zalravo.plugin.order.source

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.CommServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.waybill.ViewPageAdapter

import java.util.ArrayList

class SelectOrderSourceListPage : BaseActivity<BaseViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_select_order_source
    }

    override fun bindView(bundle: Bundle?) {
        // Parallel to fragments: the title at index i labels fragment i, so both lists must be
        // added to together.
        val titleList = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        // TextUtils.isEmpty is true for null as well as "", so a missing carrierBossId also gives
        // the two-tab layout.
        if (TextUtils.isEmpty(CommServer.getUserServer().login.carrierBossId)) {
            titleList.add("货源广场")
            fragments.add(SelectOrderSourceListFragment())

            titleList.add("待摘牌")
            fragments.add(SelectWaitDelistedFragment().also {
                // Arguments are set before the adapter receives the fragment, so it can read them
                // once created.
                it.arguments = Bundle().apply {
                    putString("queryType", "8")
                    putBoolean("isNew", true)
                    putString("forBargaining", "0")
                }
            })
        }else{
            titleList.add("货源广场")
            fragments.add(SelectOrderSourceListFragment())

            // With only one tab, the sliding strip is hidden and tab_layout_single is shown
            // instead.
            ViewUtil.setVisible(findViewById(R.id.tab_layout), false)
            ViewUtil.setVisible(findViewById(R.id.tab_layout_single), true)
        }

        findViewById<ViewPager>(R.id.viewPager).adapter = ViewPageAdapter(
            supportFragmentManager,
            fragments
        )

        // Runs in both branches, so the hidden strip is still bound, here to a single title.
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(
            findViewById<ViewPager>(R.id.viewPager),
            titleList.toTypedArray()
        )
    }

    /**
     * Empty: all setup is done in bindView.
     */
    override fun initData() {

    }


    companion object {
        /**
         * Plain launch with no extras; the page decides its tabs itself.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SelectOrderSourceListPage::class.java))
        }
    }
}
