/*
 * Builds and shows preconfigured date and time pickers, and every entry point follows the same
 * sequence. Each one overwrites the shared static styling of PickerView, BasePicker and
 * DefaultCenterDecoration, resolves a default selection and usually computes a range end, then
 * builds the picker, attaches a top bar and shows it. Formatters plugged into the builders replace
 * the labels of the column whose type is 32 with date strings, and in showCommV1 with today and
 * tomorrow labels. Selections reach the caller through the lambda passed in, as a Date, a month, a
 * year and month, or a start and end pair.
 */
package com.zalravo.comm.utils

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import com.zalravo.comm.utils.ex.DateUtil
import com.zalravo.comm.utils.json.JsonUtil
import com.zalravo.comm.widget.TimePickerV1
import com.zalravo.comm.widget.pickerview.CustomTopBar
import com.zalravo.comm.widget.pickerview.StartEndTopBar
import com.zalravo.comm.widget.pickerview.picker.BasePicker
import com.zalravo.comm.widget.pickerview.picker.TimePicker
import com.zalravo.comm.widget.pickerview.widget.DefaultCenterDecoration
import com.zalravo.comm.widget.pickerview.widget.PickerView
import java.util.Calendar
import java.util.Date

object TimePickerUtilV1 {
    /**
     * Pattern for the full date label that showCommV1 shows for days other than today and
     * tomorrow.
     */
    const val YYYY_MM_DD_V1 = "yyyy年MM月dd日"
    const val YYYY_MM_DD_HH="yyyy年MM月dd日 HH时"

    /**
     * Shows a TimePickerV1 of type mType from startRange to the end of the current year,
     * preselecting selectedDate; onTimeSelect receives the chosen Date together with the isE flag
     * the picker reports.
     */
    fun showCommV1(
        context: Context,
        title: String,
        startRange: Long = 1526361240000,
        selectedDate: Long?,
        mType: Int = 40,
        onTimeSelect: ((date: Date, isE: Boolean) -> Unit)
    ) {
        // These are static fields, so the values persist for every picker built later in the
        // process, not only this one, which is why each method in this object writes them again
        // before building.
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT

        // A null selectedDate falls back to the current time in milliseconds.
        val selected=selectedDate?:Calendar.getInstance().timeInMillis

        // range ends at the last millisecond of the current year
        val endCalendar = Calendar.getInstance()
        // The year field is never touched, so the end moves forward with each calendar year while
        // month, day, hour, minute and second are all forced to their last values.
        endCalendar[Calendar.MONTH] = 11
        endCalendar[Calendar.DAY_OF_MONTH] = 31
        endCalendar[Calendar.HOUR_OF_DAY] = 23
        endCalendar[Calendar.MINUTE] = 59
        endCalendar[Calendar.SECOND] = 59
        endCalendar[14] = 999
        val endTime: Long = endCalendar.getTimeInMillis()
        // The builder listener logs the picked date as JSON and then forwards it with the flag
        // unchanged to onTimeSelect.
        val mTimePicker: TimePickerV1 =
            TimePickerV1.Builder(
                context,
                mType
            ) { _, date, isE -> Log.e("XXXX", JsonUtil.toJson(date));onTimeSelect.invoke(date,isE) }.setRangDate(startRange, endTime)
                .setSelectedDate(selected)
                .setFormatter(object : TimePickerV1.DefaultFormatter() {
                    // Receives a column type and a numeric value num and returns the label to
                    // show; types other than 8 and 32 keep the default label from super.format.
                    override fun format(
                        picker: TimePickerV1,
                        type: Int,
                        position: Int,
                        num: Long
                    ): CharSequence {

                        return when (type) {
                            8 -> {
                                // The value is compared through its string form, so only num equal
                                // to -1 shows the unlimited label; num 5, for example, falls
                                // through to the default label.
                                if (TextUtils.equals("-1", "$num")) {
                                    "时间不限"
                                } else {
                                    super.format(picker, type, position, num)
                                }
                            }
                            32 -> {
                                // todayCalendar starts at the current time and is reused, so
                                // todayFormat must be computed before setTimeInMillis below
                                // overwrites it with num.
                                val todayCalendar = Calendar.getInstance()
                                val tomorrowCalendar = Calendar.getInstance()
                                // Adding to DAY_OF_YEAR lets Calendar roll over month and year
                                // ends, so on the last day of a year tomorrow becomes the first
                                // day of the next one.
                                tomorrowCalendar.add(Calendar.DAY_OF_YEAR, 1)
                                val tomorrowFormat = DateUtil.getFormatTime(
                                    tomorrowCalendar.getTime(),
                                    "yyyy-MM-dd"
                                )
                                val todayFormat = DateUtil.getFormatTime(
                                    todayCalendar.getTime(),
                                    "yyyy-MM-dd"
                                )
                                todayCalendar.setTimeInMillis(num)
                                val format =
                                    DateUtil.getFormatTime(
                                        todayCalendar.getTime(),
                                        "yyyy-MM-dd"
                                    )
                                // Matching on the yyyy-MM-dd string ignores the time of day: any
                                // num on the current calendar day gets the today label, any on the
                                // next day the tomorrow label, and anything else the full
                                // YYYY_MM_DD_V1 date.
                                when {
                                    TextUtils.equals(todayFormat, format) -> {
                                        "今天"
                                    }
                                    TextUtils.equals(
                                        format,
                                        tomorrowFormat
                                    ) -> {
                                        "明天"
                                    }
                                    else -> DateUtil.getFormatTime(
                                        todayCalendar.getTime(),
                                       YYYY_MM_DD_V1
                                    )
                                }
                            }
                            else -> super.format(picker, type, position, num)
                        }
                    }
                }).create()
        // The custom top bar wraps the picker's root layout and carries the caller's title.
        val customTopBar: CustomTopBar = CustomTopBar(mTimePicker.rootLayout)
        customTopBar.titleView.text = title
        customTopBar.setDividerHeight(0F.toFloat())
            .setDividerColor(Color.parseColor("#eeeeee"))
        mTimePicker.setTopBar(customTopBar)
        mTimePicker.show()
    }

