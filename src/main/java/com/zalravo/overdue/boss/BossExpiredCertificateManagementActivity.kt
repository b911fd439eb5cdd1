/*
 * Shows two tabbed fragments in a ViewPager, one for expired-certificate uploads and one for
 * road-transport permits, and opens the tab given by an intent extra. The companion's jumpPage
 * methods do not start this activity; they pass a page name, plus an optional tab index, to the
 * router's react page URI.
 */
package com.zalravo.overdue.boss

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.jaeger.library.StatusBarUtil
import com.zalravo.certificate.R
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.widget.AppToolber
import com.zalravo.overdue.boss.fragment.BossExpiredCertificateFragment
import com.zalravo.overdue.boss.fragment.BossNoTransportPermissionFragment
import com.zalravo.overdue.boss.model.BossExpiredCertificateManagementModel

class BossExpiredCertificateManagementActivity : BaseActivity<BossExpiredCertificateManagementModel>() {

    private var tabLayout: SlidingTabLayout? = null

    val fragmentList = ArrayList<Fragment>()

    /**
     * Titles pair with fragmentList by position, so both need the same order and count.
     */
    private val mTitles = arrayOf("证件过期更新上传", "道路运输经营许可上传")

    private var fromTag=0
    companion object{
        @JvmStatic
         fun jumpPage(context: Context){
            val params = mutableMapOf<String,String>()
            params["page"] = "CertificateManagerPage"
            RouterUtils.skipRouter("zczy://driver/react/page",params)
        }
        @JvmStatic
         fun jumpPage(context: Context,tag:Int) {
            val params = mutableMapOf<String,String>()
            params["page"] = "CertificateManagerPage"
            val data = mutableMapOf<String,Int>()
            // The tab index goes into a map serialized by JsonUtil, so the router gets it as a
            // JSON string under "data".
            data["tabIndex"]=tag
            var json = JsonUtil.toJson(data)
            params["data"]=json
            RouterUtils.skipRouter("zczy://driver/react/page",params)
        }
    }


    override fun initStatus() {
        StatusBarUtil.setTransparentForImageView(this, findViewById<AppToolber>(R.id.appToolbar))
    }

    override fun getLayout(): Int {
        return R.layout.boss_expired_certufucate_management_activity
    }

    override fun bindView(savedInstanceState: Bundle?) {

        // Defaults to 0, the first tab; the value is used directly as the ViewPager index, so 1
        // opens the permit tab.
        fromTag = intent.getIntExtra("fromTag",0)

        fragmentList.add(BossExpiredCertificateFragment.newInstance("1"))
        fragmentList.add(BossNoTransportPermissionFragment.newInstance("2"))

        val viewPager = findViewById<ViewPager>(R.id.viwPager)
        findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(viewPager, mTitles, this, fragmentList)

        // Set after setViewPager, which installs the adapter; a page chosen before any adapter
        // exists would not be shown.
        viewPager.currentItem = fromTag
    }

    override fun initData() {

    }
}
