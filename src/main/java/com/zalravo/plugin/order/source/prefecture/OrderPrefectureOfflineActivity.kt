/*
 * Hosts the offline prefecture screen: a back button plus a two-tab bar, where each tab shows one
 * fragment in the frame_layout container. The tab titles and fragments are paired by position, so
 * both lists must stay in the same order and length.
 */
package com.zalravo.plugin.order.source.prefecture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.plugin.order.R

class OrderPrefectureOfflineActivity : BaseActivity<BaseViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context starts nothing.
            if (context == null) return
            context.startActivity(Intent(context, OrderPrefectureOfflineActivity::class.java))
        }
    }

    /**
     * Resolved on first use, which happens in bindView, so the layout must already be set by then.
     */
    private val tabLayout by lazy {
        findViewById<CommonTabLayout>(R.id.common_tab_layout)
    }

    private val tabEntities by lazy {
        val tabEntities = arrayListOf<CustomTabEntity>()

        val commonTabEntity1 = CommonTabEntity()
        commonTabEntity1.title = "线下专区货源"

        val commonTabEntity2 = CommonTabEntity()
        commonTabEntity2.title = "待摘牌"

        tabEntities.add(commonTabEntity1);
        tabEntities.add(commonTabEntity2)
        tabEntities
    }

    override fun getLayout(): Int = R.layout.order_prefecture_offline_activity

    override fun bindView(bundle: Bundle?) {
        findViewById<View>(R.id.img_back).setOnClickListener {
            finish()
        }
        val fragments = arrayListOf<Fragment>()
        fragments.add(OrderPrefectureOfflineFragment1.instance(this))
        fragments.add(OrderPrefectureOfflineFragment2.instance(this))

        // The tab layout swaps the given fragments inside frame_layout as tabs are selected; tab
        // index i shows fragments[i].
        tabLayout.setTabData(tabEntities, this, R.id.frame_layout, fragments)
        // Both callbacks are empty, so switching tabs relies entirely on the fragment handling set
        // up in setTabData.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun initData() {
    }
}
