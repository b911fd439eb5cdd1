/*
 * Shows either the employment-qualification rejection texts or the default layout texts, and picks
 * what each of two buttons does. The choice depends on whether the "employState" extra equals "1".
 * In the other state the left button asks the view model to add an urge count, and the reply
 * string is shown in a dialog. An event-bus message closes the screen once a re-upload succeeds.
 */
package com.zalravo.plugin.wisdom.bond

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import com.calvidor.lib.event.RxBusEvent
import com.calvidor.lib.mvvm.annotation.LiveDataMatch
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.widget.AppToolber
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.WisdomBaseTransparentActivity
import com.zalravo.plugin.wisdom.bond.model.WisdomBondAccountModel
import com.zalravo.plugin.wisdom.widget.EmployStateDialog

class EmploymentStateActivity : WisdomBaseTransparentActivity<WisdomBondAccountModel>() {

    companion object {
        const val EMPLOY_STATE = "employState"
        @JvmStatic
        fun jumpUi(context: Context, employState: String) {
            val intent = Intent(context, EmploymentStateActivity::class.java)
            intent.putExtra(EMPLOY_STATE, employState)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily from the launching intent on first use. It is null when the extra is missing,
     * which every "== \"1\"" check treats as the other state.
     */
    private val employState: String? by lazy {
        intent.getStringExtra(EMPLOY_STATE)
    }


    override fun getLayout(): Int = com.zalravo.plugin.wisdom.R.layout.employment_state_activity


    override fun bindView(savedInstanceState: Bundle?) {

        // State "1" closes the screen. Any other value, null included, sends the urge request
        // whose reply arrives in addQualificateLicenseUrgeCountSuccess.
        findViewById<TextView>(R.id.tv_left).setOnClickListener {
            if (employState == "1") {
                finish()
            } else {
                viewModel?.addQualificateLicenseUrgeCount()
            }
        }
        // State "1" opens the React Native page registered under this name. Otherwise the button
        // only closes the screen.
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            if (employState == "1") {
                AMainServer.getPluginServer().openReactNativeActivity(this, "DriverEmploymentRiskPage")
            } else {
                finish()
            }
        }


    }

    /**
     * Bus handler that only acts on the exact string "EmployUpLoadSuccess" and ignores any other
     * payload.
     */
    @RxBusEvent(from = "从业资格证驳回上传成功")
    fun employUpLoadSuccess(str: String) {
        if (TextUtils.equals("EmployUpLoadSuccess", str)) {
            finish()
        }
    }

    /**
     * Only state "1" overwrites the title, messages and button labels. Otherwise the texts from
     * the layout stay.
     */
    override fun initData() {
        if (employState == "1") {
            findViewById<AppToolber>(R.id.appToolber).tvTitle.text = "从业资格证审核驳回"
            findViewById<TextView>(R.id.tv2).text = "从业资格证审核驳回"
            findViewById<TextView>(R.id.tv3).text = "请您重新上传，以免影响转出！"
            findViewById<TextView>(R.id.tv_left).text = "我知道了"
            findViewById<TextView>(R.id.tv_right).text = "去上传"
        }
    }


    /**
     * Receives the view model's reply to addQualificateLicenseUrgeCount and shows it in
     * EmployStateDialog.
     */
    @LiveDataMatch
    fun addQualificateLicenseUrgeCountSuccess(str: String) {
        EmployStateDialog.instance().setMsg(str).show(this)
    }

}
