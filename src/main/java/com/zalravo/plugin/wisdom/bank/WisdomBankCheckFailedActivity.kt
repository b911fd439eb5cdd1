/*
 * Full-screen notice shown when bank card verification fails, started with no extras through
 * start. onCreate sets the layout, a white status bar and the listeners. "Know" just finishes, and
 * "add bank" opens WisdomAddPublicBankActivity and then finishes this screen. The bottom layout's
 * listener asks the plugin server to show the service phone.
 */
package com.zalravo.plugin.wisdom.bank

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayoutV2
import com.zalravo.plugin.wisdom.modle.bank.WisdomCheckBankMoneyModel

/**
 * 银行卡验证失败提示（覆盖提示）
 * */
open class WisdomBankCheckFailedActivity : AbstractLifecycleActivity<WisdomCheckBankMoneyModel>(), View.OnClickListener {
    /**
     * These views are found lazily on first use, so nothing may touch them before setContentView
     * runs in onCreate.
     */
    private val bottomView: WisdomHomeBottomLayoutV2 by lazy { findViewById<WisdomHomeBottomLayoutV2>(R.id.wisdom_home_bottom_layout_v2) }
    private val tvKnow: TextView by lazy { findViewById<TextView>(R.id.tv_know) }
    private val tvAddBank by lazy { findViewById<TextView>(R.id.tv_add_bank) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_bank_check_failed_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        initListener()
    }

    private fun initListener() {
        tvKnow.setOnClickListener(this)
        tvAddBank.setOnClickListener(this)
        bottomView.setListener {
            // If getPluginServer returns null, the tap does nothing.
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_know -> {
                finish()
            }
            R.id.tv_add_bank -> {
                // The add-bank screen starts first, and finish then drops this notice, so going
                // back from add-bank does not return here.
                WisdomAddPublicBankActivity.startContentUI(this)
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WisdomBankCheckFailedActivity::class.java))
        }
    }
}
