/*
 * Lets the user tick one or more cargo-source options and submit them through OrderRouteAddModel,
 * then moves on to UserAuthentActivity and closes itself. Each checked box adds one entry to a
 * list, and the entries are joined into the single string that ReqAddCargoSource carries. An empty
 * selection is rejected with a dialog toast before any request is made. The toolbar's right action
 * skips the submission and goes straight to UserAuthentActivity.
 */
package com.zalravo.plugin.order.source.route.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.zalravo.certificate.UserAuthentActivity
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.comm.widget.AppToolber
import com.zalravo.lib_zstatistics.sdk.ZStatistics
import com.zalravo.plugin.order.R
import com.zalravo.plugin.order.source.route.model.OrderRouteAddModel
import com.zalravo.plugin.order.source.route.req.ReqAddCargoSource

class RegisterSelectFromActivity : AbstractLifecycleActivity<OrderRouteAddModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras, because it reads no input from the caller.
            context.startActivity(Intent(context, RegisterSelectFromActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_register_select_from_activity)
        UtilStatus.initStatus(this,-1)
        val appToolber = findViewById<AppToolber>(R.id.appToolber)
        appToolber.title = title
        appToolber.tvRight.text = ""
        // The skip path calls finish() so that going back from UserAuthentActivity does not return
        // to this screen.
        appToolber.setRightOnClickListener {
            ZStatistics.onViewClick("","")
            UserAuthentActivity.start(this)
            finish()
        }
        findViewById<Button>(R.id.btn_commit).setOnClickListener {
            // Entries follow the on-screen checkbox order regardless of the order in which the
            // boxes were ticked.
            val list =  mutableListOf<String>()
            if(findViewById<CheckBox>(R.id.check_owner_provide).isChecked){
                list.add("")
                ZStatistics.onViewClick("","")
            }
            if(findViewById<CheckBox>(R.id.check_logistics_arrange).isChecked){
                list.add("")
                ZStatistics.onViewClick("","")
            }
            if(findViewById<CheckBox>(R.id.check_driver_arrange).isChecked){
                list.add("")
                ZStatistics.onViewClick("","")
            }
            if(findViewById<CheckBox>(R.id.check_info_department).isChecked){
                list.add("")
                ZStatistics.onViewClick("","")
            }
            if(findViewById<CheckBox>(R.id.check_self_find).isChecked){
                list.add("")
                ZStatistics.onViewClick("","")
            }
            // The request is sent only when at least one box is checked; otherwise nothing is
            // submitted and the user stays on this screen.
            if(list.isNotEmpty()){
                val joinToString = list.joinToString("")
                getViewModel(OrderRouteAddModel::class.java).execute(true,ReqAddCargoSource(joinToString)){
                    // On success the message is shown as a toast and the flow continues to
                    // UserAuthentActivity; on failure the screen stays open with a dialog, so the
                    // user can change the selection and retry.
                    if (it.success()) {
                        showToast(it.msg)
                        UserAuthentActivity.start(this)
                        finish()
                    } else {
                        showDialogToast(it.msg)
                    }
                }
            } else {
                showDialogToast("")
            }
            // Recorded on every commit tap, whether or not a request was sent.
            ZStatistics.onViewClick("","")
        }
        ZStatistics.pageTrackMap(this, "")

    }
}