    /**
     * Same flow as showCommV1 but with TimePicker, default type 56 and a callback without the
     * flag; its formatter rewrites only type 32, with no today or tomorrow labels and no special
     * case for -1.
     */
    fun showComm(
        context: Context,
        title: String,
        startRange: Long = 1526361240000,
        selectedDate: Long?,
        mType: Int = 56,
        onTimeSelect: ((date: Date) -> Unit)
    ) {
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT

        val selected=selectedDate?:Calendar.getInstance().timeInMillis

        // range ends at the last millisecond of the current year
        val endCalendar = Calendar.getInstance()
        endCalendar[Calendar.MONTH] = 11
        endCalendar[Calendar.DAY_OF_MONTH] = 31
        endCalendar[Calendar.HOUR_OF_DAY] = 23
        endCalendar[Calendar.MINUTE] = 59
        endCalendar[Calendar.SECOND] = 59
        endCalendar[14] = 999
        val endTime: Long = endCalendar.getTimeInMillis()
        val mTimePicker: TimePicker =
            TimePicker.Builder(
                context,
                mType
            ) { _, date -> Log.e("XXXX", JsonUtil.toJson(date));onTimeSelect.invoke(date) }.setRangDate(startRange, endTime)
                .setSelectedDate(selected)
                .setFormatter(object : TimePicker.DefaultFormatter() {
                    override fun format(
                        picker: TimePicker,
                        type: Int,
                        position: Int,
                        num: Long
                    ): CharSequence {

                        return when (type) {
                            // num is read as epoch milliseconds and printed as its day, so two
                            // values on the same day, at any hours, get the same yyyy-MM-dd label.
                            32 -> {
                                val todayCalendar = Calendar.getInstance()
                                todayCalendar.setTimeInMillis(num)
                                DateUtil.getFormatTime(
                                    todayCalendar.getTime(),
                                    "yyyy-MM-dd"
                                )
                            }
                            else -> super.format(picker, type, position, num)
                        }
                    }
                }).create()
        val customTopBar: CustomTopBar = CustomTopBar(mTimePicker.rootLayout)
        customTopBar.titleView.text = title
        customTopBar.setDividerHeight(0F.toFloat())
            .setDividerColor(Color.parseColor("#eeeeee"))
        mTimePicker.setTopBar(customTopBar)
        mTimePicker.show()
    }

