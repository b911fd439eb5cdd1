/*
 * Provides a LinearLayout filter bar with start-time and end-time text fields and a year-month-day
 * wheel picker embedded in flLayout. Tapping a field records which field is active in clickStart,
 * preloads the picker with that field's date, highlights the field and shows the picker. Every
 * wheel change then writes the formatted date into the active field. The clear button empties both
 * fields and reports them with setEmptyValue true, while the confirm button reports the current
 * texts with false. Because clickStart is shared with the picker's change listener, it must be set
 * before the picker is shown.
 */
package com.zalravo.plugin.wisdom.bond.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.zalravo.plugin.wisdom.R
import com.zalravo.plugin.wisdom.databinding.WisdomReturnedConfirmFilterTimeLayoutBinding
import com.zalravo.plugin.wisdom.util.WisdomDateUtils
import com.zalravo.plugin.wisdom.util.WisdomUtils
import java.util.Calendar
import java.util.Date

class WisdomBondFilterTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,

    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set in init() right after inflation; every other access happens after that.
     */
    private lateinit var binding: WisdomReturnedConfirmFilterTimeLayoutBinding

    /**
     * Chooses which field the picker writes into; it starts as true, so the start field is active.
     */
    var clickStart = true
    /**
     * Receives the trimmed field texts; while it is null, clear and confirm still update the view
     * but report nothing.
     */
    var mTimeSelectlistener: WisdomBondFilterTimeView.Listener? = null
    fun interface Listener {
        fun onClickTime(startTime: String, endTime: String, setEmptyValue: Boolean)
    }

    /**
     * Declared above the init block on purpose: property initializers run in declaration order, so
     * a later declaration would reset the picker built in init to null.
     */
    var pickerTime: TimePickerView? = null

    init {
        init()
    }

    private fun init() {
        // Passing this as the root attaches the inflated children to this view, which is why
        // bind(this) can find them.
        View.inflate(context, R.layout.wisdom_returned_confirm_filter_time_layout, this)
        binding = WisdomReturnedConfirmFilterTimeLayoutBinding.bind(this)
        initView()
    }


    private fun initView() {
        // The picker is built before the click listeners, because selectTimeField uses it.
        pickerTime = pickerTime()
        resetTimeSelectState()
        binding.tvStartTime.setOnClickListener {
            selectTimeField(true)
        }
        binding.tvEndTime.setOnClickListener {
            selectTimeField(false)
        }
        // 清除筛选
        findViewById<TextView>(R.id.tv_clear_condition).setOnClickListener {
            // Both fields are emptied before the callback, so the listener always receives two
            // empty strings here.
            binding.tvStartTime.text = ""
            binding.tvEndTime.text = ""
            resetTimeSelectState()
            pickerTime?.dismiss()
            mTimeSelectlistener?.let {
                it.onClickTime(
                    binding.tvStartTime.text.toString().trim()
                    ,binding.tvEndTime.text.toString().trim()
                    ,true)
            }
        }
        // 确定筛选
        findViewById<TextView>(R.id.tv_sure_filter).setOnClickListener {
            // Reports whatever is shown, which may be empty if no date was ever picked.
            mTimeSelectlistener?.let {
                it.onClickTime(
                    binding.tvStartTime.text.toString().trim()
                    ,binding.tvEndTime.text.toString().trim()
                    ,false)
            }
        }
    }


    /**
     * Fields are set only as a pair; for example ("x", "") clears both instead of showing only the
     * start.
     */
    fun setTime(startTime: String, endTime: String) {
        if (startTime.isEmpty() || endTime.isEmpty()) {
            binding.tvStartTime.text = ""
            binding.tvEndTime.text = ""
        } else {
            binding.tvStartTime.text = startTime
            binding.tvEndTime.text = endTime
        }
    }

    private fun pickerTime(): TimePickerView {
        //时间选择器
        val selectedDate = Calendar.getInstance()//系统当前时间
        // The indexed assignment calls Calendar.set(year, month, day) with zero-based months, so
        // the range runs from 23 February 2014 to 28 March 2027, keeping the current time of day.
        val startDate = Calendar.getInstance()
        startDate[2014, 1] = 23
        val endDate = Calendar.getInstance()
        endDate[2027, 2] = 28
        //时间选择器
        return TimePickerBuilder(this.context) { date, v ->
            //选中事件回调
            Log.e("song1", date.time.toString() + "")
        }
            .setLayoutRes(R.layout.wisdom_select_date_layout, object : CustomListener {
                override fun customLayout(v: View?) {
                    Log.e("song3", "")
                }
            })
            .setDividerColor(Color.parseColor("#999999"))
            .setDividerType(WheelView.DividerType.FILL)
            .setTimeSelectChangeListener(object : OnTimeSelectChangeListener {
                // Fires on each wheel scroll, so the field fills in live without a confirm step in
                // the picker.
                override fun onTimeSelectChanged(date: Date?) {
                    Log.e("song2", date!!.time.toString() + "")
                    date?.let {
                        // 如果当前点的是开始时间
                        if (clickStart) {
                            binding.tvStartTime.text = WisdomUtils.getDayTime(date)
                            updateTimeSelectState(true)
                        } else {
                            binding.tvEndTime.text = WisdomUtils.getDayTime(date)
                            updateTimeSelectState(false)
                        }
                    }
                }
            }).setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .isCenterLabel(true)
            .setTextColorCenter(Color.parseColor("#333333"))
            .setLineSpacingMultiplier(1.5f)                            //设置条目之间的间距
            .setTextXOffset(0, 0, 0, 0, 0, 0)              //设置条目之间的x轴中心偏移量
            .isCyclic(true)
            .isDialog(false)
            .setDecorView(binding.flLayout)
            .setOutSideColor(Color.parseColor("#5d000000"))
            .setOutSideCancelable(false)
            //显示时间单位
            .setLabel("年 ", "月   ", "日   ", "", "", "")
            // 只显示年、月、日
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setContentTextSize(17)
            .build()
    }

    /**
     * 选择时间字段
     * @param selectStart true 时间范围的开始时间，false结束时间
     */
    private fun selectTimeField(selectStart: Boolean) {
        // 是否是选择开始时间
        clickStart = selectStart
        val textView: TextView? = if (selectStart) {
            binding.tvStartTime
        } else {
            binding.tvEndTime
        }
        textView?.let {
            val date = textView.text.toString()
            // An empty field leaves the picker on its last date, which is the current date on
            // first use.
            if (!TextUtils.isEmpty(date)) {
                pickerTime?.setDate(WisdomDateUtils.getCalendar(date))
            }
        }
        // 更新选择文本的选中状态
        updateTimeSelectState(selectStart)
        // Shown only after clickStart is set, so the change listener writes to the tapped field.
        pickerTime?.show()
    }

    /**
     * 初始化时间选择文本的状态
     */
    private fun resetTimeSelectState() {
        // Neither field is marked selected, and both use the gray default color.
        binding.tvStartTime.isSelected = false
        binding.tvEndTime.isSelected = false
        val defaultColor = ContextCompat.getColor(context, R.color.color_666666)
        binding.tvStartTime.setTextColor(defaultColor)
        binding.tvEndTime.setTextColor(defaultColor)
    }

    /**
     * 更新时间选择文本的选中状态
     */
    private fun updateTimeSelectState(selectStart: Boolean) {
        // The active field turns text_blue and the other turns gray; for example, selectStart
        // false gives a gray start field and a blue end field.
        binding.tvStartTime.isSelected = selectStart
        binding.tvEndTime.isSelected = !selectStart
        val selectColor =
            ContextCompat.getColor(context, if (selectStart) R.color.text_blue else R.color.color_666666)
        val unselectColor =
            ContextCompat.getColor(context, if (selectStart) R.color.color_666666 else R.color.text_blue)
        binding.tvStartTime.setTextColor(selectColor)
        binding.tvEndTime.setTextColor(unselectColor)
    }

}
