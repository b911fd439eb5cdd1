/*
 * Fills each cell's TransportReminderGridView with a RemindConfEnum's title and count, and shows a
 * null count as an empty string.
 */
package com.zalravo.reminder.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.drasazo.zhwl_android.R
import com.zalravo.reminder.req.RemindConfEnum
import com.zalravo.reminder.widget.TransportReminderGridView

class TransportReminderHomeItemAdapterV1 : BaseQuickAdapter<RemindConfEnum, BaseViewHolder>(R.layout.transport_home_item) {
    override fun convert(helper: BaseViewHolder?, item: RemindConfEnum) {
        if (helper != null) {
            val view: TransportReminderGridView = helper.getView(R.id.transportReminderGridView)
                view.setViewTypeData(item.bTitle)
            view.setViewCountData(item.bSize?:"")
        }
    }
}
