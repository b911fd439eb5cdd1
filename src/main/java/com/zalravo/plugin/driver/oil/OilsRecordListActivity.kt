/*
 * Shows the fuel records of one oil card, passed in as JSON by the card list screens. The card is
 * decoded lazily, and its oilcardType picks the layout in initView. Type "1" shows one record
 * fragment under a fixed title with the tabs hidden. Types "2" and "4" show two tabs, each backed
 * by its own fragment, under a title built from the card's name. Any other type, or a missing
 * card, shows one record fragment under a second fixed title. The boolean entityType extra chooses
 * which tab starts selected. The back button logs a click and closes the screen in every case.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilsRecordListActivityBinding
import com.zalravo.plugin.driver.oil.entity.EOilCrad
import com.zalravo.plugin.driver.oil.fragment.OilRecordListEndFragment
import com.zalravo.plugin.driver.oil.fragment.OilRecordListFragment

class OilsRecordListActivity: BaseActivity<BaseViewModel>() {

    companion object {
        private const val ENTITY_TYPE = "entityType"
        /**
         * Extra key holding the card JSON; jumpPage and the oilCard property must use the same
         * constant.
         */
        private const val OIL_CARD = "oilCard?.oilcardType"

        @JvmStatic
        fun jumpPage(context: Context?, oilCardJson: String?, entityType: Boolean) {
            val intent = Intent(context, OilsRecordListActivity::class.java)
            intent.putExtra(ENTITY_TYPE, entityType)
            intent.putExtra(OIL_CARD, oilCardJson)
            context?.startActivity(intent)
        }
    }

    private var _binding: DriverOilsRecordListActivityBinding? = null
    private val binding get() = _binding!!

    /**
     * A missing extra gives null. Then every oilcardType comparison in initView is false, and the
     * else branch runs with null type and bookNo.
     */
    private val oilCard: EOilCrad? by lazy {
        val stringExtra = intent.getStringExtra(OIL_CARD)
        if (stringExtra != null) JsonUtil.toJsonObject(stringExtra, EOilCrad::class.java) else null
    }

    /**
     * Defaults to false, so the first tab stays selected unless a caller passes true.
     */
    private val entityType: Boolean by lazy { intent.getBooleanExtra(ENTITY_TYPE, false) }

    override fun getLayout(): Int = R.layout.driver_oils_record_list_activity

    override fun bindView(savedInstanceState: Bundle?) {
        _binding = DriverOilsRecordListActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        initView()
    }

    override fun initData() {

    }

    private fun initView() {
        // TextUtils.equals accepts null, so a null card or type simply fails this test instead of
        // throwing.
        if (TextUtils.equals("1", oilCard?.oilcardType)) {
            binding.appToolber.setTitle("敬业加油油品明细")
            ViewUtil.setVisible(binding.commonTabLayout, false)
            // Puts the single list into fyContent. Commit is asynchronous, so the fragment
            // attaches after initView returns.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fyContent,
                    OilRecordListFragment.newFragment(oilCard?.oilcardType, oilCard?.bookNo)
                )
                .commit()
        } else if (TextUtils.equals(
                "2",
                oilCard?.oilcardType
            ) || TextUtils.equals("4", oilCard?.oilcardType)
        ) {
            // Built from oilcardName, e.g. a name of "X" gives "X明细".
            binding.appToolber.setTitle("${oilCard?.oilcardName}明细")
            ViewUtil.setVisible(binding.commonTabLayout, true)
            // Only logs which tab was chosen; showing the tab's fragment is left to setTabData.
            // Tab 0 logs click02 and any other tab logs click04.
            binding.commonTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    ZStatistics.onViewClick("zyjymx", if (position == 0) "zyjymx_click02" else "zyjymx_click04")
                }
                override fun onTabReselect(position: Int) {}
            })
            // Fragment order must match the tab labels below. Index 0 gets the type and bookNo,
            // and index 1 gets only the type.
            val fragments = ArrayList<Fragment>(2)
            fragments.add(OilRecordListFragment.newFragment(oilCard?.oilcardType, oilCard?.bookNo))
            fragments.add(OilRecordListEndFragment.newFragment(oilCard?.oilcardType))
            val entityList = ArrayList<CustomTabEntity>(2)
            entityList.add(CommonTabEntity("电子卡"))
            entityList.add(CommonTabEntity("实体卡"))
            // Hands the labels and fragments to the tab layout, which shows the fragment of the
            // selected tab inside fyContent.
            binding.commonTabLayout.setTabData(entityList, this, R.id.fyContent, fragments)
            // Runs after setTabData so the second tab exists when selected; true opens that tab
            // first.
            if (entityType) {
                binding.commonTabLayout.currentTab = 1
            }
        } else {
            binding.appToolber.setTitle("德达油品")
            ViewUtil.setVisible(binding.commonTabLayout, false)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fyContent,
                    OilRecordListFragment.newFragment(oilCard?.oilcardType, oilCard?.bookNo)
                )
                .commit()
        }

        // Set after the branches so every card type gets the same back behaviour.
        binding.appToolber.setLeftOnClickListener {
            ZStatistics.onViewClick("zyjymx", "zyjymx_click01")
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped after super so later binding access fails fast.
        _binding = null
    }

}
