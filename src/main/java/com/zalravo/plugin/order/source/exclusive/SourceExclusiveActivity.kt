/*
 * Hosts tabbed SourceExclusiveFragment pages together with a button that switches the listening
 * state. initData reads the launch extras, builds two or three fragments with a matching title
 * array, and binds them to a ViewPager and a SlidingTabLayout. Each onResume asks
 * SourceExclusiveModel for the listen config, and onQueryOrderListenConfigInfo sets the start/stop
 * image from the answer. The model can also call back to log statistics, or to close this screen
 * and open the search-settings page.
 */
package com.zalravo.plugin.order.source.exclusive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.widget.AppToolber
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.exclusive.fragment.SourceExclusiveFragment
import com.zalravo.plugin.order.source.exclusive.model.SourceExclusiveModel
import com.zalravo.plugin.order.waybill.ViewPageAdapter

class SourceExclusiveActivity : BaseActivity<SourceExclusiveModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context, isMoreEnter: Boolean) {
            val intent = Intent(context, SourceExclusiveActivity::class.java)
            // isMoreEnter is the only extra that start sets. initData reads it with a default of
            // false, so a launch without it gets the three-tab layout.
            intent.putExtra("isMoreEnter", isMoreEnter)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.source_exclusive_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        val isMoreEnter = intent.getBooleanExtra("isMoreEnter", false)
        // start never puts these two extras, so a launch through it gives every fragment empty
        // strings for both.
        val multiDeliverAddressStr = intent.getStringExtra("multiDeliverAddressStr") ?: ""
        val multiDespatchAddressStr = intent.getStringExtra("multiDespatchAddressStr") ?: ""
        
        findViewById<AppToolber>(R.id.appToolber).apply {
            // The right toolbar button opens the React route with page=SearchGoodSettings, the
            // same route that openSearchGoodSettings uses, and then logs a click.
            setRightOnClickListener {
                val pageConfig = mutableMapOf<String, Any>()
                pageConfig["page"] = "SearchGoodSettings"
                RouterUtils.skipRouter("zczy://driver/react/page", pageConfig)
                ZStatistics.onViewClick(this@SourceExclusiveActivity, "#tv_searchGoodSettings")
            }
        }

        findViewById<ImageView>(R.id.btn_history).setOnClickListener {
            SourceBroadcastHistoryActivity.start(this)
        }

        // fragments and tabTitle must keep the same length and order, because tab i labels
        // fragment i. For example, when isMoreEnter is true the fragments are types "2" and "3"
        // and there are two titles.
        val fragments = mutableListOf<Fragment>()

        // The run blocks only fill fragments. The if expression yields its trailing arrayOf, so
        // tabTitle is the title array.
        val tabTitle = if (isMoreEnter) {
            run {
                fragments.add(SourceExclusiveFragment.newInstance("2", multiDeliverAddressStr, multiDespatchAddressStr))
                fragments.add(SourceExclusiveFragment.newInstance("3", multiDeliverAddressStr, multiDespatchAddressStr))
            }
            arrayOf("返程货源", "周边货源")
        } else {
            run {
                fragments.add(SourceExclusiveFragment.newInstance("1", multiDeliverAddressStr, multiDespatchAddressStr))
                fragments.add(SourceExclusiveFragment.newInstance("2", multiDeliverAddressStr, multiDespatchAddressStr))
                fragments.add(SourceExclusiveFragment.newInstance("3", multiDeliverAddressStr, multiDespatchAddressStr))
            }
            arrayOf("自定义货源", "返程货源", "周边货源")
        }

        findViewById<ViewPager>(R.id.viewPager).apply {
            // The adapter is set before setViewPager below, because the SlidingTabLayout library
            // rejects a pager without an adapter and a titles array whose length differs from the
            // page count.
            adapter = ViewPageAdapter(supportFragmentManager, fragments)
        }
        findViewById<SlidingTabLayout>(R.id.tab_layout).apply {
            setViewPager(this@SourceExclusiveActivity.findViewById<ViewPager>(R.id.viewPager), tabTitle)
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Selecting and reselecting a tab log the same id, for example viewPager_1 for
                    // the second tab.
                    ZStatistics.onViewClick(this@SourceExclusiveActivity, "viewPager_$position")
                }

                override fun onTabReselect(position: Int) {
                    ZStatistics.onViewClick(this@SourceExclusiveActivity, "viewPager_$position")
                }
            })
        }

        findViewById<ImageView>(R.id.btn_startSource).setOnClickListener {
            // The model handles the toggle. In this file the button image changes only when
            // onQueryOrderListenConfigInfo next receives a config.
            getViewModel(SourceExclusiveModel::class.java).openClose()
        }
    }

    override fun onResume() {
        super.onResume()
        // The query runs in onResume, not initData, so the button is refreshed every time the user
        // comes back, for example after leaving the search-settings page.
        getViewModel(SourceExclusiveModel::class.java).queryOrderListenConfigInfo()
    }

    @LiveDataMatch
    fun onQueryOrderListenConfigInfo(listenOrderConfig: String?) {
        // A null config leaves the image unchanged. "1" shows stop_source, and any other value
        // shows start_source.
        if (listenOrderConfig != null){
            if (TextUtils.equals("1", listenOrderConfig)){
                findViewById<ImageView>(R.id.btn_startSource).setImageResource(R.drawable.stop_source)
            }else{
                findViewById<ImageView>(R.id.btn_startSource).setImageResource(R.drawable.start_source)
            }
        }
    }

    /**
     * The model triggers this under its tag. It logs bt_start, finishes this screen and opens the
     * search-settings route. finish only schedules the close, so the route call after it still
     * runs.
     */
    @LiveDataMatch(tag = "打开找货设置")
    fun openSearchGoodSettings(){
        onPostZStatisticsEvent("bt_start")
        finish()
        val pageConfig = mutableMapOf<String, Any>()
        pageConfig["page"] = "SearchGoodSettings"
        RouterUtils.skipRouter("zczy://driver/react/page", pageConfig)
    }

    @LiveDataMatch
    fun onPostZStatisticsEvent(tableId: String){
        ZStatistics.onViewClick(this, tableId)
    }

}
