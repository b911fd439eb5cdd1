/*
 * Shows the user's oil cards, loaded by OilCardModel, in a pull-to-refresh list whose row buttons
 * lead to other oil screens. startContentUI passes a boolean flag as an extra, and the flag is
 * read lazily from the intent. bindView binds the inflated layout and calls initView. initView
 * wires the adapter, empty view, click handlers and load listener, then starts an automatic
 * refresh that calls queryOilCards. The result comes back through onPageList, which drops cards
 * with bookType "14" when the flag is true. The binding lives only between bindView and onDestroy.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.driver.R
import com.zalravo.plugin.driver.databinding.DriverOilsListActivityBinding
import com.zalravo.plugin.driver.oil.adapter.OilsListAdapter
import com.zalravo.plugin.driver.oil.entity.EOilCrad
import com.zalravo.plugin.driver.oil.model.OilCardModel

class OilsCardTypeListActivity: BaseActivity<OilCardModel>() {

    companion object {
        /**
         * Intent extra key shared by startContentUI and the lazy normal property, so both sides
         * must use this constant.
         */
        const val OIL_CARD_NORMAL = "OIL_CARD_NORMAL"

        @JvmStatic
        fun startContentUI(context: Context?, normal: Boolean) {
            val intent = Intent(context, OilsCardTypeListActivity::class.java)
            intent.putExtra(OIL_CARD_NORMAL, normal)
            context?.startActivity(intent)
        }
    }

    private var _binding: DriverOilsListActivityBinding? = null
    /**
     * Non-null view of _binding; it throws if read before bindView or after onDestroy has cleared
     * it.
     */
    private val binding get() = _binding!!

    private val oilsListAdapter = OilsListAdapter()

    /**
     * Read once on first access. A missing extra gives false, so onPageList then shows the list
     * unfiltered.
     */
    private val normal: Boolean by lazy { intent.getBooleanExtra(OIL_CARD_NORMAL, false) }

    override fun getLayout(): Int = R.layout.driver_oils_list_activity

    override fun bindView(savedInstanceState: Bundle?) {
        // Binds to the first child of the content frame, which is the layout set up from
        // getLayout; this must run before initView touches binding.
        _binding = DriverOilsListActivityBinding.bind((findViewById<ViewGroup>(android.R.id.content)).getChildAt(0))
        UtilStatus.initStatus(this, ContextCompat.getColor(this, R.color.comm_title_bg))
        initView()
    }

    override fun initData() {

    }

    private fun initView() {
        binding.appToolber.setLeftOnClickListener {
            ZStatistics.onViewClick("ypmxy","ypmxy_click01")
            finish()
        }
        binding.swipeRefreshMoreLayout.setAdapter(oilsListAdapter, false)
        // Shown by the list when it has no rows. Its add button asks the plugin server to switch
        // the main menu to index 3 and then closes this screen.
        val emptyView = View.inflate(this, R.layout.driver_oilrecord_empty, null)
        emptyView.findViewById<View>(R.id.tv_add_oilCard).setOnClickListener {
            AMainServer.getPluginServer()?.changeMenu(this, 3)
            finish()
        }
        binding.swipeRefreshMoreLayout.setEmptyView(emptyView)
        // The position indexes the adapter's current data and is cast to EOilCrad. button1 opens
        // OilActivity without the card. button2 passes the card as JSON with entityType false, so
        // the record screen opens on its first tab. button3 opens a React Native page keyed by the
        // card's bookNo.
        binding.swipeRefreshMoreLayout.addOnItemChildClickListener { _, view, position ->
            val eOilCrad = oilsListAdapter.data[position] as EOilCrad
            when (view.id) {
                R.id.button1 -> {
                    OilActivity.startContentUI(this@OilsCardTypeListActivity)
                }
                R.id.button2 -> {
                    OilsRecordListActivity.jumpPage(
                        this@OilsCardTypeListActivity,
                        JsonUtil.toJson(eOilCrad),
                        false
                    )
                    ZStatistics.onViewClick("ypmxy","ypmxy_click02")
                }
                R.id.button3 -> {
                    AMainServer.getPluginServer().openReactNativeActivity(
                        this@OilsCardTypeListActivity,
                        "OilBondCardBalancePage",
                        eOilCrad.bookNo
                    )
                }
            }
        }
        // Each refresh asks the model to query again. If viewModel is null, no query is made and
        // the list stays as it is.
        binding.swipeRefreshMoreLayout.setOnLoadListener2 { viewModel?.queryOilCards() }
        // Triggers the first load when the screen opens, so the user does not have to pull to see
        // cards.
        binding.swipeRefreshMoreLayout.onAutoRefresh()
    }

    /**
     * Receives the model's card list. It always passes 1 and 1 as the page arguments, whatever the
     * list size. Example: with normal true and cards of bookType "12" and "14", only the "12" card
     * is shown. A null list is passed on as null in both branches.
     */
    @LiveDataMatch
    fun onPageList(pageList: List<EOilCrad>?) {
        if (normal) {
            val dataList = pageList?.filter { !TextUtils.equals("14", it.bookType) }
            binding.swipeRefreshMoreLayout.onRefreshCompale(1, 1, dataList)
        } else {
            binding.swipeRefreshMoreLayout.onRefreshCompale(1, 1, pageList)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so the destroyed views are not kept alive; any later
        // binding access throws.
        _binding = null
    }

}
