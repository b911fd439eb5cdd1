/*
 * Shows the confirmation screen after a cash deposit is confirmed. A caller launches it through
 * startContentUI with an RspCashConfirmDeposit stored under the "data" extra, and onCreate reads
 * that object back to fill the bank and amount labels. Tapping the commit button posts an
 * RxCashSuccess event with success set to true on the RxBus, then closes the screen. The
 * customer-service row hands off to the plugin server, if one is available.
 */
package com.zalravo.plugin.wisdom.cash

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayout
import com.zalravo.plugin.wisdom.postdata.RxCashSuccess
import com.zalravo.plugin.wisdom.scancash.req.RspCashConfirmDeposit

class WisdomCashSuccessActivity : AbstractLifecycleActivity<BaseViewModel>(),
    View.OnClickListener {
    companion object {
        fun startContentUI(context: Context, data: RspCashConfirmDeposit) {
            val intent = Intent(context, WisdomCashSuccessActivity::class.java)
            // The Parcelable cast picks the putExtra(String, Parcelable) overload, and it throws
            // ClassCastException at runtime if the object is not Parcelable. The "data" key must
            // match the one read in onCreate.
            intent.putExtra("data", data as android.os.Parcelable)
            context.startActivity(intent)
        }
    }

    /**
     * These lazy view lookups run on first access, so they must not be touched before
     * setContentView has run in onCreate.
     */
    private val appToolber: AppToolber by lazy { findViewById(R.id.appToolber) }
    private val tvBankDetail: TextView by lazy { findViewById(R.id.tv_bank_detail) }
    private val tvCashMoney: TextView by lazy { findViewById(R.id.tv_cash_money) }
    private val tvCommit: TextView by lazy { findViewById(R.id.tv_commit) }
    private val customerLayout: WisdomHomeBottomLayout by lazy { findViewById(R.id.customer_layout) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_success_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        initView()
        val intent = intent.getParcelableExtra<RspCashConfirmDeposit>("data")
        // The !! throws if the activity was started without the "data" extra, so launch it only
        // through startContentUI.
        fillData(intent!!)
    }

    private fun initView() {
        customerLayout.setOnClickCustomerServiceListener {
            // getPluginServer may return null, and in that case the tap does nothing.
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }
        tvCommit.setOnClickListener(this)
    }

    private fun fillData(date: RspCashConfirmDeposit) {
        // For example, bankName "X" and bankNo "1234" display as "X  尾号1234", with two spaces
        // between them.
        tvBankDetail.text = "${date.bankName}  尾号${date.bankNo}"
        tvCashMoney.text = "${date.money}元"
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_commit -> {
                val event = RxCashSuccess().apply {
                    success = true
                }
                // The event is posted before finish, so subscribers learn of the success while
                // this screen is still closing.
                RxBusEventManager.postEvent(event)
                finish()
            }
        }
    }
}
