/*
 * Shows the record list for one oil card. jumpPage puts the card's JSON text and a tab flag into
 * the intent, and bindView binds the layout and calls initView. initView parses the card lazily
 * and picks a layout by its oilcardType. Type "1", any other type and a missing card all show a
 * single OilRecordListFragmentV2 with the tab bar hidden. Types "2" and "4" show two tabs,
 * electronic card then physical card, and open the second tab when the flag is true.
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
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.visible
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilsRecordListActivity2Binding
import com.zalravo.plugin.driver.oil.entity.EOilCrad
import com.zalravo.plugin.driver.oil.fragment.OilRecordListEndFragment
import com.zalravo.plugin.driver.oil.fragment.OilRecordListFragmentV2

class OilsRecordListActivityV2 : BaseActivity<BaseViewModel>() {

    companion object {
        private const val OIL_CARD = "oilCardType"
        private const val ENTITY_TYPE = "entityType"
        @JvmStatic
        fun jumpPage(context: Context, oilCardType: String?,entityType:Boolean) {
            var intent = Intent(context, OilsRecordListActivityV2::class.java)
            intent.putExtra(OIL_CARD, oilCardType)
            intent.putExtra(ENTITY_TYPE, entityType)
            context.startActivity(intent)
        }
    }

    private var _binding: DriverOilsRecordListActivity2Binding? = null
    private val binding: DriverOilsRecordListActivity2Binding get() = _binding!!
    /**
     * This is parsed once, on first access. It stays null when the extra is absent, and a null
     * card sends initView to its default branch.
     */
    private val oilCard: EOilCrad? by lazy {
        intent.getStringExtra(OIL_CARD)?.let {
            JsonUtil.toJsonObject(it, EOilCrad::class.java)
        }
    }
    private val entityType: Boolean by lazy { intent.getBooleanExtra(ENTITY_TYPE,false) }

    override fun getLayout(): Int = R.layout.driver_oils_record_list_activity_2

    override fun bindView(bundle: Bundle?) {
        // The binding is taken from the first child of the content frame, so the layout from
        // getLayout must already be attached when this runs.
        _binding = DriverOilsRecordListActivity2Binding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        initView()
    }

    private fun initView() {
        if(TextUtils.equals("1", oilCard?.oilcardType)){
            binding.appToolber.title = "油品明细"
            binding.commonTabLayout.visible = false
            // The card is turned back into JSON for the fragment, and a null card passes null.
            supportFragmentManager.beginTransaction().replace(R.id.fyContent, OilRecordListFragmentV2.newFragment( oilCard?.let { JsonUtil.toJson(it) })).commit()
        }
        // card types 2 and 4 show electronic and physical card tabs
        else if(TextUtils.equals("2", oilCard?.oilcardType) || TextUtils.equals("4", oilCard?.oilcardType)){
            binding.appToolber.title = "${oilCard?.oilcardName}明细"
            binding.commonTabLayout.visible = true
            //电子卡
            val fg1 = OilRecordListFragmentV2.newFragment(oilCard?.let { JsonUtil.toJson(it) })
            //实体卡
            val fg2 = OilRecordListEndFragment.newFragment( oilCard?.oilcardType)
            val fragmentArray = ArrayList<Fragment>(2)
            fragmentArray.add(fg1)
            fragmentArray.add(fg2)

            val tabEntry = ArrayList<CustomTabEntity>()
            tabEntry.add(CommonTabEntity("电子卡"))
            tabEntry.add(CommonTabEntity("实体卡"))
            // The tab order follows fragmentArray, so index 0 is the electronic card list and
            // index 1 is the physical card list.
            binding.commonTabLayout.setTabData( tabEntry,this,R.id.fyContent,fragmentArray)
            // For example, jumpPage(ctx, json, true) with card type "4" switches the tab bar to
            // index 1 after setTabData.
            if(entityType){
                binding.commonTabLayout.currentTab = 1
            }
        }
        //其他
        else{
            binding.appToolber.title = "油品明细"
            binding.commonTabLayout.visible = false
            supportFragmentManager.beginTransaction().replace(R.id.fyContent, OilRecordListFragmentV2.newFragment( oilCard?.let { JsonUtil.toJson(it) })).commit()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The getter on binding throws if it is used after this point, because _binding is null.
        _binding = null
    }
}
