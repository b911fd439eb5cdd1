/*
 * Shows the screen that confirms a vehicle was sublet. start passes a display string in the "str"
 * extra, and onCreate shows that string with a highlight between two fixed pieces of text. The
 * toolbar's left button and the hardware back key both post the same RxBus event string before
 * finishing, so listeners get the same signal whichever way the user leaves.
 */
package com.zalravo.certificate.vehiclemanage.carowner.sublease

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.view.KeyEvent
import android.widget.TextView
import com.calvidor.lib.event.RxBusEventManager
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.certificate.R
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber

class CarOwnerSubletSuccessActivity : AbstractLifecycleActivity<BaseViewModel>() {
    companion object {
        @JvmStatic
        fun start(context: Context, str: String) {
            context.startActivity(Intent(context, CarOwnerSubletSuccessActivity::class.java).apply {
                putExtra("str", str)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.carowner_sublet_success_activity)
        UtilStatus.initStatus(this, Color.WHITE)
        val appToolber: AppToolber = findViewById(R.id.appToolber)
        appToolber.getTvLeft().setOnClickListener {
            RxBusEventManager.postEvent("转租成功返回")
            finish()
        }
        val stringExtra = intent.getStringExtra("str")
        val textView: TextView = findViewById(R.id.tv_des)
        val spanbleString = SpannableStringBuilder("车辆已转租到车老板")

        var des = SpannableString(stringExtra)
        // The highlight runs from index 0 to the string's length, so a 6-character string is
        // coloured over 0..6. EXCLUSIVE_EXCLUSIVE means text inserted at either edge is not
        // coloured.
        des.setSpan(
            BackgroundColorSpan(Color.parseColor("#e2ebff")),
            0,
            des.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        var back = SpannableString("名下，如果对方正常结算运费，需要上传证明材料")

        // The append order builds fixed prefix, then the highlighted string, then the fixed
        // suffix, all in one TextView.
        textView.text = spanbleString.append(des).append(back)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the default back handling does not run a second
        // time after the event is posted and finish has already been called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RxBusEventManager.postEvent("转租成功返回")
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
