/*
 * Shows a white filter bar with a start time and an end time, and tapping the bar opens a two-step
 * time picker whose chosen range is formatted as yyyy-MM-dd HH:mm:ss and passed to the Listener.
 * The click handler set up in initView opens the picker at the start time already shown.
 * showStartEnd then asks for the start and the end in that order, and setTime and setWarning let
 * the owner change the shown range and the background afterwards. The view never writes the picked
 * times into its own text fields; they appear only if the listener calls setTime.
 */
package com.zalravo.reminder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.drasazo.zhwl_android.R
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.ex.StringUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.pickerview.StartEndTopBar
import com.zalravo.comm.widget.pickerview.picker.BasePicker
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import com.zalravo.comm.widget.pickerview.widget.DefaultCenterDecoration
import com.zalravo.comm.widget.pickerview.widget.PickerView

import java.util.Calendar
import java.util.Date

/**
 * Used both to parse the shown start text and to format both picked dates, so the text given to
 * setTime must use this pattern for the picker to reopen at that start.
 */
const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"

class TransportReminderFilterTimeView : ConstraintLayout {

    /**
     * When this is null, picking still runs but the result is dropped.
     */
    var listener: Listener? = null

    /**
     * Each constructor repeats the same three setup steps instead of delegating, so a change to
     * setup has to be made in all three.
     */
    constructor(context: Context) : super(context) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.transport_reminder_filter_time_layout, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.transport_reminder_filter_time_layout, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.transport_reminder_filter_time_layout, this)
        initView()
    }

    /**
     * Makes the whole bar the tap target, and it must run after inflation because the handler
     * reads tvStartTime.
     */
    private fun initView() {
        this.setOnClickListener {
            // If the shown start text is empty or does not parse with the pattern, the picker
            // opens at the current time plus 1 h 30 min, so 10:00 gives 11:30.
            val calendar =
                StringUtil.toCalendar(findViewById<TextView>(R.id.tvStartTime).text.toString(), YYYY_MM_DD_HH_MM_SS)
                    ?.timeInMillis ?: Calendar.getInstance().apply {
                    add(Calendar.HOUR, 1)
                    add(Calendar.MINUTE, 30)
                }.timeInMillis
            showStartEnd(context, calendar) { startTime, endTime ->
                listener?.onClickTime(DateUtil.getFormatTime(startTime, YYYY_MM_DD_HH_MM_SS), DateUtil.getFormatTime(endTime, YYYY_MM_DD_HH_MM_SS))
            }
        }
    }

    /**
     * Clears both fields when either value is empty, so the bar never shows half a range, and
     * otherwise shows both values exactly as given.
     */
    fun setTime(startTime: String, endTime: String) {
        if (startTime.isEmpty() || endTime.isEmpty()) {
            findViewById<TextView>(R.id.tvStartTime).text = ""
            findViewById<TextView>(R.id.tvEndTime).text = ""
            return
        }
        findViewById<TextView>(R.id.tvStartTime).text = startTime
        findViewById<TextView>(R.id.tvEndTime).text = endTime
    }

    /**
     * Switches the background between a warning colour and white, which replaces the Color.WHITE
     * set in the constructors.
     */
    fun setWarning(warning: Boolean) {
        if (warning) {
            setBackgroundResource(com.zalravo.comm.R.color.red_warning)
        } else {
            setBackgroundResource(com.zalravo.comm.R.color.white)
        }
    }

    interface Listener {
        fun onClickTime(startTime: String, endTime: String)
    }

    /**
     * One picker is used twice, first for the start and then for the end, with btnNext moving
     * between the two steps, and onTimeSelect receives both dates only after the second press.
     * When selectedDate is null, the picker opens at the current time.
     */
    fun showStartEnd(context: Context, selectedDate: Long?, onTimeSelect: (Date?, Date?) -> Unit) {
        // These are class-level settings, so they stay in effect for any other picker that reads
        // them.
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = 0

        val timePicker = TimePicker.Builder(context, 56) { datePicker, date ->
            Log.e("XXXX", JsonUtil.toJson(date))
        }.setSelectedDate(selectedDate ?: Calendar.getInstance().timeInMillis)
                .setFormatter(object : TimePicker.DefaultFormatter() {
                    // Columns whose unit is 32 are shown as a full yyyy-MM-dd date, and every
                    // other column keeps the default text.
                    override fun format(
                            picker: TimePicker,
                            unit: Int,
                            valueRes: Int,
                            value: Long
                    ): CharSequence {
                        return if (unit == 32) {
                            DateUtil.getFormatTime(
                                    Calendar.getInstance().apply { timeInMillis = value }.time,
                                    "yyyy-MM-dd"
                            )
                        } else super.format(picker, unit, valueRes, value)
                    }
                }).create()

        // The button handler captures these two variables, so they hold the first pick across both
        // presses.
        var start: Date? = null
        var end: Date? = null
        val startEndTopBar = StartEndTopBar(timePicker.rootLayout)
        startEndTopBar.setDividerHeight(0f).setDividerColor(Color.parseColor("#eeeeee"))
        startEndTopBar.btnNext.setOnClickListener {
            // On the first press, while the start tab is selected, the handler stores the start,
            // moves selection to the end tab and changes the button label.
            if (startEndTopBar.btnStart.isSelected) {
                startEndTopBar.btnNext.setText("确定")
                startEndTopBar.btnStart.isSelected = false
                startEndTopBar.btnEnd.isSelected = true

                start = timePicker.getSelectedDates()
                // Preselects an end 3 hours after the chosen start, so 08:00 gives 11:00, and with
                // no start it uses the current time plus 3 hours.
                timePicker.setSelectedDate((start?.let { DateUtil.toCalendar(it) }
                        ?: Calendar.getInstance()).apply { add(Calendar.HOUR, 3) }.timeInMillis)
            } else {
                // On the second press, the handler takes the end as picked, runs the callback and
                // then closes the picker through onCancel.
                end = timePicker.getSelectedDates()
                onTimeSelect(start, end)
                timePicker.onCancel()
            }
        }
        timePicker.setTopBar(startEndTopBar)
        // Both listener bodies do nothing here, so the range is delivered only through btnNext.
        timePicker.setOnPickerChooseListener(object : BasePicker.OnPickerChooseListener {
            override fun onConfirm(): Boolean {
                return false
            }

            override fun onCancel() {}
        })
        timePicker.show()
    }
}
