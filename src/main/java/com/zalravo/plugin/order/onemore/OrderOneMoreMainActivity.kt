/*
 * Shows one waybill's order as two tabs of the same fragment, built with type 1 and type 2, and
 * lets the user filter both with one search screen. start puts the waybill into the intent as
 * JSON, and the activity parses it lazily when first used. bindView builds the tabs and wires the
 * toolbar's right button to open the search screen with the current conditions. The search result
 * returns through onActivityResult, goes to both fragments, and only the visible tab refreshes at
 * once.
 */
package com.zalravo.plugin.order.onemore

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.onemore.bean.OrderOneMoreData
import com.zalravo.plugin.order.waybill.entity.EWaybill

class OrderOneMoreMainActivity : BaseActivity<BaseViewModel>() {

    companion object {

        /**
         * Matches the search screen's result in onActivityResult.
         */
        private const val REQUEST_SEARCH = 0x33

        // 上个页面传过来的
        private const val EXTRA_EWAYBILL_DATA = "extra_ewaybill_data"

        @JvmStatic
        fun start(context: Context?, data: EWaybill) {
            // With a null context nothing is started and no error is raised.
            if (context == null) return
            val intent = Intent(context, OrderOneMoreMainActivity::class.java)
            intent.putExtra(EXTRA_EWAYBILL_DATA, JsonUtil.toJson(data))
            context.startActivity(intent)
        }

    }

    /** tab layout */
    private val commonTabLayout by lazy { findViewById<CommonTabLayout>(R.id.common_tab_layout) }

    private val appToolber by lazy { findViewById<AppToolber>(R.id.app_toolbar) }

    private val eWaybill by lazy {
        // A missing extra yields a default EWaybill, so both fragments get that default's orderId.
        intent.getStringExtra(EXTRA_EWAYBILL_DATA)?.let {
            JsonUtil.toJsonObject(it, EWaybill::class.java)
        } ?: EWaybill()
    }

    // 普通货
    private val fragNormal by lazy { OrderOneMoreFragment.instance(this, eWaybill.orderId, 1) }

    // 批量货
    private val fragBatch by lazy { OrderOneMoreFragment.instance(this, eWaybill.orderId, 2) }

    /**
     * Holds the latest search conditions; it is replaced only when the search screen returns
     * RESULT_OK.
     */
    private var searchData = OrderOneMoreData()

    private val tabEntities = ArrayList<CustomTabEntity>()

    private val fragments = ArrayList<Fragment>()

    override fun getLayout(): Int = R.layout.order_one_more_main_activity

    override fun bindView(bundle: Bundle?) {
        appToolber.setRightOnClickListener {
            OrderOneMoreSearchActivity.start(this, searchData, REQUEST_SEARCH)
        }
        initCommonTab()
    }

    override fun initData() {
        commonTabLayout.currentTab = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled search leaves the conditions and both fragments unchanged.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_SEARCH -> {
                    searchData = OrderOneMoreSearchActivity.obtainData(data)
                    // Both fragments get the conditions, but only the current one refreshes here;
                    // the other refreshes when its tab is selected.
                    fragNormal.doSearch(searchData)
                    fragBatch.doSearch(searchData)

                    // Index 0 is fragNormal and 1 is fragBatch, following the order they are added
                    // in initCommonTab.
                    when (commonTabLayout.currentTab) {
                        0 -> fragNormal.refresh()
                        1 -> fragBatch.refresh()
                    }
                }
            }
        }
    }

    private fun initCommonTab() {
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        val item = CommonTabEntity()
        item.title = "普通货"

        val itemBatch = CommonTabEntity()
        itemBatch.title = "批量货"

        // Tab titles must be added in the same order as fragments, since the tab layout pairs them
        // by index.
        tabEntities.add(item)
        tabEntities.add(itemBatch)

        // Set here so the first search screen opened already carries this order's id.
        searchData.orderId = eWaybill.orderId
        fragments.add(fragNormal)
        fragments.add(fragBatch)

        commonTabLayout.setTabData(tabEntities, this, R.id.frame_layout, fragments)
        commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                (fragments[position] as? OrderOneMoreFragment)?.refresh()
            }

            override fun onTabReselect(position: Int) {
                (fragments[position] as? OrderOneMoreFragment)?.refresh()
            }
        })
    }

}
