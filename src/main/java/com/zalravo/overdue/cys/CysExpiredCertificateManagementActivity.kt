/*
 * Shows the expiring-certificate screen. It hosts one CysExpiredCertificateFragment in ll_content
 * and builds a reminder text whose customer-service part opens online service. It also asks the
 * view model for the user's expiring licenses, and onListSuccess shows the reminder block only
 * when that list has entries. The companion jumpPage methods do not start this activity; they
 * route to the page named CertificateManagerPage through RouterUtils.skipRouter.
 */
package com.zalravo.overdue.cys

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.jaeger.library.StatusBarUtil
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.certificate.R
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.BaseActivity
import com.zalravo.comm.utils.JsonUtil
import com.zalravo.comm.utils.RouterUtils
import com.zalravo.comm.utils.SpannableHepler
import com.zalravo.comm.utils.ex.ViewUtil
import com.zalravo.comm.widget.AppToolber
import com.zalravo.overdue.cyr.req.RspQueryUserExpireLicenseB
import com.zalravo.overdue.cys.fragment.CysExpiredCertificateFragment
import com.zalravo.overdue.cys.model.CysExpiredCertificateManagementModel

/**
 * 证件过期管理
 * */
class CysExpiredCertificateManagementActivity :
    BaseActivity<CysExpiredCertificateManagementModel>() {

    /**
     * Read from the "fromTag" intent extra in initFragment; 0 when the extra is absent.
     */
    private var fromTag: Int = 0
    /**
     * Holds the fragment placed in ll_content, whether restored or newly created, so after
     * initFragment it has one entry.
     */
    val fragmentList: ArrayList<Fragment> = ArrayList()
    override fun getLayout(): Int {
        return R.layout.cys_expired_certufucate_management_activity
    }

    override fun initStatus() {
        StatusBarUtil.setTransparentForImageView(this, this.findViewById<AppToolber>(R.id.appToolbar))
    }

    /**
     * initComView runs before initFragment, so the reminder text is set before the fragment is
     * attached.
     */
    override fun bindView(savedInstanceState: Bundle?) {
        initComView()
        initFragment()
    }

    override fun initData() {
        // Starts the expiring-license query; onListSuccess receives a list of
        // RspQueryUserExpireLicenseB and uses it to toggle the reminder.
        viewModel?.queryUserExpireLicense()
    }

    private fun initComView() {
        // LinkMovementMethod lets clickable spans in tvRemind receive taps; without it, tapping
        // the customer-service part would do nothing.
        this.findViewById<TextView>(R.id.tvRemind).movementMethod =
            LinkMovementMethod.getInstance()
        this.findViewById<TextView>(R.id.tvRemind)
            .setText(
                SpannableHepler("证件即将过期，请")
                    .append(SpannableHepler.Txt("及时更新", "#F4615A"))
                    .append("以免影响业务。")
                    .append(SpannableHepler.Txt("如有疑问，请联系在线客服", "#F4615A") {
                        // Runs when the red customer-service text is tapped, opening online
                        // service from this activity.
                        AMainServer.getPluginServer()
                            .openLineServer(this)
                    })
                    .builder()
            )
    }

    private fun initFragment(){
        fromTag  = intent.getIntExtra("fromTag", 0)
        // After the activity is recreated, the FragmentManager restores the fragment into
        // ll_content. Reusing it here avoids stacking a second fragment on top of it.
        val restored = supportFragmentManager.findFragmentById(R.id.ll_content)
        if (restored != null) {
            fragmentList.add(restored)
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        val fragment = CysExpiredCertificateFragment.newInstance("1")
        transaction.add(R.id.ll_content, fragment)
        fragmentList.add(fragment)
        // Commits synchronously, so the fragment is attached before bindView returns. It also does
        // not throw if the state was already saved.
        transaction.commitNowAllowingStateLoss()

    }

    @LiveDataMatch
    fun onListSuccess(data: List<RspQueryUserExpireLicenseB>?) {
        // A null or empty list hides clRemind; a list with two items shows it.
        ViewUtil.setVisible(this.findViewById<ConstraintLayout>(R.id.clRemind), !data.isNullOrEmpty())
    }

    companion object {
        @JvmStatic
        fun jumpPage(context: Context?) {
            val map = mutableMapOf<String, String>()
            map["page"] = "CertificateManagerPage"
            RouterUtils.skipRouter("zczy://driver/react/page", map)
        }

        @JvmStatic
        fun jumpPage(context: Context?, tag: Int) {
            val map = mutableMapOf<String, String>()
            map["page"] = "CertificateManagerPage"
            // The tab index is passed as JSON under "data"; for example, tag 2 gives an object
            // whose tabIndex is 2.
            map["data"] = JsonUtil.toJson(mapOf("tabIndex" to tag))
            RouterUtils.skipRouter("zczy://driver/react/page", map)
        }
    }

}
