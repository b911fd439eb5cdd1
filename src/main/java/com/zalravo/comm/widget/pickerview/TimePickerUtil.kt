package com.zalravo.comm.widget.pickerview

import android.content.Context
import com.zalravo.comm.utils.TimePickerUtilV1
import java.util.Date

/**
 * The date pickers most screens use, as set up in TimePickerUtilV1 with its default range and
 * wheels.
 */
object TimePickerUtil {

    /** Date, hour and minute, from 2018 to the end of this year. */
    fun showComm(context: Context, title: String, selectedDate: Long?, onTimeSelect: (date: Date) -> Unit) =
        TimePickerUtilV1.showComm(context = context, title = title, selectedDate = selectedDate, onTimeSelect = onTimeSelect)

    /** Year and month, from ten years back to the end of this year. */
    fun showMonth(context: Context?, title: String, selectedDate: Long?, onTimeSelect: (year: Int, month: Int) -> Unit) =
        TimePickerUtilV1.showMonth(context, title, selectedDate, onTimeSelect)
}
