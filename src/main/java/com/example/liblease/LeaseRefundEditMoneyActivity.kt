/*
 * Collects a refund amount and returns it as the "inputMoney" extra with result code 2000;
 * cancelling finishes without setting a result.
 */
package com.example.liblease

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.EditTextCloseView
import kotlin.jvm.JvmStatic

class LeaseRefundEditMoneyActivity: AbstractLifecycleActivity<BaseViewModel>() {

    companion object {

        @JvmStatic
        fun startContentUI(
            activity: Activity,
            requestCode: Int
        ) {
            val intent = Intent(activity,LeaseRefundEditMoneyActivity::class.java)
            activity.startActivityForResult(intent,requestCode)
        }
    }


    /**
     * Lazy lookups must not be read before setContentView, which is why initView runs after it.
     */
    private val left: TextView by lazy {
        findViewById(R.id.lease_cancle)
    }

    private val right: TextView by lazy {
        findViewById(R.id.lease_sure)
    }

    private val inputMoney : EditTextCloseView by lazy {
        findViewById(R.id.lease_input_refund_money)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lease_refund_eidt_money_activity)
        // -0x1 is 0xFFFFFFFF as an ARGB int, the same argument slot FaceRecognitionActivity fills
        // with a color resource.
        UtilStatus.initStatus(this, -0x1)
        initView()
    }

    private fun initView(){
        left.setOnClickListener {
            finish()
        }

        right.setOnClickListener {
            val money = inputMoney.text.toString()
            // Writes into the intent that launched this screen and hands it back as the result
            // data, with the raw text as typed.
            intent.putExtra("inputMoney",money)
            setResult(2000,intent)
            finish()
        }
    }

}
