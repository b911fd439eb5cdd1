/*
 * Shows the user's oil cards in a pull-to-refresh list, and tapping a row opens
 * OilsRecordListActivityV2 for that card. jumpPage starts the screen with no extras. bindView
 * binds the layout and runs initView, which sets the adapter, row listener and load listener and
 * then triggers an automatic refresh. The refresh calls queryOilCards on the OilCardModel from
 * getViewModel, and results arrive in onPageList. Unlike the list screen with button rows, this
 * one applies no bookType filter.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilsListActivity2Binding
import com.zalravo.plugin.driver.oil.adapter.OilsCardTypeListAdapterV2
import com.zalravo.plugin.driver.oil.entity.EOilCrad
import com.zalravo.plugin.driver.oil.model.OilCardModel

class OilsCardTypeListActivityV2: BaseActivity<OilCardModel>() {

    companion object {

        @JvmStatic
        fun jumpPage(context: Context?) {
            val intent = Intent(context, OilsCardTypeListActivityV2::class.java)
            context?.startActivity(intent)
        }
    }

    private var _binding: DriverOilsListActivity2Binding? = null
    /**
     * Non-null view of _binding; valid only between bindView and onDestroy.
     */
    private val binding get() = _binding!!

    private val mOilsCardTypeListAdapterV2 = OilsCardTypeListAdapterV2()

    override fun getLayout(): Int = R.layout.driver_oils_list_activity_2

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the content frame's first child, the layout inflated from getLayout.
        _binding = DriverOilsListActivity2Binding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        initView()
    }

    override fun initData() {

    }

    private fun initView() {
        binding.swipeRefreshMoreLayout.setAdapter(mOilsCardTypeListAdapterV2, false)
        // Whole-row tap: the position indexes the adapter's data, cast to EOilCrad. The card is
        // serialized to JSON and passed with entityType false, so the record screen starts on its
        // first tab.
        binding.swipeRefreshMoreLayout.addOnItemListener({ _, _, position ->
            val eOilCrad = mOilsCardTypeListAdapterV2.data[position] as EOilCrad
            OilsRecordListActivityV2.jumpPage(
                this@OilsCardTypeListActivityV2,
                JsonUtil.toJson(eOilCrad),
                false
            )
        })
        // Looks the model up through getViewModel on every refresh rather than reading a stored
        // field.
        binding.swipeRefreshMoreLayout.setOnLoadListener2 { getViewModel(OilCardModel::class.java).queryOilCards() }
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    @LiveDataMatch
    fun onPageList(pageList: List<EOilCrad>?) {
        // Passes the list unchanged, including null, with fixed page arguments 1 and 1.
        binding.swipeRefreshMoreLayout.onRefreshCompale(1, 1, pageList)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released after super so later binding reads throw instead of touching dead views.
        _binding = null
    }

}
