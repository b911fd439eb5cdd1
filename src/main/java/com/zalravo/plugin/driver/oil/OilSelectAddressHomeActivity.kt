/*
 * Hosts a tabbed screen for choosing where to get fuel. The first tab plans a route, and an
 * optional second tab picks a target station. The launching intent decides whether the second tab
 * exists and what fuel text the route tab starts with. Submit asks the fragment of the current tab
 * for its data. The route tab posts the data on RxBus, opens OilMapDetailActivity and finishes.
 * The station tab returns the fuel and station details to the caller as an activity result.
 * Callers launch the screen through start() with startActivityForResult so they can receive that
 * result.
 */
package com.zalravo.plugin.driver.oil

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.maintenance.MaintenanceBaseActivity

class OilSelectAddressHomeActivity : MaintenanceBaseActivity<BaseViewModel>(), View.OnClickListener {

    private val commonTabLayout by lazy {
        findViewById<CommonTabLayout>(R.id.common_tab_layout)
    }

    private var fragment1: OilSelectDetailAddressFragment? = null
    private var fragment2: OilSelectDetailOilTypeFragment? = null

    /**
     * Set from the "isShowOilNameSelect" extra; it decides whether the second tab and tv1 are
     * shown.
     */
    private var booleanExtra = false


    private val tvSubmint by lazy { findViewById<TextView>(R.id.tv_submit) }
    private val tvClose by lazy { findViewById<TextView>(R.id.tv_close) }
    private val tv1 by lazy { findViewById<TextView>(R.id.tv1) }


    /**
     * Passed on unchanged as an argument to the route tab, where it prefills the fuel-type label.
     */
    private var oilFuelValues: String? = ""


    /**
     * Null when the launcher passed no flag, which is what the four-argument start() does.
     */
    private val labGroupFlag: String? by lazy {
        intent.getStringExtra(OIL_LAB_GROUP_FLAG)
    }

    override fun getLayout(): Int {

        return R.layout.oil_select_address_home_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {

        // The extras are read before tabNameData() because it uses both of them to build the tabs.
        booleanExtra = intent.getBooleanExtra("isShowOilNameSelect", false)
        oilFuelValues = intent.getStringExtra("oilFuelValues")

        tabNameData()

        initListener()

    }


    fun initListener() {
        tvSubmint.setOnClickListener(this)
        tvClose.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_submit -> {
                // Tab indices follow the order in which tabNameData() adds the tabs: 0 is the
                // route tab, and 1 exists only when booleanExtra was true.
                val currentTab = commonTabLayout.currentTab

                when (currentTab) {
                    0 -> {
                        // A null result means the fragment found the form incomplete and showed
                        // its own toast, so the screen stays open.
                        val select = fragment1?.getSelectData()
                        if (select != null) {
                            // The same object is both broadcast and used for navigation.
                            RxBusEventManager.postEvent(select)
                            OilMapDetailActivity.startUI(this, select.startPoint, select.endPoint, select.oilType,labGroupFlag)
                            finish()
                        }
                    }

                    1 -> {
                        val select = fragment2?.getSelectData()
                        if (select != null) {

                            // These extra keys are what the caller reads in onActivityResult.
                            val intent = Intent()
                            intent.putExtra("oilType", select.oilType)
                            intent.putExtra("oilName", select.oilName)
                            intent.putExtra("oilStationLat", select.point.latitude)
                            intent.putExtra("oilStationLng", select.point.longitude)
                            setResult(Activity.RESULT_OK, intent)

                            finish()


                        }
                    }
                    else -> {
                    }
                }


            }
            R.id.tv_close -> finish()


        }
    }

    override fun initData() {


    }


    private fun tabNameData() {
        val mFragments = ArrayList<Fragment>()
        val mTabEntities = ArrayList<CustomTabEntity>()

        mTabEntities.add(CommonTabEntity().apply { title = "线路规划" })

        // The fuel text travels in the arguments bundle, because the fragment reads it from its
        // arguments when it binds its view.
        fragment1 = Fragment.instantiate(this, OilSelectDetailAddressFragment::class.java.name) as OilSelectDetailAddressFragment
        fragment1?.let {
            val bundle = Bundle()
            bundle.putString("oilFuelValues", oilFuelValues)
            it.arguments = bundle
            mFragments.add(it)
        }


        // The second tab entry and its fragment are added together, so that entries and fragments
        // stay paired by index.
        if (booleanExtra) {
            tv1.visibility = View.VISIBLE
            mTabEntities.add(CommonTabEntity().apply { title = "目标油气站" })
            fragment2 = Fragment.instantiate(this, OilSelectDetailOilTypeFragment::class.java.name) as OilSelectDetailOilTypeFragment
            fragment2?.let { mFragments.add(it) }
        } else {
            tv1.visibility = View.GONE
        }


        // CommonTabLayout swaps the listed fragments into frame_layout as the user switches tabs.
        commonTabLayout.setTabData(mTabEntities, this@OilSelectAddressHomeActivity, R.id.frame_layout, mFragments)

    }


    companion object {

        const val OIL_LAB_GROUP_FLAG = "labGroupFlag"


        /**
         * @param isShowOilNameSelect 是否显示"目标油气站"选项卡
         */
        @JvmStatic
        fun start(activity: Activity, requestCode: Int, isShowOilNameSelect: Boolean, oilFuelValues: String?) {
            // Delegates with a null flag, so labGroupFlag reads null in the started activity.
            start(activity, requestCode, isShowOilNameSelect, oilFuelValues, null)
        }


        @JvmStatic
        fun start(
            activity: Activity, requestCode: Int, isShowOilNameSelect: Boolean,
            oilFuelValues: String?,
            labGroupFlag: String?
        ) {
            Intent(activity, OilSelectAddressHomeActivity::class.java).apply {
                putExtra("isShowOilNameSelect", isShowOilNameSelect)
                putExtra("oilFuelValues", oilFuelValues)
                putExtra(OIL_LAB_GROUP_FLAG, labGroupFlag)
                // Launched for a result so the caller can receive the station data set by the
                // second tab.
                activity.startActivityForResult(this, requestCode)
            }
        }

    }


}
