package com.zalravo.plugin.wisdom.budget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.wisdom.earnesr.modle.req.ReqRewardMoney

/**
 * 油气奖励：显示摘单自主配油获得的累计返点金额
 */
class RewardListActivity : AbstractLifecycleActivity<BaseViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            // A null context is ignored instead of failing.
            context ?: return
            context.startActivity(Intent(context, RewardListActivity::class.java))
        }
    }

    private lateinit var tvMoney: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UtilStatus.initStatus(this, Color.WHITE)
        // The layout is built in code. The 48 dp top padding is converted with the screen density,
        // e.g. 144 px at density 3.
        val density = resources.displayMetrics.density
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(0, (48 * density).toInt(), 0, 0)
            setBackgroundColor(Color.WHITE)
        }
        root.addView(TextView(this).apply {
            text = "累计油气奖励（元）"
            setTextColor(Color.parseColor("#666666"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        })
        tvMoney = TextView(this).apply {
            text = "0"
            setTextColor(Color.parseColor("#E93800"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
        }
        root.addView(tvMoney)
        setContentView(root)
        // The amount starts at "0" and stays there on failure. A missing money field also shows
        // "0". The success update goes through runOnUiThread so the view is touched on the main
        // thread.
        getViewModel().execute(true, ReqRewardMoney()) {
            if (it.success()) {
                runOnUiThread { tvMoney.text = it.data?.money ?: "0" }
            } else {
                showDialogToast(it.msg)
            }
        }
    }
}
