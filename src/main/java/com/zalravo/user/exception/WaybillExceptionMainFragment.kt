/*
 * Shows receipt exception records as four status tabs, built the same way as the trajectory tabs
 * but with WaybillFragment pages created from WaybillFragment's constants. A page-change listener
 * calls refreshData on whichever page the user switches to, so a tab reloads its data each time it
 * is selected.
 */
package com.zalravo.user.exception

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.event.RxBusEvent
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.user.exception.model.ExceptionModel
import java.util.ArrayList

class WaybillExceptionMainFragment : BaseFragment<ExceptionModel>() {
    /**
     * Titles are matched to pages by index through getPageTitle, so the order here must follow the
     * order of the fragments added below.
     */
    val mTitles = arrayOf("待处理", "处理中", "已处理", "审核关闭")

    override fun getLayout(): Int = R.layout.waybill_exception_main_fragment

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initFragment()
    }

    override fun initData() {
    }

    private fun initFragment() {
        val mFragments = ArrayList<Fragment>()
        //待处理
        val waybillFragment1 = WaybillFragment.newInstance(WaybillFragment.WAITINGWAYBILL)
        //处理中
        val waybillFragment2 = WaybillFragment.newInstance(WaybillFragment.DEALWITHWAYBILL)
        //已处理
        val waybillFragment3 = WaybillFragment.newInstance(WaybillFragment.DEALINGWITHWAYBILL)
        //审核关闭
        val waybillFragment4 = WaybillFragment.newInstance(WaybillFragment.CLOSEWAYBILL)


        // Insertion order sets the tab position of each WaybillFragment and must line up with
        // mTitles.
        mFragments.add(waybillFragment1)
        mFragments.add(waybillFragment2)
        mFragments.add(waybillFragment3)
        mFragments.add(waybillFragment4)
        mRoot.findViewById<ViewPager>(R.id.viwepager).adapter = object : FragmentPagerAdapter(childFragmentManager) {

            override fun getCount(): Int = mFragments.size

            override fun getItem(position: Int): Fragment = mFragments[position]

            override fun getPageTitle(position: Int): CharSequence? = mTitles[position]
        }
        mRoot.findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(mRoot.findViewById<ViewPager>(R.id.viwepager), mTitles)
        mRoot.findViewById<ViewPager>(R.id.viwepager).setCurrentItem(0)
        // Posted to run after attachment; keeping all four pages offscreen preserves each page's
        // state between switches.
        mRoot.findViewById<ViewPager>(R.id.viwepager).post { mRoot.findViewById<ViewPager>(R.id.viwepager).setOffscreenPageLimit(mFragments.size) }

        // The listener is added after setCurrentItem(0), so the first page gets no refreshData
        // call on startup; only later selections trigger it.
        mRoot.findViewById<ViewPager>(R.id.viwepager).addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // The safe cast skips any page that is not a WaybillFragment, and position always
            // indexes the same list the adapter serves.
            override fun onPageSelected(position: Int) {
                (mFragments[position] as? WaybillFragment)?.refreshData()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance() = WaybillExceptionMainFragment()
    }

    @RxBusEvent(from = "重新提交证明材料成功")
    fun onWaybillExceptionSubmitSuccess(rxStr: String) {
    }
}
