package com.zalravo.comm.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.zalravo.comm.R
import com.zalravo.comm.databinding.CommFilterDateDialogBinding
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import java.util.Calendar

/**
 * Bottom sheet for filtering a list by date: either one month ("按月", confirmed as "yyyy-MM") or
 * a range of days ("按日", confirmed as two "yyyy-MM-dd"), each picked on wheels. Unless
 * setOneYear(false), a range of days may span one year at most.
 */
class CommFilterDateDialog : BaseDialog() {

    interface OnCommFilterDateListener {
        fun onConfirmMonth(yearMonth: String)

        fun onConfirmDayRange(start: String, end: String)

        fun onClear()
    }

    private var listener: OnCommFilterDateListener? = null
    private var oneYear = true
    private var monthMode = false
    /**
     * Defaults to the current month and, below, to a range from the first day of this year to
     * today.
     */
    private var month: String = DateUtil.getFormatTime(Calendar.getInstance().time, YM)
    private var dayStart: String = defaultStartYmd()
    private var dayEnd: String = DateUtil.getFormatTime(Calendar.getInstance().time, YMD)
    /** Whether the day wheels edit the start (true) or the end of the range. */
    private var editingStart = true
    private var binding: CommFilterDateDialogBinding? = null
    private var dayPicker: TimePicker? = null
    private var monthPicker: TimePicker? = null

    fun setListener(listener: OnCommFilterDateListener) {
        this.listener = listener
    }

    fun setOneYear(oneYear: Boolean) {
        this.oneYear = oneYear
    }

    /** Opens on the month tab with this month ("yyyy-MM") picked. */
    fun setInitialMonth(yearMonth: String?) {
        if (!yearMonth.isNullOrEmpty()) {
            monthMode = true
            month = yearMonth
        }
    }

    /** Opens on the day tab with this range ("yyyy-MM-dd") picked. */
    fun setInitialDayRange(start: String?, end: String?) {
        monthMode = false
        if (!start.isNullOrEmpty()) dayStart = start
        if (!end.isNullOrEmpty()) dayEnd = end
    }

    override fun getDialogLayout(): Int = R.layout.comm_filter_date_dialog

    override fun getDialogTag(): String = "CommFilterDateDialog"

    override fun getDialogType(): DialogType = DialogType.bottom

    override fun bindView(rootView: View, savedInstanceState: Bundle?) {
        val b = CommFilterDateDialogBinding.bind(rootView)
        binding = b
        b.ivClose.setOnClickListener { dismiss() }
        b.viewDimTop.setOnClickListener { dismiss() }
        b.tabMonthContainer.setOnClickListener { showMode(true) }
        b.tabDayContainer.setOnClickListener { showMode(false) }
        b.tvDayStart.setOnClickListener { editDay(true) }
        b.tvDayEnd.setOnClickListener { editDay(false) }
        b.btnClear.setOnClickListener {
            dismiss()
            listener?.onClear()
        }
        b.btnConfirm.setOnClickListener { confirm() }

        // The wheels of two pickers are shown in the dialog itself, without their top bars.
        val pickerMonth = TimePicker.Builder(rootView.context, TimePicker.TYPE_YEAR or TimePicker.TYPE_MONTH) { _, _ -> }
            .setSelectedDate(StringUtil.toCalendar(month, YM)?.timeInMillis ?: System.currentTimeMillis())
            .create()
        // The wheels must leave the picker's own layout before addView; a view with a parent
        // throws IllegalStateException.
        pickerMonth.rootLayout.removeView(pickerMonth.pickerContainer)
        b.flPickerMonth.addView(pickerMonth.pickerContainer)
        monthPicker = pickerMonth
        // No date is set here; showDay(true) below turns the wheels to dayStart.
        val pickerDay = TimePicker.Builder(rootView.context, TimePicker.TYPE_YEAR or TimePicker.TYPE_MONTH or TimePicker.TYPE_DAY) { _, _ -> }
            .create()
        pickerDay.rootLayout.removeView(pickerDay.pickerContainer)
        b.flPickerDay.addView(pickerDay.pickerContainer)
        dayPicker = pickerDay
        // Wheels and labels hold the start date whichever tab opens first.
        showDay(true)
        // The setInitial setters only change fields, so they take effect only when called before
        // the view is bound.
        showMode(monthMode)
    }

