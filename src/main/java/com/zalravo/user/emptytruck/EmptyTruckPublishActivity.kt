package com.zalravo.user.emptytruck

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.widget.pickerview.StartEndTopBar
import com.zalravo.comm.widget.pickerview.picker.BasePicker
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import com.zalravo.comm.widget.pickerview.widget.DefaultCenterDecoration
import com.zalravo.comm.widget.pickerview.widget.PickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Shows a date picker for one end of a range; isSelectingStart must not be null, or the !! below
 * throws.
 */
fun showStartEnd(context: Context, selectedDate: Long?, isSelectingStart: Boolean?, date: String?, onTimeSelect: (start: Date?, end: Date?) -> Unit) {

    //字体大小
    PickerView.sOutTextSize = 17
    // These are static picker settings, so they also change every other picker created later in
    // the process.
    PickerView.sCenterTextSize = 18

    //字体颜色
    PickerView.sCenterColor = Color.BLACK
    PickerView.sOutColor = Color.parseColor("#A3A3A3")

    //显示数据量
    PickerView.sDefaultVisibleItemCount = 5

    //背景颜色
    BasePicker.sDefaultPickerBackgroundColor = Color.WHITE

    DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT

    // Without a selectedDate the picker opens on the current time.
    val now = selectedDate ?: Calendar.getInstance().timeInMillis

    val builder = TimePicker.Builder(context, 32) { _, _ ->
    }.setSelectedDate(now)
    if (!isSelectingStart!!) {
        // When picking the end date, the earliest choice is the later of the given start date and
        // now.
        builder.setRangDate(getMaxSatrtDate(date), 1893563460000L)
    }
    val picber = builder.setFormatter(object : TimePicker.DefaultFormatter() {

        override fun format(picker: TimePicker, type: Int, position: Int, num: Long): CharSequence {
            // Type 32 matches the type given to the builder; such rows are labelled as yyyy-MM-dd
            // dates built from the millisecond value.
            return if (type == 32) {
                val cl = Calendar.getInstance()
                cl.timeInMillis = num
                DateUtil.getFormatTime(cl.time, "yyyy-MM-dd")
            } else super.format(picker, type, position, num)
        }
    }).create()

    val defaultTopBar = StartEndTopBar(picber.rootLayout)
    defaultTopBar.setDividerHeight(0f).setDividerColor(Color.parseColor("#eeeeee"))

    if (isSelectingStart) {
        defaultTopBar.btnStart.isSelected = true
        defaultTopBar.btnEnd.isSelected = false
    } else {
        defaultTopBar.btnStart.isSelected = false
        defaultTopBar.btnEnd.isSelected = true
    }

    defaultTopBar.btnNext.text = "确定"
    defaultTopBar.btnNext.setOnClickListener {

        val selectedDates = picber.getSelectedDates()
        if (isSelectingStart) {
            val cl = selectedDates?.let { DateUtil.toCalendar(it) } ?: Calendar.getInstance()
            picber.setSelectedDate(cl.timeInMillis)
            onTimeSelect(selectedDates, null)
        } else {
            val cl = selectedDates?.let { DateUtil.toCalendar(it) } ?: Calendar.getInstance()
            // The end date passed on is selectedDates itself, so this added hour offset has no
            // effect on it.
            cl.add(Calendar.HOUR, 5)
            onTimeSelect(null, selectedDates)
        }

        picber.onCancel()
    }
    picber.setTopBar(defaultTopBar)

    picber.setOnPickerChooseListener(object : BasePicker.OnPickerChooseListener {
        override fun onConfirm(): Boolean {
            return false
        }

        override fun onCancel() {

        }
    })

    picber.show()


}

/**
 * Returns the later of the date (at 00:00 local time) and now; returns now if the date is null or
 * empty. For example, yesterday's date gives now.
 */
fun getMaxSatrtDate(date: String?): Long {

    val now = Calendar.getInstance().timeInMillis

    return date?.takeIf {
        !TextUtils.isEmpty(it)
    }?.let {
        // An unparseable non-empty string throws ParseException here.
        SimpleDateFormat("yyyy-MM-dd").parse(it).time
    }?.let {
        Math.max(it, now)
    } ?: now
}
