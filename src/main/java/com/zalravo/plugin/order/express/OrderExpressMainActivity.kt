/*
 * Shows four tabs of express orders, each backed by its own fragment, placed by CommonTabLayout
 * into frame_layout. The first two tabs use OrderExpressMainFragment with type 0 and 1, and the
 * last two use OrderExpressMainFragmentV1 with type 0 and 1. The start overloads can pass an
 * "index" extra, which bindView reads to choose the tab that opens first. The overloads without an
 * index open the first tab.
 */
package com.zalravo.plugin.order.express

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.widget.tablayout.CommonTabEntity
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.express.fragment.OrderExpressMainFragment
import com.zalravo.plugin.order.express.fragment.OrderExpressMainFragmentV1

class OrderExpressMainActivity : BaseActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun start(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.context, OrderExpressMainActivity::class.java))
        }

        /**
         * index is the tab's position, 0 to 3, in the order the tabs are built in bindView.
         */
        @JvmStatic
        fun start(fragment: Fragment, index: Int) {
            val intent = Intent(fragment.context, OrderExpressMainActivity::class.java)
            intent.putExtra("index", index)
            fragment.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, OrderExpressMainActivity::class.java))
        }

        @JvmStatic
        fun start(activity: Context, index: Int) {
            val intent = Intent(activity, OrderExpressMainActivity::class.java)
            intent.putExtra("index", index)
            activity.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.order_express_main_activity
    }

    /**
     * Tab to select first; stays 0 when no extra is given.
     */
    private var index = 0

    override fun bindView(savedInstanceState: Bundle?) {
        // A null intent or a missing extra both give 0, the first tab.
        index = intent?.getIntExtra("index", 0) ?: 0
        val commonTabLayout = findViewById<CommonTabLayout>(R.id.common_tab_layout)
        // Titles are paired with fragments by position in setTabData, so both lists must keep the
        // same order and length.
        val titleList = ArrayList<CustomTabEntity>()
        val tab1 = CommonTabEntity().apply { title = "待录入" }
        val tab2 = CommonTabEntity().apply { title = "已录入" }
        val tab3 = CommonTabEntity().apply { title = "待追回" }
        val tab4 = CommonTabEntity().apply { title = "已追回" }
        titleList.add(tab1)
        titleList.add(tab2)
        titleList.add(tab3)
        titleList.add(tab4)
        val fragments = ArrayList<Fragment>()
        // The two list types share one fragment class and differ only in the value passed to
        // setType, set before the tab layout attaches them.
        fragments.add((supportFragmentManager.fragmentFactory.instantiate(classLoader, OrderExpressMainFragment::class.java.name) as OrderExpressMainFragment).apply { setType(0) })
        fragments.add((supportFragmentManager.fragmentFactory.instantiate(classLoader, OrderExpressMainFragment::class.java.name) as OrderExpressMainFragment).apply { setType(1) })
        fragments.add((supportFragmentManager.fragmentFactory.instantiate(classLoader, OrderExpressMainFragmentV1::class.java.name) as OrderExpressMainFragmentV1).apply { setType(0) })
        fragments.add((supportFragmentManager.fragmentFactory.instantiate(classLoader, OrderExpressMainFragmentV1::class.java.name) as OrderExpressMainFragmentV1).apply { setType(1) })
        commonTabLayout.setTabData(titleList, this, R.id.frame_layout, fragments)
        // Set after setTabData so the tabs exist; for example, index 2 opens the third tab,
        // OrderExpressMainFragmentV1 with type 0.
        commonTabLayout.currentTab = index
    }

    override fun initData() {

    }

}
