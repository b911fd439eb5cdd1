/*
 * Formats a picked Date as year-month-day hour:minute text, shows it in the activity's choose_time
 * input and stores the same string on activity.req.actualTime.
 */
package com.zalravo.plugin.order.changecarrier

import com.zalravo.comm.widget.inputv2.InputViewClick
import com.zalravo.plugin.order.R
import java.text.SimpleDateFormat
import java.util.Date

internal class ChooseTimeCallback(private val activity: OrderChangeCarrierChangeActivity) : (Date) -> Unit {
    override fun invoke(date: Date) {
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
        activity.findViewById<InputViewClick>(R.id.choose_time).setContent(time)
        activity.req.actualTime = time

    }
}
