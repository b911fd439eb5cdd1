/*
 * Shows a phone number with confirm and cancel choices and passes the user's action to callbacks
 * the caller assigns. num, onCall and onPick must be set before the dialog is first shown, because
 * onCreate reads num only once.
 */
package com.zalravo.plugin.order.source.list.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.zalravo.plugin.order.R

class ConsultingServiceDialog(context: Context) : AlertDialog(context) {
    var onCall: (() -> Unit) = {}
    var onPick: (() -> Unit) = {}
    var num: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.consulting_service_dialog)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.phone_value)!!.text = num
        // An empty number leaves the tap inert, so onCall never runs without a number.
        findViewById<TextView>(R.id.phone_value)!!.setOnClickListener { if (num.isNotEmpty()) onCall() }
        findViewById<TextView>(R.id.tv_no)!!.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_yes)!!.setOnClickListener {
            // The dialog closes before onPick runs, so the callback can open another dialog.
            dismiss()
            onPick()
        }
    }
}
