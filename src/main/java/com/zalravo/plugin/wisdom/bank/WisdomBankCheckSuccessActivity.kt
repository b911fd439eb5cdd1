/*
 * Shows the result page after a card amount check succeeds; start opens it with no extras, and it
 * loads no data of its own. The button only finishes the page. The bottom layout's listener asks
 * the main plugin server, when one is available, to show the service phone option.
 */
package com.zalravo.plugin.wisdom.bank

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.pluginserver.AMainServer
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.home.view.WisdomHomeBottomLayoutV2
import com.zalravo.plugin.wisdom.modle.bank.WisdomCheckBankMoneyModel

class WisdomBankCheckSuccessActivity : AbstractLifecycleActivity<WisdomCheckBankMoneyModel>() ,
    View.OnClickListener {
    private val bottomView: WisdomHomeBottomLayoutV2 by lazy { findViewById(R.id.wisdom_home_bottom_layout_v2) }
    private val tvKnow: TextView by lazy { findViewById(R.id.tv_know) }
    companion object {

        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, WisdomBankCheckSuccessActivity::class.java))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wisdom_bank_check_success_activity)
        UtilStatus.initStatus(this, -1)
        initListener()
    }
    private fun initListener(){
        tvKnow.setOnClickListener(this)
        bottomView.setListener {
            // getPluginServer may return null; the safe call then skips the action without any
            // message.
            AMainServer.getPluginServer()?.showLineServerPhone(this)
        }
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_know->{
                finish()
            }
        }
    }
}
