/*
 * Shows trajectory exception records as four swipeable status tabs inside this fragment. When the
 * view is bound, initFragment builds one TrajectoryExceptionFragment per tab from a status code
 * string, puts them in a FragmentPagerAdapter on the child fragment manager, and links the
 * SlidingTabLayout to the same ViewPager.
 */
package com.zalravo.user.exception

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.drasazo.zhwl_android.R
import com.zalravo.comm.ui.BaseFragment
import com.zalravo.user.exception.model.TrajectoryExceptionModel
import java.util.ArrayList

class TrajectoryExceptionMainFragment : BaseFragment<TrajectoryExceptionModel>() {
    /**
     * Tab labels by position: getPageTitle indexes this array with the pager position, so it must
     * keep the same length and order as the fragment list.
     */
    val mTitles = arrayOf("待处理", "处理中", "已处理", "审核关闭")

    override fun getLayout(): Int = R.layout.trajectory_exception_main_fragment

    override fun bindView(view: View, savedInstanceState: Bundle?) {
        initFragment()
    }

    override fun initData() {
    }

    private fun initFragment() {
        val mFragments = ArrayList<Fragment>()
        //待处理
        val trajectoryExceptionListFragment1 = TrajectoryExceptionFragment.newInstance("1")
        //处理中
        val trajectoryExceptionListFragment2 = TrajectoryExceptionFragment.newInstance("4")
        //已处理
        val trajectoryExceptionListFragment3 = TrajectoryExceptionFragment.newInstance("2")
        //审核关闭
        val trajectoryExceptionListFragment4 = TrajectoryExceptionFragment.newInstance("5")


        // Insertion order fixes the tab order and must match mTitles; the codes are not in
        // position order, since the second tab gets "4" and the third gets "2".
        mFragments.add(trajectoryExceptionListFragment1)
        mFragments.add(trajectoryExceptionListFragment2)
        mFragments.add(trajectoryExceptionListFragment3)
        mFragments.add(trajectoryExceptionListFragment4)
        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than the activity.
        mRoot.findViewById<ViewPager>(R.id.viwepager).adapter = object : FragmentPagerAdapter(childFragmentManager) {

            override fun getCount(): Int = mFragments.size

            override fun getItem(position: Int): Fragment = mFragments[position]

            override fun getPageTitle(position: Int): CharSequence? = mTitles[position]
        }
        mRoot.findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(mRoot.findViewById<ViewPager>(R.id.viwepager), mTitles)
        mRoot.findViewById<ViewPager>(R.id.viwepager).setCurrentItem(0)
        // Posted so it runs after the pager is attached; a limit equal to the page count keeps all
        // four pages alive, where the default keeps one page on each side.
        mRoot.findViewById<ViewPager>(R.id.viwepager).post { mRoot.findViewById<ViewPager>(R.id.viwepager).setOffscreenPageLimit(mFragments.size) }
    }

    companion object {
        @JvmStatic
        fun newInstance() = TrajectoryExceptionMainFragment()
    }

}
