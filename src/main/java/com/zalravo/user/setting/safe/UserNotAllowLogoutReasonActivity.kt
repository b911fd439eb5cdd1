/*
 * Shows the reasons carried in a RspDeleteSeniorCarrier, which callers pass through start as a
 * Parcelable extra under the key rspDeleteSeniorCarrier. onCreate sets the layout, then initView
 * reads the extra and makes visible one row for each known numeric code in its data, plus the
 * group container that holds that row. Rows for codes 4, 5, 6, 11 and 15 have clickable labels,
 * and onClick opens another screen for each of them. The key written by start and the key read by
 * the lazy property must stay identical.
 */
package com.zalravo.user.setting.safe

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.zalravo.comm.CommServer
import com.zalravo.comm.data.entity.ELogin
import com.zalravo.comm.pluginserver.AWisdomServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.user.carownerlist.CarOwnerListActivity
import com.zalravo.user.drivermanager.carowner.DriverManagementActivity
import com.zalravo.user.setting.model.RspDeleteSeniorCarrier
import com.zalravo.user.setting.model.UserSetModel

/**
 * 当前用户不允许注销的界面
 */
class UserNotAllowLogoutReasonActivity :
    AbstractLifecycleActivity<UserSetModel>(),
    View.OnClickListener {

    /**
     * 注销失败的原因
     */
    private val rspDeleteSeniorCarrier by lazy {
        // Read once, on first access in initView; this is null when the extra is missing, and then
        // no reason row is shown.
        intent.getParcelableExtra<RspDeleteSeniorCarrier>("rspDeleteSeniorCarrier")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because its findViewById calls look up views in
        // this layout.
        setContentView(R.layout.user_not_allow_logout_reason_activity)
        UtilStatus.initStatus(this, -1)
        initView()
    }

    private fun initView() {
        this.rspDeleteSeniorCarrier?.also {
            // Codes 4, 5, 6, 11 and 15 form the first group, and `== true` makes a null data list
            // count as not containing them. For example, data [4, 12] shows ll_reason1 with
            // cl_reason4 and ll_reason2 with tv_reason12.
            if (it.data?.contains(4) == true || it.data?.contains(5) == true || it.data?.contains(6) == true
                || it.data?.contains(11) == true || it.data?.contains(15) == true) {
                findViewById<LinearLayout>(R.id.ll_reason1).visibility = View.VISIBLE
            }

            // Codes 1, 2, 3, 7, 8, 12, 13 and 14 form the second group; any code not listed in
            // either group, such as 9 or 10, shows nothing.
            if (it.data?.contains(1) == true || it.data?.contains(2) == true || it.data?.contains(3) == true
                || it.data?.contains(7) == true || it.data?.contains(8) == true || it.data?.contains(12) == true
                || it.data?.contains(13) == true || it.data?.contains(14) == true) {
                findViewById<LinearLayout>(R.id.ll_reason2).visibility = View.VISIBLE
            }

            // Each code then shows its own row. First-group codes use ConstraintLayout rows and
            // second-group codes use plain TextViews.
            if (it.data?.contains(1) == true) {
                findViewById<TextView>(R.id.tv_reason1).visibility = View.VISIBLE
            }

            if (it.data?.contains(2) == true) {
                findViewById<TextView>(R.id.tv_reason2).visibility = View.VISIBLE
            }

            if (it.data?.contains(3) == true) {
                findViewById<TextView>(R.id.tv_reason3).visibility = View.VISIBLE
            }

            if (it.data?.contains(4) == true) {
                findViewById<ConstraintLayout>(R.id.cl_reason4).visibility = View.VISIBLE
            }

            if (it.data?.contains(5) == true) {
                findViewById<ConstraintLayout>(R.id.cl_reason5).visibility = View.VISIBLE
            }

            if (it.data?.contains(6) == true) {
                findViewById<ConstraintLayout>(R.id.cl_reason6).visibility = View.VISIBLE
            }

            if (it.data?.contains(7) == true) {
                findViewById<TextView>(R.id.tv_reason7).visibility = View.VISIBLE
            }

            if (it.data?.contains(8) == true) {
                findViewById<TextView>(R.id.tv_reason8).visibility = View.VISIBLE
            }

            if (it.data?.contains(11) == true) {
                findViewById<ConstraintLayout>(R.id.cl_reason11).visibility = View.VISIBLE
            }

            if (it.data?.contains(12) == true) {
                findViewById<TextView>(R.id.tv_reason12).visibility = View.VISIBLE
            }

            if (it.data?.contains(13) == true) {
                findViewById<TextView>(R.id.tv_reason13).visibility = View.VISIBLE
            }

            if (it.data?.contains(14) == true) {
                findViewById<TextView>(R.id.tv_reason14).visibility = View.VISIBLE
            }

            if (it.data?.contains(15) == true) {
                findViewById<ConstraintLayout>(R.id.cl_reason15).visibility = View.VISIBLE
            }
        }

        // Listeners are set even when the rows are hidden or the extra is null; these five ids are
        // the branches handled in onClick.
        findViewById<TextView>(R.id.tv_reason4).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reason5).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reason6).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reason11).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_reason15).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Ids not matched below are ignored. Codes 4 and 5 both open the same reconciliation
        // screen.
        when(v.id) {
            R.id.tv_reason11 -> {
                AWisdomServer.getPluginServer().startWisdomBondListActivity(this)
            }

            // 承运方进车主列表，车老板进司机管理
            R.id.tv_reason15 -> {
                val login: ELogin = CommServer.getUserServer().getLogin()
                // Carrier is checked first, so a login that is both carrier and boss goes to the
                // car owner list. A login that is neither makes the click do nothing.
                if (login.relation.isCarrier()) {
                    CarOwnerListActivity.start(this, "1")
                } else if (login.relation.isBoss()) {
                    DriverManagementActivity.start(this)
                }
            }

            R.id.tv_reason4 -> {
                AWisdomServer.getPluginServer().startWisdomReconciliationActivity(this)
            }

            R.id.tv_reason5 -> {
                AWisdomServer.getPluginServer().startWisdomReconciliationActivity(this)
            }

            R.id.tv_reason6 -> {
                AWisdomServer.getPluginServer().startWisdomEarnesrActivity(this)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, data: RspDeleteSeniorCarrier) {
            val intent = Intent(context, UserNotAllowLogoutReasonActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, which getParcelableExtra in
            // the lazy property reads back.
            intent.putExtra("rspDeleteSeniorCarrier", data as Parcelable)
            context.startActivity(intent)
        }
    }
}
