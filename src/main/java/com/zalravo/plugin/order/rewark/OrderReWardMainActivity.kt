/*
 * Hosts two tabs of task-reward goods lists, one per search type, for a task id passed in by
 * start. initCommonTab binds the tab titles to two fragments, which are built lazily with the same
 * task id, and selecting or reselecting a tab refreshes that tab's list. The toolbar's right
 * button opens the search screen with the last criteria. When that screen returns OK,
 * onActivityResult stores the new criteria, gives them to both fragments and reloads only the tab
 * on screen, so the other tab picks them up when it is next selected.
 */
package com.zalravo.plugin.order.rewark

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.search.OrderSearchActivityV2
import com.zalravo.plugin.order.search.bean.OrderSearchDataV2
import java.util.ArrayList

class OrderReWardMainActivity: BaseActivity<BaseViewModel>() {

    companion object{
        /**
         * onActivityResult checks this request code to recognise a result from the search screen.
         */
        private const val REQUEST_SEARCH = 51
        private const val EXTRA_TASK_ID = "extra_task_id"

        @JvmStatic
        fun start(context: Context?,taskId: String){
            // A null context starts nothing.
            context?:return
            val intent = Intent(context, OrderReWardMainActivity::class.java).apply {
               putExtra(EXTRA_TASK_ID, taskId)
            }
            context.startActivity(intent)
        }
    }
    private val commonTabLayout: CommonTabLayout by lazy {
        findViewById(R.id.common_tab_layout)
    }
    private val appToolber by lazy {
        findViewById<AppToolber>(R.id.app_toolbar)
    }
    private val taskID: String by lazy {
        // Becomes an empty string when the intent carries no task id.
        intent.getStringExtra(EXTRA_TASK_ID) ?: ""
    }
    private val fragNormal: OrderReWardFragment by lazy {
        // Created on first access in initCommonTab; onActivityResult later reaches the same
        // instance.
        OrderReWardFragment.instance(this, taskID, OrderReWardFragment.SEARCH_NORMAL)
    }
    private val fragBatch: OrderReWardFragment by lazy {
        OrderReWardFragment.instance(this, taskID,OrderReWardFragment.SEARCH_BATCH)
    }

    /**
     * Holds the last applied criteria, so the search screen opens from them.
     */
    private var searchData: OrderSearchDataV2 = OrderSearchDataV2()

    /**
     * tabEntities and fragments are filled in the same order, so in every lookup by position index
     * 0 is the normal tab and index 1 the batch tab.
     */
    private val tabEntities = ArrayList<CustomTabEntity>()
    private val fragments = ArrayList<Fragment>()

    override fun getLayout(): Int = R.layout.order_reward_main_activity

    override fun bindView(bundle: Bundle?) {
        appToolber.setRightOnClickListener {
            OrderSearchActivityV2.start(
                this,
                searchData,
                REQUEST_SEARCH
            )
        }
        initCommonTab()
    }

    override fun initData() {
        commonTabLayout.currentTab = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled results and results for any other request.
        if (resultCode != Activity.RESULT_OK || requestCode != REQUEST_SEARCH) return
        val orderSearchDataV2 = OrderSearchActivityV2.obtainData(data)
        // Keeps the earlier criteria if the result carries none, so the search screen opens with
        // them next time.
        orderSearchDataV2?.let { searchData = it }
        // Both fragments get the criteria, but neither reloads here; the hidden tab reloads when
        // it is next selected, since selecting a tab calls refresh.
        fragNormal.doSearch(orderSearchDataV2)
        fragBatch.doSearch(orderSearchDataV2)
        // Only the visible tab reloads; the positions 0 and 1 match the order built in
        // initCommonTab.
        when (commonTabLayout.currentTab) {
            0 -> {
                fragNormal.refresh()
            }
            1 -> {
                fragBatch.refresh()
            }
        }
    }

    private fun initCommonTab() {
        // Passes the title background colour to UtilStatus before the tabs are built.
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        val ce1 = CommonTabEntity().apply {
            title = "普通货"
        }
        val ce2 = CommonTabEntity().apply {
            title = "批量货"
        }
        // These two pairs of adds must stay in step, because setTabData pairs each title with a
        // fragment by position.
        tabEntities.add(ce1)
        tabEntities.add(ce2)
        fragments.add(fragNormal)
        fragments.add(fragBatch)
        // Shows the selected fragment inside R.id.frame_layout, managed through this activity.
        commonTabLayout.setTabData(
            tabEntities,
            this,
            R.id.frame_layout,
            fragments
        )
        commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            // Switching tabs reloads that list with the criteria it last got from doSearch; the
            // as? cast skips any entry that is not an OrderReWardFragment.
            override fun onTabSelect(position: Int) {
                (fragments[position] as? OrderReWardFragment)?.refresh()
            }

            // Reselecting refreshes too, so tapping the current tab reloads its list.
            override fun onTabReselect(position: Int) {
                (fragments[position] as? OrderReWardFragment)?.refresh()
            }

        })
    }
}
