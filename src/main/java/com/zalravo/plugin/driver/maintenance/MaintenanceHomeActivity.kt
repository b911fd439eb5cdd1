/*
 * Hosts three tabs (nearby service stations, by area, route planning), each backed by its own
 * MaintenanceHomeFragment told apart by type 1, 2 or 3 and shown in frame_layout. Picking the area
 * tab opens MaintenanceSelectAreaActivity. Picking route planning jumps back to tab 0 and opens
 * MaintenancePlanActivity. A chosen province and city come back as JSON through onActivityResult
 * and go to the type-2 fragment. The map-mode view opens MaintenanceMapModeActivity.
 */
package com.zalravo.plugin.driver.maintenance

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.Gson
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.data.entity.ECity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.plugin.driver.R

class MaintenanceHomeActivity : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MaintenanceHomeActivity::class.java))
        }
    }

    /**
     * The lazy lookups resolve on first access, so nothing may touch them before setContentView.
     * That is why onCreate calls tabNameData and initListener only after it.
     */
    private val oilMapMode: TextView by lazy {
        findViewById(R.id.oil_map_mode)
    }
    private val commonTabLayout: CommonTabLayout by lazy {
        findViewById(R.id.common_tab_layout)
    }

    /**
     * The fragments are kept as fields so that onActivityResult can hand area results to
     * fragment2.
     */
    private var fragment1: MaintenanceHomeFragment? = null
    private var fragment2: MaintenanceHomeFragment? = null
    private var fragment3: MaintenanceHomeFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.maintenance_home_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        tabNameData()
        initListener()
    }

    fun initListener() {
        oilMapMode.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.oil_map_mode -> MaintenanceMapModeActivity.startUI(this)
        }
    }

    /**
     * 设置tab
     */
    private fun tabNameData() {
        // The order of these entries must match the fragment list below and the positions 0, 1 and
        // 2 that the tab listener handles.
        val tabEntities = ArrayList<CustomTabEntity>()
        val entity = CommonTabEntity()
        entity.title = "附近服务站"
        tabEntities.add(entity)
        val entity1 = CommonTabEntity()
        entity1.title = "按区域"
        tabEntities.add(entity1)
        val entity2 = CommonTabEntity()
        entity2.title = "线路规划"
        tabEntities.add(entity2)

        // instantiate builds each fragment through its no-argument constructor. type is then set
        // on the instance, not passed as arguments.
        fragment1 = Fragment.instantiate(
            this@MaintenanceHomeActivity,
            MaintenanceHomeFragment::class.java.name
        ) as MaintenanceHomeFragment
        fragment2 = Fragment.instantiate(
            this@MaintenanceHomeActivity,
            MaintenanceHomeFragment::class.java.name
        ) as MaintenanceHomeFragment
        fragment3 = Fragment.instantiate(
            this@MaintenanceHomeActivity,
            MaintenanceHomeFragment::class.java.name
        ) as MaintenanceHomeFragment

        fragment1?.type = 1
        fragment2?.type = 2
        fragment3?.type = 3

        val fragments = ArrayList<Fragment>()
        fragments.add(fragment1!!)
        fragments.add(fragment2!!)
        fragments.add(fragment3!!)

        commonTabLayout.setTabData(tabEntities, this, R.id.frame_layout, fragments)

        commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 needs nothing extra. For the route tab (2), currentTab is set to 0
                // first, so the nearby list is showing, not tab 2, when the user returns from the
                // plan screen.
                when (position) {
                    1 -> MaintenanceSelectAreaActivity.startUI(
                        this@MaintenanceHomeActivity,
                        2
                    )
                    2 -> {
                        commonTabLayout.currentTab = 0
                        MaintenancePlanActivity.startUI(this@MaintenanceHomeActivity)
                    }
                }
            }

            // Reselect repeats the select logic, so tapping the already selected area tab opens
            // the area picker again.
            override fun onTabReselect(position: Int) {
                when (position) {
                    1 -> MaintenanceSelectAreaActivity.startUI(
                        this@MaintenanceHomeActivity,
                        2
                    )
                    2 -> {
                        commonTabLayout.currentTab = 0
                        MaintenancePlanActivity.startUI(this@MaintenanceHomeActivity)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked, not requestCode, so any returning activity that sets 2
        // triggers the refresh. With no intent, Gson.fromJson gets null and returns null for both
        // values.
        if (resultCode == 2) {
            val gson = Gson()
            val eCityProvince =
                gson.fromJson(data?.getStringExtra("province"), ECity::class.java)
            val eCityCity = gson.fromJson(data?.getStringExtra("city"), ECity::class.java)
            fragment2?.refreshAreaData(eCityProvince, eCityCity)
        }
    }
}