    /**
     * Identical to showComm apart from setTimeMinuteOffset(5), which is applied on the builder
     * before create.
     */
    fun showComm2(
        context: Context,
        title: String,
        startRange: Long = 1526361240000,
        selectedDate: Long?,
        mType: Int = 56,
        onTimeSelect: ((date: Date) -> Unit)
    ) {
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT

        val selected=selectedDate?:Calendar.getInstance().timeInMillis

        // range ends at the last millisecond of the current year
        val endCalendar = Calendar.getInstance()
        endCalendar[Calendar.MONTH] = 11
        endCalendar[Calendar.DAY_OF_MONTH] = 31
        endCalendar[Calendar.HOUR_OF_DAY] = 23
        endCalendar[Calendar.MINUTE] = 59
        endCalendar[Calendar.SECOND] = 59
        endCalendar[14] = 999
        val endTime: Long = endCalendar.getTimeInMillis()
        val mTimePicker: TimePicker =
            TimePicker.Builder(
                context,
                mType
            ) { _, date -> Log.e("XXXX", JsonUtil.toJson(date));onTimeSelect.invoke(date) }.setRangDate(startRange, endTime)
                .setSelectedDate(selected)
                .setFormatter(object : TimePicker.DefaultFormatter() {
                    override fun format(
                        picker: TimePicker,
                        type: Int,
                        position: Int,
                        num: Long
                    ): CharSequence {

                        return when (type) {
                            32 -> {
                                val todayCalendar = Calendar.getInstance()
                                todayCalendar.setTimeInMillis(num)
                                DateUtil.getFormatTime(
                                    todayCalendar.getTime(),
                                    "yyyy-MM-dd"
                                )
                            }
                            else -> super.format(picker, type, position, num)
                        }
                    }
                }).setTimeMinuteOffset(5).create()
        val customTopBar: CustomTopBar = CustomTopBar(mTimePicker.rootLayout)
        customTopBar.titleView.text = title
        customTopBar.setDividerHeight(0F.toFloat())
            .setDividerColor(Color.parseColor("#eeeeee"))
        mTimePicker.setTopBar(customTopBar)
        mTimePicker.show()
    }


    /**
     * Shows a TimePicker of type 2 with no explicit range, starting at selectedDate or now, and
     * reports only the picked month.
     */
    fun showMonthV1(
        context: Context?,
        title: String,
        selectedDate: Long?,
        onTimeSelect: ((month: Int) -> Unit)
    ) {
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT

        val selected=selectedDate?:Calendar.getInstance().timeInMillis

        // Calendar.MONTH is zero-based, hence the +1: a date in March gives 2 from Calendar and 3
        // to onTimeSelect.
        val taskDatePicker: TimePicker =
            TimePicker.Builder(
                context,
                2
            ) { _, date ->    onTimeSelect.invoke(DateUtil.toCalendar(date).get(Calendar.MONTH)+1)}
                .setSelectedDate(selected)

                .create()

        // The divider height here is 0.5, whereas the date pickers above pass 0.
        val customTopBar: CustomTopBar = CustomTopBar(taskDatePicker.rootLayout)
        customTopBar.titleView.text = title
        customTopBar.setDividerHeight(0.5F.toFloat())
            .setDividerColor(Color.parseColor("#eeeeee"))
        taskDatePicker.setTopBar(customTopBar)
        taskDatePicker.show()
    }

    /**
     * Shows a TimePicker of type 3 covering ten years back from now up to the end of the current
     * year, and reports the chosen year and a 1-based month.
     */
    fun showMonth(
        context: Context?,
        title: String,
        selectedDate: Long?,
        onTimeSelect: ((year:Int,month: Int) -> Unit)
    ) {
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT

        val selected=selectedDate?:Calendar.getInstance().timeInMillis

        val startCalendar = Calendar.getInstance()
        // Going back with add keeps the current month, day and time, so the range starts exactly
        // ten years before this moment.
        startCalendar.add(Calendar.YEAR,-10)

        // range ends at the last millisecond of the current year
        val endCalendar = Calendar.getInstance()
        endCalendar[Calendar.MONTH] = 11
        endCalendar[Calendar.DAY_OF_MONTH] = 31
        endCalendar[Calendar.HOUR_OF_DAY] = 23
        endCalendar[Calendar.MINUTE] = 59
        endCalendar[Calendar.SECOND] = 59
        endCalendar[14] = 999

        val taskDatePicker: TimePicker =
            TimePicker.Builder(
                context,
                3
            ) {
                _, date -> with(DateUtil.toCalendar(date)){
                // A date in November, for example, gives its year and 11, since Calendar.MONTH
                // returns 10 for it.
                onTimeSelect.invoke(get(Calendar.YEAR),get(Calendar.MONTH)+1)
                }
            }
                .setRangDate(startCalendar.timeInMillis,endCalendar.timeInMillis)
                .setSelectedDate(selected)

                .create()

        val customTopBar: CustomTopBar = CustomTopBar(taskDatePicker.rootLayout)
        customTopBar.titleView.text = title
        customTopBar.setDividerHeight(0.5F.toFloat())
            .setDividerColor(Color.parseColor("#eeeeee"))
        taskDatePicker.setTopBar(customTopBar)
        taskDatePicker.show()
    }

