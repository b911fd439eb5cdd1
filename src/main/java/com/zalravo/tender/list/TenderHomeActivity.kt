/*
 * Shows three TenderHomeFragment pages, built with indices 0 to 2, in a ViewPager linked to a
 * SlidingTabLayout. The views are looked up lazily on first use, so setContentView must run before
 * anything touches them. The toolbar's right text opens a search for the tab that is current.
 */
package com.zalravo.tender.list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber
import com.zalravo.tender.list.fragment.TenderHomeFragment

class TenderHomeActivity : AbstractLifecycleActivity<BaseViewModel>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TenderHomeActivity::class.java))
        }
    }

    /**
     * These ids come from other modules' R classes, and a lookup finds a view only if the inflated
     * layout holds that id.
     */
    private val viewPager by lazy { findViewById<ViewPager>(com.zalravo.pluginreact.R.id.viewPager) }
    private val tabLayout by lazy { findViewById<SlidingTabLayout>(com.example.liblease.R.id.tab_layout) }
    private val appToolber by lazy { findViewById<AppToolber>(com.zalravo.libtools.R.id.appToolber) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.drasazo.zhwl_android.R.layout.tender_home_activity)
        UtilStatus.initStatus(this, Color.WHITE)

        // Titles pair with the fragments by position, so the title at index 0 labels the page from
        // newFragment(0).
        val tabs = arrayOf("进行中", "待开始", "我的")
        val fragmentList: ArrayList<Fragment> = ArrayList<Fragment>()
        fragmentList.add(TenderHomeFragment.newFragment(0))
        fragmentList.add(TenderHomeFragment.newFragment(1))
        fragmentList.add(TenderHomeFragment.newFragment(2))

        tabLayout.setViewPager(viewPager, tabs, this, fragmentList)
        appToolber.tvRight?.setOnClickListener {
            // currentTab is read when the click happens, so the third tab passes 2.
            TenderHomeSearchActivity.start(this, tabLayout.currentTab)
        }
    }
}
