/*
 * Shows a fixed confirmation screen after a fuel station is added: onCreate sets the layout and
 * then applies white status-bar styling through UtilStatus, and the screen keeps no state of its
 * own.
 */
package com.zalravo.plugin.driver.oil

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.calvidor.lib.mvvm.service.BaseViewModel
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.plugin.driver.R

class OilAddStationSuccessActivity : AbstractLifecycleActivity<BaseViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.driver_oil_add_success_activity)
        // Runs after setContentView, once the window content exists.
        UtilStatus.initStatus(this, Color.WHITE)
    }

    companion object {

        fun startContentUI(context: Context) {
            context.startActivity(Intent(context, OilAddStationSuccessActivity::class.java))
        }
    }
}