    /**
     * Lets the user pick a start and then an end with a single picker of type dataType, and hands
     * both to onTimeSelect only after the second press of the top bar's next button.
     */
    fun showStartEnd(
        context: Context,
        dataType: Int=56,
        selectedDate: Long?,
        onTimeSelect: ((start: Date?, end: Date?) -> Unit)
    ) {
        PickerView.sOutTextSize = 17
        PickerView.sCenterTextSize = 18
        PickerView.sCenterColor = Color.BLACK
        PickerView.sOutColor = Color.parseColor("#A3A3A3")
        PickerView.sDefaultVisibleItemCount = 5
        BasePicker.sDefaultPickerBackgroundColor = Color.WHITE
        DefaultCenterDecoration.sDefaultLineColor = Color.TRANSPARENT

        val selected=selectedDate?:Calendar.getInstance().timeInMillis


        // 开始结束时分
        val mTimePicker: TimePicker =
            TimePicker.Builder(
                context,
                dataType
            ) { _, date -> Log.e("XXXX", JsonUtil.toJson(date)) }
                .setSelectedDate(selected).setFormatter(object : TimePicker.DefaultFormatter() {
                    // Uses the same type 32 day formatting as showComm; the builder listener above
                    // only logs, so results flow through btnNext instead.
                    override fun format(
                        picker: TimePicker,
                        type: Int,
                        position: Int,
                        num: Long
                    ): CharSequence {

                        return when (type) {
                            32 -> {
                                val todayCalendar = Calendar.getInstance()
                                todayCalendar.setTimeInMillis(num)
                                DateUtil.getFormatTime(
                                    todayCalendar.getTime(),
                                    "yyyy-MM-dd"
                                )
                            }
                            else -> super.format(picker, type, position, num)
                        }
                    }
                }).create()

        // start and end are captured and mutated by the click listener below, carrying the first
        // pick over to the second press; both stay null until set there.
        var start: Date? = null
        var end: Date? = null
        val topBar = StartEndTopBar(mTimePicker.getRootLayout())
        topBar.setDividerHeight(0F.toFloat())
            .setDividerColor(Color.parseColor("#eeeeee"))

        // The selected state of btnStart tells which step is active: while it is selected a press
        // records the start, otherwise it records the end and finishes.
        topBar.btnNext.setOnClickListener { v ->
             val isStart=topBar.btnStart.isSelected
             if (isStart) {
                // Relabeling the button and moving the selection from btnStart to btnEnd switches
                // the next press into the else branch.
                topBar.btnNext.setText("确定")
                topBar.btnStart.setSelected(false)
                topBar.btnEnd.setSelected(true)
                start = mTimePicker.selectedDates
                val calendar = start?.let { DateUtil.toCalendar(it) } ?: Calendar.getInstance()
                // The picker then jumps five hours past the stored start, or past now if
                // selectedDates gave null, so a start at 09:00 preselects 14:00 for the end step.
                calendar.add(Calendar.HOUR, 5)
                mTimePicker.setSelectedDate(calendar.timeInMillis)
                 Calendar.getInstance().add(Calendar.HOUR, 1)
            } else {
                // The second press reads the current selection as end, delivers start and end
                // together, then calls onCancel on the picker.
                end = mTimePicker.selectedDates
                onTimeSelect.invoke(start, end)
                mTimePicker.onCancel()

            }
        }

        mTimePicker.setTopBar(topBar)

        // Neither listener method acts: onConfirm just returns false and onCancel is empty, so the
        // start and end flow is driven entirely by btnNext.
        mTimePicker.setOnPickerChooseListener(object :
            BasePicker.OnPickerChooseListener {
            override fun onConfirm(): Boolean {
                return false
            }

            override fun onCancel() {

            }

        })

        mTimePicker.show()
    }
}
