package com.zalravo.connectedcarservices

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvidor.lib.ui.AbstractLifecycleActivity
import com.drasazo.zhwl_android.R
import com.zalravo.certificate.widget.CustomDatePicker
import com.zalravo.comm.ui.UtilStatus
import com.zalravo.connectedcarservices.model.ConnectedCarServicesModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 轨迹查询：选时间段（今天、近三天、近七天或自定义起止时间）和停留时长，查看车辆轨迹回放
 */
class VehicleTrailActivity : AbstractLifecycleActivity<ConnectedCarServicesModel>() {

    companion object {
        @JvmStatic
        fun startPage(context: Context?, plateNumber: String?, plateColor: String?, status: String?) {
            // A null context does nothing. The extras may be null, and status is only passed on to
            // the trail screen.
            context ?: return
            context.startActivity(Intent(context, VehicleTrailActivity::class.java).apply {
                putExtra("plateNum", plateNumber)
                putExtra("plateColor", plateColor)
                putExtra("status", status)
            })
        }
    }

    /**
     * This zero-padded, fixed-width pattern makes the strings compare in time order, which search
     * relies on; the trail screen gets them with :00 seconds added.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    private val tvTimeStart by lazy { findViewById<TextView>(R.id.tv_time_start) }
    private val tvTimeEnd by lazy { findViewById<TextView>(R.id.tv_time_end) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_vehicle_trail)
        UtilStatus.initStatus(this, -1)
        findViewById<View>(com.example.liblease.R.id.img_back)?.setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_choose_plate_num)?.text = intent.getStringExtra("plateNum")
        // The argument counts days back besides today: 0 for today only, 2 and 6 for three and
        // seven days including today.
        findViewById<View>(R.id.ll_trail_today)?.setOnClickListener { selectDays(0) }
        findViewById<View>(R.id.ll_trail_three_day)?.setOnClickListener { selectDays(2) }
        findViewById<View>(R.id.ll_seven_day)?.setOnClickListener { selectDays(6) }
        tvTimeStart.setOnClickListener { pickTime(tvTimeStart) }
        tvTimeEnd.setOnClickListener { pickTime(tvTimeEnd) }
        findViewById<View>(R.id.btn_search)?.setOnClickListener { search() }
        // Opens on today's range with the today tab marked.
        selectDays(0)
    }

    /**
     * 从 days 天前的 0 点到现在
     */
    private fun selectDays(days: Int) {
        // E.g. days 2 on the 10th at 15:30: the start is the 8th at 00:00 and the end the 10th at
        // 15:30. Seconds are not cleared, but the format drops them.
        val start = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, -days)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
        }
        tvTimeStart.text = format.format(start.time)
        tvTimeEnd.text = format.format(Calendar.getInstance().time)
        // Exactly one tab is marked for 0, 2 or 6; a time picked by hand later leaves the marks as
        // they were.
        mark(R.id.tv_trail_today, R.id.view_trail_today, days == 0)
        mark(R.id.tv_trail_three_day, R.id.view_trail_three_day, days == 2)
        mark(R.id.tv_seven_day, R.id.view_seven_day, days == 6)
    }

    private fun mark(textId: Int, lineId: Int, selected: Boolean) {
        findViewById<TextView>(textId)?.setTextColor(Color.parseColor(if (selected) "#5086FC" else "#333333"))
        // INVISIBLE, not GONE, so that the tabs keep their height when unmarked.
        findViewById<View>(lineId)?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    private fun pickTime(target: TextView) {
        val end = Calendar.getInstance()
        // Picks are limited to the last 30 days up to now, and the picker opens on the target's
        // current text.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -30) }
        CustomDatePicker(this, "请选择时间", { time -> target.text = time }, format.format(start.time), format.format(end.time)).apply {
            showSpecificTime(true)
            setIsLoop(false)
        }.show(target.text.toString())
    }

    private fun search() {
        val start = tvTimeStart.text.toString()
        val end = tvTimeEnd.text.toString()
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            showDialogToast("请选择查询时间")
            return
        }
        // Plain string comparison works because of the fixed format; equal times are refused too.
        if (start >= end) {
            showDialogToast("开始时间需早于结束时间")
            return
        }
        startActivity(Intent(this, TrailDisplayActivity::class.java).apply {
            putExtra("startTime", "$start:00")
            putExtra("endTime", "$end:00")
            putExtra("plateNum", intent.getStringExtra("plateNum"))
            putExtra("plateColor", intent.getStringExtra("plateColor"))
            putExtra("status", intent.getStringExtra("status"))
            // Empty when nothing was entered; the stay time is passed on as typed.
            putExtra("stopTime", findViewById<EditText>(R.id.et_wait_time)?.text?.toString().orEmpty())
        })
    }
}
