/*
 * Binds each RspTransportReminder to a list row showing its type title, carrier, plate number,
 * order id and an optional remark. remindFlag picks the status icon and the toggle button's label.
 * The delete and toggle buttons are registered as child clicks so the owning screen can handle
 * them.
 */
package com.zalravo.reminder.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.reminder.req.RspTransportReminder
import com.zalravo.reminder.req.exceptionTypeStr

class TransportReminderHomeAdapter : BaseQuickAdapter<RspTransportReminder, BaseViewHolder>(R.layout.transport_reminder_home_item) {
    override fun convert(helper: BaseViewHolder?, item: RspTransportReminder?) {
        helper?.setText(R.id.tvTitle,item?.exceptionTypeStr())
        helper?.setText(R.id.tvCarrier,"承运人：${item?.carrierUserName}")
        helper?.setText(R.id.tvPlateNumber,item?.plateNumber)
        helper?.setText(R.id.tvOrderId,item?.orderId)
        val tvClose = helper?.getView<TextView>(R.id.tvClose)
        // The remark row is visible only for a non-empty remark, though its text is always set.
        val isShowRemark = if (TextUtils.isEmpty(item?.remark)) false else true
        helper?.setVisible(R.id.tvRemark ,isShowRemark)
        helper?.setText(R.id.tvRemark ,"备注说明:${item?.remark}")
        // "0" shows the closed icon and offers to open; "1" shows the monitoring icon and offers
        // to close; any other value changes neither.
        when (item?.remindFlag) {
            "0" -> {
                helper?.setBackgroundRes(R.id.ivStatus ,R.drawable.transport_reminder_closed)
                tvClose?.text = "开启提醒"
            }
            "1" -> {
                helper?.setBackgroundRes(R.id.ivStatus ,R.drawable.transport_reminder_monitoring)
                tvClose?.text = "关闭提醒"
            }
        }
        helper?.addOnClickListener(R.id.tvDelete)
        helper?.addOnClickListener(R.id.tvClose)
    }
}