    private fun showMode(month: Boolean) {
        // Does nothing until bindView has run.
        val b = binding ?: return
        monthMode = month
        b.flPickerMonth.visibility = if (month) View.VISIBLE else View.GONE
        b.llDayContent.visibility = if (month) View.GONE else View.VISIBLE
        b.vIndicatorMonth.visibility = if (month) View.VISIBLE else View.INVISIBLE
        b.vIndicatorDay.visibility = if (month) View.INVISIBLE else View.VISIBLE
        b.tvTabMonth.setTextColor(if (month) SELECTED else NORMAL)
        b.tvTabDay.setTextColor(if (month) NORMAL else SELECTED)
        // The hint shows only while the one-year limit applies.
        b.tvDayHint.text = if (oneYear) "时间跨度最长一年" else ""
    }

    /** Keeps what the wheels show for the end being left, and turns them to the end now edited. */
    private fun editDay(start: Boolean) {
        // The edit is stored before switching; otherwise the date picked for the side being left
        // would be lost.
        storeDay()
        showDay(start)
    }

    private fun showDay(start: Boolean) {
        val b = binding ?: return
        val picker = dayPicker ?: return
        editingStart = start
        val day = if (start) dayStart else dayEnd
        // A date that cannot be parsed puts the wheels on today.
        picker.setSelectedDate(StringUtil.toCalendar(day, YMD)?.timeInMillis ?: System.currentTimeMillis())
        b.tvDayStart.text = dayStart
        b.tvDayEnd.text = dayEnd
        b.tvDayStart.setTextColor(if (start) SELECTED else NORMAL)
        b.tvDayEnd.setTextColor(if (start) NORMAL else SELECTED)
    }

    private fun storeDay() {
        val picked = DateUtil.getFormatTime(dayPicker?.selectedDates ?: return, YMD)
        if (editingStart) dayStart = picked else dayEnd = picked
    }

    private fun confirm() {
        val b = binding ?: return
        if (monthMode) {
            // Month mode checks no range and ignores the one-year limit.
            val picked = DateUtil.getFormatTime(monthPicker?.selectedDates, YM)
            dismiss()
            listener?.onConfirmMonth(picked)
            return
        }
        // The wheels may still hold an edit that was never stored.
        storeDay()
        val start = StringUtil.toCalendar(dayStart, YMD)
        val end = StringUtil.toCalendar(dayEnd, YMD)
        // Equal start and end are allowed. A date that cannot be parsed gets the same toast.
        if (start == null || end == null || start.after(end)) {
            Toast.makeText(b.root.context, "开始时间不能晚于结束时间", Toast.LENGTH_SHORT).show()
            return
        }
        if (oneYear) {
            // Cloned so start is not moved. The limit is the same calendar day a year on and is
            // inclusive; from Feb 29 it becomes Feb 28.
            val limit = start.clone() as Calendar
            limit.add(Calendar.YEAR, 1)
            if (end.after(limit)) {
                Toast.makeText(b.root.context, "时间跨度不能超过一年", Toast.LENGTH_SHORT).show()
                return
            }
        }
        dismiss()
        // The stored "yyyy-MM-dd" strings are passed, not the parsed calendars.
        listener?.onConfirmDayRange(dayStart, dayEnd)
    }

    companion object {
        private const val YM = "yyyy-MM"
        private const val YMD = "yyyy-MM-dd"
        private val SELECTED = Color.parseColor("#5086FC")
        private val NORMAL = Color.parseColor("#333333")

        @JvmStatic
        fun instance(): CommFilterDateDialog = CommFilterDateDialog()

        /** The first day of this year, "yyyy-01-01", where the default range starts. */
        @JvmStatic
        fun defaultStartYmd(): String = Calendar.getInstance().get(Calendar.YEAR).toString() + "-01-01"
    }
}
