/*
 * Hosts two tabbed list fragments for one book, identified by bookNo and fundMode from the
 * launching intent, plus a collapsible filter panel. Saving the panel hides it, recolors the
 * search label and arrow, and pushes the same FilterData to both fragments. Either fragment
 * therefore shows the filter when its tab is selected. The order-search label opens
 * WisdomBondSearchListActivity, the arrow and search label toggle the panel, and selecting the
 * second tab logs a statistics click.
 */
package com.zalravo.plugin.wisdom.bond

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.OnTabSelectListener
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.bond.fragment.WisdomBondAccountFragment
import com.zalravo.plugin.wisdom.bond.fragment.WisdomFreedAccountFragment
import com.zalravo.plugin.wisdom.bond.widget.WisdomBondSearchWidget
import com.zalravo.plugin.wisdom.bond.widget.WisdomBondSearchWidget.FilterData
import com.zalravo.plugin.wisdom.databinding.WisdomBondListActivityBinding

class WisdomBondListActivity : AbstractLifecycleActivity<BaseViewModel>(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun jumpPage(context: Context, bookNo: String?, fundMode: String?) {
            val intent = Intent(context, WisdomBondListActivity::class.java)
            intent.putExtra("fundMode", fundMode)
            intent.putExtra("bookNo", bookNo)
            context.startActivity(intent)
        }
    }

    /**
     * Filled from the intent in onCreate before initView runs. initView passes them to both
     * fragments, so that order must hold.
     */
    private var bookNo: String? = null
    private var fundMode: String? = null

    /**
     * True while the filter panel is shown. onClick flips it, and the save listener clears it
     * because saving also hides the panel.
     */
    private var expand = false
    private lateinit var binding: WisdomBondListActivityBinding
    /**
     * Created once as fields so that the same instances get setData, sit in the pager and later
     * receive refreshFilterData.
     */
    private val wisdomBondAccountFragment = WisdomBondAccountFragment()
    private val wisdomFreedAccountFragment = WisdomFreedAccountFragment()
    /**
     * Tab titles pair by index with the fragment list built in initView: index 0 is the
     * bond-account fragment, index 1 the freed-account fragment.
     */
    private val mTitles = arrayOf("冻结余额明细", "冻结/释放记录")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WisdomBondListActivityBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        bookNo = intent.getStringExtra("bookNo")
        fundMode = intent.getStringExtra("fundMode")
        initView()
    }

    private fun initView() {
        UtilStatus.initStatus(this, -1)
        wisdomBondAccountFragment.setData(bookNo, fundMode)
        wisdomFreedAccountFragment.setData(bookNo, fundMode)
        val fragmentS = ArrayList<Fragment>()
        fragmentS.add(wisdomBondAccountFragment)
        fragmentS.add(wisdomFreedAccountFragment)
        // Binds titles and fragments to the pager in list order. Tab positions therefore match
        // indexes in mTitles.
        binding.tabLayout.setViewPager(binding.viwepager, mTitles, this, fragmentS)
        binding.tvSearchV1.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.ivDown.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.filterView.listenerV1 = object : WisdomBondSearchWidget.Listener {
            // Called when the filter panel is saved. It hides the panel and resets expand before
            // applying the data.
            override fun onSaveListener(data: FilterData, view: View, setEmptyValue: Boolean) {
                ViewUtil.setVisible(view, false)
                expand = false
                val allEmpty = data.allEmpty()
                // With an all-empty filter the label and arrow go back to gray. Any set field
                // turns them blue, marking an active filter.
                if (allEmpty) {
                    binding.ivDown.setImageResource(R.drawable.base_gray_arrow_down)
                    binding.tvSearch.setTextColor(ContextCompat.getColor(this@WisdomBondListActivity, R.color.text_33))
                } else {
                    binding.tvSearch.setTextColor(ContextCompat.getColor(this@WisdomBondListActivity, R.color.text_blue))
                    binding.ivDown.setImageResource(R.drawable.base_blue_arrow_down)
                }
                // Both fragments get the same data, so switching tabs does not lose the filter.
                wisdomBondAccountFragment.refreshFilterData(data)
                wisdomFreedAccountFragment.refreshFilterData(data)
            }
        }
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 1 is the freed-account tab. Only selecting it is logged, and
                // reselecting any tab does nothing.
                if (position == 1) {
                    ZStatistics.onViewClick("zyzbydjje", "zyzbydj_click01")
                }
            }

            override fun onTabReselect(position: Int) {}
        })
    }

    override fun onClick(view: View?) {
        // tvSearch and ivDown share one toggle. tvSearchV1 opens the separate order-search screen.
        val isDownClick = when (view?.id) {
            R.id.tvSearch, R.id.ivDown -> true
            else -> false
        }
        val isCheckOrder = when (view?.id) {
            R.id.tvSearchV1 -> true
            else -> false
        }
        when {
            view?.id == R.id.ivBack -> finish()
            isCheckOrder -> WisdomBondSearchListActivity.jumpPage(context = this)
            isDownClick -> {
                // Each click flips expand. When it was shown, the panel is hidden with a down
                // arrow. When it was hidden, the panel is shown with an up arrow.
                if (expand) {
                    expand = false
                    binding.ivDown.setImageResource(R.drawable.base_gray_arrow_down)
                    binding.tvSearch.setTextColor(ContextCompat.getColor(this, R.color.text_33))
                    ViewUtil.setVisible(binding.filterView, false)
                } else {
                    expand = true
                    binding.ivDown.setImageResource(R.drawable.base_gray_arrow_up)
                    binding.tvSearch.setTextColor(ContextCompat.getColor(this, R.color.text_33))
                    ViewUtil.setVisible(binding.filterView, true)
                }
            }
        }
    }
}
