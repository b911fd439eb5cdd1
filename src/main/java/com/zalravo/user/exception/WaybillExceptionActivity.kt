/*
 * Hosts two exception tabs, trajectory at index 0 and receipt at index 1, under a SlidingTabLayout
 * with a badge count on each tab. onCreate sets up the back and search buttons, builds the pager
 * and opens the tab given by the "tabIndex" extra. It then asks WaybillExceptionBadgeModel for
 * both counts; onResume and the resubmission RxBus event do the same. The counts come back through
 * the @LiveDataMatch methods, one per tab, which show or hide the badge and move it next to the
 * tab title.
 */
package com.zalravo.user.exception

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.ResUtil
import com.zalravo.user.exception.model.WaybillExceptionBadgeModel
import java.util.ArrayList

class WaybillExceptionActivity: AbstractLifecycleActivity<WaybillExceptionBadgeModel>() {

    private var mAppToolber: Any? = null
    private val mTitles = arrayOf("轨迹异常", "回单异常")
    private var mViwepager: ViewPager? = null
    private var mTabLayout: SlidingTabLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_waybill_exception_activity)
        UtilStatus.initStatus(this, -1)
        initView()
        initFragment()
        // The first query feeds updateBadgeSuccess (tab 0) and the second feeds
        // updateBadgeSuccessOne (tab 1).
        getViewModel(WaybillExceptionBadgeModel::class.java).queryAllBadgeCount()
        getViewModel(WaybillExceptionBadgeModel::class.java).queryExceotionBadgeCount()
    }
    private fun initFragment() {
        val mFragments = ArrayList<Fragment>()
        //轨迹异常
        val trajectoryExceptionListFragment = TrajectoryExceptionMainFragment.newInstance()
        //回单异常
        val waybillExceptionMainFragment = WaybillExceptionMainFragment.newInstance()


        mFragments.add(trajectoryExceptionListFragment)
        mFragments.add(waybillExceptionMainFragment)
        // This SlidingTabLayout overload builds the pager adapter itself from the activity and the
        // fragment list, so the titles and fragments must line up by index.
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(findViewById(R.id.viwepager), mTitles, this, mFragments);
        // Posted until after layout; a limit of 2 keeps both tab fragments alive while swiping.
        findViewById<ViewPager>(R.id.viwepager).post { findViewById<ViewPager>(R.id.viwepager).setOffscreenPageLimit(mFragments.size) }
        
        // Defaults to 0 when startUI is called without a tab. ViewPager clamps an out-of-range
        // index to the first or last page.
        val index = intent.getIntExtra("tabIndex", 0)
        findViewById<ViewPager>(R.id.viwepager).setCurrentItem(index)
    }
    private fun initView() {
        findViewById<ImageView>(R.id.iv_back)?.setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.ll_search)?.setOnClickListener {
            // The search page gets type "1" when the trajectory tab is showing and "2" otherwise,
            // sent as the JSON object {"type": value}.
            val value = if (findViewById<ViewPager?>(R.id.viwepager)?.currentItem==0) "1" else  "2"
                AMainServer.getPluginServer().openReactNativeActivity(this@WaybillExceptionActivity,"AbnormalSearchPage", JsonUtil.toJson(hashMapOf( Pair("type",value))))
        }
        mViwepager = findViewById<View>(R.id.viwepager) as ViewPager
    }

    /**
     * Runs after the tab layout's next layout pass, so the badge view exists. If getMsgView
     * returns null, or the badge's parent is not a RelativeLayout with a title view, the badge is
     * left where it is. Otherwise its parent-alignment rules are cleared and it is anchored to the
     * title's top and end edges. The negative margins of -17dp at the end and -8dp at the top push
     * it past the title's top-right corner.
     */
    private fun setBadgePosition(tabIndex: Int) {
        findViewById<SlidingTabLayout>(R.id.tab_layout).post {
            // Despite its name, this holds the badge view for the tab, not a size.
            val size = findViewById<SlidingTabLayout>(R.id.tab_layout).getMsgView(tabIndex)?:return@post
            if (size.layoutParams is RelativeLayout.LayoutParams) {
                val  params: RelativeLayout.LayoutParams = size.layoutParams as RelativeLayout.LayoutParams
                val textView : TextView? = (size.parent as? ViewGroup)?.findViewById<TextView>(R.id.tv_tab_title)
                if (textView != null) {
                    params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                    params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    params.removeRule(RelativeLayout.CENTER_IN_PARENT)
                    params.addRule(RelativeLayout.ALIGN_TOP,R.id.tv_tab_title)
                    params.addRule(RelativeLayout.ALIGN_END,R.id.tv_tab_title)
                    params.marginEnd = ResUtil.dp2px(-17F)
                    params.topMargin = ResUtil.dp2px(-8F)
                    size.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * Badge for tab 0: a count above zero shows it with that number and repositions it; zero or a
     * negative count hides it.
     */
    @LiveDataMatch
    fun updateBadgeSuccess(allBadgeCount: Int) {
        if (allBadgeCount > 0) {
            findViewById<SlidingTabLayout>(R.id.tab_layout).showMsg(0, allBadgeCount)
            setBadgePosition(0)
        } else {
            findViewById<SlidingTabLayout>(R.id.tab_layout).hideMsg(0)
        }
    }

    /**
     * Same rule as updateBadgeSuccess, applied to the badge on tab 1.
     */
    @LiveDataMatch
    fun updateBadgeSuccessOne(allBadgeCount: Int) {
        if (allBadgeCount > 0) {
            findViewById<SlidingTabLayout>(R.id.tab_layout).showMsg(1, allBadgeCount)
            setBadgePosition(1)
        } else {
            findViewById<SlidingTabLayout>(R.id.tab_layout).hideMsg(1)
        }
    }

    /**
     * After a trajectory exception's proof material is resubmitted, both badge counts are queried
     * again so the numbers reflect the change.
     */
    @RxBusEvent(from = "重新提交轨迹异常证明材料成功")
    fun onTrajectoryExceptionSubmitSuccess(rxStr: String) {
        // 刷新异常角标数量
        getViewModel(WaybillExceptionBadgeModel::class.java).queryAllBadgeCount()
        getViewModel(WaybillExceptionBadgeModel::class.java).queryExceotionBadgeCount()
    }

    /**
     * Re-querying on every resume refreshes the badges when the user returns from another screen.
     */
    override fun onResume() {
        super.onResume()
        getViewModel(WaybillExceptionBadgeModel::class.java).queryAllBadgeCount()
        getViewModel(WaybillExceptionBadgeModel::class.java).queryExceotionBadgeCount()
    }

    companion object {
        @JvmStatic
        fun startUI(context: Context) {
            context.startActivity(Intent(context, WaybillExceptionActivity::class.java))
        }

        @JvmStatic
        fun startUI(context: Context, tabIndex: Int) {
            val intent = Intent(context, WaybillExceptionActivity::class.java)
            intent.putExtra("tabIndex", tabIndex)
            context.startActivity(intent)
        }
    }
}
